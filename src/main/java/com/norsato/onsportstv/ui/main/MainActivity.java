/*
 * Hosts the main screen: a NavigationFragment in nav_fragment and one content fragment at a time
 * in main_FL. changeFragment puts tab fragments into main_FL without a back stack entry and
 * records currentTab. openBlockFragment pushes block screens onto the back stack, and
 * onBackPressed pops them or toggles the menu. Fragment fields keep the latest instance of each
 * screen, and showMessage, dismissFragments and onNavigationStateChanged act only on those that
 * are non-null and visible. onCreate starts view model jobs, result launchers, observers, an
 * EventBus subscription and a network receiver; onDestroy releases the subscription, the receiver
 * and the static links.
 */
package com.norsato.onsportstv.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import app.binding.FrameBindingBase;
import app.binding.SearchBaseBinding;

import callbacks.ActivityNavigator;
import callback.DialogCallback;
import callbacks.NavigationMenuCallback;
import callbacks.RequireLoginListener;

import app.chanel.LeagueChannelFragment;
import app.chanel.LeagueContentFragment;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.service.NetworkChangeReceiver;
import com.norsato.onsportstv.ui.login.ActivityLogin;
import com.norsato.onsportstv.ui.subscription.ActivityPackages;

import app.util.CommonUtils;

import config.AppConfig;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import coroutinedispatchers.Dispatchers;

import coroutines.BuildersKt;

import dialog.RegisterDialogFragment;

import io.reactivex.disposables.Disposable;

import events.Event2;
import events.EventBus;

import kotlin.jvm.functions.Function0;

import app.events2.ActivityResultCallback;
import app.events2.EventHandler;

import app.home.FragmentSeeAll;
import app.home.HomeContentFragment;

import app.injection.CheckAppUpdateJob;
import app.injection.CheckTokenExpiredJob;
import app.injection.DetermineAdvertisingInfoCoroutine;
import app.injection.EpgStateObserver;
import app.injection.HiltActivityBase;
import app.injection.NavigationVisibilityObserver;
import app.injection.NetworkStatusCallback;
import app.injection.TokenAccessObserver;
import app.injection.VersionUpdateObserver;

import inputcontent.CallbackRouter;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import jvminternal.Reflection;

import kotlin.Lazy;
import kotlincore.Unit;

import lazyinit.LazyKt;

import app.league.FragmentLeagueContent;
import app.league.LeagueFragment;

import lifecyclekt.ViewModelKt;

import listeners.FragmentChangeListener;
import listeners.NavActionListener;

import app.live.LiveFragment;

import app.navigation.NavDestination;
import app.navigation.NavigationFragment;

import profile.ProfileFragment;

import purchase.BuyResultCallback;

import io.reactivex.internal.functions.Functions;

import app.playerui.AppUtils;

import search.SearchFragment;
import search.SearchResultFragment;

import app.home.seeall.ChildThumbVerticalFragment;
import app.home.seeall.ThumbVerticalSeeAllFragment;

import utils.DateTimeUtils;

import app.home2.SeeAllFragment;
import app.home2.ThumbBannerFragment;
import app.home2.ThumbHorizontalSeeAllFragment;

/**
 * The activity is the listener for its fragments: onAttachFragment, openBlockFragment and
 * changeFragment hand this object to fragments or to shared static fields. Navigation, login and
 * dialog events then come back here through the implemented interfaces. Because the same object is
 * stored in several static fields, onDestroy must clear each of them that still points here.
 */
public final class MainActivity extends HiltActivityBase implements NavActionListener, FragmentChangeListener, ActivityNavigator, NavigationMenuCallback, RequireLoginListener, DialogCallback {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the EventBus subscription made in onCreate. onDestroy disposes it first thing, so it
     * has to be assigned by the time the activity is destroyed.
     */
    public Disposable eventDisposable;
    /**
     * Each fragment field holds the most recent instance built for that screen and stays null
     * until first built. homeFragment and navigationFragment are built in onCreate; the others are
     * built in changeFragment or openBlockFragment. A new instance simply replaces the old
     * reference, which is why the broadcast methods test null and isVisible before using one.
     */
    public ThumbBannerFragment horizontalAddBannerFragment;
    public SearchFragment searchFragment;
    public HomeContentFragment homeFragment;
    public NavigationFragment navigationFragment;
    public LeagueFragment leagueFragment;
    public LiveFragment liveFragment;
    public FragmentSeeAll seeAllFragment;
    public LeagueChannelFragment channelFragment;
    public ThumbVerticalSeeAllFragment verticalSeeAllFragment;
    public ThumbHorizontalSeeAllFragment horizontalSeeAllFragment;
    public ProfileFragment profileFragment;
    public SeeAllFragment seeAllFromChildFragment;
    /**
     * Both launchers are assigned in onCreate. openLogin uses resultLoginLauncher, as does
     * changeFragment's login case, and the packages case uses resultBuyLauncher. Each of these
     * throws UninitializedPropertyAccessException if it runs before onCreate has registered the
     * launchers.
     */
    public ActivityResultLauncher<Intent> resultLoginLauncher;
    public ActivityResultLauncher<Intent> resultBuyLauncher;
    /**
     * Set to true by onNegativeClick just before the login screen opens. showMessage always leaves
     * it false at its end, whatever it found.
     */
    public boolean loginPending;
    /**
     * Passed into each new ProfileFragment by changeFragment. This class only reads it, so the
     * fragment gets whatever value the field holds at that moment.
     */
    public boolean loggedIn;
    /**
     * Copied from the launching intent's check_version_app extra, and false when the intent or the
     * extra is missing. When true, onCreate observes the version LiveData with
     * VersionUpdateObserver.
     */
    public boolean checkVersionApp;
    /**
     * Data binding for activity_main, set in onCreate. Its frameLayout is cleared of focus when
     * the search tab opens, and it is asked for focus when the menu opens on the league tab.
     */
    public FrameBindingBase binding;
    /**
     * Registered in onCreate for the connectivity change action and unregistered in onDestroy. The
     * field must keep the same receiver between the two calls, because unregisterReceiver needs
     * the registered object.
     */
    public BroadcastReceiver networkReceiver;
    public int counter;
    /**
     * This class reads the field but never assigns it. It must hold preferences before onCreate's
     * first getSharedPref call, or that call throws.
     */
    public SharedPreferences sharedPref;
    /**
     * Cache used by getCachedView. Only non-null findViewById results are stored, so an id that
     * was not found is looked up again on the next call.
     */
    public Map<Integer, View> viewCache;
    /**
     * The first getValue builds or fetches the MainViewModel. Later calls return the same cached
     * object, so every getViewModel call in this class works on one view model.
     */
    public final Lazy viewModelLazy;
    /**
     * Starts as HOME to match the home fragment placed in onCreate. changeFragment changes it only for
     * tabs that put a fragment in main_FL.
     */
    public NavDestination currentTab;
    public String query;
    /**
     * Lazy holder for the no-network dialog. NoNetworkDialogFactory runs on first getValue, and
     * the value does not change after that, so every getNoNetworkDialog call gets the same dialog.
     */
    public final Lazy noNetworkDialog;

    /**
     * Runs before onCreate. The lazies built here only keep a reference to the activity; the view
     * model store and factory are read later.
     */
    public MainActivity() {
        viewCache = new LinkedHashMap<>();
        DefaultViewModelFactory factory = new DefaultViewModelFactory(this);
        // ViewModelLazy calls ViewModelStoreProvider and DefaultViewModelFactory only when its
        // value is first read. Those calls therefore happen at the first getViewModel call, once
        // the activity can supply its store, and not during construction.
        viewModelLazy = new ViewModelLazy<>(Reflection.a(MainViewModel.class), new ViewModelStoreProvider(this), factory);
        currentTab = NavDestination.HOME;
        query = "";
        noNetworkDialog = LazyKt.e(new NoNetworkDialogFactory());
    }

    /**
     * Every call goes through viewModelLazy, so callers share one view model. The first call fixes
     * which store and factory are used.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelLazy.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException naming sharedPref instead of returning null, so
     * callers in this class never handle a null.
     */
    public final SharedPreferences getSharedPref() {
        SharedPreferences prefs = this.sharedPref;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        return prefs;
    }

    /**
     * A static accessor taking the activity explicitly. The first call makes
     * NoNetworkDialogFactory build the dialog, and repeated calls return that same dialog.
     */
    public static final RegisterDialogFragment getNoNetworkDialog(MainActivity activity) {
        return (RegisterDialogFragment) activity.noNetworkDialog.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent can be null here. In that case checkVersionApp keeps its default of false and
        // the version observer below is skipped.
        Intent intent = getIntent();
        if (intent != null) {
            checkVersionApp = intent.getBooleanExtra("check_version_app", false);
        }

        // ONETIME is written true here and false in onDestroy. Within this class it is therefore
        // true only between those two callbacks.
        SharedPreferences.Editor e = getSharedPref().edit();
        e.putBoolean("ONETIME", true);
        e.apply();
        MainViewModel viewModel = getViewModel();
        // The app update job is started on every creation without a condition. The advertising and
        // token jobs below run only when their stored values call for them.
        BuildersKt.n(ViewModelKt.j(viewModel), null, 0, new CheckAppUpdateJob(viewModel, null), 3, null);
        MainViewModel adViewModel = getViewModel();
        Context appContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
        // A missing key returns the default, so length 0 sends the code into the fetch branch. Any
        // stored id, however short, skips the fetch.
        String advertisingId = adViewModel.sharedPreferences.getString("advertising_id", "");
        // Fetch the advertising id only when none has been stored yet
        if (advertisingId == null || advertisingId.length() == 0) {
            // This job gets Dispatchers.b and the application context captured above, not the
            // activity. It also passes a different trailing flag from the update job.
            BuildersKt.n(ViewModelKt.j(adViewModel), Dispatchers.b, 0, new DetermineAdvertisingInfoCoroutine(appContext, adViewModel, null), 2, null);
        }
        // setContentView must come before any getCachedView call. findViewById returns null until
        // the layout is set, and the cast result is dereferenced at once.
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(this, R.layout.activity_main)");
        this.binding = (FrameBindingBase) viewBinding;
        this.homeFragment = new HomeContentFragment();
        // getId on the found container gives main_FL's id back. activity_main must contain that
        // view, or the getId call fails on null.
        int mainId = ((FrameLayout) getCachedView(R.id.main_FL)).getId();
        HomeContentFragment home = this.homeFragment;
        if (home == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
            throw null;
        }
        // The first home fragment is tagged "HOME". resetHome and changeFragment tag later ones with
        // R.string.home instead.
        replaceFragment(mainId, home, "HOME");
        this.navigationFragment = new NavigationFragment();
        int navId = ((FrameLayout) getCachedView(R.id.nav_fragment)).getId();
        NavigationFragment navigation = this.navigationFragment;
        if (navigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
            throw null;
        }
        String navTag = getString(R.string.nav);
        Intrinsics.checkNotNullExpressionValue(navTag, "getString(R.string.nav)");
        // The navigation fragment lives in its own container. Later replace calls on main_FL never
        // remove it, so navigationFragment stays attached for the activity's life.
        replaceFragment(navId, navigation, navTag);
        // All three registerForActivityResult calls happen during onCreate, before the activity is
        // started, which the Activity Result API requires. Only the login and buy launchers are
        // kept in fields.
        this.resultLoginLauncher = this.registerForActivityResult(new StartActivityForResult(), new CallbackRouter(this, 10));
        this.registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback(this, 8));
        this.resultBuyLauncher = this.registerForActivityResult(new StartActivityForResult(), new BuyResultCallback(this, 8));
        if (this.checkVersionApp) {
            // Version data is observed only when the launch intent asked for a check. The observer
            // is bound to this activity's lifecycle.
            getViewModel().getVersionLiveData().observe(this, new VersionUpdateObserver(this, 0));
        }
        // Runs the showMessage pass once with an empty message. Whatever fragments it finds
        // visible, it ends by leaving loginPending false.
        showMessage("");
        MainViewModel tokenViewModel = getViewModel();
        // String.valueOf turns the read value into text. A missing TOKEN gives the empty default
        // and skips the expiry job; any other value starts CheckTokenExpiredJob with that exact
        // token.
        String token = String.valueOf(tokenViewModel.sharedPreferences.getString("TOKEN", ""));
        if (!Intrinsics.areEqual(token, "")) {
            BuildersKt.n(ViewModelKt.j(tokenViewModel), null, 0, new CheckTokenExpiredJob(tokenViewModel, token, null), 3, null);
        }
        getViewModel().observeToken().observe(this, new TokenAccessObserver(this, 0));
        MainViewModel loginViewModel = getViewModel();
        // loggedInLiveData is reset to FALSE before it is observed. LiveData delivers its current
        // value when an observer becomes active, so NavigationVisibilityObserver first receives
        // FALSE and not a value the view model held from before.
        loginViewModel.loggedInLiveData.setValue(Boolean.FALSE);
        loginViewModel.loggedInLiveData.observe(this, new NavigationVisibilityObserver(this));

        EventBus eventBus = EventBus.INSTANCE;
        // Listens for Event2 events through AppUtils.observeOnMainThread and passes each one to
        // EventHandler. No error handler of its own is given (Functions.ON_ERROR_MISSING), and the
        // Disposable is kept so onDestroy can end the subscription.
        eventDisposable = AppUtils.observeOnMainThread(EventBus.listen(Event2.class)).subscribe(new EventHandler(this, 10), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        NetworkStatusCallback callback = new NetworkStatusCallback(this);
        networkReceiver = new NetworkChangeReceiver(callback);
        // NetworkChangeReceiver wraps a NetworkStatusCallback bound to this activity. It is
        // registered for the connectivity change action and stays registered until onDestroy.
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // The default "null" text makes a missing key and a stored "null" string look the same.
        // Example: on a first launch no deviceId exists, so getString returns "null", the equals
        // test passes, and ANDROID_ID is written. On the next launch the stored id is read and
        // this block is skipped.
        if (String.valueOf(getSharedPref().getString("deviceId", "null")).equals("null")) {
            String uniqueID = Settings.Secure.getString(
                    getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );
            Intrinsics.checkNotNullExpressionValue(uniqueID, "getString(\n             \u2026.ANDROID_ID\n            )");
            SharedPreferences.Editor editor = getSharedPref().edit();
            if (editor != null) {
                editor.putString("deviceId", uniqueID);
                editor.apply();
            }
        }
    }

    /**
     * Builds a BackStackRecord that puts fragment into container under TAG, then commits it.
     * Nothing happens while the fragment manager's state is saved. A container id of 0 throws IllegalArgumentException,
     * but only when that flag is false.
     */
    public final void replaceFragment(int container, Fragment fragment, String TAG) {
        // If the fragment manager has already saved its state, the whole swap is dropped without
        // an error. Callers carry on anyway, for example changeFragment still updates currentTab
        // in that case.
        if (!getSupportFragmentManager().isStateSaved()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (container == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            // replace removes whatever fragments main_FL holds and adds this one under TAG. No
            // back stack entry is added, unlike in openBlockFragment, so the back key cannot
            // return to the previous tab.
            transaction.replace(container, fragment, TAG);
            // commit only schedules the transaction. The fragment attaches later, and
            // onAttachFragment wires its listeners at that point.
            transaction.commit();
        }
    }

    /**
     * Returns the cached view when there is one. Otherwise it calls findViewById and caches the
     * result only if it is non-null. Example: the first call for main_FL finds the view and stores
     * it, and the next call returns it from the map without a lookup.
     */
    public View getCachedView(int viewId) {
        Map<Integer, View> cache = this.viewCache;
        View v = cache.get(viewId);
        if (v == null) {
            v = findViewById(viewId);
            if (v != null) {
                cache.put(viewId, v);
            }
        }
        return v;
    }

    @Override
    public void onDestroy() {
        // The subscription, the receiver and the static links are all released here before
        // super.onDestroy runs.
        eventDisposable.dispose();
        AppConfig.setState("");
        // Pairs with the true written in onCreate.
        getSharedPref().edit().putBoolean("ONETIME", false).apply();
        BroadcastReceiver receiver = this.networkReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNetworkReceiver");
            throw null;
        }
        unregisterReceiver(receiver);
        // Each static link is cleared only if it still points at this activity, so a value already
        // taken over by another object stays in place. These fields are set in onAttachFragment
        // (league and profile), in openBlockFragment type 6 and in changeFragment's profile case.
        if ((Object) CommonUtils.navigationMenuCallback == this) {
            CommonUtils.navigationMenuCallback = null;
        }
        if ((Object) CommonUtils.pendingCallback == this) {
            CommonUtils.pendingCallback = null;
        }
        if ((Object) CommonUtils.navigationChannel == this) {
            CommonUtils.navigationChannel = null;
        }
        if ((Object) CommonUtils.callbackHolder == this) {
            CommonUtils.callbackHolder = null;
        }
        if ((Object) androidx.compose.ui.platform.f_2.e == this) {
            androidx.compose.ui.platform.f_2.e = null;
        }
        if ((Object) androidx.compose.ui.platform.f_2.l == this) {
            androidx.compose.ui.platform.f_2.l = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.e("Tester", "Main restart");
        NavigationFragment navigation = this.navigationFragment;
        if (navigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
            throw null;
        }
        // Runs each time the activity comes back from stopped, so the menu avatar is reloaded
        // after the user returns from another screen, such as login or packages.
        // navigationFragment is set in onCreate, so the unset check passes once onCreate has run.
        navigation.loadAvatar();
    }

    /**
     * Performs the same steps as changeFragment's home case, then also calls resetNavHome on the
     * menu. ResetHomeAction calls it when ProfileFragment invokes that action. A fresh
     * HomeContentFragment replaces main_FL's content each time.
     */
    public final void resetHome() {
        this.homeFragment = new HomeContentFragment();
        int mainId = ((FrameLayout) getCachedView(R.id.main_FL)).getId();
        HomeContentFragment home = this.homeFragment;
        if (home == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
            throw null;
        }
        String tag = getString(R.string.home);
        Intrinsics.checkNotNullExpressionValue(tag, "getString(com.example.shared.R.string.home)");
        replaceFragment(mainId, home, tag);
        NavigationFragment navigation = this.navigationFragment;
        if (navigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
            throw null;
        }
        navigation.resetNavHome();
        // currentTab becomes HOME even if replaceFragment dropped the swap because the state was
        // saved.
        this.currentTab = NavDestination.HOME;
    }

    /**
     * Logs out first, then calls restoreFocus on each visible fragment.
     */
    @Override
    public void logout() {
        // The view model logs out first; dismissFragments then refocuses whatever fragments are
        // still visible.
        getViewModel().logout();
        dismissFragments();
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onCloseClick() {
    }

    @Override
    public void openLogin() {
        // The result of the login screen goes to the CallbackRouter registered in onCreate.
        Intent openLogin = new Intent(this, ActivityLogin.class);
        ActivityResultLauncher<Intent> launcher = this.resultLoginLauncher;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resultLoginLauncher");
            throw null;
        }
        launcher.launch(openLogin, null);
    }

    // Closes the open dialog of each visible fragment and hands over a pending login result
    public final void showMessage(String message) {
        // Each block below follows the same shape. It skips a null or hidden fragment, dismisses
        // that fragment's dialog only if it is showing, and then, if the fragment had asked for
        // login, hands it the message, reloads it and clears the request flag. Clearing the flag
        // means a second call with the same state does not reload again.
        Fragment search = this.searchFragment;
        if (search != null) {
            if (search == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSearch");
                throw null;
            }
            if (search.isVisible()) {
                SearchFragment searchCurrent = this.searchFragment;
                if (searchCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSearch");
                    throw null;
                }
                // checkNotNullParameter throws NullPointerException for a null message. A null
                // therefore fails at the first visible fragment reached, and passes silently if
                // none is visible.
                Intrinsics.checkNotNullParameter(message, "showMessage");
                // The search result screen is created here if the search fragment has none yet,
                // the same lazy step onAttachFragment takes. Either place may be the first to
                // create it.
                if (searchCurrent.fragmentSearchResult == null) {
                    searchCurrent.fragmentSearchResult = new SearchResultFragment();
                }
                SearchResultFragment searchResult = searchCurrent.fragmentSearchResult;
                if (searchResult == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSearchResult");
                    throw null;
                }
                Fragment resultDialog = searchResult.baseDialogFragment;
                if (resultDialog != null && resultDialog.isVisible()) {
                    DialogFragment dialog = searchResult.baseDialogFragment;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseDialogFragment");
                        throw null;
                    }
                    dialog.dismiss();
                }
                // Here the request flag is loginRequested and the message goes into loginMessage
                // before reload.
                if (searchResult.loginRequested) {
                    searchResult.loginMessage = message;
                    searchResult.reload();
                    searchResult.loginRequested = false;
                }
            }
        }

        Fragment home = this.homeFragment;
        if (home != null) {
            if (home == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                throw null;
            }
            if (home.isVisible()) {
                HomeContentFragment homeCurrent = this.homeFragment;
                if (homeCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(message, "showMessage");
                Fragment homeDialog = homeCurrent.getLoginDialog();
                if (homeDialog != null && homeDialog.isVisible()) {
                    DialogFragment dialog = homeCurrent.getLoginDialog();
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseDialogFragment");
                        throw null;
                    }
                    dialog.dismiss();
                }
                // The home fragment uses isLoading as its request flag and takes the message
                // through reloadWithMessage, not a field.
                if (homeCurrent.isLoading) {
                    homeCurrent.reloadWithMessage(message);
                    homeCurrent.isLoading = false;
                }
            }
        }

        Fragment banner = this.horizontalAddBannerFragment;
        if (banner != null) {
            if (banner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalAddBanner");
                throw null;
            }
            if (banner.isVisible()) {
                ThumbBannerFragment bannerCurrent = this.horizontalAddBannerFragment;
                if (bannerCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalAddBanner");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(message, "mess");
                // The banner screen delegates to its childBanner, an
                // app.home2.HomeContentFragment, which is a different class from the home tab's
                // HomeContentFragment. A visible banner without a child throws here.
                app.home2.HomeContentFragment bannerChild = bannerCurrent.childBanner;
                if (bannerChild == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("childThumbHorizontalAddBanner");
                    throw null;
                }
                Fragment childDialog = bannerChild.dialogFactory;
                if (childDialog != null && childDialog.isVisible()) {
                    DialogFragment dialog = bannerChild.dialogFactory;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseDialogFragment");
                        throw null;
                    }
                    dialog.dismiss();
                }
                if (bannerChild.isLoading) {
                    bannerChild.reloadWithMessage(message);
                    bannerChild.isLoading = false;
                }
            }
        }

        Fragment live = this.liveFragment;
        if (live != null) {
            if (live == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentLive");
                throw null;
            }
            if (live.isVisible()) {
                LiveFragment liveCurrent = this.liveFragment;
                if (liveCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentLive");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(message, "showMessage");
                Fragment liveDialog = liveCurrent.baseDialogFragment;
                if (liveDialog != null && liveDialog.isVisible()) {
                    DialogFragment dialog = liveCurrent.baseDialogFragment;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseDialogFragment");
                        throw null;
                    }
                    dialog.dismiss();
                }
                if (liveCurrent.loginRequested) {
                    liveCurrent.loginMessage = message;
                    liveCurrent.reload();
                    liveCurrent.loginRequested = false;
                }
            }
        }

        Fragment league = this.leagueFragment;
        if (league != null) {
            if (league == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentLeague");
                throw null;
            }
            if (league.isVisible()) {
                LeagueFragment leagueCurrent = this.leagueFragment;
                if (leagueCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentLeague");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(message, "showMessage");
                // The league tab's content is read from CommonUtils.currentLeagueFragment and
                // cast. A null there throws, and a fragment of another class fails the cast.
                FragmentLeagueContent leagueContent = (FragmentLeagueContent) CommonUtils.currentLeagueFragment;
                if (leagueContent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentFragment");
                    throw null;
                }
                Fragment leagueDialog = leagueContent.baseDialogFragment;
                if (leagueDialog != null && leagueDialog.isVisible()) {
                    DialogFragment dialog = leagueContent.baseDialogFragment;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseDialogFragment");
                        throw null;
                    }
                    dialog.dismiss();
                }
                if (leagueContent.loginRequested) {
                    leagueContent.loginMessage = message;
                    leagueContent.reload();
                    leagueContent.loginRequested = false;
                }
            }
        }

        Fragment seeAll = this.seeAllFragment;
        if (seeAll != null) {
            if (seeAll == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAll");
                throw null;
            }
            if (seeAll.isVisible()) {
                FragmentSeeAll seeAllCurrent = this.seeAllFragment;
                if (seeAllCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAll");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(message, "showMessage");
                Fragment seeAllDialog = seeAllCurrent.dialog;
                if (seeAllDialog != null && seeAllDialog.isVisible()) {
                    DialogFragment dialog = seeAllCurrent.dialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseDialogFragment");
                        throw null;
                    }
                    dialog.dismiss();
                }
                if (seeAllCurrent.loginRequested) {
                    // The see-all screen stores the message in pendingKey before reloading.
                    seeAllCurrent.pendingKey = message;
                    seeAllCurrent.reload();
                    seeAllCurrent.loginRequested = false;
                }
            }
        }

        Fragment vertical = this.verticalSeeAllFragment;
        if (vertical != null) {
            if (vertical == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerThumbVerticalSeeAllFragment");
                throw null;
            }
            if (vertical.isVisible()) {
                ThumbVerticalSeeAllFragment verticalCurrent = this.verticalSeeAllFragment;
                if (verticalCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbVerticalSeeAllFragment");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(message, "mess");
                // The vertical see-all screen delegates to childThumbVerticalSeeAll, which must
                // exist whenever the container is visible; its dialog field is loginDialog.
                ChildThumbVerticalFragment verticalChild = verticalCurrent.childThumbVerticalSeeAll;
                if (verticalChild == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("childThumbVerticalSeeAll");
                    throw null;
                }
                Fragment childDialog = verticalChild.loginDialog;
                if (childDialog != null && childDialog.isVisible()) {
                    DialogFragment dialog = verticalChild.loginDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseDialogFragment");
                        throw null;
                    }
                    dialog.dismiss();
                }
                if (verticalChild.loginRequested) {
                    verticalChild.pendingMessage = message;
                    verticalChild.reload();
                    verticalChild.loginRequested = false;
                }
            }
        }

        Fragment fromChild = this.seeAllFromChildFragment;
        if (fromChild != null) {
            if (fromChild == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAllfromChild");
                throw null;
            }
            if (fromChild.isVisible()) {
                SeeAllFragment fragmentChild = this.seeAllFromChildFragment;
                if (fragmentChild == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAllfromChild");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(message, "showMessage");
                Fragment childDialog = fragmentChild.loginDialog;
                if (childDialog != null && childDialog.isVisible()) {
                    DialogFragment dialog = fragmentChild.loginDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseDialogFragment");
                        throw null;
                    }
                    dialog.dismiss();
                }
                if (fragmentChild.loginRequested) {
                    // This screen keeps the message in selectedEventKey.
                    fragmentChild.selectedEventKey = message;
                    fragmentChild.reload();
                    fragmentChild.loginRequested = false;
                }
            }
        }

        Fragment channel = this.channelFragment;
        if (channel != null) {
            if (channel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentChanel");
                throw null;
            }
            if (channel.isVisible()) {
                LeagueChannelFragment channelCurrent = this.channelFragment;
                if (channelCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentChanel");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(message, "showMessage");
                // As with the league tab, the channel screen's content comes from a shared
                // CommonUtils field and must be a LeagueContentFragment.
                LeagueContentFragment channelContent = (LeagueContentFragment) CommonUtils.currentChannelFragment;
                if (channelContent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentFragment");
                    throw null;
                }
                Fragment channelDialog = channelContent.baseDialogFragment;
                if (channelDialog != null && channelDialog.isVisible()) {
                    DialogFragment dialog = channelContent.baseDialogFragment;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseDialogFragment");
                        throw null;
                    }
                    dialog.dismiss();
                }
                if (channelContent.loginRequested) {
                    channelContent.loginMessage = message;
                    channelContent.reload();
                    channelContent.loginRequested = false;
                }
            }
        }

        // The flag set by onNegativeClick is cleared whether or not any fragment used the message.
        if (this.loginPending) {
            this.loginPending = false;
        }
    }

    @Override
    public void onNegativeClick() {
        // The flag is set before openLogin, so it is already true when the login result can come
        // back.
        this.loginPending = true;
        openLogin();
    }

    @Override
    public void onPositiveClick() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void changeFragment(NavDestination navDestination) {
        NavDestination selected;
        // The cases go by ordinal, and both this switch and the one in onNavigationStateChanged
        // depend on the declaration order of NavDestination. Cases 0 to 4 show HOME, SEARCH, LIVE,
        // LEAGUE and ACCOUNT. Case 5 opens packages, case 6 opens login, and any other value does
        // nothing. Reordering the enum would send tabs to the wrong screens.
        switch (navDestination.ordinal()) {
            case 0: {
                // A new HomeContentFragment is made on every selection, even when home is already
                // showing, so the previous instance is dropped.
                this.homeFragment = new HomeContentFragment();
                int mainId = ((FrameLayout) getCachedView(R.id.main_FL)).getId();
                HomeContentFragment home = this.homeFragment;
                if (home == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                    throw null;
                }
                String tag = getString(R.string.home);
                Intrinsics.checkNotNullExpressionValue(tag, "getString(com.example.shared.R.string.home)");
                replaceFragment(mainId, home, tag);
                selected = NavDestination.HOME;
                break;
            }
            case 1: {
                // The search case sets currentTab itself and returns early. It then clears focus
                // from frameLayout and runs dismissFragments. The swap is only scheduled at that
                // point, so dismissFragments works on whatever was visible before it.
                this.searchFragment = new SearchFragment();
                int mainId = ((FrameLayout) getCachedView(R.id.main_FL)).getId();
                SearchFragment search = this.searchFragment;
                if (search == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSearch");
                    throw null;
                }
                String tag = getString(R.string.search);
                Intrinsics.checkNotNullExpressionValue(tag, "getString(com.example.shared.R.string.search)");
                replaceFragment(mainId, search, tag);
                this.currentTab = NavDestination.SEARCH;
                FrameBindingBase frameBinding = this.binding;
                if (frameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                frameBinding.frameLayout.clearFocus();
                dismissFragments();
                return;
            }
            case 2: {
                this.liveFragment = new LiveFragment();
                int mainId = ((FrameLayout) getCachedView(R.id.main_FL)).getId();
                LiveFragment live = this.liveFragment;
                if (live == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentLive");
                    throw null;
                }
                String tag = getString(R.string.live);
                Intrinsics.checkNotNullExpressionValue(tag, "getString(R.string.live)");
                replaceFragment(mainId, live, tag);
                selected = NavDestination.LIVE;
                break;
            }
            case 3: {
                this.leagueFragment = new LeagueFragment();
                int mainId = ((FrameLayout) getCachedView(R.id.main_FL)).getId();
                LeagueFragment league = this.leagueFragment;
                if (league == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentLeague");
                    throw null;
                }
                // The league tab is tagged with R.string.highlights. Any lookup by tag for this
                // screen has to use that string.
                String tag = getString(R.string.highlights);
                Intrinsics.checkNotNullExpressionValue(tag, "getString(R.string.highlights)");
                replaceFragment(mainId, league, tag);
                selected = NavDestination.LEAGUE;
                break;
            }
            case 4: {
                // Each new ProfileFragment receives loggedIn as it is now and a ResetHomeAction.
                // AppConfig.selectedIndex is reset to 0, and f_2.l points at this activity until
                // onDestroy clears it.
                this.profileFragment = new ProfileFragment(this.loggedIn, new ResetHomeAction());
                AppConfig.selectedIndex = 0;
                androidx.compose.ui.platform.f_2.l = this;
                int mainId = ((FrameLayout) getCachedView(R.id.main_FL)).getId();
                ProfileFragment profile = this.profileFragment;
                if (profile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentProfile");
                    throw null;
                }
                // Profile is the only tab tagged with a literal instead of a string resource.
                replaceFragment(mainId, profile, "Profile");
                selected = NavDestination.ACCOUNT;
                break;
            }
            case 5: {
                // Sets result code 100 on this activity and opens ActivityPackages through
                // resultBuyLauncher. The early return leaves currentTab on the tab that was
                // showing before.
                setResult(100);
                Intent intent = new Intent(this, ActivityPackages.class);
                ActivityResultLauncher<Intent> launcher = this.resultBuyLauncher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultBuy");
                    throw null;
                }
                launcher.launch(intent, null);
                return;
            }
            case 6: {
                Intent intent = new Intent(this, ActivityLogin.class);
                ActivityResultLauncher<Intent> launcher = this.resultLoginLauncher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resultLoginLauncher");
                    throw null;
                }
                launcher.launch(intent, null);
                // AppConfig.loginFromMenu is set only on this path, after the launch call. The
                // login launched from openLogin does not set it.
                AppConfig.loginFromMenu = true;
                return;
            }
            default:
                return;
        }
        // Reached only by the home, live, league and profile cases. The field is assigned after
        // the swap was requested, so it matches the fragment field that case has just filled.
        this.currentTab = selected;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events (action 0, ACTION_DOWN) are examined. Key-up events and a null
        // event go straight to the superclass.
        if (event != null && event.getAction() == 0) {
            switch (keyCode) {
                // Key codes 7 to 16 are KEYCODE_0 to KEYCODE_9.
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16: {
                    // Digit keys are appended to the search text while its input is shown
                    Fragment search = this.searchFragment;
                    if (search != null) {
                        if (search == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentSearch");
                            throw null;
                        }
                        if (search.isVisible()) {
                            SearchFragment searchCurrent = this.searchFragment;
                            if (searchCurrent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentSearch");
                                throw null;
                            }
                            // Subtracting 7 gives the digit itself. For example, KEYCODE_5 is 12,
                            // and 12 minus 7 gives 5.
                            int digit = keyCode - 7;
                            Fragment input = searchCurrent.fragmentTextKeyBoard;
                            if (input != null && input.isVisible()) {
                                SearchBaseBinding searchBinding = searchCurrent.binding;
                                if (searchBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                EditText searchInput = searchBinding.searchInput;
                                DateTimeUtils.Companion companion = DateTimeUtils.Companion;
                                StringBuilder builder = new StringBuilder();
                                SearchBaseBinding currentBinding = searchCurrent.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The current text plus the digit is passed through
                                // formatSearchText and written back. For example, with "12" in the
                                // box, pressing key 12 builds "125" before formatting.
                                searchInput.setText(companion.formatSearchText(builder.append((Object) currentBinding.searchInput.getText()).append(digit).toString()));
                            }
                        }
                    }
                    // Digit keys are consumed here even when no search input is showing, so they
                    // never reach super.onKeyDown.
                    return true;
                }
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Wires this activity into each fragment as it attaches. Instances created by changeFragment or
     * resetHome get their listeners this way without extra calls.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (fragment instanceof SearchFragment) {
            SearchFragment search = (SearchFragment) fragment;
            // The search fragment gets the menu callback. Its result screen is created if needed
            // and gets the login listener, the same object showMessage later works through.
            search.navigationMenuCallback = this;
            if (search.fragmentSearchResult == null) {
                search.fragmentSearchResult = new SearchResultFragment();
            }
            SearchResultFragment searchResult = search.fragmentSearchResult;
            if (searchResult == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSearchResult");
                throw null;
            }
            searchResult.requireLoginListener = this;
        } else if (fragment instanceof HomeContentFragment) {
            HomeContentFragment home = (HomeContentFragment) fragment;
            home.requireLoginListener = this;
            home.navigationMenuCallback = this;
        } else if (fragment instanceof app.home2.HomeContentFragment) {
            app.home2.HomeContentFragment bannerChild = (app.home2.HomeContentFragment) fragment;
            bannerChild.requireLoginListener = this;
            bannerChild.callback = this;
        } else if (fragment instanceof LiveFragment) {
            LiveFragment live = (LiveFragment) fragment;
            live.navigationMenuCallback = this;
            live.requireLoginListener = this;
        } else if (fragment instanceof LeagueFragment) {
            LeagueFragment league = (LeagueFragment) fragment;
            // For LeagueFragment nothing is set on the fragment itself. The activity goes into two
            // CommonUtils static fields, which onDestroy clears if they still point here.
            CommonUtils.navigationMenuCallback = this;
            CommonUtils.pendingCallback = this;
        } else if (fragment instanceof ProfileFragment) {
            ProfileFragment profile = (ProfileFragment) fragment;
            // The profile screen is linked through the static f_2.e, cleared in onDestroy if it
            // still points here.
            androidx.compose.ui.platform.f_2.e = this;
        } else if (fragment instanceof NavigationFragment) {
            NavigationFragment navigation = (NavigationFragment) fragment;
            navigation.fragmentChangeListener = this;
            navigation.navigationStateListener = this;
            // Each NavigationFragment attach adds an EpgStateObserver on observeToken() bound to
            // this activity's lifecycle, in addition to the TokenAccessObserver added in onCreate.
            getViewModel().observeToken().observe(this, new EpgStateObserver(this, 0));
        }
    }

    @Override
    public boolean isNavigationOpen() {
        // Returns false while navigationFragment is null instead of throwing.
        NavigationFragment navigation = this.navigationFragment;
        if (navigation != null) {
            if (navigation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                throw null;
            }
            return navigation.isNavOpen;
        }
        return false;
    }

    @Override
    public void setNavigationOpen(boolean isOpen) {
        try {
            if (isOpen) {
                // On the league tab, frameLayout is asked for focus before the menu opens.
                if (this.currentTab == NavDestination.LEAGUE) {
                    FrameBindingBase frameBinding = this.binding;
                    if (frameBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    frameBinding.frameLayout.requestFocus();
                }
                NavigationFragment navigation = this.navigationFragment;
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                    throw null;
                }
                navigation.openNav();
            } else {
                NavigationFragment navigation = this.navigationFragment;
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                    throw null;
                }
                // Closing only calls updateSelectedTab. The menu fragment decides what closing
                // looks like.
                navigation.updateSelectedTab();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onNavigationStateChanged() {
        // changeFragment assigns a tab's fragment field before it sets currentTab, and onCreate
        // sets homeFragment for the initial HOME. The field matching currentTab is therefore set
        // whenever this switch runs.
        switch (this.currentTab.ordinal()) {
            case 0: {
                HomeContentFragment home = this.homeFragment;
                if (home == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                    throw null;
                }
                home.restoreFocus();
                break;
            }
            case 1: {
                SearchFragment search = this.searchFragment;
                if (search == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSearch");
                    throw null;
                }
                search.restoreFocus();
                break;
            }
            case 2: {
                LiveFragment live = this.liveFragment;
                if (live == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentLive");
                    throw null;
                }
                live.restoreFocus();
                break;
            }
            case 3: {
                LeagueFragment league = this.leagueFragment;
                if (league == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentLeague");
                    throw null;
                }
                league.restoreFocus();
                break;
            }
            case 4: {
                ProfileFragment profile = this.profileFragment;
                if (profile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentProfile");
                    throw null;
                }
                profile.restoreFocus();
                break;
            }
            default:
                break;
        }

        // After the tab's own fragment, each visible block screen also gets restoreFocus, in the
        // order see-all, horizontal, vertical, banner, from-child, channel. Here, unlike
        // dismissFragments, profile is reached only through the tab switch.
        Fragment seeAll = this.seeAllFragment;
        if (seeAll != null && seeAll.isVisible()) {
            FragmentSeeAll seeAllCurrent = this.seeAllFragment;
            if (seeAllCurrent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAll");
                throw null;
            }
            seeAllCurrent.restoreFocus();
        }

        Fragment horizontal = this.horizontalSeeAllFragment;
        if (horizontal != null && horizontal.isVisible()) {
            ThumbHorizontalSeeAllFragment horizontalCurrent = this.horizontalSeeAllFragment;
            if (horizontalCurrent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalSeeAll");
                throw null;
            }
            horizontalCurrent.restoreFocus();
        }

        Fragment vertical = this.verticalSeeAllFragment;
        if (vertical != null && vertical.isVisible()) {
            ThumbVerticalSeeAllFragment verticalCurrent = this.verticalSeeAllFragment;
            if (verticalCurrent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerThumbVerticalSeeAllFragment");
                throw null;
            }
            verticalCurrent.restoreFocus();
        }

        Fragment banner = this.horizontalAddBannerFragment;
        if (banner != null && banner.isVisible()) {
            ThumbBannerFragment bannerCurrent = this.horizontalAddBannerFragment;
            if (bannerCurrent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalAddBanner");
                throw null;
            }
            bannerCurrent.restoreFocus();
        }

        Fragment fromChild = this.seeAllFromChildFragment;
        if (fromChild != null && fromChild.isVisible()) {
            SeeAllFragment fromChildCurrent = this.seeAllFromChildFragment;
            if (fromChildCurrent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAllfromChild");
                throw null;
            }
            fromChildCurrent.restoreFocus();
        }

        Fragment channel = this.channelFragment;
        if (channel != null && channel.isVisible()) {
            LeagueChannelFragment channelCurrent = this.channelFragment;
            if (channelCurrent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentChanel");
                throw null;
            }
            channelCurrent.restoreFocus();
        }
    }

    /**
     * Calls restoreFocus on each visible fragment. homeFragment must be non-null;
     * the other fields are skipped when null. onCreate guarantees homeFragment is set.
     */
    public final void dismissFragments() {
        // homeFragment must be set, which onCreate ensures. Every other field is skipped while
        // null.
        Fragment home = this.homeFragment;
        if (home == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
            throw null;
        }
        if (home.isVisible()) {
            HomeContentFragment homeCurrent = this.homeFragment;
            if (homeCurrent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                throw null;
            }
            homeCurrent.restoreFocus();
        }

        Fragment search = this.searchFragment;
        if (search != null) {
            if (search == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSearch");
                throw null;
            }
            if (search.isVisible()) {
                SearchFragment searchCurrent = this.searchFragment;
                if (searchCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSearch");
                    throw null;
                }
                searchCurrent.restoreFocus();
            }
        }

        Fragment live = this.liveFragment;
        if (live != null) {
            if (live == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentLive");
                throw null;
            }
            if (live.isVisible()) {
                LiveFragment liveCurrent = this.liveFragment;
                if (liveCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentLive");
                    throw null;
                }
                liveCurrent.restoreFocus();
            }
        }

        Fragment league = this.leagueFragment;
        if (league != null) {
            if (league == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentLeague");
                throw null;
            }
            if (league.isVisible()) {
                LeagueFragment leagueCurrent = this.leagueFragment;
                if (leagueCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentLeague");
                    throw null;
                }
                leagueCurrent.restoreFocus();
            }
        }

        Fragment seeAll = this.seeAllFragment;
        if (seeAll != null) {
            if (seeAll == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAll");
                throw null;
            }
            if (seeAll.isVisible()) {
                FragmentSeeAll seeAllCurrent = this.seeAllFragment;
                if (seeAllCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAll");
                    throw null;
                }
                seeAllCurrent.restoreFocus();
            }
        }

        Fragment horizontal = this.horizontalSeeAllFragment;
        if (horizontal != null) {
            if (horizontal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalSeeAll");
                throw null;
            }
            if (horizontal.isVisible()) {
                ThumbHorizontalSeeAllFragment horizontalCurrent = this.horizontalSeeAllFragment;
                if (horizontalCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalSeeAll");
                    throw null;
                }
                horizontalCurrent.restoreFocus();
            }
        }

        Fragment banner = this.horizontalAddBannerFragment;
        if (banner != null) {
            if (banner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalAddBanner");
                throw null;
            }
            if (banner.isVisible()) {
                ThumbBannerFragment bannerCurrent = this.horizontalAddBannerFragment;
                if (bannerCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalAddBanner");
                    throw null;
                }
                bannerCurrent.restoreFocus();
            }
        }

        Fragment vertical = this.verticalSeeAllFragment;
        if (vertical != null) {
            if (vertical == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerThumbVerticalSeeAllFragment");
                throw null;
            }
            if (vertical.isVisible()) {
                ThumbVerticalSeeAllFragment verticalCurrent = this.verticalSeeAllFragment;
                if (verticalCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbVerticalSeeAllFragment");
                    throw null;
                }
                verticalCurrent.restoreFocus();
            }
        }

        Fragment fromChild = this.seeAllFromChildFragment;
        if (fromChild != null) {
            if (fromChild == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAllfromChild");
                throw null;
            }
            if (fromChild.isVisible()) {
                SeeAllFragment fromChildCurrent = this.seeAllFromChildFragment;
                if (fromChildCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAllfromChild");
                    throw null;
                }
                fromChildCurrent.restoreFocus();
            }
        }

        Fragment channel = this.channelFragment;
        if (channel != null) {
            if (channel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentChanel");
                throw null;
            }
            if (channel.isVisible()) {
                LeagueChannelFragment channelCurrent = this.channelFragment;
                if (channelCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentChanel");
                    throw null;
                }
                channelCurrent.restoreFocus();
            }
        }

        // Profile is included here, so logout and the search tab also refocus a visible profile
        // screen.
        Fragment profile = this.profileFragment;
        if (profile != null) {
            if (profile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentProfile");
                throw null;
            }
            if (profile.isVisible()) {
                ProfileFragment profileCurrent = this.profileFragment;
                if (profileCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentProfile");
                    throw null;
                }
                profileCurrent.restoreFocus();
            }
        }
    }

    @Override
    public void openBlockFragment(String blockName, String blockId, int type, String id, String url) {
        // A null argument throws NullPointerException before anything happens, even for types that
        // ignore that argument.
        Intrinsics.checkNotNullParameter(blockName, "blockName");
        Intrinsics.checkNotNullParameter(blockId, "blockId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        // Types map to screens: 1 see-all, 2 horizontal see-all, 3 vertical see-all, 4 banner, 5
        // see-all from child, 6 channel. Any other type does nothing and adds no back stack entry.
        switch (type) {
            case 1: {
                this.seeAllFragment = new FragmentSeeAll(blockName, blockId);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                FragmentSeeAll seeAll = this.seeAllFragment;
                if (seeAll == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAll");
                    throw null;
                }
                // Unlike replaceFragment, there is no isStateSaved check and no tag. commit after
                // the state is saved throws IllegalStateException, so this must run while the
                // activity is active. The unnamed back stack entry lets popBackStackImmediate in
                // onBackPressed bring back what main_FL held before.
                transaction.replace(R.id.main_FL, seeAll);
                transaction.addToBackStack(null);
                transaction.commit();
                FragmentSeeAll seeAllFocus = this.seeAllFragment;
                if (seeAllFocus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAll");
                    throw null;
                }
                // restoreFocus is called right after commit, while the transaction is still only
                // scheduled.
                seeAllFocus.restoreFocus();
                FragmentSeeAll seeAllNavigation = this.seeAllFragment;
                if (seeAllNavigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAll");
                    throw null;
                }
                seeAllNavigation.navigationMenuCallback = this;
                FragmentSeeAll seeAllLogin = this.seeAllFragment;
                if (seeAllLogin == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAll");
                    throw null;
                }
                // Types 1 and 5 set both the menu callback and the login listener on the new
                // fragment. Types 2, 3 and 4 set only a menu callback here.
                seeAllLogin.iRequireLogin = this;
                break;
            }
            case 2: {
                // Types 2 and 3 pass blockId before blockName, the reverse of types 1, 5 and 6.
                // They also hand this activity to the constructor.
                this.horizontalSeeAllFragment = new ThumbHorizontalSeeAllFragment(blockId, blockName, this);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ThumbHorizontalSeeAllFragment horizontal = this.horizontalSeeAllFragment;
                if (horizontal == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalSeeAll");
                    throw null;
                }
                transaction.replace(R.id.main_FL, horizontal);
                transaction.addToBackStack(null);
                transaction.commit();
                ThumbHorizontalSeeAllFragment horizontalFocus = this.horizontalSeeAllFragment;
                if (horizontalFocus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalSeeAll");
                    throw null;
                }
                horizontalFocus.restoreFocus();
                ThumbHorizontalSeeAllFragment horizontalNavigation = this.horizontalSeeAllFragment;
                if (horizontalNavigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalSeeAll");
                    throw null;
                }
                horizontalNavigation.navigationCallback = this;
                break;
            }
            case 3: {
                this.verticalSeeAllFragment = new ThumbVerticalSeeAllFragment(blockId, blockName, this);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ThumbVerticalSeeAllFragment vertical = this.verticalSeeAllFragment;
                if (vertical == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbVerticalSeeAllFragment");
                    throw null;
                }
                transaction.replace(R.id.main_FL, vertical);
                transaction.addToBackStack(null);
                transaction.commit();
                ThumbVerticalSeeAllFragment verticalFocus = this.verticalSeeAllFragment;
                if (verticalFocus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbVerticalSeeAllFragment");
                    throw null;
                }
                verticalFocus.restoreFocus();
                ThumbVerticalSeeAllFragment verticalNavigation = this.verticalSeeAllFragment;
                if (verticalNavigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbVerticalSeeAllFragment");
                    throw null;
                }
                verticalNavigation.navigationMenuCallback = this;
                break;
            }
            case 4: {
                // Type 4 builds the banner from id and url. blockName and blockId only go through
                // the null checks.
                this.horizontalAddBannerFragment = new ThumbBannerFragment(id, url, this);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ThumbBannerFragment banner = this.horizontalAddBannerFragment;
                if (banner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalAddBanner");
                    throw null;
                }
                transaction.replace(R.id.main_FL, banner);
                transaction.addToBackStack(null);
                transaction.commit();
                ThumbBannerFragment bannerNavigation = this.horizontalAddBannerFragment;
                if (bannerNavigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalAddBanner");
                    throw null;
                }
                bannerNavigation.navigationMenuCallback = this;
                break;
            }
            case 5: {
                this.seeAllFromChildFragment = new SeeAllFragment(blockName, blockId);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                SeeAllFragment fromChild = this.seeAllFromChildFragment;
                if (fromChild == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAllfromChild");
                    throw null;
                }
                transaction.replace(R.id.main_FL, fromChild);
                transaction.addToBackStack(null);
                transaction.commit();
                SeeAllFragment fromChildFocus = this.seeAllFromChildFragment;
                if (fromChildFocus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAllfromChild");
                    throw null;
                }
                fromChildFocus.restoreFocus();
                SeeAllFragment fromChildNavigation = this.seeAllFromChildFragment;
                if (fromChildNavigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAllfromChild");
                    throw null;
                }
                fromChildNavigation.navigationMenuCallback = this;
                SeeAllFragment fromChildLogin = this.seeAllFromChildFragment;
                if (fromChildLogin == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAllfromChild");
                    throw null;
                }
                fromChildLogin.iRequireLogin = this;
                break;
            }
            case 6: {
                this.channelFragment = new LeagueChannelFragment(blockName, blockId);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                LeagueChannelFragment channel = this.channelFragment;
                if (channel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentChanel");
                    throw null;
                }
                transaction.replace(R.id.main_FL, channel);
                transaction.addToBackStack(null);
                transaction.commit();
                LeagueChannelFragment channelFocus = this.channelFragment;
                if (channelFocus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentChanel");
                    throw null;
                }
                channelFocus.restoreFocus();
                LeagueChannelFragment channelNavigation = this.channelFragment;
                if (channelNavigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentChanel");
                    throw null;
                }
                // Type 6 links the activity through the CommonUtils static fields
                // navigationChannel and callbackHolder rather than fields on the channel fragment.
                // onDestroy clears both if they still point here.
                CommonUtils.navigationChannel = this;
                LeagueChannelFragment channelLogin = this.channelFragment;
                if (channelLogin == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentChanel");
                    throw null;
                }
                CommonUtils.callbackHolder = this;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Block screens are checked in a fixed order: see-all, channel, see-all from child, vertical,
     * horizontal, banner. The first one that is visible handles the press. If the menu is closed, it
     * pops the back stack and restores focus underneath. If the menu is open, it closes the menu and
     * keeps focus on the block screen. With no block screen showing, the first press opens the
     * menu and the next one asks whether to exit.
     */
    @Override
    public void onBackPressed() {
        Fragment seeAll = this.seeAllFragment;
        HomeContentFragment home;
        if (seeAll != null) {
            if (seeAll == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAll");
                throw null;
            }
            if (seeAll.isVisible()) {
                NavigationFragment navigation = this.navigationFragment;
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                    throw null;
                }
                if (!navigation.isNavOpen) {
                    // popBackStackImmediate runs the pop at once. After it, homeFragment gets
                    // restoreFocus, whichever screen the pop brought back.
                    getSupportFragmentManager().popBackStackImmediate();
                    home = this.homeFragment;
                    if (home == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                        throw null;
                    }
                    home.restoreFocus();
                    return;
                }
                // With the menu open, the press only closes the menu through
                // setNavigationOpen(false). The block screen stays on the back stack and gets
                // focus back.
                setNavigationOpen(false);
                FragmentSeeAll seeAllCurrent = this.seeAllFragment;
                if (seeAllCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAll");
                    throw null;
                }
                seeAllCurrent.restoreFocus();
                return;
            }
        }

        Fragment channel = this.channelFragment;
        if (channel != null) {
            if (channel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentChanel");
                throw null;
            }
            if (channel.isVisible()) {
                NavigationFragment navigation = this.navigationFragment;
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                    throw null;
                }
                if (!navigation.isNavOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    home = this.homeFragment;
                    if (home == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                        throw null;
                    }
                    home.restoreFocus();
                    return;
                }
                setNavigationOpen(false);
                LeagueChannelFragment channelCurrent = this.channelFragment;
                if (channelCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentChanel");
                    throw null;
                }
                channelCurrent.restoreFocus();
                return;
            }
        }

        Fragment fromChild = this.seeAllFromChildFragment;
        ThumbBannerFragment banner;
        if (fromChild != null) {
            if (fromChild == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAllfromChild");
                throw null;
            }
            if (fromChild.isVisible()) {
                NavigationFragment navigation = this.navigationFragment;
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                    throw null;
                }
                if (!navigation.isNavOpen) {
                    // A from-child screen pops and then focuses the banner screen instead of home.
                    // Example: banner (type 4), then from-child (type 5), then back with the menu
                    // closed pops to the banner and refocuses it. horizontalAddBannerFragment must
                    // be set here, or the press throws after the pop.
                    getSupportFragmentManager().popBackStackImmediate();
                    banner = this.horizontalAddBannerFragment;
                    if (banner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalAddBanner");
                        throw null;
                    }
                    banner.restoreFocus();
                    return;
                }
                setNavigationOpen(false);
                SeeAllFragment fromChildCurrent = this.seeAllFromChildFragment;
                if (fromChildCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSeeAllfromChild");
                    throw null;
                }
                fromChildCurrent.restoreFocus();
                return;
            }
        }

        Fragment vertical = this.verticalSeeAllFragment;
        if (vertical != null) {
            if (vertical == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerThumbVerticalSeeAllFragment");
                throw null;
            }
            if (vertical.isVisible()) {
                NavigationFragment navigation = this.navigationFragment;
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                    throw null;
                }
                if (!navigation.isNavOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    home = this.homeFragment;
                    if (home == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                        throw null;
                    }
                    home.restoreFocus();
                    return;
                }
                setNavigationOpen(false);
                ThumbVerticalSeeAllFragment verticalCurrent = this.verticalSeeAllFragment;
                if (verticalCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbVerticalSeeAllFragment");
                    throw null;
                }
                verticalCurrent.restoreFocus();
                return;
            }
        }

        Fragment horizontal = this.horizontalSeeAllFragment;
        if (horizontal != null) {
            if (horizontal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalSeeAll");
                throw null;
            }
            if (horizontal.isVisible()) {
                NavigationFragment navigation = this.navigationFragment;
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                    throw null;
                }
                if (!navigation.isNavOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    home = this.homeFragment;
                    if (home == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                        throw null;
                    }
                    home.restoreFocus();
                    return;
                }
                setNavigationOpen(false);
                ThumbHorizontalSeeAllFragment horizontalCurrent = this.horizontalSeeAllFragment;
                if (horizontalCurrent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalSeeAll");
                    throw null;
                }
                horizontalCurrent.restoreFocus();
                return;
            }
        }

        Fragment bannerFragment = this.horizontalAddBannerFragment;
        if (bannerFragment != null) {
            if (bannerFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalAddBanner");
                throw null;
            }
            if (bannerFragment.isVisible()) {
                NavigationFragment navigation = this.navigationFragment;
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
                    throw null;
                }
                if (!navigation.isNavOpen) {
                    getSupportFragmentManager().popBackStackImmediate();
                    home = this.homeFragment;
                    if (home == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                        throw null;
                    }
                    home.restoreFocus();
                    return;
                }
                setNavigationOpen(false);
                banner = this.horizontalAddBannerFragment;
                if (banner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("containerThumbHorizontalAddBanner");
                    throw null;
                }
                banner.restoreFocus();
                return;
            }
        }

        // No block screen is visible, so the menu state alone decides. Example: on a tab with the
        // menu closed, the first press opens the menu; a second press, with the menu now open,
        // shows the exit dialog.
        NavigationFragment navigation = this.navigationFragment;
        if (navigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
            throw null;
        }
        boolean navOpen = navigation.isNavOpen;
        if (navOpen) {
            String exitMessage = getString(R.string.event_exit_app);
            Intrinsics.checkNotNullExpressionValue(exitMessage, "getString(R.string.event_exit_app)");
            // Only the positive button acts: it finishes this activity. The negative button and
            // dismissal leave everything as it was.
            DialogCallback exitCallback = new DialogCallback() {
                @Override
                public void onNegativeClick() {
                }

                @Override
                public void onPositiveClick() {
                    MainActivity.this.finish();
                }

                @Override
                public void onDismiss() {
                }
            };
            // A new dialog is built and shown with no tag on every press that reaches here.
            new RegisterDialogFragment(exitMessage, "Tho\u00e1t", "H\u1ee7y", exitCallback, 0, 16).show(getSupportFragmentManager(), null);
            return;
        }
        if (navigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentNavigation");
            throw null;
        }
        // Reached only with the menu closed, so this always opens it.
        if (!navOpen) {
            setNavigationOpen(true);
        }
    }

    /**
     * Handed to ProfileFragment. Invoking it puts a new home fragment in main_FL and returns
     * Unit.a.
     */
    private final class ResetHomeAction extends Lambda implements Function0 {
        ResetHomeAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            MainActivity activity = MainActivity.this;
            int defaultIndex = MainActivity.DEFAULT_INDEX;
            activity.resetHome();
            return Unit.a;
        }
    }

    /**
     * Builds the dialog held by noNetworkDialog. Its callback is a MainNavigatorImpl bound
     * to this activity.
     */
    private final class NoNetworkDialogFactory extends Lambda implements Function0 {
        NoNetworkDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new RegisterDialogFragment("Kh\u00f4ng c\u00f3 k\u1ebft n\u1ed1i m\u1ea1ng. Vui l\u00f2ng ki\u1ec3m tra k\u1ebft n\u1ed1i internet tr\u00ean thi\u1ebft b\u1ecb c\u1ee7a b\u1ea1n v\u00e0 th\u1eed l\u1ea1i",
                    "", "Th\u1eed l\u1ea1i", new MainNavigatorImpl(MainActivity.this), 0, 16);
        }
    }
}
