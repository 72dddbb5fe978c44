/*
 * Shows one content block as a three-column grid of cards. onCreate asks the view model for page
 * 1, 20 items, of blockId, then builds the player Intent, the grid presenter and the card adapter.
 * onViewCreated launches ObserverCoroutine and installs the selection and click listeners.
 * checkLoginAndPlay and showEventNotStarted open a RegisterDialogFragment whose buttons call back
 * into this fragment. A logged-in checkLoginAndPlay starts ActivityMediaPlayer, passing message as
 * an extra.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.p0_2;
import androidx.leanback.widget.a_2;
import androidx.leanback.widget.VerticalGridPresenter;

import app.home.CardClickListener;
import callback.DialogCallback;
import callbacks.NavigationMenuCallback;
import callbacks.RequireLoginListener;
import app.coroutines.CoroutineUtils;
import grid.ThumbGridPresenter;
import callbacks.AnalyticsTracker;
import app.home.RowItemSelectedListener;
import app.home.cardpresenter.HomeCardPresenter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import utils.DateTimeUtils;
import dialog.RegisterDialogFragment;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel;
import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class HomeContentFragment2 extends HiltBrowseFragment implements AnalyticsTracker, DialogCallback {
    /**
     * Read by FocusChangeListener and NoOpClickListener.
     */
    public static final int EMPTY_INDEX = 0;
    /**
     * Must be set before openProtectedContent runs; while null it throws
     * UninitializedPropertyAccessException.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Built once in onCreate and reused, so each launch overwrites the message extra.
     */
    public Intent intent;
    public RegisterDialogFragment loginDialog;
    /**
     * Must be set before onPositiveClick, which throws while it is null.
     */
    public RequireLoginListener loginCallback;
    public boolean loginRequested;
    public int currentPage;
    public a_2 adapter;
    public int lastPosition;
    /**
     * Cleared in onDestroyView so no view outlives its layout.
     */
    public Map<Integer, View> viewCache;
    public final String blockId;
    public NavigationMenuCallback navigationMenuCallback;
    /**
     * Resolved lazily; its store comes from ViewModelStoreProvider asking ViewModelOwnerProvider
     * for this fragment, so the view model belongs to this fragment.
     */
    public final Lazy viewModel$delegate;
    public int pageNumber;
    public final int pageSize;
    /**
     * Built with 0 and false; onCreate forces its column count to 3.
     */
    public ThumbGridPresenter gridParams;
    /**
     * Passed to the player as an extra, then reset to empty after each launch.
     */
    public String message;
    /** The position of the selected card (RowItemSelectedListener records it). */
    public int selectedPosition;

    public HomeContentFragment2(String blockId, NavigationMenuCallback navigationMenuCallback) {
        // Only blockId is checked; navigationMenuCallback is stored as given, even null.
        Intrinsics.checkNotNullParameter(blockId, "blockId");
        this.viewCache = new LinkedHashMap<>();

        this.blockId = blockId;
        this.navigationMenuCallback = navigationMenuCallback;
        ViewModelOwnerProvider viewModelOwnerProvider = new ViewModelOwnerProvider(this);
        this.viewModel$delegate = p0_2.a(this, Reflection.getOrCreateKotlinClass(HomeContentFragmentViewModel.class), new ViewModelStoreProvider(viewModelOwnerProvider), null);
        this.pageNumber = 1;
        this.pageSize = 20;
        this.gridParams = new ThumbGridPresenter(0, false);
        this.message = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the first page as soon as the fragment is created, before any view exists.
        HomeContentFragmentViewModel.loadBlock$default((HomeContentFragmentViewModel) this.viewModel$delegate.getValue(), this.blockId, this.pageNumber, this.pageSize, null, 8);
        PlayerDataWrapper playerData = PlayerDataWrapper.INSTANCE;
        this.intent = new Intent(getContext(), ActivityMediaPlayer.class);
        VerticalGridPresenter gridPresenter = this.gridParams;
        Objects.requireNonNull(gridPresenter);
        // Forces three columns; the setter is skipped when the count is already 3.
        if (gridPresenter.getNumberOfColumns() != 3) {
            gridPresenter.setNumberOfColumns(3);
        }

        setGridPresenter(this.gridParams);
        // A null position selects index 0.
        scrollToPosition(null);
        Context context2 = getContext();
        // Without a context the adapter is built with a null presenter.
        HomeCardPresenter presenter = context2 != null ? new HomeCardPresenter(context2, 4) : null;
        this.adapter = new a_2(presenter);
        setAdapter(this.adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void openProtectedContent() {
        SharedPreferences sharedPref = this.sharedPreferences;
        if (sharedPref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        // A missing TOKEN falls back to empty and counts as logged out, which opens the login
        // dialog; any non-empty token goes straight to the player.
        if (Intrinsics.areEqual(String.valueOf(sharedPref.getString("TOKEN", "")), "")) {
            String string = getString(R.string.require_login);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.require_login)");
            String string2 = getString(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.cancel)");
            // The dialog gets the require_login text, a fixed positive label, the cancel text and
            // this fragment as its callback.
            RegisterDialogFragment dialogFragment = new RegisterDialogFragment(string, "Đăng nhập", string2, this, 0, 16);
            this.loginDialog = dialogFragment;
            // This fragment is passed as the dialog's DialogCallback, so the onPositiveClick,
            // onNegativeClick and onDismiss overrides below receive its buttons.
            dialogFragment.show(getChildFragmentManager(), "");
        } else {
            String pendingMessage = this.message;
            android.content.Intent i = this.intent;
            if (i == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intent");
                throw null;
            }
            // The message is stored under the key read from R.string.message.
            i.putExtra(getString(R.string.message), pendingMessage);
            android.content.Intent intent2 = this.intent;
            if (intent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intent");
                throw null;
            }
            startActivity(intent2);
            // Cleared after launch so a later launch does not resend the old message.
            this.message = "";
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // ObserverCoroutine is launched with the view lifecycle owner, not the fragment's own
        // lifecycle.
        CoroutineUtils.launch(androidx.activity.p_2.g(getViewLifecycleOwner()), null, 0, new ObserverCoroutine(this, null), 3, null);
        setOnItemViewSelectedListener(new RowItemSelectedListener(this, 1));
        CardClickListener rowClickListener = new CardClickListener(this, 1);
        VerticalGridPresenter gridPresenter = getGridPresenter();
        // onCreate already installed the grid presenter, so the click listener is normally set.
        if (gridPresenter != null) {
            setOnItemViewClickedListener(rowClickListener);
        }
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onPositiveClick() {
        RequireLoginListener requireLoginListener = this.loginCallback;
        if (requireLoginListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRequireLogin");
            throw null;
        }
        requireLoginListener.onRequireLogin();
        // Recorded after the login request goes out, so the fragment can tell that login was asked
        // for.
        this.loginRequested = true;
    }

    /**
     * Selects the given index, or 0 when position is null; for example, 5 selects 5.
     */
    public final void scrollToPosition(Integer position) {
        Unit unit;
        if (position != null) {
            setSelectedPosition(position.intValue());
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            setSelectedPosition(0);
        }
    }

    public final void scrollToLastItem() {
        // Throws before onCreate has created the adapter.
        a_2 adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        setSelectedPosition(adapter2.c() - 1);
    }

    @Override
    public void onDismiss() {
    }

    /** The login check before a protected card plays (openProtectedContent). */
    @Override
    public void checkLoginAndPlay() {
        openProtectedContent();
    }

    @Override
    public void showEventNotStarted(String name, String startTime) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        // The start time is converted by DateTimeUtils before it is put into the event_not_stated
        // text.
        String string = getString(R.string.event_not_stated, name, DateTimeUtils.INSTANCE.getStartTimeInDialog(startTime));
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.event…tTimeInDialog(startTime))");
        // A one-message dialog: the second argument is empty and the third is a fixed label; its
        // buttons still reach this fragment's callbacks.
        new RegisterDialogFragment(string, "", "Đóng", this, 0, 16).show(getChildFragmentManager(), "");
    }
}
