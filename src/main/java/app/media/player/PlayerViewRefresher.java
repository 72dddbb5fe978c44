/*
 * Refreshes the activity's player view through SportPlayerTV.refresh(). RelatedContentCallback
 * launches it when the related item adapter turns out empty. It throws
 * UninitializedPropertyAccessException if the activity's playerView was never set.
 */
package app.media.player;

import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runtime.LogMessage;
import vn.pelvirex.playertv.SportPlayerTV;

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$getRelatedContent$1$1$onResponse$6", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class PlayerViewRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose playerView is refreshed; each create passes it on.
    public final ActivityMediaPlayer activity;

    public PlayerViewRefresher(ActivityMediaPlayer activityMediaPlayer, Continuation<? super PlayerViewRefresher> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activityMediaPlayer;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the continuation is used; a new instance is made for each run.
        return (Continuation<Unit>) (Continuation) new PlayerViewRefresher(this.activity, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body immediately with Unit.
        return ((PlayerViewRefresher) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        LogMessage.throwOnFailure(obj);
        SportPlayerTV sportPlayerTV = this.activity.playerView;
        // The refresh happens only when playerView is set; otherwise the throw below ends the
        // coroutine.
        if (sportPlayerTV != null) {
            sportPlayerTV.refresh();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerView");
        throw null;
    }
}
