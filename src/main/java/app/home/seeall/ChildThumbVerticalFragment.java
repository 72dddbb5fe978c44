/*
 * Shows one content block as a Leanback vertical grid of cards in four columns, asking the shared
 * view model for page 1 of 20 items in onCreate while a loading dialog is up. onCreate must run
 * first: it creates the Intent, adapter and grid setup that later calls and the listeners read,
 * and each of those throws if its field is still unset. ItemFocusListener and ItemClickListener,
 * attached in onViewCreated, keep focusedIndex and the per-view handlers up to date.
 * PlayerStatusCoroutine may call startPlayer or showEventNotStarted here, while checkLoginAndPlay
 * and reload make startPlayer wait for a stored TOKEN and hand it pendingMessage.
 */
package app.home.seeall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.p_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p0_2;
import androidx.leanback.widget.a_2;
import androidx.leanback.widget.VerticalGridPresenter;

import callbacks.AnalyticsTracker;
import callback.DialogCallback;
import callbacks.NavigationMenuCallback;
import callbacks.RequireLoginListener;
import app.home.cardpresenter.HomeCardPresenter;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;
import dialog.LoadingDialogFragment;
import dialog.RegisterDialogFragment;
import grid.ThumbGridPresenter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import a0.BuildersKt;
import status.LoadStatus;
import utils.DateTimeUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class ChildThumbVerticalFragment extends HiltLeanbackFragment implements AnalyticsTracker, DialogCallback {
    public static final int defaultCode;
    public SharedPreferences sharedPref;
    public Intent intent;
    public RegisterDialogFragment loginDialog;
    public RequireLoginListener loginCallback;
    public boolean loginRequested;
    public PlayerDataWrapper playerData;
    public int lastPosition;
    public a_2 adapter;
    /**
     * Position of the last selected item in adapter.c, rewritten by ItemFocusListener on every
     * selection.
     */
    public int focusedIndex;
    public Map<Integer, View> viewsById = new LinkedHashMap();
    public final String blockId;
    public NavigationMenuCallback navigationCallback;
    public final Lazy viewModel;
    public int pageNumber;
    public final int pageSize;
    public ThumbGridPresenter pagingState;
    public final Lazy controller$delegate;
    /**
     * Extra that checkLoginAndPlay hands to startPlayer and then resets to empty, so a later check
     * does not replay it.
     */
    public String pendingMessage = "";

    static {
        defaultCode = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requests the first page of this block as soon as the fragment is created;
        // viewModel.getValue() builds the view model on this first use.
        HomeContentFragmentViewModel.loadBlock$default((HomeContentFragmentViewModel) this.viewModel.getValue(), this.blockId, this.pageNumber, this.pageSize, null, 8);
        // playerData points at the static PlayerDataWrapper.INSTANCE, so NavigatePlayerCoroutine's
        // writes land on that shared object rather than on a per-fragment copy.
        this.playerData = PlayerDataWrapper.INSTANCE;
        // Built once here and reused by every startPlayer call, which only overwrites its message
        // extra.
        this.intent = new Intent(getContext(), ActivityMediaPlayer.class);
        // The loading dialog is shown only when it is neither visible nor added, so a second
        // onCreate on the same instance does not show it twice.
        if (!getController().isVisible() && !getController().isAdded()) {
            LoadingDialogFragment controller = getController();
            FragmentManager u = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(u, "childFragmentManager");
            controller.show(u);
        }
        VerticalGridPresenter gridPresenter = this.pagingState;
        Objects.requireNonNull(gridPresenter);
        if (gridPresenter.getNumberOfColumns() != 4) {
            gridPresenter.setNumberOfColumns(4);
        }
        // Grid presenter and adapter are set here, before the view exists, so onViewCreated can
        // read getGridPresenter() to attach the click listener.
        setGridPresenter(this.pagingState);
        setSelectedPosition(0);
        Context v2 = getContext();
        HomeCardPresenter homeCardPresenter = v2 != null ? new HomeCardPresenter(v2, 2) : null;
        this.adapter = new a_2(homeCardPresenter);
        setAdapter(this.adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the map with the view hierarchy leaves no views from a destroyed layout in it.
        this.viewsById.clear();
    }

    public static final class ViewTypeHolder {
        public static final int[] types;

        static {
            int[] values = new int[LoadStatus.allValues().length];
            values[3] = 1;
            types = values;
        }
    }

    @Override
    public void checkLoginAndPlay() {
        SharedPreferences sharedPreferences = this.sharedPref;
        if (sharedPreferences != null) {
            // A missing TOKEN yields the empty default, so both a missing and an empty token open
            // the login dialog; any other value plays straight away.
            if (String.valueOf(sharedPreferences.getString("TOKEN", "")).equals("")) {
                String message = getString(R.string.require_login);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.require_login)");
                String cancelText = getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
                // The login label is the first button here, so onPositiveClick of this fragment
                // is the path that requests login.
                this.loginDialog = new RegisterDialogFragment(message, "Đăng nhập", cancelText, this, 0, 16);
                this.loginDialog.show(getChildFragmentManager(), "");
            } else {
                // Plays first, then clears pendingMessage, so the message is used once; if
                // startPlayer throws, the message stays set.
                startPlayer(this.pendingMessage);
                this.pendingMessage = "";
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
    }

    @Override
    public void onPositiveClick() {
        RequireLoginListener requireLoginListener = this.loginCallback;
        if (requireLoginListener != null) {
            // Login is requested before loginRequested is set, so if requireLogin throws, the flag
            // stays false.
            requireLoginListener.requireLogin();
            this.loginRequested = true;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iRequireLogin");
        throw null;
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void showEventNotStarted(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "startTime");
        String message = getString(R.string.event_not_stated, str, DateTimeUtils.INSTANCE.formatStartTimeInDialog(str2));
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.event…tTimeInDialog(startTime))");
        new RegisterDialogFragment(message, "", "Đóng", this, 0, 16).show(getChildFragmentManager(), "");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getViewLifecycleOwner() is only available once the view exists, which is why the load
        // coroutine starts here and not in onCreate.
        BuildersKt.launch$default(p_2.g(getViewLifecycleOwner()), null, null, new SeeAllLoadCoroutine(this, null), 3, null);
        setOnItemViewSelectedListener(new ItemFocusListener(this));
        // The fragment's click listener is then copied onto the grid presenter; getGridPresenter()
        // is null only if no presenter was set.
        setOnItemViewClickedListener(new ItemClickListener(this));
        VerticalGridPresenter gridPresenter = getGridPresenter();
        if (gridPresenter != null) {
            gridPresenter.setOnItemViewClickedListener(getOnItemViewClickedListener());
        }
    }

    public ChildThumbVerticalFragment(String str, NavigationMenuCallback navigationMenuCallback) {
        Intrinsics.checkNotNullParameter(str, "blockId");
        this.blockId = str;
        this.navigationCallback = navigationMenuCallback;
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // The store producer chain, ViewModelStoreProvider over FragmentOwnerProvider, hands this
        // fragment's own ViewModelStore to p0_2.a; the Lazy result is first read in onCreate.
        this.viewModel = p0_2.a(this, Reflection.getOrCreateKotlinClass(HomeContentFragmentViewModel.class), new ViewModelStoreProvider(fragmentOwnerProvider), null);
        this.pageNumber = 1;
        this.pageSize = 20;
        this.pagingState = new ThumbGridPresenter(0, false);
        this.controller$delegate = LazyKt.lazy(ControllerInitializer.INSTANCE);
    }

    /**
     * After a login this screen asked for (MainActivity, with the login message already stored as
     * pendingMessage): the login check runs again and now plays the pending content.
     */
    public final void reload() {
        checkLoginAndPlay();
    }

    public final LoadingDialogFragment getController() {
        return (LoadingDialogFragment) this.controller$delegate.getValue();
    }

    public final void startPlayer(String str) {
        Intent intent2 = this.intent;
        if (intent2 != null) {
            // The message goes under the key held in R.string.message; the empty string
            // PlayerStatusCoroutine passes is stored as well.
            intent2.putExtra(getString(R.string.message), str);
            Intent intent3 = this.intent;
            if (intent3 != null) {
                startActivity(intent3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("intent");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("intent");
            throw null;
        }
    }

    public final void scrollToLast() {
        a_2 adapter = this.adapter;
        if (adapter != null) {
            // Selects the position one below adapter.c(); throws if called before onCreate has
            // created the adapter.
            setSelectedPosition(adapter.c() - 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
