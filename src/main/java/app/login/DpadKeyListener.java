/*
 * Decides whether a D-pad key press is consumed; it never moves focus itself. There are three
 * shared instances that differ only in the direction they were built with. Direction 1 consumes a
 * left press. Direction 0 and any other value consume a right press.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;

public final class DpadKeyListener implements View.OnKeyListener {
    public static final DpadKeyListener RIGHT_KEY = new DpadKeyListener(0);
    public static final DpadKeyListener LEFT_KEY = new DpadKeyListener(1);
    public static final DpadKeyListener RIGHT_KEY_ALT = new DpadKeyListener(2);
    public final int direction;

    public DpadKeyListener(final int direction) {
        this.direction = direction;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean value = true;
        int index;
        switch (this.direction) {
            case 0:
                index = LoginByPhoneFragment.DEFAULT_FLAG;
                // Action 0 is KeyEvent.ACTION_DOWN, and codes 22 and 21 are KEYCODE_DPAD_RIGHT and
                // KEYCODE_DPAD_LEFT. Key-up events and all other keys return false, so default
                // handling still runs.
                if (event.getAction() != 0 || keyCode != 22) {
                    value = false;
                }
                return value;

            case 1:
                index = LoginByPhoneFragment.DEFAULT_FLAG;
                if (event.getAction() != 0 || keyCode != 21) {
                    value = false;
                }
                return value;

            default:
                index = NumberKeyboardFragment.DEFAULT_INDEX;
                if (event.getAction() != 0 || keyCode != 22) {
                    value = false;
                }
                return value;

        }
    }
}
