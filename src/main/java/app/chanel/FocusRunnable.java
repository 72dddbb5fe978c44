/*
 * Posted task that returns focus to a RecyclerView, choosing which navigation menu to check by
 * kind. Kind 0 checks CommonUtils.navigationChannel, and any other kind checks
 * CommonUtils.navigationMenuCallback. If the chosen field is null, or its menu reports that it is
 * open, nothing changes.
 */
package app.chanel;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

// Gives the list focus back unless the navigation menu holds it.
public final class FocusRunnable implements Runnable {

    public final RecyclerView recyclerView;
    public final int kind;

    public FocusRunnable(RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            RecyclerView recyclerView = this.recyclerView;
            // After requesting focus, FOCUS_BEFORE_DESCENDANTS lets the list itself take later
            // focus requests before any of its children.
            if (CommonUtils.navigationChannel != null && !CommonUtils.getNavigationMenuChannel().isNavigationOpen()) {
                recyclerView.requestFocus();
                recyclerView.setDescendantFocusability(RecyclerView.FOCUS_BEFORE_DESCENDANTS);
            }
            return;
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (CommonUtils.navigationMenuCallback != null && !CommonUtils.getNavigationMenuCallback().isNavigationOpen()) {
            recyclerView2.requestFocus();
            recyclerView2.setDescendantFocusability(RecyclerView.FOCUS_BEFORE_DESCENDANTS);
        }
    }
}
