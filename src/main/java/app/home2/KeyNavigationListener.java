/*
 * Handles D-pad keys for several screens, and type decides how owner is cast. Android key codes
 * are used: 19 up, 20 down, 21 left, 22 right, 23 centre and 66 Enter. Returning true consumes the
 * key so the default focus move does not run. Returning false leaves the key to the framework.
 * Cases 0 and 2 act only on key-down (action 0); in the default case only key-down events reach
 * any branch.
 */
package app.home2;

import android.view.KeyEvent;
import android.view.View;

import app.toast.BaseFragment;
import callbacks.NavigationMenuCallback;
import kotlin.jvm.internal.Intrinsics;
import app.login.LoginByAppFragment;
import app.login.NumberKeyboardFragment;
import profile.GiftCodeFragment;

// One listener class serves several screens; type selects which owner it handles.
public final class KeyNavigationListener implements View.OnKeyListener {
    public final int type;
    /**
     * Held as Object and cast per type, so an owner whose class does not match its type throws
     * ClassCastException on its first key.
     */
    public final Object owner;

    public KeyNavigationListener(BaseFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int mode = type;
        boolean handled = true;
        switch (mode) {
            case 0:
                {
                    ThumbBannerFragment banner = (ThumbBannerFragment) this.owner;
                    if (event.getAction() == 0) {
                        // Centre or Enter on the banner pops the back stack; the key is consumed
                        // even when there is no FragmentManager.
                        if (keyCode == 23 || keyCode == 66) {
                            androidx.fragment.app.FragmentManager fragmentManager = banner.getFragmentManager();
                            if (fragmentManager != null) {
                                fragmentManager.popBackStack();
                            }
                            return handled;
                        }
                        switch (keyCode) {
                            // Up and down are consumed, so focus cannot leave the banner
                            // vertically.
                            case 19:
                            case 20:
                                return handled;
                            case 21:
                                {
                                    // Left opens the navigation menu; it throws if the callback
                                    // was never set.
                                    NavigationMenuCallback callback = banner.navigationMenuCallback;
                                    if (callback == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("navigationMenuCallback");
                                        throw null;
                                    }
                                    callback.requestNavigationMenu(true);
                                    return handled;
                                }
                            default:
                                break;
                        }
                    }
                    // Other keys and every non-down event go back to the framework.
                    return false;
                }
            case 1:
                {
                    LoginByAppFragment loginFragment = (LoginByAppFragment) this.owner;
                    int defaultIndex = LoginByAppFragment.INITIAL_STATE;
                    // Up triggers a refresh but still returns false, so focus also moves up.
                    if (event.getAction() == 0 && keyCode == 19) {
                        loginFragment.navigator.onRefresh();
                    }
                    return false;
                }
            case 2:
                {
                    NumberKeyboardFragment keyboard = (NumberKeyboardFragment) this.owner;
                    int defaultIndex = NumberKeyboardFragment.DEFAULT_INDEX;
                    // Up is consumed and sends focus back to the last key; all other events stay
                    // unhandled.
                    if (event.getAction() == 0 && keyCode == 19) {
                        View lastFocusKey = keyboard.lastFocusKey;
                        if (lastFocusKey == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lastFocusKey");
                            throw null;
                        }
                        lastFocusKey.requestFocus();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    GiftCodeFragment giftCode = (GiftCodeFragment) this.owner;
                    int defaultIndex = GiftCodeFragment.INITIAL_STATE;
                    if (event.getAction() == 0) {
                        // Enter skips the switch, and centre breaks out of it, so both submit the
                        // code; for example, 23 reaches the break and then submitGiftCode.
                        if (keyCode != 66) {
                            switch (keyCode) {
                                case 19:
                                    // Up refreshes and consumes the key.
                                    giftCode.onChangeFragment.onRefresh();
                                    return handled;
                                case 20:
                                // Down and right are swallowed so focus stays put.
                                case 22:
                                    return handled;
                                case 21:
                                    // Left asks the object returned by f_2.h() to show the
                                    // navigation menu.
                                    androidx.compose.ui.platform.f_2.h().requestNavigationMenu(true);
                                    return handled;
                                case 23:
                                    break;
                                default:
                                    return false;
                            }
                        }
                        giftCode.submitGiftCode();
                        return handled;
                    }
                    return false;
                }
        }
    }
}
