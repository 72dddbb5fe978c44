/*
 * Coroutine body that hides the activity's loading view and shows a notice dialog built from the
 * full_user string, the player title and the formatted subtitle. Its one button holds a
 * FinishAction. Methods a and k create fresh instances on the same activity, k runs o at once with
 * Unit, and o returns Unit.
 */
package app.media.player;

import app.interactive.PerformConfig;
import app.interactive.StateButton;
import extensions.ViewVisibility;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;
import utils.DateTimeUtils;
import vn.pelvirex.playertv.SportPlayerTV;

@we.e_2(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$fullUser$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class FullUserCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {
    public final ActivityMediaPlayer activity;

    public FullUserCoroutine(ActivityMediaPlayer activityMediaPlayer, kotlin.coroutines.Continuation<? super FullUserCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activityMediaPlayer;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new FullUserCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        FullUserCoroutine coroutine = new FullUserCoroutine(this.activity, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        bg.f_2.F(obj);
        ViewVisibility.hide(ActivityMediaPlayer.getLoadingView(this.activity));
        SportPlayerTV playerView = this.activity.playerView;
        ActivityMediaPlayer activityMediaPlayer = this.activity;
        String string = activityMediaPlayer.getString(R.string.full_user);
        PlayerDataWrapper playerDataWrapper = this.activity.playerDataWrapper;
        String title = playerDataWrapper.getTitle();
        DateTimeUtils.Companion dateTimeUtils = DateTimeUtils.Companion;
        PlayerDataWrapper playerDataWrapper2 = this.activity.playerDataWrapper;
        // A null subtitle is replaced by the empty string before it reaches
        // DateTimeUtils.Companion.format.
        String subtitle = playerDataWrapper2.getSubtitle();
        if (subtitle == null) {
            subtitle = "";
        }
        // Unlike the block dialog, no icon is passed here (null). The button's FinishAction
        // finishes the activity when its d() runs.
        SportPlayerTV.showDialog$default(playerView, "Thông báo", string, null, title, dateTimeUtils.format(subtitle), new PerformConfig("Đã hiểu", new StateButton(null, null, true, 3), null, new FinishAction(activityMediaPlayer), 4), null, 3, 64);
        return kotlin.Unit.INSTANCE;
    }
}
