/*
 * Reacts to focus moving onto or off the live, ticket and search buttons of the navigation menu,
 * with one class serving all three through buttonIndex. Work happens only while the fragment's
 * isNavOpen is true. Gaining focus fetches the button from the fragment's binding and hands it,
 * with its drawable, to setNavItemIcon. Losing focus calls setTabInactive for the matching
 * NavDestination. The live branch also writes the activity's focused view to the debug log, and a
 * null binding on focus gain ends in an exception.
 */
package app.navigation;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.norsato.onsportstv.R;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.NavigationBinding;

public final class LiveTicketSearchFocusListener implements View.OnFocusChangeListener {

    // 0 = live button, 1 = ticket button, anything else = search button
    public final int buttonIndex;
    /**
     * Supplies isNavOpen, binding and the icon and tab methods, all read fresh on each callback.
     */
    public final NavigationFragment fragment;

    /**
     * Any index other than 0 or 1, such as 2, selects the search branch.
     */
    public LiveTicketSearchFocusListener(NavigationFragment navigationFragment, int index) {
        this.buttonIndex = index;
        this.fragment = navigationFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.buttonIndex) {
            case 0:
                NavigationFragment navigationFragment = this.fragment;
                int defaultFlags = NavigationFragment.DEFAULT_FLAGS;
                // Fails at once with an exception if the fragment is null.
                Intrinsics.checkNotNullParameter(navigationFragment, "this$0");
                // A focus change while the menu is closed does nothing.
                if (navigationFragment.isNavOpen) {
                    if (hasFocus) {
                        // getActivity returns null once the fragment is detached; the log then
                        // shows the text null rather than failing.
                        Activity activity = navigationFragment.getActivity();
                        Log.d("current focus live btn",
                                String.valueOf(activity != null ? activity.getCurrentFocus() : null));
                        NavigationBinding navigationBinding = navigationFragment.binding;
                        if (navigationBinding != null) {
                            AppCompatImageButton appCompatImageButton = navigationBinding.ibNavLive;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "binding.ibNavLive");
                            navigationFragment.setNavItemIcon(R.drawable.ic_live_active, appCompatImageButton, true);
                            return;
                        }
                        // Reached only with a null binding; the helper throws, so throw null never
                        // runs.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (navigationFragment.isNavOpen) {
                        // Losing focus resets the live tab; the inner isNavOpen test repeats the
                        // outer one and is always true here.
                        navigationFragment.setTabInactive(NavDestination.LIVE);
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
                            AppCompatImageButton appCompatImageButton2 = navigationBinding2.ibNavTicket;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageButton2, "binding.ibNavTicket");
                            navigationFragment2.setNavItemIcon(R.drawable.ic_ticket_active, appCompatImageButton2, true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (navigationFragment2.isNavOpen) {
                        // Losing focus resets the ticket tab, the same way the live branch does.
                        navigationFragment2.setTabInactive(NavDestination.TICKET);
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
                            AppCompatImageButton appCompatImageButton3 = navigationBinding3.ibNavSearch;
                            Intrinsics.checkNotNullExpressionValue(appCompatImageButton3, "binding.ibNavSearch");
                            navigationFragment3.setNavItemIcon(R.drawable.ic_search_active, appCompatImageButton3, true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With the menu open and focus lost, the search tab is reset. This gives the
                    // same outcome as the other branches, without the repeated isNavOpen test.
                    navigationFragment3.setTabInactive(NavDestination.SEARCH);
                    return;
                }
                return;
        }
    }
}
