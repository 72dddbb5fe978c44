/*
 * Click listener whose branch is chosen by type: 0 reads the home fragment's cached index, any
 * other value reads a static code from the vertical thumbnail fragment.
 */
package app.home;

import android.view.View;

import app.home.seeall.ChildThumbVerticalFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int type;

    public ClickHandler(int unused, int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Both branches only read a static field; no click action follows.
        if (type == 0) {
            int cachedIndex = HomeContentFragment.cachedIndex;
            return;
        }
        int defaultCode = ChildThumbVerticalFragment.defaultCode;
        return;
    }
}
