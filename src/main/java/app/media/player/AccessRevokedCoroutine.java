package app.media.player;

import android.content.Intent;

import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

/**
 * Sends the user to MainActivity after the access token is revoked.
 */
@we.e_2(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$onAccessTokenRevoked$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class AccessRevokedCoroutine extends we.i_2 implements bf.p_2 {
    public final ActivityMediaPlayer player;

    @Override
    public Object k(Object o, Object o1) {
        mf.c0_2 coroutineScope = (mf.c0_2) o;
        ue.d_2 continuation = (ue.d_2) o1;
        AccessRevokedCoroutine accessRevokedCoroutine = new AccessRevokedCoroutine(this.player, continuation);
        qe.k_2 unit = qe.k_2.a;
        accessRevokedCoroutine.o(unit);
        return unit;
    }

    public AccessRevokedCoroutine(ActivityMediaPlayer activityMediaPlayer, ue.d_2<? super AccessRevokedCoroutine> continuation) {
        super(2, (ue.d_2) continuation);
        this.player = activityMediaPlayer;
    }

    @Override
    public final ue.d_2<qe.k_2> a(Object obj, ue.d_2<?> continuation) {
        return (ue.d_2<qe.k_2>) (ue.d_2) new AccessRevokedCoroutine(this.player, (ue.d_2) continuation);
    }

    @Override
    public final Object o(Object obj) {
        bg.f_2.F(obj);
        Intent intent = new Intent(this.player, MainActivity.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10008000). The
        // existing task, including this player, is cleared without calling finish().
        intent.setFlags(268468224);
        this.player.startActivity(intent);
        return qe.k_2.a;
    }
}
