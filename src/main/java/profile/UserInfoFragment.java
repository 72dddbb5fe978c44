/*
 * Shows the account screen: an optional header, a vertical list of ProductsData rows through
 * PackageInfoAdapter, a loading bar and a logout button. onCreateView inflates the binding.
 * onViewCreated then calls setupList, which builds the list and starts a UserInfoFetchJob with the
 * stored TOKEN, and also starts two collectors that receive this fragment. Both view models are
 * Lazy values scoped to this fragment's own ViewModelStore. binding is set only in onCreateView,
 * so any method that reads it must run after that or it throws.
 */
package profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.ProductsData;
import com.norsato.onsportstv.ui.main.MainViewModel;
import com.norsato.onsportstv.ui.profile.UserInfoViewModelNew;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.binding.FragmentUserInfoBinding;

import app.login.FragmentKeyListener;
import app.login.MultiClickListener;
import app.login.MultiFocusStyleListener;

import inputcontent.CallbackRouter;
import result.Callbacks;

import app.league.LeagueCallback;

import callbacks.ActivityNavigator;
import callbacks.NavigationMenuCallback;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoFragment extends UserInfoFragmentBase {

    public static final int defaultFlag = 0;
    public SharedPreferences sharedPreferences;
    /**
     * Fixed at construction. setupList shows headerView when this is true and sets it to GONE when
     * it is false.
     */
    public final boolean showHeader;
    /**
     * Its logout is called by UserInfoLogoutCallback when the user confirms.
     */
    public final ActivityNavigator navigationCallback;

    public final NavigationMenuCallback navigationMenuCallback;
    public final LeagueCallback onChangeFragment;
    /**
     * Invoked by UserInfoLogoutCallback right after logout returns.
     */
    public final Function0<Unit> onBack;
    public FragmentUserInfoBinding binding;
    public ProgressBar progressBar;
    public final Lazy userInfoViewModel;
    public final Lazy mainViewModel;
    /**
     * Starts empty. The same list object is passed to PackageInfoAdapter in setupList and cleared
     * in place by refreshUserInfo.
     */
    public List<ProductsData> productList;
    public PackageInfoAdapter adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Launcher whose results go to a CallbackRouter built with this fragment and 12.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;

    public UserInfoFragment(boolean showHeader, ActivityNavigator navigationCallback, NavigationMenuCallback navigationMenuCallback, LeagueCallback onChangeFragment, Function0<Unit> onBack) {
        this.showHeader = showHeader;
        this.navigationCallback = navigationCallback;
        this.navigationMenuCallback = navigationMenuCallback;
        this.onChangeFragment = onChangeFragment;
        this.onBack = onBack;
        // Both view models use this fragment as their store owner, so they are tied to the
        // fragment's store and not to the activity's.
        Function0 ownerProducer = new Function0() {
            public final Object invoke() {
                return UserInfoFragment.this;
            }
        };
        // The view model is created on the first getValue call. Reading the fragment's
        // ViewModelStore needs the fragment to be attached, so that call must not happen before
        // attach.
        this.userInfoViewModel = androidx.fragment.app.p0_2.a(this, cf.r_2.a(UserInfoViewModelNew.class), new Function0() {
            public final Object invoke() {
                ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
        }, null);
        Function0 mainOwner = new Function0() {
            public final Object invoke() {
                return UserInfoFragment.this;
            }
        };
        this.mainViewModel = androidx.fragment.app.p0_2.a(this, cf.r_2.a(MainViewModel.class), new Function0() {
            public final Object invoke() {
                ViewModelStore store = ((ViewModelStoreOwner) mainOwner.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
        }, null);
        this.productList = new ArrayList();
    }


    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }
    public final void setupList() {
        if (this.showHeader) {
            FragmentUserInfoBinding binding = this.binding;
            if (binding != null) {
                binding.headerView.setVisibility(View.VISIBLE);
            } else {
                // Kotlin lateinit guard: reading binding before onCreateView has set it throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FragmentUserInfoBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.headerView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        List<ProductsData> list = this.productList;
        Context context = requireContext();
        // A new adapter is built on every call, over the current productList.
        this.adapter = new PackageInfoAdapter(list, context);
        Context layoutContext = requireContext();
        // 1 is LinearLayoutManager's vertical orientation, and false means the list is not
        // reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(layoutContext, 1, false);
        FragmentUserInfoBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.rvPackageInfo.setLayoutManager(linearLayoutManager);
        FragmentUserInfoBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding4.rvPackageInfo;
        PackageInfoAdapter packageInfoAdapter = this.adapter;
        if (packageInfoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(packageInfoAdapter);
        FragmentUserInfoBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.logoutButton.setText(getResources().getString(R.string.logout));
        FragmentUserInfoBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = binding6.pbLoadingResult;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pbLoadingResult");
        // Kept in a field so getPbLoadingResult can return it. The bar is made visible before the
        // fetch starts.
        this.progressBar = progressBar;
        progressBar.setVisibility(View.VISIBLE);
        UserInfoViewModelNew userInfoViewModel = (UserInfoViewModelNew) this.userInfoViewModel.getValue();
        // A missing TOKEN yields the empty default. String.valueOf keeps the value a non-null
        // String.
        String token = String.valueOf(userInfoViewModel.preferences.getString("TOKEN", ""));
        // refreshUserInfo repeats this same fetch start, so any change here must be made there
        // too.
        a0.e_2.n(g7.a_2.j(userInfoViewModel), null, 0, new UserInfoFetchJob(userInfoViewModel, token, null), 3, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        setTitle("Thông tin tài khoản");
        // attachToParent is false because the fragment manager adds the returned root itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_user_info, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…r_info, container, false)");
        this.binding = (FragmentUserInfoBinding) viewDataBinding;
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }


    @Override
    public void onDestroyView() {
        // The view cache is cleared together with this callback, the same as clearFindViewByIdCache.
        super.onDestroyView();
        this.viewCache.clear();
    }




    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // setupList runs first so the header, list, adapter and loading bar exist before the
        // listeners and collectors below are set up.
        setupList();
        FragmentUserInfoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The key, focus and click handlers are shared listener classes, each built with this
        // fragment and the number they take (2, 2 and 3).
        binding.logoutButton.setOnKeyListener(new FragmentKeyListener(this, 2));
        FragmentUserInfoBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.logoutButton.setOnFocusChangeListener(new MultiFocusStyleListener(this, 2));
        FragmentUserInfoBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.logoutButton.setOnClickListener(new MultiClickListener(this, 3));
        // Two collectors are started in turn, MyListLoadCollector and then UserInfoLoadCollector,
        // and each receives this fragment.
        a0.e_2.n(androidx.activity.p_2.g(this), null, 0, new MyListLoadCollector(this, null), 3, null);
        a0.e_2.n(androidx.activity.p_2.g(this), null, 0, new UserInfoLoadCollector(this, null), 3, null);
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), Callbacks.DEFAULT_CALLBACK);

        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackRouter(this, 12));
    }

    /**
     * Calling this forces the lazy view model, so it needs the fragment attached.
     */
    public static final UserInfoViewModelNew getUserInfoViewModel(UserInfoFragment userInfoFragment) {
        return (UserInfoViewModelNew) userInfoFragment.userInfoViewModel.getValue();
    }

    /** The same view model, for the Kotlin collectors. */
    public final UserInfoViewModelNew getUserInfoViewModel() {
        return getUserInfoViewModel(this);
    }

    /** The loading indicator; setupList sets it. */
    public final ProgressBar getPbLoadingResult() {
        return this.progressBar;
    }

    /** The app's preferences, injected on attach. */
    public final SharedPreferences getSharedPref() {
        return this.sharedPreferences;
    }
    /**
     * Loads the user info again with the stored token, and with it the package list, which starts
     * over empty (TokenAccessObserver, after a new token has been stored).
     */
    public final void refreshUserInfo() {
        UserInfoViewModelNew userInfoViewModel = getUserInfoViewModel(this);
        this.productList.clear();
        // adapter is set only by setupList, so a refresh before that only clears the list and
        // skips the redraw.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        String token = String.valueOf(userInfoViewModel.preferences.getString("TOKEN", ""));
        a0.e_2.n(g7.a_2.j(userInfoViewModel), null, 0, new UserInfoFetchJob(userInfoViewModel, token, null), 3, null);
    }

    /**
     * Throws if called before onCreateView has set binding.
     */
    public final void focusLogoutButton(){
        Log.d("kelvo","check down");
        FragmentUserInfoBinding binding = this.binding;
        if (binding != null) {
            binding.logoutButton.requestFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
