/*
 * Handles key presses on the live, ticket and search buttons of the navigation menu, with
 * buttonIndex choosing the branch and all state kept in the shared NavigationFragment. Only
 * key-down events act. DPAD_RIGHT refreshes the selection, notifies navigationStateListener,
 * resets this button's tab unless it is currentTab, and consumes the key. DPAD_CENTER or ENTER
 * with the menu closed is consumed and ignored. With the menu open, each branch switches content
 * through fragmentChangeListener when its tab is not current and returns false. The branches
 * differ in when currentTab is written and in whether the listener is notified.
 */
package app.navigation;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import listeners.FragmentChangeListener;
import listeners.NavActionListener;

public final class LiveTicketSearchKeyListener implements View.OnKeyListener {

    // 0 = live button, 1 = ticket button, anything else = search button
    public final int buttonIndex;
    public final NavigationFragment fragment;

    /**
     * Indices other than 0 and 1 fall through to the search branch.
     */
    public LiveTicketSearchKeyListener(NavigationFragment navigationFragment, int index) {
        this.buttonIndex = index;
        this.fragment = navigationFragment;
    }

    // Key codes: 22 = DPAD_RIGHT, 23 = DPAD_CENTER, 66 = ENTER
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (this.buttonIndex) {
            case 0:
                NavigationFragment navigationFragment = this.fragment;
                int defaultFlags = NavigationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(navigationFragment, "this$0");
                // Action 0 is ACTION_DOWN, so key-up events return false untouched.
                if (keyEvent.getAction() == 0) {
                    if (keyCode == 22) {
                        navigationFragment.updateSelectedTab();
                        NavActionListener navActionListener = navigationFragment.navigationStateListener;
                        if (navActionListener != null) {
                            navActionListener.onNavigationStateChanged();
                            // The tab that is current keeps its state; any other is reset after
                            // the listener is notified.
                            if (navigationFragment.currentTab != NavDestination.LIVE) {
                                navigationFragment.setTabInactive(NavDestination.LIVE);
                            }
                            // Returning true consumes the right-key press.
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navigationStateListener");
                        throw null;
                    } else if (keyCode != 23 && keyCode != 66) {
                        return false;
                    } else {
                        // Select keys are swallowed while the menu is closed.
                        if (!navigationFragment.isNavOpen) {
                            return true;
                        }
                        NavDestination navDestination = NavDestination.LIVE;
                        // Example: with currentTab HOME and the menu open, ENTER on live calls
                        // changeFragment(LIVE), sets currentTab to LIVE, then refreshes and
                        // notifies. If LIVE is already current, only the refresh and notify run.
                        if (navigationFragment.currentTab != navDestination) {
                            FragmentChangeListener fragmentChangeListener = navigationFragment.fragmentChangeListener;
                            if (fragmentChangeListener != null) {
                                fragmentChangeListener.changeFragment(navDestination);
                                navigationFragment.currentTab = navDestination;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeListener");
                                throw null;
                            }
                        }
                        navigationFragment.updateSelectedTab();
                        NavActionListener navActionListener2 = navigationFragment.navigationStateListener;
                        if (navActionListener2 != null) {
                            navActionListener2.onNavigationStateChanged();
                            return false;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navigationStateListener");
                        throw null;
                    }
                }
                return false;
            case 1:
                NavigationFragment navigationFragment2 = this.fragment;
                int defaultFlags2 = NavigationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(navigationFragment2, "this$0");
                if (keyEvent.getAction() == 0) {
                    if (keyCode == 22) {
                        navigationFragment2.updateSelectedTab();
                        NavActionListener navActionListener3 = navigationFragment2.navigationStateListener;
                        if (navActionListener3 != null) {
                            navActionListener3.onNavigationStateChanged();
                            if (navigationFragment2.currentTab != NavDestination.TICKET) {
                                navigationFragment2.setTabInactive(NavDestination.TICKET);
                            }
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navigationStateListener");
                        throw null;
                    } else if (keyCode != 23 && keyCode != 66) {
                        return false;
                    } else {
                        if (!navigationFragment2.isNavOpen) {
                            return true;
                        }
                        NavDestination navDestination2 = NavDestination.TICKET;
                        if (navigationFragment2.currentTab != navDestination2) {
                            FragmentChangeListener fragmentChangeListener2 = navigationFragment2.fragmentChangeListener;
                            if (fragmentChangeListener2 != null) {
                                fragmentChangeListener2.changeFragment(navDestination2);
                                // The ticket branch resets its tab after switching and leaves
                                // currentTab unchanged, so a later press reaches
                                // changeFragment(TICKET) again unless something else sets
                                // currentTab.
                                navigationFragment2.setTabInactive(navDestination2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeListener");
                                throw null;
                            }
                        }
                        // Runs whether or not the switch happened.
                        navigationFragment2.updateSelectedTab();
                        NavActionListener navActionListener4 = navigationFragment2.navigationStateListener;
                        if (navActionListener4 != null) {
                            navActionListener4.onNavigationStateChanged();
                            return false;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navigationStateListener");
                        throw null;
                    }
                }
                return false;
            default:
                NavigationFragment navigationFragment3 = this.fragment;
                int defaultFlags3 = NavigationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(navigationFragment3, "this$0");
                if (keyEvent.getAction() == 0) {
                    if (keyCode == 22) {
                        navigationFragment3.updateSelectedTab();
                        NavActionListener navActionListener5 = navigationFragment3.navigationStateListener;
                        if (navActionListener5 != null) {
                            navActionListener5.onNavigationStateChanged();
                            if (navigationFragment3.currentTab != NavDestination.SEARCH) {
                                navigationFragment3.setTabInactive(NavDestination.SEARCH);
                            }
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navigationStateListener");
                        throw null;
                    } else if (keyCode != 23 && keyCode != 66) {
                        return false;
                    } else {
                        if (!navigationFragment3.isNavOpen) {
                            return true;
                        }
                        NavDestination navDestination3 = NavDestination.SEARCH;
                        // When search is already current, only the selection refresh and the
                        // notify run.
                        if (navigationFragment3.currentTab == navDestination3) {
                            navigationFragment3.updateSelectedTab();
                            NavActionListener navActionListener6 = navigationFragment3.navigationStateListener;
                            if (navActionListener6 != null) {
                                navActionListener6.onNavigationStateChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navigationStateListener");
                                throw null;
                            }
                        } else {
                            FragmentChangeListener fragmentChangeListener3 = navigationFragment3.fragmentChangeListener;
                            if (fragmentChangeListener3 != null) {
                                fragmentChangeListener3.changeFragment(navDestination3);
                                navigationFragment3.currentTab = navDestination3;
                                navigationFragment3.updateSelectedTab();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeListener");
                                throw null;
                            }
                        }
                    }
                }
                // Both select paths for search end here with false, so the key is not consumed;
                // key-up events land here too.
                return false;
        }
    }
}
