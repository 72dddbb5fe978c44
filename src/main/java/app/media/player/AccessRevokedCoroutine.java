/*
 * When the access token is revoked, this sends the user from the player back to MainActivity as
 * the root of a new task. k and a each build a fresh instance that wraps the given continuation
 * and shares the same player activity. o is the body: it builds an intent from the player to
 * MainActivity and starts it with flags that clear the existing task, so the player and the
 * screens under it are dropped.
 */
package app.media.player;

import android.content.Intent;

import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

@we.e_2(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$onAccessTokenRevoked$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class AccessRevokedCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {
    // The activity used both as the intent's context and to start MainActivity.
    public final ActivityMediaPlayer player;

    @Override
    public Object k(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        AccessRevokedCoroutine accessRevokedCoroutine = new AccessRevokedCoroutine(this.player, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // o does not suspend, so the body of the new copy runs to completion right here and k
        // returns Unit after the intent is sent.
        accessRevokedCoroutine.o(unit);
        return unit;
    }

    public AccessRevokedCoroutine(ActivityMediaPlayer activityMediaPlayer, kotlin.coroutines.Continuation<? super AccessRevokedCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.player = activityMediaPlayer;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AccessRevokedCoroutine(this.player, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object o(Object obj) {
        bg.f_2.F(obj);
        Intent intent = new Intent(this.player, MainActivity.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus FLAG_ACTIVITY_CLEAR_TASK (0x8000),
        // so MainActivity starts in a new task and the old task's activities, the player included,
        // are finished.
        intent.setFlags(268468224);
        this.player.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
