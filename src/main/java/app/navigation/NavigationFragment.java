/*
 * Drives a side navigation panel whose six tab buttons (home, search, live, league, ticket,
 * account) each have an icon, a text label and an indicator view, all reached through the data
 * binding created in onCreateView. openNav expands the panel to full size with labels shown and
 * moves focus to the button for currentTab. updateSelectedTab collapses it to its content width,
 * hides the labels and hides the indicators of the tabs that are not current. currentTab is the
 * shared state: goHome and resetNavHome set it, setNavItemIcon reads it to pick the indicator to
 * show, and setTabInactive returns one tab to its inactive icon, plain label and hidden indicator.
 * onViewCreated fills in the version label and attaches focus and key listeners to each button,
 * and loadAvatar draws a stored avatar into the account button; every method that touches views
 * needs onCreateView to have run first, since an unset binding throws.
 */
package app.navigation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norsato.onsportstv.R;


import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.NavigationBinding;
import listeners.FragmentChangeListener;
import listeners.NavActionListener;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Navigation panel with tab buttons; it expands to show the tab labels and collapses to the icons.
 **/

public final class NavigationFragment extends Fragment  {

    /**
     * Set true by openNav and false by updateSelectedTab, so it tracks whether the panel is in its
     * expanded layout.
     */
    public boolean isNavOpen;
    /**
     * Mirrors the last value passed to updateAccountLabel and stays false until that method is
     * first called.
     */
    public boolean isLoggedIn;
    /**
     * Flags passed to getPackageInfo in onViewCreated; 0 asks for no optional package data, which
     * is enough to read versionName and the version code.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Returns the panel to the home tab without notifying fragmentChangeListener, unlike goHome.
     * The account tab is reset first through setTabInactive, which also reloads the avatar.
     * setNavItemIcon then runs with updateIcon false, so the passed home icon is not applied:
     * setTabInactive(HOME) gives the home button its inactive icon and plain label, and because
     * currentTab is already HOME the home indicator is made visible again. Tabs other than account
     * and home keep whatever state they had.
     */
    public final void resetNavHome() {
        currentTab = NavDestination.HOME;
        setTabInactive(NavDestination.ACCOUNT);
        NavigationBinding navigationBinding = binding;
        if (navigationBinding == null) {
            // Intrinsics.throwUninitializedPropertyAccessException always throws, so each later
            // use of the local copy is non-null; the same guard precedes every binding access in
            // this class and fires if a method runs before onCreateView.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        AppCompatImageButton appCompatImageButton = navigationBinding.ibNavHome;
        Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "binding.ibNavHome");
        setNavItemIcon(R.drawable.ic_home_active, appCompatImageButton, false);
    }
    /**
     * The selected tab, starting at HOME. openNav reads it to choose which button gets focus,
     * updateSelectedTab to choose which icon and indicator to keep, and setNavItemIcon to choose
     * which indicator to show; assigning it alone redraws nothing.
     */
    public NavDestination currentTab = NavDestination.HOME;
    /**
     * Expands the panel: the container is stretched to fill its parent, gets the gradient
     * background, and every label is shown, with the ticket label following isTicketVisible. Focus
     * then moves to the button of currentTab so key navigation starts from the selected tab.
     */
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void openNav() {
        Log.d("Nav is opening", "true");
        // -1 is MATCH_PARENT for both width and height, so the expanded panel covers its whole
        // parent; updateSelectedTab later uses -2 (WRAP_CONTENT) for the width to shrink it back.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        NavigationBinding navigationBinding = binding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewGroup viewGroup = navigationBinding.navContainer;
        // getResources requires the fragment to be attached and throws IllegalStateException
        // otherwise, while getActivity below simply returns null.
        Resources resources = getResources();
        Activity activity = getActivity();
        // The theme comes from the hosting activity when there is one; with no activity, null is
        // passed and the drawable is resolved without theme attributes.
        viewGroup.setBackground(resources.getDrawable(R.drawable.bg_nav_gradient, activity != null ? activity.getTheme() : null));
        NavigationBinding navigationBinding2 = binding;
        if (navigationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding2.tvAppVersion.setVisibility(View.VISIBLE);
        NavigationBinding navigationBinding3 = binding;
        if (navigationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding3.navContainer.setLayoutParams(layoutParams);
        NavigationBinding navigationBinding4 = binding;
        if (navigationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding4.tvHome.setVisibility(View.VISIBLE);
        NavigationBinding navigationBinding5 = binding;
        if (navigationBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding5.tvSearch.setVisibility(View.VISIBLE);
        NavigationBinding navigationBinding6 = binding;
        if (navigationBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding6.tvLive.setVisibility(View.VISIBLE);
        NavigationBinding navigationBinding7 = binding;
        if (navigationBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding7.tvLeague.setVisibility(View.VISIBLE);
        // isTicketVisible defaults to true; when it is false the ticket label stays GONE even in
        // the expanded panel. Only the label is toggled here, the ticket button itself is left as
        // it is.
        if (this.isTicketVisible) {
            NavigationBinding navigationBinding8 = binding;
            if (navigationBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding8.tvTicket.setVisibility(View.VISIBLE);
        } else {
            NavigationBinding navigationBinding9 = binding;
            if (navigationBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding9.tvTicket.setVisibility(View.GONE);
        }
        NavigationBinding navigationBinding10 = binding;
        if (navigationBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding10.tvAccount.setVisibility(View.VISIBLE);
        // Set before focus moves, so any focus listener fired synchronously by the requestFocus
        // calls below already sees isNavOpen as true.
        isNavOpen = true;
        switch (currentTab) {
            case HOME:
                NavigationBinding navigationBinding11 = binding;
                if (navigationBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding11.ibNavHome.requestFocus();
                break;
            case LIVE:
                NavigationBinding navigationBinding12 = binding;
                if (navigationBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding12.ibNavLive.requestFocus();
                break;
            case LEAGUE:
                NavigationBinding navigationBinding13 = binding;
                if (navigationBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding13.ibNavLeague.requestFocus();
                break;
            case SEARCH:
                NavigationBinding navigationBinding14 = binding;
                if (navigationBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding14.ibNavSearch.requestFocus();
                break;
            case TICKET:
                NavigationBinding navigationBinding15 = binding;
                if (navigationBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding15.ibNavTicket.requestFocus();
                break;
            case ACCOUNT:
                NavigationBinding navigationBinding16 = binding;
                if (navigationBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding16.ibNavAccount.requestFocus();
                break;
        }
        Activity activity2 = getActivity();
        // Logs the view holding focus after the request, or the text "null" when no activity is
        // attached or nothing has focus.
        android.util.Log.d("current focus nav", String.valueOf(activity2 != null ? activity2.getCurrentFocus() : null));
    }

    /**
     * Reads the avatar source stored under key "avatar" in the "DeviceId" preferences (mode 0,
     * private) and, if one is set, has Glide load it asynchronously into the account button.
     * String.valueOf turns a missing activity into the text "null", and the default for a missing
     * key is also "null", so both cases load nothing and the button keeps whatever image it
     * already shows.
     */
    public final void loadAvatar() {
        Activity activity = getActivity();
        SharedPreferences sharedPreferences = activity != null ? activity.getSharedPreferences("DeviceId", 0) : null;
        String valueOf = String.valueOf(sharedPreferences != null ? sharedPreferences.getString("avatar", "null") : null);
        // Example: nothing stored gives "null" and an empty stored value gives ""; both fail this
        // test, while any other text is handed to Glide, which keeps the placeholder on the button
        // if the load fails.
        if (!Intrinsics.areEqual(valueOf, "null") && !Intrinsics.areEqual(valueOf, "")) {
            // Reached only when getActivity returned an activity, so the fragment is attached and
            // requireContext returns its context instead of throwing.
            if (requireContext() != null) {
                RequestBuilder<?> request = Glide.with(requireContext()).load(valueOf);
                Objects.requireNonNull(request);
                // CENTER_INSIDE downsampling scales the decoded image to fit the button without
                // cropping, CircleCrop then cuts it to a circle, and the inactive account icon is
                // shown as placeholder while the load runs.
                RequestBuilder placeholder = (RequestBuilder) ((RequestBuilder) request.downsample(DownsampleStrategy.CENTER_INSIDE).transform(new CircleCrop())).placeholder(R.drawable.ic_account_inactive);
                NavigationBinding navigationBinding = binding;
                if (navigationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // into ties the request to the account button, so a later Glide load into the same
                // button replaces this one.
                placeholder.into(navigationBinding.ibNavAccount);
            }
        }
    }

    /**
     * The no-argument constructor is the one the fragment framework uses when it recreates the
     * fragment; it only prepares the view cache.
     */
    public NavigationFragment() {
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Assigned in onCreateView; every view access in this class reads it through a guard that
     * throws while it is still null.
     */
    public NavigationBinding binding;

    /**
     * In this class it is read only by openNav, to decide whether the ticket label appears when
     * the panel expands.
     */
    public boolean isTicketVisible = true;

    /**
     * Must be assigned before goHome runs, which throws if it is still null; goHome passes it the
     * destination to show.
     */
    public FragmentChangeListener fragmentChangeListener;

    public NavActionListener navigationStateListener;

    /**
     * Created empty by the constructor and cleared each time the view is destroyed.
     */
    public Map<Integer, View> viewCache;
    /**
     * Inflates fragment_navigation through data binding with attachToParent false, because the
     * fragment framework attaches the returned root itself; the container is passed only so layout
     * parameters resolve against it. The binding is stored before returning so onViewCreated and
     * every later method can reach the views.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_navigation, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026gation, container, false)");
        NavigationBinding navigationBinding = (NavigationBinding) inflate;
        this.binding = navigationBinding;
        return navigationBinding.getRoot();
    }

    /**
     * Calls the Fragment base first, as it requires, then empties the view cache.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }
    /**
     * Marks home as selected, writes the version label, attaches a focus listener and a key
     * listener to each of the six buttons and loads the avatar. Each listener gets this fragment
     * and an index that differs per button: the LiveTicketSearch listeners use 0 for live, 1 for
     * ticket and 2 for search, and the HomeAccountLeague listeners use 0 for home, 1 for account
     * and 2 for league.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            NavigationBinding navigationBinding = this.binding;
            if (navigationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            AppCompatImageButton appCompatImageButton = navigationBinding.ibNavHome;
            Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "binding.ibNavHome");
            // Runs while currentTab is still its initial HOME, so setNavItemIcon ends by making
            // the home indicator visible; the active icon passed here is not applied because
            // updateIcon is false.
            setNavItemIcon(R.drawable.ic_home_active, appCompatImageButton, false);
            // getPackageInfo declares the checked NameNotFoundException; the surrounding try
            // passes it on through sneakyThrow.
            String versionName = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
            // Throws a NullPointerException if versionName is null, which ends onViewCreated
            // before any listener is attached.
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), DEFAULT_FLAGS);
            // getLongVersionCode exists only from API 28, so older devices show 0. Example:
            // versionName "2.1" with code 45 gives "App Version: 2.1 (45)" on API 28 and later,
            // and "App Version: 2.1 (0)" on API 27.
            long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : 0;
            NavigationBinding navigationBinding2 = this.binding;
            if (navigationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding2.tvAppVersion.setText("App Version: " + versionName + " (" + longVersionCode + ")");
            NavigationBinding navigationBinding3 = this.binding;
            if (navigationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding3.ibNavSearch.setOnFocusChangeListener(new LiveTicketSearchFocusListener(this, 2));
            NavigationBinding navigationBinding4 = this.binding;
            if (navigationBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding4.ibNavSearch.setOnKeyListener(new LiveTicketSearchKeyListener(this, 2));
            NavigationBinding navigationBinding5 = this.binding;
            if (navigationBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding5.ibNavHome.setOnFocusChangeListener(new HomeAccountLeagueFocusListener(this, 0));
            NavigationBinding navigationBinding6 = this.binding;
            if (navigationBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding6.ibNavHome.setOnKeyListener(new HomeAccountLeagueKeyListener(this, 0));
            NavigationBinding navigationBinding7 = this.binding;
            if (navigationBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding7.ibNavLive.setOnFocusChangeListener(new LiveTicketSearchFocusListener(this, 0));
            NavigationBinding navigationBinding8 = this.binding;
            if (navigationBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding8.ibNavLive.setOnKeyListener(new LiveTicketSearchKeyListener(this, 0));
            NavigationBinding navigationBinding9 = this.binding;
            if (navigationBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding9.ibNavLeague.setOnFocusChangeListener(new HomeAccountLeagueFocusListener(this, 2));
            NavigationBinding navigationBinding10 = this.binding;
            if (navigationBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding10.ibNavLeague.setOnKeyListener(new HomeAccountLeagueKeyListener(this, 2));
            NavigationBinding navigationBinding11 = this.binding;
            if (navigationBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding11.ibNavTicket.setOnFocusChangeListener(new LiveTicketSearchFocusListener(this, 1));
            NavigationBinding navigationBinding12 = this.binding;
            if (navigationBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding12.ibNavTicket.setOnKeyListener(new LiveTicketSearchKeyListener(this, 1));
            NavigationBinding navigationBinding13 = this.binding;
            if (navigationBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding13.ibNavAccount.setOnFocusChangeListener(new HomeAccountLeagueFocusListener(this, 1));
            NavigationBinding navigationBinding14 = this.binding;
            if (navigationBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding14.ibNavAccount.setOnKeyListener(new HomeAccountLeagueKeyListener(this, 1));
            // Runs last, once the binding and listeners are in place; with no avatar stored the
            // account button keeps the image from the layout.
            loadAvatar();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Selects home, asks fragmentChangeListener to show it, and only then redraws the panel, so
     * the listener runs while the panel still has its previous layout and updateSelectedTab
     * afterwards collapses it with home marked.
     */
    public final void goHome() {
        NavDestination navDestination = NavDestination.HOME;
        currentTab = navDestination;
        FragmentChangeListener fragmentChangeListener = this.fragmentChangeListener;
        if (fragmentChangeListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeListener");
        }
        // currentTab is already HOME when the listener runs, so anything it reads back from this
        // fragment sees the new tab.
        fragmentChangeListener.changeFragment(navDestination);
        updateSelectedTab();
    }

    /**
     * Collapses the panel and redraws the selection for currentTab. The current tab goes through
     * setNavItemIcon with updateIcon false, which resets that tab through setTabInactive and then
     * shows its indicator; the container then narrows to its content, takes the closed background,
     * hides all labels and the version text, and hides the indicators of the other tabs. Example:
     * with currentTab LIVE, the live indicator ends visible while the home, search, league and
     * account indicators are invisible.
     */
    @android.annotation.SuppressLint({"UseCompatLoadingForDrawables"})
    public final void updateSelectedTab() {
        // Cleared first; the method always ends in the collapsed layout, whichever tab is current.
        isNavOpen = false;
        switch (currentTab) {
            case HOME:
                NavigationBinding navigationBinding = binding;
                if (navigationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                AppCompatImageButton appCompatImageButton = navigationBinding.ibNavHome;
                Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "binding.ibNavHome");
                setNavItemIcon(R.drawable.ic_home_active, appCompatImageButton, false);
                break;

            case LIVE:
                NavigationBinding navigationBinding5 = binding;
                if (navigationBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                AppCompatImageButton appCompatImageButton2 = navigationBinding5.ibNavLive;
                Intrinsics.checkNotNullExpressionValue(appCompatImageButton2, "binding.ibNavLive");
                setNavItemIcon(R.drawable.ic_live_active, appCompatImageButton2, false);
                break;

            case LEAGUE:
                NavigationBinding navigationBinding6 = binding;
                if (navigationBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                AppCompatImageButton appCompatImageButton3 = navigationBinding6.ibNavLeague;
                Intrinsics.checkNotNullExpressionValue(appCompatImageButton3, "binding.ibNavLeague");
                setNavItemIcon(R.drawable.ic_league_active, appCompatImageButton3, false);
                break;

            case SEARCH:
                NavigationBinding navigationBinding7 = binding;
                if (navigationBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                AppCompatImageButton appCompatImageButton4 = navigationBinding7.ibNavSearch;
                Intrinsics.checkNotNullExpressionValue(appCompatImageButton4, "binding.ibNavSearch");
                setNavItemIcon(R.drawable.ic_search_active, appCompatImageButton4, false);
                break;

            case TICKET:
                NavigationBinding navigationBinding8 = binding;
                if (navigationBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                AppCompatImageButton appCompatImageButton5 = navigationBinding8.ibNavTicket;
                Intrinsics.checkNotNullExpressionValue(appCompatImageButton5, "binding.ibNavTicket");
                setNavItemIcon(R.drawable.ic_ticket_active, appCompatImageButton5, false);
                break;

            case ACCOUNT:
                NavigationBinding navigationBinding3 = binding;
                if (navigationBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                AppCompatImageButton appCompatImageButton7 = navigationBinding3.ibNavAccount;
                Intrinsics.checkNotNullExpressionValue(appCompatImageButton7, "binding.ibNavAccount");
                // The account case passes the inactive icon and then loads the avatar, so a stored
                // picture replaces the plain icon once Glide finishes; with no avatar stored the
                // inactive icon remains.
                setNavItemIcon(R.drawable.ic_account_inactive, appCompatImageButton7, false);
                loadAvatar();
                break;
        }

        // -2 is WRAP_CONTENT width and -1 MATCH_PARENT height, so the collapsed panel is as wide
        // as what stays visible and as tall as its parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -1);
        NavigationBinding navigationBinding12 = binding;
        if (navigationBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewGroup viewGroup = navigationBinding12.navContainer;
        Resources resources = getResources();
        Activity activity = getActivity();
        viewGroup.setBackground(resources.getDrawable(R.drawable.bg_nav_close, activity != null ? activity.getTheme() : null));
        NavigationBinding navigationBinding13 = binding;
        if (navigationBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding13.navContainer.setLayoutParams(layoutParams);
        NavigationBinding navigationBinding14 = binding;
        if (navigationBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding14.tvAppVersion.setVisibility(View.GONE);
        NavigationBinding navigationBinding15 = binding;
        if (navigationBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding15.tvHome.setVisibility(View.GONE);
        NavigationBinding navigationBinding16 = binding;
        if (navigationBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding16.tvSearch.setVisibility(View.GONE);
        NavigationBinding navigationBinding17 = binding;
        if (navigationBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding17.tvLive.setVisibility(View.GONE);
        NavigationBinding navigationBinding18 = binding;
        if (navigationBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding18.tvLeague.setVisibility(View.GONE);
        NavigationBinding navigationBinding19 = binding;
        if (navigationBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding19.tvTicket.setVisibility(View.GONE);
        NavigationBinding navigationBinding20 = binding;
        if (navigationBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding20.tvAccount.setVisibility(View.GONE);
        // Each check skips the current tab so the indicator setNavItemIcon just made visible stays
        // on; ticketIndicator is not touched in this block and changes only through
        // setTabInactive(TICKET).
        if (currentTab != NavDestination.SEARCH) {
            NavigationBinding navigationBinding21 = binding;
            if (navigationBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // INVISIBLE keeps each indicator's layout space, so hiding one does not move the
            // buttons, whereas the labels above use GONE and free their width for the WRAP_CONTENT
            // container.
            navigationBinding21.searchIndicator.setVisibility(View.INVISIBLE);
        }
        if (currentTab != NavDestination.HOME) {
            NavigationBinding navigationBinding22 = binding;
            if (navigationBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding22.homeIndicator.setVisibility(View.INVISIBLE);
        }
        if (currentTab != NavDestination.LIVE) {
            NavigationBinding navigationBinding23 = binding;
            if (navigationBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding23.liveIndicator.setVisibility(View.INVISIBLE);
        }
        if (currentTab != NavDestination.LEAGUE) {
            NavigationBinding navigationBinding24 = binding;
            if (navigationBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding24.leagueIndicator.setVisibility(View.INVISIBLE);
        }
        if (currentTab != NavDestination.ACCOUNT) {
            NavigationBinding navigationBinding26 = binding;
            if (navigationBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding26.accountIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Puts the plain inactive icon on the account button directly and leaves its label style,
     * indicator and currentTab unchanged; loadAvatar is not called, so a stored avatar stays off
     * until another method reloads it.
     */
    public final void resetAccountIcon() {
        NavigationBinding navigationBinding = binding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        navigationBinding.ibNavAccount.setImageResource(R.drawable.ic_account_inactive);
    }
    /**
     * Stores the login state and shows the login text when logged out or the account text when
     * logged in; only the label text changes, not its visibility or style.
     */
    public final void updateAccountLabel(boolean loggedIn) {
        String string;
        isLoggedIn = loggedIn;
        if (!loggedIn) {
            NavigationBinding navigationBinding = binding;
            if (navigationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView = navigationBinding.tvAccount;
            string = getResources().getString(R.string.login);

            textView.setText(string);
        } else {
            NavigationBinding navigationBinding2 = binding;
            if (navigationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView2 = navigationBinding2.tvAccount;

            string = getResources().getString(R.string.account);

            textView2.setText(string);
        }

    }
    /**
     * Marks a tab button and then shows the indicator for currentTab. The button is matched
     * against the six bound buttons and the match gets the active label style. With updateIcon
     * true the given icon is applied and the tab stays active; with updateIcon false the icon is
     * ignored and setTabInactive then resets that tab to its inactive icon and plain label. The
     * final switch shows the indicator of currentTab, which need not be the passed button.
     */
    public final void setNavItemIcon(int iconRes, ImageButton imageButton, boolean updateIcon) {
        if (updateIcon) {
            imageButton.setImageResource(iconRes);
        }
        NavigationBinding navigationBinding = binding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Intrinsics.areEqual falls back to equals, which views inherit as identity, so only the
        // exact bound button matches; a button outside the panel matches nothing and goes straight
        // to the indicator step.
        if (Intrinsics.areEqual(imageButton, navigationBinding.ibNavSearch)) {
            NavigationBinding navigationBinding2 = binding;
            if (navigationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // The label turns active even when updateIcon is false, but setTabInactive right after
            // returns it to the plain style, so only the true path leaves it active.
            navigationBinding2.tvSearch.setTextAppearance(R.style.NavTextAppearanceActive);
            if (!updateIcon) {
                setTabInactive(NavDestination.SEARCH);
            }
        } else {
            NavigationBinding navigationBinding3 = binding;
            if (navigationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            if (Intrinsics.areEqual(imageButton, navigationBinding3.ibNavHome)) {
                NavigationBinding navigationBinding4 = binding;
                if (navigationBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding4.tvHome.setTextAppearance(R.style.NavTextAppearanceActive);
                if (!updateIcon) {
                    setTabInactive(NavDestination.HOME);
                }
            } else {
                NavigationBinding navigationBinding5 = binding;
                if (navigationBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                if (Intrinsics.areEqual(imageButton, navigationBinding5.ibNavLive)) {
                    NavigationBinding navigationBinding6 = binding;
                    if (navigationBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    navigationBinding6.tvLive.setTextAppearance(R.style.NavTextAppearanceActive);
                    if (!updateIcon) {
                        setTabInactive(NavDestination.LIVE);
                    }
                } else {
                    NavigationBinding navigationBinding7 = binding;
                    if (navigationBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    if (Intrinsics.areEqual(imageButton, navigationBinding7.ibNavLeague)) {
                        NavigationBinding navigationBinding8 = binding;
                        if (navigationBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        navigationBinding8.tvLeague.setTextAppearance(R.style.NavTextAppearanceActive);
                        if (!updateIcon) {
                            setTabInactive(NavDestination.LEAGUE);
                        }
                    } else {
                        NavigationBinding navigationBinding9 = binding;
                        if (navigationBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        if (Intrinsics.areEqual(imageButton, navigationBinding9.ibNavTicket)) {
                            NavigationBinding navigationBinding10 = binding;
                            if (navigationBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            navigationBinding10.tvTicket.setTextAppearance(R.style.NavTextAppearanceActive);
                            if (!updateIcon) {
                                setTabInactive(NavDestination.TICKET);
                            }
                        } else {
                            NavigationBinding navigationBinding11 = binding;
                            if (navigationBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            if (Intrinsics.areEqual(imageButton, navigationBinding11.ibNavAccount)) {
                                NavigationBinding navigationBinding12 = binding;
                                if (navigationBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }
                                navigationBinding12.tvAccount.setTextAppearance(R.style.NavTextAppearanceActive);
                                if (!updateIcon) {
                                    setTabInactive(NavDestination.ACCOUNT);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after the label step so that, when updateIcon is false, the indicator that
        // setTabInactive just hid for the current tab is shown again.
        switch (currentTab) {
            case HOME:
                NavigationBinding navigationBinding16 = binding;
                if (navigationBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding16.homeIndicator.setVisibility(View.VISIBLE);
                break;
            case LIVE:
                NavigationBinding navigationBinding17 = binding;
                if (navigationBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding17.liveIndicator.setVisibility(View.VISIBLE);
                break;

            case LEAGUE:
                NavigationBinding navigationBinding18 = binding;
                if (navigationBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding18.leagueIndicator.setVisibility(View.VISIBLE);
                break;

            case SEARCH:
                NavigationBinding navigationBinding19 = binding;
                if (navigationBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding19.searchIndicator.setVisibility(View.VISIBLE);
                break;

            case ACCOUNT:
                NavigationBinding navigationBinding20 = binding;
                if (navigationBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                navigationBinding20.accountIndicator.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Resets one tab to its inactive icon, plain label style and hidden indicator, choosing views
     * by ordinal: 0 home, 1 search, 2 live, 3 league, 4 account, 5 ticket. These numbers follow
     * the declaration order of NavDestination, since ordinal() reflects it, and any other ordinal
     * changes nothing. A null destination throws at ordinal().
     */
    public final void setTabInactive(NavDestination navDestination) {
        int i = navDestination.ordinal();
        if (i == 0) {
            NavigationBinding navigationBinding = binding;
            if (navigationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding.ibNavHome.setImageResource(R.drawable.ic_home_inactive);
            NavigationBinding navigationBinding2 = binding;
            if (navigationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding2.tvHome.setTextAppearance(R.style.NavTextAppearance);
            NavigationBinding navigationBinding3 = binding;
            if (navigationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding3.homeIndicator.setVisibility(View.INVISIBLE);
        } else if (i == 1) {
            NavigationBinding navigationBinding4 = binding;
            if (navigationBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding4.ibNavSearch.setImageResource(R.drawable.ic_search_inactive);
            NavigationBinding navigationBinding5 = binding;
            if (navigationBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding5.tvSearch.setTextAppearance(R.style.NavTextAppearance);
            NavigationBinding navigationBinding6 = binding;
            if (navigationBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding6.searchIndicator.setVisibility(View.INVISIBLE);
        } else if (i == 2) {
            NavigationBinding navigationBinding7 = binding;
            if (navigationBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding7.ibNavLive.setImageResource(R.drawable.ic_live_inactive);
            NavigationBinding navigationBinding8 = binding;
            if (navigationBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding8.tvLive.setTextAppearance(R.style.NavTextAppearance);
            NavigationBinding navigationBinding9 = binding;
            if (navigationBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding9.liveIndicator.setVisibility(View.INVISIBLE);
        } else if (i == 3) {
            NavigationBinding navigationBinding10 = binding;
            if (navigationBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding10.ibNavLeague.setImageResource(R.drawable.ic_league_inactive);
            NavigationBinding navigationBinding11 = binding;
            if (navigationBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding11.tvLeague.setTextAppearance(R.style.NavTextAppearance);
            NavigationBinding navigationBinding12 = binding;
            if (navigationBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding12.leagueIndicator.setVisibility(View.INVISIBLE);
        } else if (i == 5) {
            NavigationBinding navigationBinding13 = binding;
            if (navigationBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding13.ibNavTicket.setImageResource(R.drawable.ic_ticket_inactive);
            NavigationBinding navigationBinding14 = binding;
            if (navigationBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding14.tvTicket.setTextAppearance(R.style.NavTextAppearance);
            NavigationBinding navigationBinding15 = binding;
            if (navigationBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding15.ticketIndicator.setVisibility(View.INVISIBLE);
        } else if (i == 4) {
            NavigationBinding navigationBinding18 = binding;
            if (navigationBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding18.ibNavAccount.setImageResource(R.drawable.ic_account_inactive);
            // Called after the inactive icon is set so that, if an avatar is stored, Glide's
            // circular image ends up on the button instead of the plain icon.
            loadAvatar();
            NavigationBinding navigationBinding19 = binding;
            if (navigationBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding19.tvAccount.setTextAppearance(R.style.NavTextAppearance);
            NavigationBinding navigationBinding20 = binding;
            if (navigationBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            navigationBinding20.accountIndicator.setVisibility(View.INVISIBLE);
        }

    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged; at
        // the call site T is inferred as an unchecked type, so callers need no throws clause, and
        // the RuntimeException return type lets them write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
