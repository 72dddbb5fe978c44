/*
 * Shows the login_success string as a snack message on the activity's R.id.snack_mess view. invoke
 * builds a new instance through create and runs invokeSuspend right away. invokeSuspend looks up
 * the view and the string and passes both to showSnackMessage.
 */
package app.media.player;

import android.view.View;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import logging.LogMessage;

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$initData$1$1$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend") public final class ShowLoginSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActivityMediaPlayer player;

    public ShowLoginSuccessCoroutine(ActivityMediaPlayer activityMediaPlayer, Continuation<? super ShowLoginSuccessCoroutine> continuation) {
        // Arity 2 matches invoke's two arguments, the second being the continuation.
        super(2, (Continuation) continuation);
        this.player = activityMediaPlayer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // value is not kept; the copy holds only player and the completion.
        return (Continuation<Unit>) (Continuation) new ShowLoginSuccessCoroutine(player, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ShowLoginSuccessCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LogMessage.checkFailure(obj);

        ActivityMediaPlayer activityMediaPlayer = player;
        View findViewById = activityMediaPlayer.findViewById(R.id.snack_mess);
        // A missing view or string throws here, before showSnackMessage is reached.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.snack_mess)");
        String string = player.getString(R.string.login_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login_success)");
        activityMediaPlayer.showSnackMessage(findViewById, string);
        return Unit.INSTANCE;
    }
}
