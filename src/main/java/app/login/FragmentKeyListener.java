/*
 * Handles D-pad key presses for a text keyboard fragment and for a user info fragment; kind
 * chooses the behaviour and owner is cast to match. Kind 0 sends an up press to the key stored in
 * firstCharKey and consumes it. Kind 1 handles left and down at the keyboard edge. Other kinds
 * route up, down and left on the user info screen. Only ACTION_DOWN events are acted on, and every
 * key-up event returns false.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;

import app.toast.BaseFragment;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import profile.UserInfoFragment;

public final class FragmentKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object owner;

    /**
     * The owner must match kind: TextKeyboardFragment for 0 and 1, and UserInfoFragment otherwise,
     * or the cast in onKey throws.
     */
    public FragmentKeyListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean elv = true;
        switch (kind) {
            case 0: {
                TextKeyboardFragment fragment = (TextKeyboardFragment) owner;
                int index = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    // firstCharKey is filled by focus listeners when a key gains focus. If no such
                    // key has been focused yet it is null, and this throws with the name
                    // lastFocusUp.
                    View upView = fragment.firstCharKey;
                    if (upView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lastFocusUp");
                    }
                    upView.requestFocus();
                } else {
                    elv = false;
                }
                return elv;
            }

            case 1: {
                TextKeyboardFragment fragment = (TextKeyboardFragment) owner;
                int index = TextKeyboardFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Left calls clearInput and records the key but returns false, so the default focus
                // move still runs. Down clears keyboardActive only when the keyboard allows moving
                // down.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            // keyBoardListener must be set before a left or down press arrives,
                            // otherwise this throws with the name keyBoardAction.
                            KeyboardActionListener action = fragment.keyBoardListener;
                            if (action == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
                            }

                            action.clearInput();
                            Intrinsics.checkNotNullExpressionValue(view, "v");
                            fragment.lastSelectedKey = view;
                        }
                    } else {
                        KeyboardActionListener action = fragment.keyBoardListener;
                        if (action == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("keyBoardAction");
                        }

                        // Keep the focus inside the keyboard unless it may move down.
                        if (!action.isKeyboardVisible()) {
                            return elv;
                        }
                        // keyboardActive is a static field on AppConfig, so clearing it here is
                        // visible to every other reader of that flag.
                        AppConfig.keyboardActive = false;
                    }
                }
                // Every kind-1 event ends here except a down press that isKeyboardVisible rejects.
                return false;
            }

            default: {
                UserInfoFragment user = (UserInfoFragment) owner;
                int defaultFlag = UserInfoFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(user, "this$0");
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        // Up calls onRefresh (focus to the header) and then returns false, so
                        // default navigation also runs. Down is always consumed, and left hands
                        // focus to the menu and is consumed.
                        case KeyEvent.KEYCODE_DPAD_UP:
                            user.onChangeFragment.onRefresh();
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            return elv;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            user.navigationMenuCallback.setMenuFocused(true);
                            return elv;
                        default:
                            break;
                    }
                }
                // Other keys and every key-up event also end here with false, so the system
                // handles them.
                return false;
            }
        }
    }
}
