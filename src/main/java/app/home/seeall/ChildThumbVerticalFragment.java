package app.home.seeall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.p_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.p0_2;
import androidx.leanback.widget.a_2;
import androidx.leanback.widget.h1_2;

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

/**
 * Paged grid for one block, 20 items per page starting at page 1. It raises the login and event
 * dialogs and starts the media player.
 */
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
    public int focusedIndex;
    public Map<Integer, View> viewsById = new LinkedHashMap();
    public final String blockId;
    public NavigationMenuCallback navigationCallback;
    public final Lazy viewModel;
    public int pageNumber;
    public final int pageSize;
    public ThumbGridPresenter pagingState;
    public final Lazy controller$delegate;
    public String pendingMessage = "";

    static {
        defaultCode = 0;
    }

    @Override
    public void b0(Bundle bundle) {
        super.b0(bundle);
        // The first page is requested on creation, before the adapter below exists.
        HomeContentFragmentViewModel.loadBlock((HomeContentFragmentViewModel) this.viewModel.getValue(), this.blockId, this.pageNumber, this.pageSize, null, 8);
        this.playerData = PlayerDataWrapper.INSTANCE;
        this.intent = new Intent(v(), ActivityMediaPlayer.class);
        // The dialog comes from the lazy delegate, so every call here works on the same instance.
        if (!getController().W() && !getController().P()) {
            LoadingDialogFragment controller = getController();
            b0_2 u = u();
            Intrinsics.checkNotNullExpressionValue(u, "childFragmentManager");
            controller.show(u);
        }
        h1_2 gridPresenter = this.pagingState;
        // Fails fast if pagingState was cleared. The guard writes a only when it differs from 4.
        Objects.requireNonNull(gridPresenter);
        if (gridPresenter.a != 4) {
            gridPresenter.a = 4;
        }
        I0(this.pagingState);
        J0(0);
        Context v2 = v();
        // With no context the presenter is null, and the adapter is built with a null presenter.
        HomeCardPresenter homeCardPresenter = v2 != null ? new HomeCardPresenter(v2, 2) : null;
        // J0 and adapter must hold the same instance, because the item listeners and scrollToLast
        // read adapter.
        this.J0 = this.adapter = new a_2(homeCardPresenter);
        L0();
    }

    @Override
    public void f0() {
        super.f0();
        this.viewsById.clear();
    }

    public static final class ViewTypeHolder {
        public static final int[] types;

        static {
            // The array is sized to the LoadStatus values. Only index 3 maps to 1 and all others
            // stay 0, so reordering LoadStatus changes which status gets 1. Fewer than four values
            // throws at class load.
            int[] values = new int[LoadStatus.allValues().length];
            values[3] = 1;
            types = values;
        }
    }

    @Override
    public void checkLoginAndPlay() {
        SharedPreferences sharedPreferences = this.sharedPref;
        if (sharedPreferences != null) {
            // String.valueOf turns a null token into "null", which is not empty. Only a missing or
            // empty token shows the login dialog.
            if (String.valueOf(sharedPreferences.getString("TOKEN", "")).equals("")) {
                String message = L(R.string.require_login);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.require_login)");
                String cancelText = L(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
                // The login label is the first button here, so onPositiveClick of this fragment
                // is the path that requests login.
                this.loginDialog = new RegisterDialogFragment(message, "Đăng nhập", cancelText, this, 0, 16);
                this.loginDialog.K0(u(), "");
            } else {
                startPlayer(this.pendingMessage);
                // Cleared after starting so a later play does not resend the same message.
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
            requireLoginListener.requireLogin();
            // Throws if loginCallback was never set. SeeAllFragment sets it right after creating
            // this fragment.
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
        String message = M(R.string.event_not_stated, str, DateTimeUtils.INSTANCE.formatStartTimeInDialog(str2));
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.event…tTimeInDialog(startTime))");
        new RegisterDialogFragment(message, "", "Đóng", this, 0, 16).K0(u(), "");
    }

    @Override
    public void q0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.q0(view, bundle);
        // The load coroutine starts again on every view creation.
        BuildersKt.launch$default(p_2.g(N()), null, null, new SeeAllLoadCoroutine(this, null), 3, null);
        this.M0 = new ItemFocusListener(this);
        this.N0 = new ItemClickListener(this);
        h1_2 gridPresenter = this.K0;
        // When K0 is null, no click listener is attached to the grid presenter.
        if (gridPresenter != null) {
            gridPresenter.g = this.N0;
        }
    }

    public ChildThumbVerticalFragment(String str, NavigationMenuCallback navigationMenuCallback) {
        Intrinsics.checkNotNullParameter(str, "blockId");
        this.blockId = str;
        this.navigationCallback = navigationMenuCallback;
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        this.viewModel = p0_2.a(this, Reflection.getOrCreateKotlinClass(HomeContentFragmentViewModel.class), new ViewModelStoreProvider(fragmentOwnerProvider), null);
        // Paging starts at page 1 with 20 items per page.
        this.pageNumber = 1;
        this.pageSize = 20;
        this.pagingState = new ThumbGridPresenter(0, false);
        // The loading dialog is built on the first getController call and reused afterwards.
        this.controller$delegate = LazyKt.lazy(ControllerInitializer.INSTANCE);
    }

    public final LoadingDialogFragment getController() {
        return (LoadingDialogFragment) this.controller$delegate.getValue();
    }

    public final void startPlayer(String str) {
        Intent intent2 = this.intent;
        if (intent2 != null) {
            // Every call overwrites the message extra on the single intent built in b0. A call
            // before b0 throws.
            intent2.putExtra(L(R.string.message), str);
            Intent intent3 = this.intent;
            if (intent3 != null) {
                F0(intent3);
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
            // An empty adapter passes -1.
            J0(adapter.c() - 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
