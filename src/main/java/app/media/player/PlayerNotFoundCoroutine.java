/*
 * Tells the user that the player could not be found and offers only a way back. o hides the
 * loading view, then shows a notice dialog on the player view. The dialog has the playerNotFound
 * message, the content title, the formatted subtitle and a single "Quay lại" (go back) button that
 * finishes the activity. k and a create fresh instances bound to a continuation, and k runs the
 * body directly.
 */
package app.media.player;

import app.interactive.PerformConfig;
import app.interactive.StateButton;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;
import extensions.ViewVisibility;
import kotlin.jvm.internal.Intrinsics;
import utils.DateTimeUtils;
import vn.pelvirex.playertv.SportPlayerTV;

@we.e_2(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$playerNotFound$1", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class PlayerNotFoundCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {
    public final ActivityMediaPlayer player;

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
        PlayerNotFoundCoroutine playerNotFoundCoroutine = new PlayerNotFoundCoroutine(this.player, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        playerNotFoundCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        bg.f_2.F(obj);
        // The loading view is hidden first, so it is gone even if a later null check throws.
        ViewVisibility.hide(ActivityMediaPlayer.getLoadingView(this.player));
        ActivityMediaPlayer activityMediaPlayer = this.player;
        SportPlayerTV playerView = activityMediaPlayer.playerView;
        if (playerView == null) {
            // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw
            // null after it is not reached; the dialog requires playerView to be set.
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        String string = activityMediaPlayer.getString(R.string.playerNotFound);
        PlayerDataWrapper playerDataWrapper = this.player.playerDataWrapper;
        if (playerDataWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            throw null;
        }
        String title = playerDataWrapper.getTitle();
        DateTimeUtils.Companion dateTimeUtils = DateTimeUtils.Companion;
        PlayerDataWrapper playerDataWrapper2 = this.player.playerDataWrapper;
        if (playerDataWrapper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
            throw null;
        }
        String subtitle = playerDataWrapper2.getSubtitle();
        // A null subtitle is formatted as an empty string instead of failing, so content without a
        // subtitle still gets the dialog. Only one button config is passed; the slot after it is
        // null.
        SportPlayerTV.showDialog$default(playerView, "Thông báo", string, null, title, dateTimeUtils.format(subtitle == null ? "" : subtitle), new PerformConfig("Quay lại", new StateButton(null, null, true, 3), null, new FinishAction(this.player), 4), null, 3, 64);
        return kotlin.Unit.INSTANCE;
    }

    public PlayerNotFoundCoroutine(ActivityMediaPlayer activityMediaPlayer, kotlin.coroutines.Continuation<? super PlayerNotFoundCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.player = activityMediaPlayer;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PlayerNotFoundCoroutine(this.player, (kotlin.coroutines.Continuation) continuation);
    }
}
