/*
 * Handles D-pad keys on TextKeyboardFragment views, with type choosing one of three behaviours.
 * Each branch acts only on ACTION_DOWN (action 0). Types 0 and 1 react to KEYCODE_DPAD_UP (19),
 * and type 2 reacts to it and to KEYCODE_DPAD_LEFT (21). The return value tells Android whether
 * the key was consumed; false lets default focus search run.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;

import app.league.LeagueCallback;
import app.step.StepHandler;

import java.util.Objects;

public final class KeyNavigationListener implements View.OnKeyListener {
    public final int type;
    public final TextKeyboardFragment owner;

    public KeyNavigationListener(TextKeyboardFragment textKeyboardFragment, int i) {
        this.type = i;
        this.owner = textKeyboardFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean z = true;
        int i2 = this.type;
        if (i2 == 0) {
            TextKeyboardFragment keyboard = this.owner;
            // Up is consumed even when keyBoardCallback is null, so pressing Up never moves focus
            // away from this view.
            if (keyEvent.getAction() == 0 && i == 19) {
                LeagueCallback leagueCallback = keyboard.keyBoardCallback;
                if (leagueCallback != null) {
                    leagueCallback.onRefresh();
                }
            } else {
                z = false;
            }
            return z;
        } else if (i2 == 1) {
            TextKeyboardFragment keyboard2 = this.owner;
            if (keyEvent.getAction() == 0 && i == 19) {
                View view2 = keyboard2.firstCharKey;
                // Up sends focus to firstCharKey in place of the view default focus search would
                // pick.
                view2.requestFocus();
            } else {
                z = false;
            }
            return z;
        } else {
            TextKeyboardFragment keyboard3 = this.owner;
            if (keyEvent.getAction() == 0) {
                if (i != 19) {
                    // Left on any key other than the first three clears the input and records the
                    // key as lastSelectedKey. It still returns false, so focus moves left as
                    // usual.
                    if (i == 21 && !Objects.equals(view, keyboard3.getBinding().firstKey) && !Objects.equals(view, keyboard3.getBinding().secondKey) && !Objects.equals(view, keyboard3.getBinding().thirdKey)) {
                        KeyboardActionListener keyboardActionListener = keyboard3.keyBoardListener;
                        keyboardActionListener.clearInput();
                        keyboard3.lastSelectedKey = view;
                    }
                } else if (Objects.equals(view, keyboard3.getBinding().spaceKey)) {
                    StepHandler stepHandler = keyboard3.keyboardConfig;
                    if (stepHandler != null) {
                        stepHandler.showInputInactive();
                    }
                    LeagueCallback leagueCallback2 = keyboard3.keyBoardCallback;
                    if (leagueCallback2 != null) {
                        leagueCallback2.onRefresh();
                    }
                    // Up on the space key shows the input as inactive, refreshes and is consumed.
                    // Up on any other key reaches return false.
                    return z;
                }
            }
            return false;
        }
    }
}
