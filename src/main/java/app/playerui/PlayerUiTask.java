/*
 * Runs one of three player UI actions chosen by mode. Mode 0 stops playback, and mode 1 moves
 * focus to the last overlay WebView. Any other value stops playback on the activity's UI thread,
 * but only when isPlaybackStopped is set. TakeControlAnimationTask posts mode 1 with a 300 ms
 * delay.
 */
package app.playerui;

import android.app.Activity;
import android.webkit.WebView;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import vn.pelvirex.playertv.SportPlayerTV;
import vn.pelvirex.playertv.overlay.OverlayView;

public final class PlayerUiTask
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (mode)
        {
        case 0: // '\0'
            player.stopPlayback();
            return;

        case 1: // '\001'
            OverlayView overlayview = player.overlayView;
            if (overlayview == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("overlayView");
                throw null;
            }
            // When getLastOverlay returns null, nothing receives focus.
            WebView webview = overlayview.getLastOverlay();
            if (webview != null)
            {
                webview.requestFocus();
            }
            return;

        default:
            // The stop goes through runOnUiThread with PlayerDelayedTask mode 2, whose default
            // branch calls stopPlayback.
            if (CommonUtils.isTrue(player.isPlaybackStopped))
            {
                Activity activity = player.activity;
                if (activity == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                activity.runOnUiThread(new PlayerDelayedTask(player, 2));
            }
            return;
        }
    }

    public final int mode;
    public final SportPlayerTV player;

    public PlayerUiTask(SportPlayerTV sportplayertv, int i)
    {
        mode = i;
        player = sportplayertv;
    }
}
