/*
 * Shows a package purchase history in a list. onCreateView inflates the binding that every later
 * step reads. onViewCreated shows a spinner, starts the history fetch in the view model's scope
 * with the saved token, registers this fragment as the view model's profileCallbacks, starts an
 * init job in the fragment's lifecycle scope, and attaches an adapter built over the products
 * list. showResults later swaps the spinner and placeholder for the result view, and
 * requestListFocus moves focus into the list.
 */
package profile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.NavigationMenuCallback;
import callbacks.ProfileCallbacks;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.ProductsPacData;
import com.norsato.onsportstv.ui.profile.PacBuyHistoryViewModel;
import config.AppConfig;
import androidx.activity.result.contract.ActivityResultContracts;
import app.binding.EventListBaseBinding;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.league.LeagueCallback;
import result.Callbacks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PacBuyHistoryFragment extends PacBuyHistoryFragmentBase implements ProfileCallbacks {

    /**
     * Used as child index 0 when focusing the first row.
     */
    public static final int DEFAULT_INT = 0;
    public ProgressBar pbLoadingResult;
    public EventListBaseBinding binding;
    /**
     * Created in the constructor and handed to the adapter, so the list is set up before
     * onViewCreated runs.
     */
    public List<ProductsPacData> products;
    public PacHistoryAdapter adapter;
    public final NavigationMenuCallback itemListener;
    public final LeagueCallback dataSource;
    /**
     * Emptied both by clearFindViewByIdCache and when the view is destroyed.
     */
    public Map<Integer, View> viewCache;
    /**
     * Built in the constructor but resolved only on the first getViewModel call.
     */
    public final Lazy viewModel$delegate;

    public final PacBuyHistoryViewModel getViewModel() {
        return (PacBuyHistoryViewModel)this.viewModel$delegate.getValue();
    }


    @Override
    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Lịch sử mua gói");
        // The layout must produce an EventListBaseBinding, or the cast below throws
        // ClassCastException.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_pac_history, container, false);
        this.binding = (EventListBaseBinding)inflated;
        View root = this.binding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppConfig.shouldRefresh = false;
        // pbLoadingResult is only set here, so showResults depends on this having run first.
        ProgressBar progressBar = this.binding.pbLoadingResult;
        this.pbLoadingResult = progressBar;
        progressBar.setVisibility(View.VISIBLE);
        // Load the purchase history with the stored session token
        PacBuyHistoryViewModel viewModel = this.getViewModel();
        // A missing token yields the default empty string.
        String token = String.valueOf(viewModel.preferences.getString("TOKEN", ""));
        // Runs in the view model's scope, so the fetch is tied to the view model's lifetime rather
        // than to this view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuyHistoryFetchJob(viewModel, token, null));
        // Gives the view model a way to call back into this fragment, such as through showResults.
        this.getViewModel().profileCallbacks = this;
        // Lifecycle scope cancels this job when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuyHistoryInitJob(this, null));
        // requireContext throws IllegalStateException if the fragment is not attached.
        this.adapter = new PacHistoryAdapter(this.itemListener, this.dataSource, this.products, this.requireContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        this.binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView historyList = this.binding.recyclerView;
        historyList.setAdapter(this.adapter);
        this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), Callbacks.DEFAULT_CALLBACK);
    }

    public PacBuyHistoryFragment(NavigationMenuCallback itemListener, LeagueCallback dataSource) {
        super();
        this.itemListener = itemListener;
        this.dataSource = dataSource;
        this.viewCache = new LinkedHashMap<>();
        // The view model is scoped to this fragment's own ViewModelStore
        OwnerProducer ownerProducer$iv$iv = new OwnerProducer(this);
        // The store producer calls OwnerProducer, so the view model lives in this fragment's own
        // store and is shared by every getViewModel call.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PacBuyHistoryViewModel.class), new ViewModelStoreProducer(ownerProducer$iv$iv), this::getDefaultViewModelCreationExtras, null);
        this.products = new ArrayList<>();
    }

    @Override
    public void showResults() {
        ProgressBar progressBar = this.pbLoadingResult;
        // Spinner and placeholder are hidden together so only the result view stays visible.
        progressBar.setVisibility(View.GONE);
        this.binding.placeholderView.setVisibility(View.GONE);
        this.binding.resultView.setVisibility(View.VISIBLE);
    }

    // Focuses the item remembered by the adapter, or else the first row of the list
    public final void requestListFocus(boolean titleFocus) {
        // With no products nothing is focused.
        if (!this.products.isEmpty()) {
            if (!titleFocus) {
                // Child index 0 is the first row view currently attached, which after scrolling
                // need not be the first product.
                this.binding.recyclerView.getChildAt(DEFAULT_INT).requestFocus();
                return;
            }
            // A null focusedView leaves focus where it is.
            View focusedView = this.adapter.focusedView;
            if (focusedView != null) {
                focusedView.requestFocus();
            }
        }
    }
}
