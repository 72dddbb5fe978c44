/*
 * Shows a notice dialog built from the must_buy string on the player view. o hides the loading
 * view, then passes the content title, the formatted subtitle and two buttons to showDialog. One
 * button opens ActivityPackages and closes the player; the other only closes the player. k and a
 * each build a fresh instance around the given continuation, and k runs the body at once. The body
 * needs playerView and playerDataWrapper to be set on the activity.
 */
package app.media.player;

import android.content.Intent;

import app.interactive.PerformConfig;
import app.interactive.StateButton;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;
import com.norsato.onsportstv.ui.subscription.ActivityPackages;
import extensions.ViewVisibility;
import utils.DateTimeUtils;
import vn.pelvirex.playertv.SportPlayerTV;

@we.e_2(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$mustBuy$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class MustBuyCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {
    // The activity whose views and data the dialog uses, and whose finish() both button actions
    // call.
    public final ActivityMediaPlayer player;

    /** Opens the subscription packages screen and closes the player. */
    public static final class OpenPackagesAction extends cf.j_2 implements bf.a_2 {
        public final ActivityMediaPlayer activity;

        @Override
        public Object d() {
            // The intent is built from the application context but started from the activity, and
            // finish() follows so the player leaves the back stack.
            Intent intent = new Intent(this.activity.getApplicationContext(), ActivityPackages.class);
            this.activity.startActivity(intent);
            this.activity.finish();
            return kotlin.Unit.INSTANCE;
        }

        public OpenPackagesAction(ActivityMediaPlayer activity) {
            super(0);
            this.activity = activity;
        }
    }

    /** Closes the player. */
    public static final class FinishAction extends cf.j_2 implements bf.a_2 {
        public final ActivityMediaPlayer activity;

        @Override
        public Object d() {
            this.activity.finish();
            return kotlin.Unit.INSTANCE;
        }

        public FinishAction(ActivityMediaPlayer activity) {
            super(0);
            this.activity = activity;
        }
    }

    @Override
    public Object k(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        MustBuyCoroutine mustBuyCoroutine = new MustBuyCoroutine(this.player, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // o does not suspend, so the new copy's body runs fully here and Unit is returned.
        mustBuyCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        bg.f_2.F(obj);
        ViewVisibility.hide(ActivityMediaPlayer.getLoadingView(this.player));
        ActivityMediaPlayer activityMediaPlayer = this.player;
        SportPlayerTV playerView = activityMediaPlayer.playerView;
        // A missing playerView or playerDataWrapper stops the body with a throw before any dialog
        // is shown, after the loading view has already been hidden.
        if (playerView == null) {
            l0.b_2.r("playerView");
            throw null;
        }
        String string = activityMediaPlayer.getString(R.string.must_buy);
        PlayerDataWrapper playerDataWrapper = this.player.playerDataWrapper;
        if (playerDataWrapper == null) {
            l0.b_2.r("playerDataWrapper");
            throw null;
        }
        String title = playerDataWrapper.getTitle();
        DateTimeUtils.Companion dateTimeUtils = DateTimeUtils.Companion;
        // playerDataWrapper is read and checked again for the subtitle, so both reads must find it
        // set.
        PlayerDataWrapper playerDataWrapper2 = this.player.playerDataWrapper;
        if (playerDataWrapper2 == null) {
            l0.b_2.r("playerDataWrapper");
            throw null;
        }
        String subtitle = playerDataWrapper2.getSubtitle();
        // The subtitle goes through l0.b_2.f before it is formatted; there is no empty-string
        // fallback here, unlike in PlayerNotFoundCoroutine.
        l0.b_2.f(subtitle);
        // The dialog title is "Thông báo" (notice) and the message comes from R.string.must_buy,
        // followed by the content title and the formatted subtitle. The "Đăng kí gói" (subscribe
        // to a package) button runs OpenPackagesAction, and "Để sau" (later) runs FinishAction.
        playerView.showDialog("Thông báo", string, null, title, dateTimeUtils.format(subtitle), new PerformConfig("Đăng kí gói", new StateButton(null, null, true, 3), null, new OpenPackagesAction(this.player), 4), new PerformConfig("Để sau", new StateButton(null, null, true, 3), null, new FinishAction(this.player), 4), 2);
        return kotlin.Unit.INSTANCE;
    }

    public MustBuyCoroutine(ActivityMediaPlayer activityMediaPlayer, kotlin.coroutines.Continuation<? super MustBuyCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.player = activityMediaPlayer;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MustBuyCoroutine(this.player, (kotlin.coroutines.Continuation) continuation);
    }
}
