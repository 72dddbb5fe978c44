package app.home2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.p0_2;
import androidx.leanback.widget.a_2;
import androidx.leanback.widget.h1_2;

import app.home.CardClickListener;
import callback.DialogCallback;
import callbacks.NavigationMenuCallback;
import callbacks.RequireLoginListener;
import app.coroutines.CoroutineUtils;
import app.grid.GridParams;
import app.home.RowItemClickListener;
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

/**
 * Grid fragment for one block. It loads pages of 20 items, handles card taps, and asks for login
 * before protected content when no TOKEN is stored.
 */
public final class HomeContentFragment2 extends HiltBrowseFragment implements CardClickListener, DialogCallback {
    public static final int EMPTY_INDEX = 0;
    public SharedPreferences sharedPreferences;
    public Intent intent;
    public RegisterDialogFragment loginDialog;
    public RequireLoginListener loginCallback;
    public boolean loginRequested;
    public int currentPage;
    public a_2 adapter;
    public int lastPosition;
    public Map<Integer, View> viewCache;
    public final String blockId;
    public NavigationMenuCallback navigationMenuCallback;
    public final Lazy viewModel$delegate;
    public int pageNumber;
    public final int pageSize;
    public GridParams gridParams;
    public String message;
    /** The position of the selected card (RowItemSelectedListener records it). */
    public int selectedPosition;

    public HomeContentFragment2(String blockId, NavigationMenuCallback navigationMenuCallback) {
        // blockId must be non-null; navigationMenuCallback may be null.
        Intrinsics.checkNotNullParameter(blockId, "blockId");
        this.viewCache = new LinkedHashMap<>();

        this.blockId = blockId;
        this.navigationMenuCallback = navigationMenuCallback;
        ViewModelOwnerProvider viewModelOwnerProvider = new ViewModelOwnerProvider(this);
        // The view model is resolved lazily from this fragment's own ViewModelStore through
        // ViewModelOwnerProvider and ViewModelStoreProvider.
        this.viewModel$delegate = p0_2.a(this, Reflection.getOrCreateKotlinClass(HomeContentFragmentViewModel.class), new ViewModelStoreProvider(viewModelOwnerProvider), null);
        // Pages start at 1, so the first request is page 1 with 20 items.
        this.pageNumber = 1;
        this.pageSize = 20;
        this.gridParams = new GridParams(0, false);
        this.message = "";
    }

    @Override
    public void b0(Bundle savedInstanceState) {
        super.b0(savedInstanceState);
        HomeContentFragmentViewModel.loadBlock$default((HomeContentFragmentViewModel) this.viewModel$delegate.getValue(), this.blockId, this.pageNumber, this.pageSize, null, 8);
        PlayerDataWrapper playerData = PlayerDataWrapper.INSTANCE;
        // intent is built only here; openProtectedContent throws if it runs before b0.
        this.intent = new Intent(v(), ActivityMediaPlayer.class);
        h1_2 gridPresenter = this.gridParams;
        Objects.requireNonNull(gridPresenter);
        if (gridPresenter.a != 3) {
            gridPresenter.a = 3;
        }

        I0(this.gridParams);
        scrollToPosition(null);
        Context context2 = v();
        // With no context the presenter is null, and the adapter is still created with it.
        HomeCardPresenter presenter = context2 != null ? new HomeCardPresenter(context2, 4) : null;
        J0 = this.adapter = new a_2(presenter);
        L0();
    }

    @Override
    public void f0() {
        super.f0();
        // Empties viewCache; the map itself stays usable.
        this.viewCache.clear();
    }

    /**
     * With no stored TOKEN this shows the login dialog. Otherwise it starts ActivityMediaPlayer
     * with the pending message.
     */
    @Override
    public void openProtectedContent() {
        SharedPreferences sharedPref = this.sharedPreferences;
        if (sharedPref == null) {
            // sharedPreferences must be assigned before any protected item is tapped.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        // An absent TOKEN reads as the "" default, so both a missing and an empty token lead to
        // the login prompt.
        if (Intrinsics.areEqual(String.valueOf(sharedPref.getString("TOKEN", "")), "")) {
            String string = L(R.string.require_login);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.require_login)");
            String string2 = L(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.cancel)");
            RegisterDialogFragment dialogFragment = new RegisterDialogFragment(string, "Đăng nhập", string2, this, 0, 16);
            this.loginDialog = dialogFragment;
            // This fragment is passed as the dialog's DialogCallback, so the onPositiveClick,
            // onNegativeClick and onDismiss overrides below receive its buttons.
            dialogFragment.K0(u(), "");
        } else {
            String pendingMessage = this.message;
            android.content.Intent i = this.intent;
            if (i == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intent");
                throw null;
            }
            i.putExtra(L(R.string.message), pendingMessage);
            android.content.Intent intent2 = this.intent;
            if (intent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intent");
                throw null;
            }
            F0(intent2);
            // Cleared after the start so a later open does not resend the same message.
            this.message = "";
        }
    }

    @Override
    public void q0(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.q0(view, savedInstanceState);
        // ObserverCoroutine is launched only once a view exists.
        CoroutineUtils.launch(androidx.activity.p_2.g(N()), null, 0, new ObserverCoroutine(this, null), 3, null);
        M0 = new RowItemSelectedListener(this, 1);
        RowItemClickListener rowClickListener = (RowItemClickListener) (N0 = new RowItemClickListener(this, 1));
        h1_2 gridPresenter = K0;
        if (gridPresenter != null) {
            // The row click listener is attached only when K0 is non-null.
            gridPresenter.g = rowClickListener;
        }
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onPositiveClick() {
        // loginCallback must be set before the dialog's positive button is pressed, or this
        // throws. loginRequested records that login was asked for.
        RequireLoginListener requireLoginListener = this.loginCallback;
        if (requireLoginListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iRequireLogin");
            throw null;
        }
        requireLoginListener.onRequireLogin();
        this.loginRequested = true;
    }

    /**
     * A null position scrolls to 0.
     */
    public final void scrollToPosition(Integer position) {
        Unit unit;
        if (position != null) {
            J0(position.intValue());
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            J0(0);
        }
    }

    public final void scrollToLastItem() {
        a_2 adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // When adapter.c() returns 0 the argument is -1.
        J0(adapter2.c() - 1);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void showEventNotStarted(String name, String startTime) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        // Both arguments must be non-null. The start time is formatted by DateTimeUtils, and the
        // dialog offers only a close button.
        String string = M(R.string.event_not_stated, name, DateTimeUtils.INSTANCE.getStartTimeInDialog(startTime));
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.event…tTimeInDialog(startTime))");
        new RegisterDialogFragment(string, "", "Đóng", this, 0, 16).K0(u(), "");
    }
}
