/*
 * Ties the play/pause button's visibility to an animation: the button is shown when the animation
 * starts and set to GONE when it ends, so it is visible only while the animation runs. Both
 * callbacks read playPauseView from the player each time they fire.
 */
package app.playerui;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageButton;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import vn.pelvirex.playertv.SportPlayerTV;

public final class PlayPauseAnimationListener extends AnimationRepeatListener
{

    @Override
    public void onAnimationEnd(Animation animation)
    {
        View view = player.playPauseView;
        if (view == null)
        {
            // An uninitialised playPauseView throws UninitializedPropertyAccessException; the
            // throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("playPauseView");
            throw null;
        }
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        AppCompatImageButton imagebutton = player.playPauseView;
        if (imagebutton == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("playPauseView");
            throw null;
        }
        CommonUtils.show(imagebutton);
    }

    public final SportPlayerTV player;

    public PlayPauseAnimationListener(SportPlayerTV sportplayertv)
    {
        super();
        player = sportplayertv;
    }
}
