/*
 * Moves focus to one child of the player's multi-track view, chosen by the index given at
 * construction.
 */
package app.playerui;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import vn.pelvirex.playertv.SportPlayerTV;

public final class RecyclerFocusTask
    implements Runnable
{

    @Override
    public final void run()
    {
        SportPlayerTV sportplayertv = player;
        int i = index;
        ViewGroup viewgroup = sportplayertv.recyclerMultiTrackView;
        if (viewgroup == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerMultiTrackView");
            throw null;
        }
        // index must lie between 0 and getChildCount() - 1; ViewGroup.getChildAt returns null
        // outside that range.
        viewgroup.getChildAt(i).requestFocus();
    }

    public final SportPlayerTV player;
    public final int index;

    public RecyclerFocusTask(SportPlayerTV sportplayertv, int i)
    {
        player = sportplayertv;
        index = i;
    }
}
