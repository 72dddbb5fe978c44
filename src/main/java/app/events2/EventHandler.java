/*
 * Routes callbacks from several interfaces to one target object fixed at construction, with the
 * target's runtime type chosen by the caller and by kind. The main path is accept(Object), which
 * reads the type string of a bus event and reacts to it. It updates views, writes the "avatar" key
 * in the preferences file named by the device_id string, changes static AppConfig and NetworkFlags
 * fields, or launches coroutines. The other methods do less: apply groups cursor rows into a map,
 * accept(Listener) hands a ChangeInfo to a listener, and produce either cleans an EventStore or
 * reschedules transport contexts. onComplete copies a finished task's outcome into a
 * TaskCompletion. The handler keeps no state between calls, so all lasting effects go through the
 * target, preferences, the static flags and the launched coroutines.
 */
package app.events2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.main.MainActivity;
import com.norsato.onsportstv.ui.main.MainViewModel;
import com.norsato.onsportstv.ui.subscription.ActivityProducts;
import com.norsato.onsportstv.ui.subscription.SubscriptionsViewModel;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import profile.ProfileFragment;
import events.Event2;
import events.EventBus;
import app.common.BackgroundExecutors;
import app.common.NetworkFlags;
import app.coroutines.GlobalLaunchScope;
import eventloop.MainDispatcherHolder;
import app.encoding.Encoding;
import app.guard.SyncGuard;
import app.home.HomeContentFragment;
import app.injection.ExpiredSessionNotice;
import app.injection.RefreshTokenSecondCoroutine;
import app.injection.UserInfoSyncFifthCoroutine;
import app.injection.UserInfoSyncFirstCoroutine;
import app.injection.UserInfoSyncFourthCoroutine;
import app.launch.CoroutineLauncher;
import app.live.LiveFragment;
import app.live.ScrollToTopCoroutine;
import app.login.LoginDelayCoroutine;
import app.login.LoginByPhoneFragment;
import app.navigation.NavDestination;
import app.notify.ChangeInfo;
import app.notify.ListenerRegistry;
import app.notify.Notifier;
import app.persistence.EventStore;
import app.persistence.SqlEventStore;
import io.reactivex.functions.Consumer;
import app.scopes.ViewModelScopes;
import config.AppConfig;
import app.subscription.CheckTokenCoroutine;
import app.subscription.AppGlobals;
import app.subscription.LoginSuccessSnackCoroutine;
import app.subscription.RegisterSuccessSnackCoroutine;
import app.subscription.RefreshTokenCoroutineKt;
import app.subscription.ResetPasswordSuccessSnackCoroutine;
import app.sync.Synchronizer;
import app.tasks.PendingTask;
import app.tasks.TaskCompletion;
import app.tasks.TaskContinuation;
import app.transport.TransportContext;

/**
 * One object stands in for several callback interfaces; kind picks the branch in accept and
 * produce, and target must have the type that branch casts it to, or a ClassCastException follows.
 */
public final class EventHandler implements SyncGuard.CriticalSection, SqlEventStore.CursorFunction, Notifier.ListenerCall, Synchronizer.Action, TaskContinuation, Consumer<Object> {
    /**
     * For accept: 10 is MainActivity, 9 LoginByPhoneFragment, 8 LiveFragment, 7 the home2
     * HomeContentFragment, 6 HomeContentFragment, and any other value ActivityProducts. For
     * produce: 0 is EventStore, anything else WorkInitializer.
     */
    public final int kind;
    /**
     * Set once and never reassigned; each method casts it without a check, so one instance is only
     * usable from the interface method that matches the type it was built with.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind, which is the reverse of the field order in
     * the class.
     */
    public EventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every event must be an Event2. A null type, or one a branch does not list, is ignored.
     */
    @Override
    public void accept(Object myEvent) {
        // Any kind not listed, including 0 and negative values, falls to the default branch and is
        // treated as ActivityProducts, so a handler built for produce with kind 0 must not be
        // passed here.
        switch (this.kind) {
            case 10:
                MainActivity this$0 = (MainActivity) this.target;
                int i = MainActivity.DEFAULT_INDEX;
                // A null myEvent fails here with a NullPointerException before the null check on
                // the type is reached; only the type field may be null.
                String message = ((Event2) myEvent).type;
                if (message != null) {
                    // A switch on a String matches by equals, so each case must match the posted
                    // type exactly, including case.
                    switch (message) {
                        case "RESET_PASSWORD_SUCCESS": {
                            String string = this$0.getString(R.string.reset_password_success);
                            this$0.showMessage(string);
                            // The account label is only refreshed while the navigation fragment is
                            // visible; the avatar steps below run either way.
                            if (this$0.navigationFragment.isVisible()) {
                                this$0.navigationFragment.updateAccountLabel(true);
                            }
                            // Mode 0 opens the file privately; the avatar is written here with
                            // commit(), which writes synchronously, so the value is already stored
                            // when loadAvatar runs after this block.
                            SharedPreferences sharedPreferences = this$0.getSharedPreferences(this$0.getString(R.string.device_id), 0);
                            // An empty AppConfig.avatar is stored as the literal text "null"
                            // rather than "", for example "" gives avatar="null" while "pic.png"
                            // gives avatar="pic.png"; a null AppConfig.avatar is not equal to ""
                            // and takes the first branch.
                            if (!Objects.equals(AppConfig.avatar, "")) {
                                if (sharedPreferences != null) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    if (editor != null) {
                                        SharedPreferences.Editor editor1 = editor.putString("avatar", AppConfig.avatar);
                                        if (editor1 != null) {
                                            editor1.commit();
                                        }
                                    }
                                }
                            } else if (sharedPreferences != null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                if (editor != null) {
                                    SharedPreferences.Editor editor1 = editor.putString("avatar", "null");
                                    if (editor1 != null) {
                                        editor1.commit();
                                    }
                                }
                            }
                            // Called after the preference write so the navigation fragment picks
                            // up the value just committed.
                            this$0.navigationFragment.loadAvatar();
                            View view = this$0.findViewById(R.id.snack_mess);
                            this$0.showSnackbar(view, this$0.getString(R.string.reset_password_success));
                            return;
                        }
                        // Runs the same steps as RESET_PASSWORD_SUCCESS, differing only in the
                        // string resource shown in the message and the snackbar.
                        case "REGISTER_SUCCESS": {
                            String string = this$0.getString(R.string.register_account_success);
                            this$0.showMessage(string);
                            if (this$0.navigationFragment.isVisible()) {
                                this$0.navigationFragment.updateAccountLabel(true);
                            }
                            SharedPreferences sharedPreferences = this$0.getSharedPreferences(this$0.getString(R.string.device_id), 0);
                            if (!Objects.equals(AppConfig.avatar, "")) {
                                if (sharedPreferences != null) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    if (editor != null) {
                                        SharedPreferences.Editor editor1 = editor.putString("avatar", AppConfig.avatar);
                                        if (editor1 != null) {
                                            editor1.commit();
                                        }
                                    }
                                }
                            } else if (sharedPreferences != null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                if (editor != null) {
                                    SharedPreferences.Editor editor1 = editor.putString("avatar", "null");
                                    if (editor1 != null) {
                                        editor1.commit();
                                    }
                                }
                            }
                            this$0.navigationFragment.loadAvatar();
                            View view = this$0.findViewById(R.id.snack_mess);
                            this$0.showSnackbar(view, this$0.getString(R.string.register_account_success));
                            return;
                        }
                        case "MAIN": {
                            // currentTab is set before goHome() so the navigation fragment already
                            // holds HOME when it navigates.
                            this$0.navigationFragment.currentTab = NavDestination.HOME;
                            this$0.navigationFragment.goHome();
                            return;
                        }
                        // Copies the avatar from getSharedPref() into the device_id file, falling
                        // back to "" when absent, unlike the other branches which store "null"; it
                        // uses apply(), so the write may still be pending when loadAvatar runs.
                        case "MAIN2": {
                            String string = this$0.getSharedPref().getString("avatar", "");
                            SharedPreferences.Editor editor = this$0.getSharedPreferences(this$0.getString(R.string.device_id), 0).edit();
                            editor.putString("avatar", string);
                            editor.apply();
                            this$0.navigationFragment.loadAvatar();
                            return;
                        }
                        case "LOGIN_SUCCESS": {
                            // showMessage gets an empty string here, while the success text goes
                            // to the snackbar below instead.
                            this$0.showMessage("");
                            if (this$0.navigationFragment.isVisible()) {
                                this$0.navigationFragment.updateAccountLabel(true);
                            }
                            // The user is fetched on the view model and a first user info sync
                            // coroutine is launched, both before the snackbar and avatar reload.
                            this$0.getViewModel().getUser();
                            CoroutineLauncher.launch(androidx.activity.p_2.g(this$0), null, 0, new UserInfoSyncFirstCoroutine(this$0, null), 3, null);
                            View view = this$0.findViewById(R.id.snack_mess);
                            String string = this$0.getString(R.string.login_success);
                            this$0.showSnackbar(view, string);
                            this$0.navigationFragment.loadAvatar();
                            // The refresh flag is set last, after the coroutine launch and the
                            // avatar reload.
                            AppConfig.tokenRefreshed = true;
                            return;
                        }
                        // Unlike LOGOUT_DEVICE_SUCCESS, this branch also clears AppConfig.appKey
                        // and the saved session id and calls resetHome() before resetNavHome().
                        case "LOGOUT_SUCCESS": {
                            if (this$0.navigationFragment.isVisible()) {
                                this$0.navigationFragment.updateAccountLabel(false);
                            }
                            View view = this$0.findViewById(R.id.snack_mess);
                            String string = this$0.getString(R.string.logout_success);
                            this$0.showSnackbar(view, string);
                            this$0.navigationFragment.resetAccountIcon();
                            SharedPreferences sharedPreferences = this$0.getSharedPreferences(this$0.getString(R.string.device_id), 0);
                            // The key and session id are blanked before the preference write and
                            // home reset, so the later steps see the logged-out values.
                            AppConfig.appKey = "";
                            AppConfig.saveSessionId("");
                            if (sharedPreferences != null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                if (editor != null) {
                                    SharedPreferences.Editor editor1 = editor.putString("avatar", "null");
                                    if (editor1 != null) {
                                        editor1.commit();
                                    }
                                }
                            }
                            this$0.resetHome();
                            this$0.navigationFragment.resetNavHome();
                            return;
                        }
                        // Shows its own message and resets the icon, avatar and navigation, but
                        // leaves AppConfig.appKey, the session id and the home content untouched.
                        case "LOGOUT_DEVICE_SUCCESS": {
                            if (this$0.navigationFragment.isVisible()) {
                                this$0.navigationFragment.updateAccountLabel(false);
                            }
                            View view = this$0.findViewById(R.id.snack_mess);
                            String string = this$0.getString(R.string.logout_device_success);
                            this$0.showSnackbar(view, string);
                            this$0.navigationFragment.resetAccountIcon();
                            SharedPreferences sharedPreferences = this$0.getSharedPreferences(this$0.getString(R.string.device_id), 0);
                            if (sharedPreferences != null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                if (editor != null) {
                                    SharedPreferences.Editor editor1 = editor.putString("avatar", "null");
                                    if (editor1 != null) {
                                        editor1.commit();
                                    }
                                }
                            }
                            this$0.navigationFragment.resetNavHome();
                            return;
                        }
                        case "SETAVT": {
                            // Reads the avatar from getSharedPref() before writing it into the
                            // device_id file with commit(), so loadAvatar below sees the copied
                            // value; a missing avatar is copied as "".
                            SharedPreferences sharedPreferences = this$0.getSharedPreferences(this$0.getString(R.string.device_id), 0);
                            String string = this$0.getSharedPref().getString("avatar", "");
                            if (sharedPreferences != null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                if (editor != null) {
                                    SharedPreferences.Editor editor1 = editor.putString("avatar", string);
                                    if (editor1 != null) {
                                        editor1.commit();
                                    }
                                }
                            }
                            this$0.navigationFragment.loadAvatar();
                            return;
                        }
                        case "SESSION_EXPIRED": {
                            if (this$0.navigationFragment.isVisible()) {
                                this$0.navigationFragment.updateAccountLabel(false);
                            }
                            // The view model's session is cleared before the avatar is reset to
                            // "null" and reloaded.
                            this$0.getViewModel().clearSession();
                            SharedPreferences sharedPreferences = this$0.getSharedPreferences(this$0.getString(R.string.device_id), 0);
                            if (sharedPreferences != null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                if (editor != null) {
                                    SharedPreferences.Editor editor1 = editor.putString("avatar", "null");
                                    if (editor1 != null) {
                                        editor1.commit();
                                    }
                                }
                            }
                            this$0.navigationFragment.loadAvatar();
                            return;
                        }
                        case "TOKEN_SECOND_EXPIRED": {
                            // A destroyed activity skips every step, including the SESSION_EXPIRED
                            // post below.
                            if (this$0.isDestroyed()) {
                                return;
                            }
                            // USER_ID is blanked in getSharedPref() with apply(), so this write
                            // may finish after the steps that follow.
                            SharedPreferences.Editor editor = this$0.getSharedPref().edit();
                            editor.putString("USER_ID", "");
                            editor.apply();
                            EventBus bus = EventBus.INSTANCE;
                            // A fresh Event2 typed SESSION_EXPIRED is posted, so every subscriber
                            // to that type, this activity's handler included, also reacts to the
                            // second token expiry.
                            Event2 expiredEvent = new Event2();
                            expiredEvent.type = "SESSION_EXPIRED";
                            EventBus.post(expiredEvent);
                            AppConfig.appKey = "";
                            AppConfig.saveSessionId("");
                            this$0.navigationFragment.resetAccountIcon();
                            SharedPreferences sharedPreferences = this$0.getSharedPreferences(this$0.getString(R.string.device_id), 0);
                            if (sharedPreferences != null) {
                                SharedPreferences.Editor editor2 = sharedPreferences.edit();
                                if (editor2 != null) {
                                    SharedPreferences.Editor editor3 = editor2.putString("avatar", "null");
                                    if (editor3 != null) {
                                        editor3.commit();
                                    }
                                }
                            }
                            // Home is reset, the tab set to HOME and navigation sent home, in that
                            // order, after the session data and avatar are cleared.
                            this$0.resetHome();
                            this$0.navigationFragment.currentTab = NavDestination.HOME;
                            this$0.navigationFragment.goHome();
                            AppConfig.tokenRefreshed = true;
                            // The notice runs in GlobalLaunchScope on the main dispatcher, not in
                            // the activity-derived scope used by the login branches.
                            CoroutineLauncher.launch(GlobalLaunchScope.INSTANCE, MainDispatcherHolder.dispatcher, 0, new ExpiredSessionNotice(this$0, null), 2, null);
                            return;
                        }
                        case "TOKEN_THIRD_EXPIRED": {
                            // The flag is cleared before the token check, so with an empty or
                            // missing refresh token the branch returns with tokenRefreshed left
                            // false and no refresh started.
                            AppConfig.tokenRefreshed = false;
                            MainViewModel viewModel = this$0.getViewModel();
                            String refreshToken = viewModel.sharedPreferences.getString("REFRESH_TOKEN", "");
                            if (refreshToken == null || refreshToken.length() == 0) {
                                return;
                            }
                            // The refresh coroutine runs in the view model's scope and gets the
                            // token read from the view model's own preferences.
                            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, 0, new RefreshTokenSecondCoroutine(viewModel, refreshToken, null), 3, null);
                            return;
                        }
                        case "TOKEN_FOURTH_EXPIRED": {
                            ProfileFragment profileFragment = this$0.profileFragment;
                            // With a profile fragment present, the account screen is selected and
                            // an open gift code tab submits again. Without one, only the user info is
                            // reloaded and the token cleared.
                            if (profileFragment != null) {
                                // The current tab is rebuilt unless the focus is inside it.
                                if (!AppConfig.isTabPanelActive) {
                                    profileFragment.showTab(profileFragment.currentTab);
                                }
                                // The activity's own currentTab is set to ACCOUNT, not the
                                // navigation fragment's.
                                this$0.currentTab = NavDestination.ACCOUNT;
                                this$0.getViewModel().getUser();
                                CoroutineLauncher.launch(androidx.activity.p_2.g(this$0), null, 0, new UserInfoSyncFourthCoroutine(this$0, null), 3, null);
                                // The app key and session id are cleared after the user fetch and
                                // sync coroutine are started.
                                AppConfig.appKey = "";
                                AppConfig.saveSessionId("");
                                this$0.navigationFragment.loadAvatar();
                                if (androidx.compose.ui.platform.f_2.j != null && androidx.compose.ui.platform.f_2.j.isAdded()) {
                                    androidx.compose.ui.platform.f_2.j.submitGiftCode();
                                }
                                return;
                            }
                            // Same sequence as the profile branch, minus the tab rebuild and gift
                            // code submit, and launching the fifth sync coroutine instead of the
                            // fourth.
                            this$0.getViewModel().getUser();
                            CoroutineLauncher.launch(androidx.activity.p_2.g(this$0), null, 0, new UserInfoSyncFifthCoroutine(this$0, null), 3, null);
                            AppConfig.appKey = "";
                            AppConfig.saveSessionId("");
                            this$0.navigationFragment.loadAvatar();
                            return;
                        }
                        case "EXIT_APP":
                            // Only this activity is finished; nothing else is cleared here.
                            this$0.finish();
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 9:
                LoginByPhoneFragment this$02 = (LoginByPhoneFragment) this.target;
                int i5 = LoginByPhoneFragment.DEFAULT_FLAG;
                // Objects.equals tolerates a null type, so a null type simply does nothing here.
                if (Objects.equals(((Event2) myEvent).type, "EXCEED_LIMIT_GET_OTP")) {
                    // The coroutine takes no fragment argument; only its launch scope comes from
                    // the fragment.
                    CoroutineLauncher.launch(androidx.activity.p_2.g(this$02), MainDispatcherHolder.dispatcher, 0, new LoginDelayCoroutine(null), 2, null);
                    return;
                }
                return;
            case 8:
                LiveFragment this$03 = (LiveFragment) this.target;
                int i6 = LiveFragment.INITIAL_PAGE;
                if (Objects.equals(((Event2) myEvent).type, "FOCUS_FIRST")) {
                    // The scroll runs on the main dispatcher in a scope derived from the fragment.
                    CoroutineLauncher.launch(androidx.activity.p_2.g(this$03), MainDispatcherHolder.dispatcher, 0, new ScrollToTopCoroutine(this$03, null), 2, null);
                    return;
                }
                return;
            case 7:
                app.home2.HomeContentFragment this$04 = (app.home2.HomeContentFragment) this.target;
                int i7 = app.home2.HomeContentFragment.INIT_FLAG;
                // Reload the content only once after the network comes back.
                if (!Objects.equals(((Event2) myEvent).type, "NETWORK_AVAILABLE") || NetworkFlags.reloadedAfterReconnect) {
                    return;
                }
                // The adapter and categories are emptied before loadData() so the reloaded rows
                // replace the old ones rather than adding to them.
                this$04.rowsAdapter.clear();
                this$04.categories.clear();
                this$04.loadData();
                // The flag is shared with the kind 6 branch, so whichever fragment handles
                // NETWORK_AVAILABLE first sets it and the other then skips its reload; nothing in
                // this class sets it back to false.
                NetworkFlags.reloadedAfterReconnect = true;
                return;
            case 6:
                HomeContentFragment this$05 = (HomeContentFragment) this.target;
                int i8 = HomeContentFragment.INIT_FLAG;
                if (!Objects.equals(((Event2) myEvent).type, "NETWORK_AVAILABLE") || NetworkFlags.reloadedAfterReconnect) {
                    return;
                }
                // All four lists are cleared before loadHomeData() so the reloaded sections do not
                // duplicate the old ones.
                this$05.rowAdapter.clear();
                this$05.topBanners.clear();
                this$05.sectionTitles.clear();
                this$05.bannerTitles.clear();
                this$05.rowEventLists.clear();
                // Home data is requested from the view model only after the lists are empty.
                this$05.getViewModel().loadHomeData();
                NetworkFlags.reloadedAfterReconnect = true;
                return;
            default:
                ActivityProducts this$06 = (ActivityProducts) this.target;
                int i9 = ActivityProducts.CLASS_INIT;
                String message2 = ((Event2) myEvent).type;
                if (message2 != null) {
                    switch (message2) {
                        case "LOGIN_SUCCESS":
                            // Each snackbar coroutine in this branch runs in GlobalLaunchScope on
                            // the main dispatcher, with the activity passed in as an argument.
                            CoroutineLauncher.launch(GlobalLaunchScope.INSTANCE, MainDispatcherHolder.dispatcher, 0, new LoginSuccessSnackCoroutine(this$06, null), 2, null);
                            return;
                        case "REGISTER_SUCCESS":
                            CoroutineLauncher.launch(GlobalLaunchScope.INSTANCE, MainDispatcherHolder.dispatcher, 0, new RegisterSuccessSnackCoroutine(this$06, null), 2, null);
                            return;
                        case "CHECKING":
                            CoroutineLauncher.launch(GlobalLaunchScope.INSTANCE, MainDispatcherHolder.dispatcher, 0, new CheckTokenCoroutine(this$06, null), 2, null);
                            return;
                        case "RESET_PASSWORD_SUCCESS":
                            CoroutineLauncher.launch(GlobalLaunchScope.INSTANCE, MainDispatcherHolder.dispatcher, 0, new ResetPasswordSuccessSnackCoroutine(this$06, null), 2, null);
                            return;
                        case "TOKEN_2_EXPIRED": {
                            // The state is set to 2 before the token check, so it stays 2 even
                            // when no refresh token is stored and no refresh runs.
                            AppConfig.state = 2;
                            SubscriptionsViewModel viewModel3 = this$06.getSubscriptionsViewModel();
                            String refreshToken = viewModel3.preferences.getString("REFRESH_TOKEN", "");
                            if (refreshToken == null || refreshToken.length() == 0) {
                                return;
                            }
                            // The refresh gets the view model and the non-empty token read from
                            // the view model's preferences.
                            RefreshTokenCoroutineKt.RefreshTokenCoroutine(viewModel3, refreshToken);
                            return;
                        }
                        case "TOKEN_3_EXPIRED": {
                            // The state is reset to 0 and USER_ID blanked before MainActivity is
                            // started and this activity finished.
                            AppConfig.state = 0;
                            SharedPreferences.Editor editor = this$06.getSharedPref().edit();
                            editor.putString("USER_ID", "");
                            editor.apply();
                            Context context = AppGlobals.context;
                            // The Intent is built from the AppGlobals context, while startActivity
                            // is called on this activity.
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.setFlags(268468224);
                            this$06.startActivity(intent);
                            this$06.finish();
                            return;
                        }
                        default:
                            return;
                    }
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The target must be a map keyed by Long; the long from column 0 is boxed to Long for get
        // and put, so a map keyed by Integer would never match and would get a second entry.
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SqlEventStore.PROTO_ENCODING;
        // Reads every remaining row from the cursor's current position and leaves the cursor open
        // for the caller, returning null because the result is built in the map.
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);
            // Rows sharing a key join one set, for example rows (5,"a","b"), (5,"c","d"),
            // (7,"e","f") give 5 mapped to two Metadata entries and 7 to one.
            Set set = (Set) map.get(key);
            if (set == null) {
                set = new HashSet<>();
                map.put(key, set);
            }
            // Columns 1 and 2 become the Metadata's first two arguments, and the third is always
            // null.
            set.add(new SqlEventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public void accept(ListenerRegistry.Listener obj) {
        // Each listener it is called with receives the same ChangeInfo held as the target.
        obj.onChanged((ChangeInfo) this.target);
    }

    @Override
    public Object produce() {
        // kind 0 needs an EventStore target; any other kind needs a WorkInitializer.
        switch (this.kind) {
            case 0:
                // The result of cleanUp() is passed back unchanged as the produced value.
                return ((EventStore) this.target).cleanUp();
            default:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // Every context returned by the store is scheduled with the same fixed second
                // argument 1, and null is returned once the loop ends.
                for (TransportContext context : workInitializer.store.loadActiveContexts()) {
                    workInitializer.scheduler.schedule(context, 1);
                }
                return null;
        }
    }

    @Override
    public Object onComplete(PendingTask task) {
        TaskCompletion completion = (TaskCompletion) this.target;
        ExecutorService executorService = BackgroundExecutors.executor;
        // A successful task's result is copied as-is, null included; a failed one passes on its
        // exception.
        if (task.isSuccessful()) {
            completion.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task with no exception throws a NullPointerException here, and the
            // completion then gets neither a result nor an exception.
            Objects.requireNonNull(exception);
            completion.setException(exception);
        }
        // The return value carries nothing; the outcome reaches callers only through the
        // TaskCompletion.
        return null;
    }
}
