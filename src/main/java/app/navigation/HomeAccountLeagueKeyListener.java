/*
 * Handles key presses on the home, account and league buttons of the navigation menu, with
 * buttonIndex picking the branch and all state read from and written to the shared
 * NavigationFragment. Only key-down events act. DPAD_RIGHT refreshes the selection with
 * updateSelectedTab, resets this button's tab through setTabInactive unless it is currentTab,
 * notifies navigationStateListener and consumes the key. DPAD_CENTER or ENTER with the menu open
 * switches content through fragmentChangeListener when this tab is not already current, then
 * refreshes and notifies, returning false. With the menu closed these keys are consumed and
 * ignored. An unset listener ends in an exception.
 */
package app.navigation;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import listeners.FragmentChangeListener;
import listeners.NavActionListener;

public final class HomeAccountLeagueKeyListener implements View.OnKeyListener {

    // 0 = home button, 1 = account button, anything else = league button
    public final int buttonIndex;
    public final NavigationFragment fragment;

    /**
     * Indices other than 0 and 1 fall through to the league branch.
     */
    public HomeAccountLeagueKeyListener(NavigationFragment navigationFragment, int index) {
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
                // Action 0 is KeyEvent.ACTION_DOWN, so key-up events skip to return false and each
                // press is handled once.
                if (keyEvent.getAction() == 0) {
                    if (keyCode == 22) {
                        // Home resets its own tab before notifying the listener, while the account
                        // and league branches notify first and reset afterwards.
                        navigationFragment.updateSelectedTab();
                        // Skipped for the tab that is current, so only a tab that is not showing
                        // is reset.
                        if (navigationFragment.currentTab != NavDestination.HOME) {
                            navigationFragment.setTabInactive(NavDestination.HOME);
                        }
                        NavActionListener navActionListener = navigationFragment.navigationStateListener;
                        if (navActionListener != null) {
                            navActionListener.onNavigationStateChanged();
                            // Returning true consumes the right-key press, so the view's default
                            // handling for it does not run.
                            return true;
                        }
                        // Reached only when navigationStateListener is null; the helper throws, so
                        // throw null never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("navigationStateListener");
                        throw null;
                    } else if (keyCode != 23 && keyCode != 66) {
                        return false;
                    } else {
                        // With the menu closed, the select keys are consumed and nothing changes.
                        if (!navigationFragment.isNavOpen) {
                            return true;
                        }
                        NavDestination navDestination = NavDestination.HOME;
                        // Example: with currentTab LEAGUE and the menu open, ENTER on home calls
                        // changeFragment(HOME), sets currentTab to HOME, then refreshes and
                        // notifies. With currentTab already HOME, only the refresh and notify run.
                        if (navigationFragment.currentTab != navDestination) {
                            FragmentChangeListener fragmentChangeListener = navigationFragment.fragmentChangeListener;
                            if (fragmentChangeListener != null) {
                                fragmentChangeListener.changeFragment(navDestination);
                                // currentTab is written only after changeFragment returns, so an
                                // exception there leaves it at the old tab.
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
                            // Returns false even after handling, so the select key still reaches
                            // the view's default handling.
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
                            if (navigationFragment2.currentTab != NavDestination.ACCOUNT) {
                                navigationFragment2.setTabInactive(NavDestination.ACCOUNT);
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
                        NavDestination navDestination2 = NavDestination.ACCOUNT;
                        if (navigationFragment2.currentTab != navDestination2) {
                            // Signed-out users get USER_INFO instead. currentTab stays as it was
                            // and the account tab is reset, so a later press while still signed
                            // out takes this path again.
                            if (!navigationFragment2.isLoggedIn) {
                                FragmentChangeListener fragmentChangeListener2 = navigationFragment2.fragmentChangeListener;
                                if (fragmentChangeListener2 != null) {
                                    fragmentChangeListener2.changeFragment(NavDestination.USER_INFO);
                                    navigationFragment2.setTabInactive(navDestination2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeListener");
                                    throw null;
                                }
                            } else {
                                // Here currentTab is set before changeFragment, the reverse of the
                                // order in the home and league branches.
                                navigationFragment2.currentTab = navDestination2;
                                FragmentChangeListener fragmentChangeListener3 = navigationFragment2.fragmentChangeListener;
                                if (fragmentChangeListener3 != null) {
                                    fragmentChangeListener3.changeFragment(navDestination2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeListener");
                                    throw null;
                                }
                            }
                        }
                        // Runs for signed-in and signed-out users alike, and also when ACCOUNT was
                        // already current.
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
                    // Same right-key handling as home, but the listener is notified before the
                    // league tab is reset.
                    if (keyCode == 22) {
                        navigationFragment3.updateSelectedTab();
                        NavActionListener navActionListener5 = navigationFragment3.navigationStateListener;
                        if (navActionListener5 != null) {
                            navActionListener5.onNavigationStateChanged();
                            if (navigationFragment3.currentTab != NavDestination.LEAGUE) {
                                navigationFragment3.setTabInactive(NavDestination.LEAGUE);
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
                        NavDestination navDestination3 = NavDestination.LEAGUE;
                        // Same pattern as home: content switches only from another tab, and LEAGUE
                        // is then recorded as currentTab.
                        if (navigationFragment3.currentTab != navDestination3) {
                            FragmentChangeListener fragmentChangeListener4 = navigationFragment3.fragmentChangeListener;
                            if (fragmentChangeListener4 != null) {
                                fragmentChangeListener4.changeFragment(navDestination3);
                                navigationFragment3.currentTab = navDestination3;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeListener");
                                throw null;
                            }
                        }
                        navigationFragment3.updateSelectedTab();
                        NavActionListener navActionListener6 = navigationFragment3.navigationStateListener;
                        if (navActionListener6 != null) {
                            navActionListener6.onNavigationStateChanged();
                            return false;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navigationStateListener");
                        throw null;
                    }
                }
                return false;
        }
    }
}
