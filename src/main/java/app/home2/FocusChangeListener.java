/*
 * A focus listener whose branch is chosen by mode, with shared instances for modes 0 and 1.
 * Neither branch touches the view: each reads a static field and returns.
 */
package app.home2;

import android.view.View;

import app.home.seeall.ChildThumbVerticalFragment;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public static final FocusChangeListener NO_OP_FOCUS = new FocusChangeListener(0);
    public static final FocusChangeListener ROW_FOCUS = new FocusChangeListener(1);
    public final int mode;

    public FocusChangeListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Any mode other than 0, including ROW_FOCUS's 1, takes the default branch.
        switch (this.mode) {
            case 0:
                int childPosition = HomeContentFragment2.EMPTY_INDEX;
                return;
            default:
                int defaultCode = ChildThumbVerticalFragment.defaultCode;
                return;
        }
    }
}
