/*
 * Shows or hides the player controller, optionally with a 300 ms fade of viewController. Showing
 * always calls showController first, then picks the expanded or compact control set. Hiding either
 * fades out and leaves the rest to an end action, or calls hideController straight away.
 */
package app.playerui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vn.pelvirex.playertv.SportPlayerTV;

public final class ViewVisibilityTask
    implements Runnable
{

    @Override
    public final void run()
    {
        boolean flag = show;
        SportPlayerTV sportplayertv = player;
        boolean flag1 = animateView;
        boolean flag2 = expanded;
        if (flag)
        {
            sportplayertv.showController();
            // The fade runs after showController, so the controller is already shown while its
            // alpha animates to 1.
            if (flag1)
            {
                View view = sportplayertv.viewController;
                if (view == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("viewController");
                    throw null;
                }
                view.animate().alphaBy(0.0F).alpha(1.0F).setDuration(300L).start();
            }
            if (flag2)
            {
                sportplayertv.showExpandedControls();
            } else
            {
                sportplayertv.showCompactControls();
            }
        } else if (flag1)
        {
            View view1 = sportplayertv.viewController;
            if (view1 == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("viewController");
                throw null;
            }
            // The animated hide does not call hideController itself; SportPlayerRunnable mode 1
            // runs only once the fade to alpha 0 finishes.
            SportPlayerRunnable endAction = new SportPlayerRunnable(sportplayertv, 1);
            view1.animate().alphaBy(1.0F).alpha(0.0F).setDuration(300L).withEndAction(endAction).start();
        } else
        {
            sportplayertv.hideController();
        }
    }

    public final boolean show;
    public final SportPlayerTV player;
    public final boolean animateView;
    public final boolean expanded;

    public ViewVisibilityTask(boolean show, SportPlayerTV player, boolean animateView, boolean expanded)
    {
        this.show = show;
        this.player = player;
        this.animateView = animateView;
        this.expanded = expanded;
    }
}
