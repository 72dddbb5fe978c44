/*
 * Shows a device list screen: onCreateView inflates the layout and keeps its binding.
 * onViewCreated then shows the progress bar, passes DeviceListLoader and DeviceManagerInitDataJob
 * to a0.e_2.n, and builds DeviceManagerAdapter over deviceList with six function objects made
 * there. Those six are RevokeTokenFunction, a status-code check, a stored-session wipe, the two
 * logout callbacks and a device-id reader. requestInitialFocus needs both callbacks to have run,
 * because a missing binding or adapter throws. The view model is created lazily in this fragment's
 * own ViewModelStore.
 */
package profile;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListLoadingBindingBase;
import config.AppConfig;
import app.league.LeagueCallback;
import callbacks.NavigationMenuCallback;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.DeviceManagerData;
import com.norsato.onsportstv.ui.profile.DeviceManagerViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DeviceManagerFragment extends HiltFragment {
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
    public final NavigationMenuCallback navigationMenuCallback;
    public final LeagueCallback leagueCallback;

    /**
     * Invoked through the wrapper functions that onViewCreated passes to DeviceManagerAdapter.
     */
    public final Function0<Unit> onSessionExpired;
    public final Function0<Unit> onOtherDeviceLogout;

    /**
     * Lazy holder for DeviceManagerViewModel, read through getViewModel. The view model is created
     * on the first read, not in the constructor.
     */
    public final Lazy viewModel$delegate;

    /**
     * Assigned in onViewCreated. requestInitialFocus(true) throws while it is still null.
     */
    public DeviceManagerAdapter adapter;
    public ListLoadingBindingBase binding;
    public SharedPreferences sharedPref;

    /**
     * true focuses the adapter's rootView and does nothing when that view is null; false focuses
     * the RecyclerView itself. Each branch needs its field set, so calling this before
     * onCreateView or onViewCreated throws.
     */
    public final void requestInitialFocus(boolean upOrDown) {
        if (upOrDown) {
            DeviceManagerAdapter deviceManagerAdapter = this.adapter;
            if (deviceManagerAdapter == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null or
                // return after it is never reached; the same pattern recurs below.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            View view = deviceManagerAdapter.rootView;
            if (view != null) {
                view.requestFocus();
            }
        } else {
            ListLoadingBindingBase listLoadingBindingBase = this.binding;
            if (listLoadingBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listLoadingBindingBase.recyclerView.requestFocus();
        }
    }


    public DeviceManagerFragment(NavigationMenuCallback navigationMenuCallback, LeagueCallback leagueCallback, Function0<Unit> onSessionExpired, Function0<Unit> onOtherDeviceLogout) {
        this.navigationMenuCallback = navigationMenuCallback;
        this.leagueCallback = leagueCallback;
        this.onSessionExpired = onSessionExpired;
        this.onOtherDeviceLogout = onOtherDeviceLogout;
        // Owner producer that always returns this fragment, so the view model is kept in the
        // fragment's own ViewModelStore rather than the activity's.
        final Function0<Fragment> function0 = new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return DeviceManagerFragment.this;
            }
        };
        // Creation extras come from getDefaultViewModelCreationExtras. The null factory producer
        // makes createViewModelLazy fall back to the fragment's default view model factory.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceManagerViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, this::getDefaultViewModelCreationExtras, null);
    }

    public List<DeviceManagerData> deviceList = new ArrayList<>();

    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * Sets the title, inflates fragment_device_manager without attaching it, and keeps the binding
     * for onViewCreated and requestInitialFocus. The cast throws ClassCastException if the
     * inflated binding is not a ListLoadingBindingBase.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setTitle("Qu\u1ea3n l\u00ed thi\u1ebft b\u1ecb");
        ViewDataBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_device_manager, container, false);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(inflater, R.layo\u2026anager, container, false)");
        ListLoadingBindingBase listLoadingBindingBase = (ListLoadingBindingBase) b;
        this.binding = listLoadingBindingBase;
        View view = listLoadingBindingBase.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        cachedViews.clear();
    }

    public ProgressBar loadingBar;

    @Override
    @SuppressLint("RestrictedApi")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Clears the shared refresh flag every time this view is built, before any data is
        // requested.
        AppConfig.profileNeedsRefresh = false;
        // Initialize progress bar
        ListLoadingBindingBase listLoadingBindingBase = this.binding;
        if (listLoadingBindingBase != null) {
            ProgressBar pb = listLoadingBindingBase.loadingProgress;
            Intrinsics.checkNotNullExpressionValue(pb, "binding.pbLoadingResult");
            loadingBar = pb;
            loadingBar.setVisibility(View.VISIBLE); // Show loading state
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return;
        }

        DeviceManagerViewModel m = getViewModel();
        SharedPreferences preferences = m.preferences;
        // String.valueOf turns a null result into the text "null", so the loader never receives
        // Java null.
        String token = String.valueOf(preferences.getString("TOKEN", ""));
        // Hands a DeviceListLoader built from the view model and this token to a0.e_2.n, together
        // with g7.a_2.j(m).
        a0.e_2.n(g7.a_2.j(m), null, 0, new DeviceListLoader(m, token, null), 3, null);

        // Hands DeviceManagerInitDataJob for this fragment to a0.e_2.n, this time paired with
        // androidx.activity.p_2.g(this) instead of the view model.
        a0.e_2.n(androidx.activity.p_2.g(this), null, 0, new DeviceManagerInitDataJob(this, null), 3, null);

        RevokeTokenFunction d2 = new RevokeTokenFunction(this);

        Function0 function0 = new Function0() {
            @Override
            public Object invoke() {
                DeviceManagerFragment deviceManagerFragment = DeviceManagerFragment.this;
                Objects.requireNonNull(deviceManagerFragment);
                // The ref starts as false. The caller gets whatever DeviceManagerStatusCodeJob has
                // stored in it by the time this returns.
                Ref.BooleanRef ref$ObjectRef = new Ref.BooleanRef();
                a0.e_2.n(androidx.activity.p_2.g(deviceManagerFragment), null, 0, new DeviceManagerStatusCodeJob(deviceManagerFragment, ref$ObjectRef, null), 3, null);
                return ref$ObjectRef.element;
            }
        };

        // Wipes this device's stored session: the tokens, sign key, user id, MYSUB and PHONE
        // become empty strings, the key expiry becomes 0, and putString with null removes avatar.
        // apply() changes the in-memory values at once but writes to disk in the background, so
        // LogoutMyselfCoroutine is handed off before the write is known to finish.
        Function0<Unit> function02 = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                DeviceManagerViewModel m4 = getViewModel();
                SharedPreferences.Editor mEditor = m4.preferences.edit();
                mEditor.putString("TOKEN", "");
                mEditor.putString("REFRESH_TOKEN", "");
                mEditor.putString("SIGN_KEY", "");
                mEditor.putString("USER_ID", "");
                mEditor.putLong("SIGN_KEY_EXPIRED_TIME", 0L);
                mEditor.putString("avatar", null);
                mEditor.putString("MYSUB", "");
                mEditor.putString("PHONE", "");
                mEditor.apply();
                a0.e_2.n(g7.a_2.j(m4), null, 0, new LogoutMyselfCoroutine(null), 3, null);
                return Unit.INSTANCE;
            }
        };

        Function0<Unit> function03 = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                DeviceManagerFragment.this.onOtherDeviceLogout.invoke();
                return Unit.INSTANCE;
            }
        };

        Function0<Unit> function04 = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                DeviceManagerFragment.this.onSessionExpired.invoke();
                return Unit.INSTANCE;
            }
        };

        // Reads deviceId with "null" as the default, so a missing id yields that text rather than
        // Java null. Throws if sharedPref is still unassigned when this runs.
        Function0<String> function05 = new Function0<String>() {
            @Override
            public String invoke() {
                String d2;
                SharedPreferences sharedPreferences = DeviceManagerFragment.this.sharedPref;
                if (sharedPreferences != null) {
                    d2 = String.valueOf(sharedPreferences.getString("deviceId", "null"));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                return d2;
            }
        };

        // The six functions go in by position: RevokeTokenFunction, the status-code check, the
        // session wipe, other-device logout, session expiry and the device-id reader.
        this.adapter = new DeviceManagerAdapter(this.navigationMenuCallback, this.leagueCallback, this.deviceList, getParentFragmentManager(), requireContext(), d2, function0, function02, function03, function04, function05);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        ListLoadingBindingBase listLoadingBindingBase2 = this.binding;
        if (listLoadingBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listLoadingBindingBase2.recyclerView.setLayoutManager(linearLayoutManager);
        ListLoadingBindingBase listLoadingBindingBase3 = this.binding;
        if (listLoadingBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = listLoadingBindingBase3.recyclerView;
        DeviceManagerAdapter deviceManagerAdapter = this.adapter;
        if (deviceManagerAdapter != null) {
            recyclerView.setAdapter(deviceManagerAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Only the view cache is emptied here. binding and adapter keep pointing at the old objects
     * until the next onCreateView and onViewCreated replace them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cachedViews.clear();
    }

    /**
     * The first call builds the view model through the lazy delegate, and later calls return that
     * same instance.
     */
    public final DeviceManagerViewModel getViewModel() {
        return (DeviceManagerViewModel) this.viewModel$delegate.getValue();
    }
}
