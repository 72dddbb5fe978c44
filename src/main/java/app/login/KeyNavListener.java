/*
 * Handles D-pad key presses on the text keyboard, with the variant chosen at construction
 * selecting one of three behaviours that share one switch. Each branch reacts only to a key-down
 * event (action 0) of a single key code and returns false for anything else, so default handling
 * proceeds. Returning true consumes the key and stops Android's default focus movement.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;
import config.AppConfig;
import app.league.LeagueCallback;
import app.step.StepHandler;
import kotlin.jvm.internal.Intrinsics;

public final class KeyNavListener implements View.OnKeyListener {
    /**
     * 0 moves focus up to firstCharKey, 1 guards moving down, and any other value refreshes and
     * marks input inactive.
     */
    public final int variant;
    public final TextKeyboardFragment fragment;

    public KeyNavListener(TextKeyboardFragment textKeyboardFragment, int i) {
        this.variant = i;
        this.fragment = textKeyboardFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent event) {
        LeagueCallback leagueCallback;
        switch (this.variant) {
            case 0:
                TextKeyboardFragment this$0 = this.fragment;
                int i2 = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Key code 19 is D-pad up; focus jumps to firstCharKey, which must already be
                // assigned.
                if (event.getAction() != 0 || i != 19) {
                    return false;
                }
                View lastFocusUp = this$0.firstCharKey;
                if (lastFocusUp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lastFocusUp");
                    throw null;
                }
                lastFocusUp.requestFocus();
                return true;
            case 1:
                TextKeyboardFragment this$02 = this.fragment;
                int i3 = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Key code 20 is D-pad down. With the keyboard hidden, the key is consumed so
                // focus stays put; when it is visible, the global keyboardFocus flag is cleared
                // and false lets the default down-navigation run.
                if (event.getAction() != 0 || i != 20) {
                    return false;
                }
                KeyboardActionListener keyboardActionListener2 = this$02.keyBoardListener;
                if (keyboardActionListener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
                    throw null;
                } else if (!keyboardActionListener2.isKeyboardVisible()) {
                    return true;
                } else {
                    AppConfig.keyboardFocus = false;
                    return false;
                }
            default:
                TextKeyboardFragment this$03 = this.fragment;
                int i4 = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                if (event.getAction() != 0 || i != 19) {
                    return false;
                }
                // The callback and keyboardConfig are both optional here; either may be null and
                // the up key is still consumed.
                if (!(this$03.keyBoardCallback == null || (leagueCallback = this$03.keyBoardCallback) == null)) {
                    leagueCallback.onRefresh();
                }
                StepHandler stepHandler = this$03.keyboardConfig;
                if (stepHandler == null) {
                    return true;
                }
                stepHandler.showInputInactive();
                return true;
        }
    }
}
