/*
 * Switches focus between the video and the overlay and, when asked, animates the video shrinking
 * or growing. run takes one of three paths. With focusVideo set, it only focuses the video. The
 * action "takeControl" hands focus to the overlay and shrinks the video. Any other action, null
 * included, returns focus to the video and grows it back. The player's controlAvailable flag gates
 * the take path, and overlayFocused records whether the overlay owns focus.
 */
package app.playerui;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import app.util.CommonUtils;
import enums.CardTypeMapper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import vn.pelvirex.playertv.SportPlayerTV;
import vn.pelvirex.playertv.overlay.OverlayView;

public final class TakeControlAnimationTask
    implements Runnable
{

    @Override
    public final void run()
    {
        SportPlayerTV sportplayertv = player;
        String s1 = action;
        boolean flag1 = animate;
        float f_3 = scale;
        // focusVideo takes precedence over action: no player flag changes and no animation runs.
        if (focusVideo)
        {
            FrameLayout video = sportplayertv.videoView;
            if (video == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                throw null;
            }
            video.requestFocus();
        } else if (Intrinsics.areEqual(s1, "takeControl"))
        {
            // controlAvailable is cleared first, so a repeated takeControl does nothing until the
            // release branch sets it true again.
            if (sportplayertv.controlAvailable)
            {
                sportplayertv.controlAvailable = false;
                CommonUtils.ignoreWithDefault(sportplayertv, null, TakeControlLog.INSTANCE, 1);
                if (sportplayertv.isControllerShowing())
                {
                    sportplayertv.hideController();
                }
                FrameLayout video = sportplayertv.videoView;
                if (video == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    throw null;
                }
                video.clearFocus();
                ViewGroup overlayGroup = sportplayertv.overlayView;
                if (overlayGroup == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("overlayView");
                    throw null;
                }
                overlayGroup.requestFocus();
                OverlayView overlay = sportplayertv.overlayView;
                if (overlay == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("overlayView");
                    throw null;
                }
                // overlayFocused is set, and PlayerUiTask mode 1 posted, only when overlays exist;
                // 300 ms later that task focuses the last overlay's WebView. With an empty list,
                // the overlay group keeps focus itself.
                if (!overlay.getOverlayList().isEmpty())
                {
                    sportplayertv.overlayFocused = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new PlayerUiTask(sportplayertv, 1), 300L);
                }
                if (flag1)
                {
                    // A collapseDirection of 0 means no animation even when animate is true, and
                    // the overlay is then not shown here either.
                    int direction = sportplayertv.collapseDirection;
                    if (direction != 0)
                    {
                        OverlayView shownOverlay = sportplayertv.overlayView;
                        if (shownOverlay == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
                            throw null;
                        }
                        CommonUtils.show(shownOverlay);
                        // shrink the video towards the edge given by the collapse direction
                        int ordinal = CardTypeMapper.ordinal(direction);
                        // scale is the fraction removed, so the end size is 1 - scale; e.g. 0.3
                        // ends at 70% of the width and height.
                        float target = 1 - f_3;
                        ScaleAnimation scaleanimation;
                        // Pivots are relative to the view itself (type 1). Ordinal 0 holds the
                        // bottom centre fixed, 1 the top centre, 2 the right centre and 3 the left
                        // centre.
                        if (ordinal == 0)
                        {
                            scaleanimation = new ScaleAnimation(1.0F, target, 1.0F, target, 1, 0.5F, 1, 1.0F);
                        } else if (ordinal == 1)
                        {
                            scaleanimation = new ScaleAnimation(1.0F, target, 1.0F, target, 1, 0.5F, 1, 0.0F);
                        } else if (ordinal == 2)
                        {
                            scaleanimation = new ScaleAnimation(1.0F, target, 1.0F, target, 1, 1.0F, 1, 0.5F);
                        } else if (ordinal == 3)
                        {
                            scaleanimation = new ScaleAnimation(1.0F, target, 1.0F, target, 1, 0.0F, 1, 0.5F);
                        } else
                        {
                            // A direction that maps outside 0 to 3 throws here, after the overlay
                            // has already been shown but before any animation starts.
                            throw new NoWhenBranchMatchedException();
                        }
                        // Fill-after keeps the scaled size once the 300 ms animation ends; without
                        // it the video would snap back to full size.
                        scaleanimation.setFillAfter(true);
                        scaleanimation.setDuration(300L);
                        FrameLayout animatedVideo = sportplayertv.videoView;
                        if (animatedVideo == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("videoView");
                            throw null;
                        }
                        animatedVideo.startAnimation(scaleanimation);
                    }
                }
            }
        } else
        {
            // Release path: it re-arms takeControl and drops overlay focus. hideController runs
            // unconditionally here, unlike the take path, which checks isControllerShowing first.
            sportplayertv.controlAvailable = true;
            CommonUtils.ignoreWithDefault(sportplayertv, null, RemoveControlLog.INSTANCE, 1);
            sportplayertv.overlayFocused = false;
            sportplayertv.hideController();
            FrameLayout video = sportplayertv.videoView;
            if (video == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("videoView");
                throw null;
            }
            video.requestFocus();
            if (flag1)
            {
                int direction = sportplayertv.collapseDirection;
                if (direction != 0)
                {
                    // The collapse direction and scale go into a lazy message before the grow
                    // animation is built.
                    CommonUtils.ignoreWithDefault(sportplayertv, null, new CollapseScreenLog(direction, f_3), 1);
                    // grow the video back from the edge given by the collapse direction
                    int ordinal = CardTypeMapper.ordinal(direction);
                    // Mirrors the take path: it starts from 1 - scale, e.g. 0.7 for scale 0.3, and
                    // ends at full size around the same pivot, so the two animations undo each
                    // other.
                    float start = 1 - f_3;
                    ScaleAnimation scaleanimation;
                    if (ordinal == 0)
                    {
                        scaleanimation = new ScaleAnimation(start, 1.0F, start, 1.0F, 1, 0.5F, 1, 1.0F);
                    } else if (ordinal == 1)
                    {
                        scaleanimation = new ScaleAnimation(start, 1.0F, start, 1.0F, 1, 0.5F, 1, 0.0F);
                    } else if (ordinal == 2)
                    {
                        scaleanimation = new ScaleAnimation(start, 1.0F, start, 1.0F, 1, 1.0F, 1, 0.5F);
                    } else if (ordinal == 3)
                    {
                        scaleanimation = new ScaleAnimation(start, 1.0F, start, 1.0F, 1, 0.0F, 1, 0.5F);
                    } else
                    {
                        throw new NoWhenBranchMatchedException();
                    }
                    scaleanimation.setFillAfter(true);
                    scaleanimation.setDuration(300L);
                    FrameLayout animatedVideo = sportplayertv.videoView;
                    if (animatedVideo == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("videoView");
                        throw null;
                    }
                    animatedVideo.startAnimation(scaleanimation);
                }
            }
        }
    }

    public final boolean focusVideo;
    public final SportPlayerTV player;
    public final String action;
    public final boolean animate;
    public final float scale;

    /**
     * All inputs are captured here; run reads the player's fields only when it executes.
     */
    public TakeControlAnimationTask(boolean focusVideo, SportPlayerTV player, String action, boolean animate, float scale)
    {
        this.focusVideo = focusVideo;
        this.player = player;
        this.action = action;
        this.animate = animate;
        this.scale = scale;
    }
}
