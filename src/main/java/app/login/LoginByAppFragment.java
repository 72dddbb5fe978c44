/*
 * Requests a TV code for this device and renders it as a QR code with a centred logo.
 * onViewCreated loads a device id and name from shared preferences, falling back to system
 * settings and saving those values. It then asks AuthViewModel for a code, wires listeners onto
 * binding.button and starts TvCodeCoroutine in the view lifecycle scope. drawQrCode turns
 * tvCodeData into a bitmap and hands it to a coroutine for display. countDownTimer, once assigned,
 * is cancelled in onViewCreated and onDestroy.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStore;

import app.binding.QrCodeBaseBinding;
import app.coroutines.Coroutines;
import app.home2.KeyNavigationListener;
import app.league.LeagueCallback;
import androidx.lifecycle.ViewModelKt;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.user.tvcode.TVCodeData;
import com.norsato.onsportstv.ui.login.AuthViewModel;
import dialog.DialogClickListener;
import kotlinx.coroutines.MainCoroutineDispatcher;
import eventloop.MainDispatcherHolder;
import kotlinx.coroutines.GlobalScope;
import eventloop.internal.DispatcherHolder;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class LoginByAppFragment extends BaseHiltFragment {

    /**
     * Starts empty and is replaced in onViewCreated by the stored value, or by Settings.Secure
     * android_id when no value is stored.
     */
    public String deviceId;
    /**
     * Resolved the same way as deviceId, but from Settings.Global device_name. Both values are
     * sent with the login request.
     */
    public String deviceName;
    public final LeagueCallback navigator;
    public QrCodeBaseBinding binding;
    /**
     * Must be set before drawQrCode runs, because its code is the QR payload. If it is unset,
     * drawQrCode throws past its catch block.
     */
    public TVCodeData tvCodeData;
    public CountDownTimer countDownTimer;
    public SharedPreferences sharedPref;
    /**
     * Lazily resolves an AuthViewModel from this fragment's own ViewModelStore with the default
     * creation extras, so it is scoped to the fragment, not the activity.
     */
    public final Lazy<AuthViewModel> viewModel;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final int INITIAL_STATE = 0;

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    public LoginByAppFragment(LeagueCallback navigator) {
        this.navigator = navigator;
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new Function0<ViewModelStore>() {

            @Override
            public ViewModelStore invoke() {
                ViewModelStore viewModelStore = LoginByAppFragment.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, this::getDefaultViewModelCreationExtras, null);
        deviceId = "";
        deviceName = "";
    }

    /**
     * Throws if sharedPref was never assigned. It is not set in this class, so it must be assigned
     * before onViewCreated reads it.
     */
    public final SharedPreferences getSharedPref() {
        SharedPreferences prefs = this.sharedPref;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        }

        return prefs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates fragment_login_by_app without attaching it to the container; the fragment
        // manager attaches the returned root.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_by_app, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…by_app, container, false)");
        this.binding = (QrCodeBaseBinding) binding;

        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish callbacks, which would otherwise keep
        // writing to the binding after the fragment is destroyed.
        if (this.countDownTimer != null) {
            CountDownTimer timer = this.countDownTimer;
            if (timer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timer");
            }

            timer.cancel();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The literal "null" default marks a missing preference, and String.valueOf also maps a
        // null result to "null", so both cases lead to the fallback.
        this.deviceId = String.valueOf(this.getSharedPref().getString("deviceId", "null"));
        String value;
        if (Intrinsics.areEqual(this.deviceId, "null")) {
            Context context = this.getContext();
            // The fallback value is written back with a synchronous commit, so the next visit
            // reads the same id from preferences instead of the system.
            value = Settings.Secure.getString(context != null ? context.getContentResolver() : null, "android_id");
            Intrinsics.checkNotNullExpressionValue(value, "getString(\n             \u2026.ANDROID_ID\n            )");
            this.deviceId = value;
            SharedPreferences.Editor editor = this.getSharedPref().edit();
            if (editor != null) {
                editor.putString("deviceId", this.deviceId).commit();
            }
        }

        this.deviceName = String.valueOf(this.getSharedPref().getString("deviceName", "null"));
        if (Intrinsics.areEqual(this.deviceName, "null")) {
            Context context = this.getContext();
            // Settings.Global.getString returns null when the setting is absent, and the check
            // that follows then throws here instead of passing a null name on.
            value = Settings.Global.getString(context != null ? context.getContentResolver() : null, "device_name");
            Intrinsics.checkNotNullExpressionValue(value, "getString(\n             \u2026DEVICE_NAME\n            )");
            this.deviceName = value;
            SharedPreferences.Editor editor = this.getSharedPref().edit();
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putString("deviceName", this.deviceName);
                if (updated != null) {
                    updated.commit();
                }
            }
        }

        // Reads the deviceId and deviceName resolved just above, so this call must stay after both
        // lookups.
        this.requestLoginByDevice(this.deviceId);
        QrCodeBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.button.setOnKeyListener(new KeyNavigationListener(this, 1));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.button.setOnClickListener(new DialogClickListener(this, 1));
        // A timer left running from an earlier view is stopped before the new code flow starts in
        // TvCodeCoroutine.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.button.setOnFocusChangeListener(new FocusChangeListener(this, INITIAL_STATE));
        // The view lifecycle scope cancels TvCodeCoroutine when the view is destroyed.
        Coroutines.launch$default(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, 0, new TvCodeCoroutine(this, null), 3, null);
    }

    /**
     * Resets the screen to loading: it shows "Loading...", hides the button and sets the panel
     * alpha back to 1, undoing the 0.3 that the countdown's onFinish applies. It then launches
     * AuthRequestTask in the view model scope with the id and name.
     */
    public final void requestLoginByDevice(String deviceId) {
        QrCodeBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.tertiaryText.setText("Loading...");
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.button.setVisibility(View.GONE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.linearLayout.setAlpha(1.0F);
        AuthViewModel authViewModel = (AuthViewModel) this.viewModel.getValue();
        String name = this.deviceName;
        Objects.requireNonNull(authViewModel);
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(name, "deviceName");
        Coroutines.launch$default(ViewModelKt.getViewModelScope(authViewModel), null, 0, new AuthRequestTask(authViewModel, deviceId, name, 2, null), 3, null);
    }

    /**
     * A static helper that takes the fragment explicitly. It first launches
     * QrCodeVisibilityCoroutine on DispatcherHolder.dispatcher, then encodes and draws on the
     * calling thread, which it logs under the thread???3 tag.
     */
    public static final void drawQrCode(LoginByAppFragment fragment) {
        Objects.requireNonNull(fragment);
        GlobalScope scope = GlobalScope.INSTANCE;
        MainCoroutineDispatcher defaultDispatcher = MainDispatcherHolder.dispatcher;
        Coroutines.launch$default(scope, DispatcherHolder.dispatcher, 0, new QrCodeVisibilityCoroutine(fragment, null), 2, null);
        Log.d("thread???3", Thread.currentThread().getName());
        QRCodeWriter writer = new QRCodeWriter();

        try {
            // Margin 0 drops the quiet zone so the code fills the bitmap. Level H is the highest
            // error correction, which keeps the code readable while the logo covers its centre.
            Pair[] hints = new Pair[2];
            hints[0] = new Pair<>(EncodeHintType.MARGIN, 0);
            hints[1] = new Pair<>(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(2));
            MapsKt.putAll(map, hints);

            TVCodeData data = fragment.tvCodeData;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvCodeData");
            }

            BitMatrix qrBitMatrix = writer.encode(data.getCode(), BarcodeFormat.QR_CODE, 480, 480, map);
            Bitmap qrBitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.RGB_565);
            Resources resources = fragment.getResources();
            Activity activity = fragment.getActivity();
            int lightColor = resources.getColor(R.color.text_light_100, activity != null ? activity.getTheme() : null);
            Resources darkResources = fragment.getResources();
            Activity darkActivity = fragment.getActivity();
            int darkColor = darkResources.getColor(R.color.bkg_dark_800, darkActivity != null ? darkActivity.getTheme() : null);

            // All 230,400 pixels (480 × 480) are set one by one: set modules get lightColor and
            // unset ones darkColor, giving a light code on a dark background. The per-pixel
            // isAdded check leaves later pixels unwritten if the fragment detaches partway
            // through.
            for (int x = 0; x < 480; ++x) {
                for (int y = 0; y < 480; ++y) {
                    if (fragment.isAdded()) {
                        qrBitmap.setPixel(x, y, qrBitMatrix.get(x, y) ? lightColor : darkColor);
                    }
                }
            }

            if (fragment.isAdded()) {
                Bitmap logo = BitmapFactory.decodeResource(fragment.getResources(), R.drawable.logo_vinasport);
                Bitmap combined = Bitmap.createBitmap(480, 480, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(combined);
                canvas.drawBitmap(qrBitmap, new Matrix(), null);
                // The logo is scaled to 96 by 96, a fifth of the width, so centring puts its
                // top-left corner at (480 - 96) / 2 = 192 on both axes.
                Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, 96, 96, true);
                // Centre the logo over the QR code.
                canvas.drawBitmap(scaledLogo, (canvas.getWidth() - scaledLogo.getWidth()) / 2,
                        (canvas.getHeight() - scaledLogo.getHeight()) / 2, null);
                // Instead of being set on a view here, the combined bitmap is passed to
                // QrCodeBitmapTask running on DispatcherHolder.dispatcher.
                Coroutines.launch$default(GlobalScope.INSTANCE, DispatcherHolder.dispatcher, 0, new QrCodeBitmapTask(fragment, combined, null), 2, null);
            }
        } catch (WriterException e) {
            // Only encoding errors are caught; an unset tvCodeData still throws out of this
            // method.
            e.printStackTrace();
        }

    }

}
