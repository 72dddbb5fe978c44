/*
 * Reshapes the player's bottom controls once related content has loaded, unless playback has ended
 * or failed. It sets the main controls frame back to the default bottom-controller height and asks
 * for a new layout. It then puts the player's controls row at index 1 of the controls row adapter,
 * adding a placeholder at index 0 when that adapter is empty. A missing frame or missing controls
 * is logged through CommonUtils.ignoreWith rather than thrown. RelatedContentCallback launches it
 * when the related item adapter is not empty.
 */
package app.media.player;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.a_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import controls.ControlsRow;
import controls.PlaceholderRow;
import controls.PlayerControls;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.playerui.MainControlsNotInitLog;
import app.playerui.PlayerControlsNotInitLog;
import runtime.LogMessage;
import app.util.CommonUtils;
import vn.pelvirex.playertv.SportPlayerTV;

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer$getRelatedContent$1$1$onResponse$4", f = "ActivityMediaPlayer.kt", l = {}, m = "invokeSuspend")
public final class PlayerLayoutUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose playerView is changed; create hands it to each new instance.
    public final ActivityMediaPlayer activity;

    public PlayerLayoutUpdater(ActivityMediaPlayer activityMediaPlayer, Continuation<? super PlayerLayoutUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activityMediaPlayer;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Both arguments except the continuation are ignored; the new instance shares only the
        // activity.
        return (Continuation<Unit>) (Continuation) new PlayerLayoutUpdater(this.activity, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once with Unit as the resume value.
        return ((PlayerLayoutUpdater) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        LogMessage.throwOnFailure(obj);
        SportPlayerTV sportPlayerTV = this.activity.playerView;
        // Stays null unless controls are found, and so doubles as the flag for logging that they
        // are missing.
        Unit unit = null;
        // An unset playerView throws UninitializedPropertyAccessException; the throw null after it
        // never runs.
        if (sportPlayerTV == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        // When playback has ended or failed, nothing is changed and the body still returns Unit.
        if (!sportPlayerTV.isEnded && !sportPlayerTV.isError) {
            FrameLayout frameLayout2 = sportPlayerTV.mainControlsPlayer;
            if (frameLayout2 != null) {
                ViewGroup.LayoutParams layoutParams = frameLayout2.getLayoutParams();
                Resources resources = sportPlayerTV.getContext().getResources();
                // The dimension resource is converted to whole pixels for the device's screen
                // density.
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.oppDefaultBottomControllersHeight);
                FrameLayout frameLayout3 = sportPlayerTV.mainControlsPlayer;
                if (frameLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainControlsPlayer");
                    throw null;
                }
                // Reassigning the changed params lets the frame take up the new height, and
                // requestLayout asks for a layout pass.
                frameLayout3.setLayoutParams(layoutParams);
                FrameLayout frameLayout4 = sportPlayerTV.mainControlsPlayer;
                if (frameLayout4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainControlsPlayer");
                    throw null;
                }
                frameLayout4.requestLayout();
            } else {
                // A missing frame is only logged, and the controls row is still placed below.
                CommonUtils.ignoreWith(sportPlayerTV, null, MainControlsNotInitLog.INSTANCE, 1);
            }
            PlayerControls playerControls = sportPlayerTV.controls;
            if (playerControls != null) {
                // With c() above 1, slot 1 is overwritten by the controls row; otherwise it is
                // inserted at 1. For example, c() of 0 runs f(), puts a PlaceholderRow at 0 and
                // the row at 1, while c() of 1 adds the row at 1 behind the existing row.
                if (playerControls.rowAdapter.c() > 1) {
                    a_2 rowAdapter = playerControls.rowAdapter;
                    ControlsRow controlsRow = playerControls.controlsRow;
                    rowAdapter.replace(1, controlsRow);
                } else {
                    // Index 1 needs a row at index 0 first, hence the placeholder.
                    if (playerControls.rowAdapter.c() == 0) {
                        playerControls.rowAdapter.f();
                        playerControls.rowAdapter.d(0, new PlaceholderRow());
                    }
                    playerControls.rowAdapter.d(1, playerControls.controlsRow);
                }
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                CommonUtils.ignoreWith(sportPlayerTV, null, PlayerControlsNotInitLog.INSTANCE, 1);
            }
        }
        return Unit.INSTANCE;
    }
}
