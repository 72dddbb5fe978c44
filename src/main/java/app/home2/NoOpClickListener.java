/*
 * Its constructor ignores the argument, and a click only reads a static field, so the view is
 * unaffected.
 */
package app.home2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(int i) {
    }

    @Override
    public final void onClick(View view) {
        int childPosition = HomeContentFragment2.EMPTY_INDEX;
    }
}
