/*
 * Stateless listener shared through INSTANCE; returning true for the left key stops the default
 * leftward focus search, while key-up events and all other keys return false.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;

public final class LeftKeyListener implements View.OnKeyListener {
    public static final LeftKeyListener INSTANCE;

    static {
        LeftKeyListener leftKeyListener = new LeftKeyListener();
        INSTANCE = leftKeyListener;
    }

    public LeftKeyListener() {
    }

    // Consumes DPAD_LEFT key-down events.
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i2, KeyEvent keyEvent) {
        int i3 = NumberKeyboardFragment.DEFAULT_INDEX;
        if (keyEvent.getAction() != 0 || i2 != 21) {
            return false;
        }
        return true;
    }
}
