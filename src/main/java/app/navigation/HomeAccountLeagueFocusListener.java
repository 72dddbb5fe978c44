/*
 * Reacts to focus moving onto or off the home, account and league buttons of the navigation menu,
 * with one class serving all three and buttonIndex choosing the branch. Each branch acts only
 * while the fragment's isNavOpen is true. Gaining focus looks up the button in the fragment's
 * binding and hands it, with a drawable, to setNavItemIcon. Losing focus calls setTabInactive with
 * the matching NavDestination. The account branch also calls loadAvatar after setting its icon,
 * and a binding that has not been set ends in an exception when a button gains focus.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.norsato.onsportstv.R;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.NavigationBinding;

public final class HomeAccountLeagueFocusListener implements View.OnFocusChangeListener {

    // 0 = home button, 1 = account button, anything else = league button
    public final int buttonIndex;
    /**
     * Read on every callback for isNavOpen and binding; the listener keeps no state of its own, so
     * one fragment can back several instances.
     */
    public final NavigationFragment fragment;

    /**
     * Any index other than 0 or 1, such as 2 or -1, selects the league branch, because the switch
     * has no case for it.
     */
    public HomeAccountLeagueFocusListener(NavigationFragment navigationFragment, int index) {
        this.buttonIndex = index;
        this.fragment = navigationFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.buttonIndex) {
            case 0:
                NavigationFragment navigationFragment = this.fragment;
                int defaultFlags = NavigationFragment.DEFAULT_FLAGS;
                // Fails at once with an exception if the fragment is null, before any of its
                // fields is read.
                Intrinsics.checkNotNullParameter(navigationFragment, "this$0");
                // While the menu is closed, a focus change falls through to the return and changes
                // no icon.
                if (navigationFragment.isNavOpen) {
                    if (hasFocus) {
                        NavigationBinding navigationBinding = navigationFragment.binding;
                        if (navigationBinding != null) {
                            AppCompatImageButton appCompatImageButton = navigationBinding.ibNavHome;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "binding.ibNavHome");
                            navigationFragment.setNavItemIcon(R.drawable.ic_home_active, appCompatImageButton, true);
                            return;
                        }
                        // Reached only when binding is null; the Kotlin helper throws
                        // UninitializedPropertyAccessException, so the throw null after it never
                        // runs.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (navigationFragment.isNavOpen) {
                        // Losing focus hands the tab to setTabInactive; the repeated isNavOpen
                        // test is already true here because of the outer check.
                        navigationFragment.setTabInactive(NavDestination.HOME);
                        return;
                    }
                }
                return;
            case 1:
                NavigationFragment navigationFragment2 = this.fragment;
                int defaultFlags2 = NavigationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(navigationFragment2, "this$0");
                if (navigationFragment2.isNavOpen) {
                    if (hasFocus) {
                        NavigationBinding navigationBinding2 = navigationFragment2.binding;
                        if (navigationBinding2 != null) {
                            AppCompatImageButton appCompatImageButton2 = navigationBinding2.ibNavAccount;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageButton2, "binding.ibNavAccount");
                            navigationFragment2.setNavItemIcon(R.drawable.ic_account_inactive, appCompatImageButton2, true);
                            // The avatar is loaded after the icon is set, and only when the
                            // account button gains focus with the menu open.
                            navigationFragment2.loadAvatar();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (navigationFragment2.isNavOpen) {
                        navigationFragment2.setTabInactive(NavDestination.ACCOUNT);
                        return;
                    }
                }
                return;
            default:
                NavigationFragment navigationFragment3 = this.fragment;
                int defaultFlags3 = NavigationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(navigationFragment3, "this$0");
                if (navigationFragment3.isNavOpen) {
                    if (hasFocus) {
                        NavigationBinding navigationBinding3 = navigationFragment3.binding;
                        if (navigationBinding3 != null) {
                            AppCompatImageButton appCompatImageButton3 = navigationBinding3.ibNavLeague;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageButton3, "binding.ibNavLeague");
                            navigationFragment3.setNavItemIcon(R.drawable.ic_league_active, appCompatImageButton3, true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With the menu open and focus lost, the league tab goes to setTabInactive.
                    // This branch skips the second isNavOpen test, which would be true anyway, so
                    // it behaves like the other two.
                    navigationFragment3.setTabInactive(NavDestination.LEAGUE);
                    return;
                }
                return;
        }
    }
}
