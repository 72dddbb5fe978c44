/*
 * Drives a screen that takes a one-time code and then a password, typed from on-screen keyboards
 * or from digit keys, and sends them to AuthViewModel for OTP checking or password reset. onCreate
 * binds the layout, reads the phone number, header text and timer length from the launching
 * intent, places a NumberKeyboardFragment that reports presses back through onKeyInput, starts a
 * RegisterOtpTimer, wires the two buttons and the two text watchers, and launches four coroutines
 * on the activity's lifecycle scope. Typed keys land in etOtp or etKeyPassword, and submitting
 * starts a coroutine in the view model's scope. binding must be set by onCreate before any other
 * member touches it, and onDestroy cancels the timer.
 */
package com.norsato.onsportstv.ui.login;

import coroutines.CoroutineBuilders;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import reflection.Reflection;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.user.register.ResetPasswordRequest;

import dialog.DialogClickListener;
import dialog.LoadingDialogFragment;

import app.binding.OtpBaseBinding;
import app.input.ButtonType;
import app.input.InputMode;
import app.login.ActivityRegisterCodeWatcher;
import app.login.ActivityRegisterTextWatcher;
import app.login.BaseHiltActivity;
import app.login.ClientSupplier;
import app.login.DefaultFactoryLambda;
import app.login.KeyboardActionListener;
import app.login.LoginFlowCollector;
import app.login.MultiClickListener;
import app.login.MultiFocusListener;
import app.login.MultiFocusStyleListener;
import app.login.NavigatorFactory;
import app.login.NumberKeyboardFragment;
import app.login.PasswordMaskTransformation;
import app.login.RegisterOtpFlowCollector;
import app.login.RegisterOtpTimer;
import app.login.RegisterOtpVerifier;
import app.login.RegisterResetCoroutine;
import app.login.ResetPasswordCoroutine;
import app.login.TextKeyboardFragment;
import app.login.VerifyOtpCoroutine;
import app.login.ViewModelStoreLambda;

import keyboard.KeyboardDefaults;

import lazyutil.LazyKt;

import extensions.ViewVisibility;

import viewmodel.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import events.Event2;
import events.EventBus;

import utils.DateTimeUtils;

import java.util.Objects;

/**
 * Acts as the KeyboardActionListener for its keyboard fragments, so their presses arrive in
 * onKeyInput. Its result code 111 is set on every exit path in this class.
 */
public final class ActivityRegister extends BaseHiltActivity implements KeyboardActionListener {
    public static final int DEFAULT_FLAGS;
    public SharedPreferences sharedPref;
    public OtpBaseBinding binding;
    public CountDownTimer timer;
    public String phoneNumber;
    /**
     * Created in onCreate. onKeyDown reads it to decide whether a digit key goes to the OTP field.
     */
    public NumberKeyboardFragment fragmentNumberKeyBoard;
    /**
     * Not assigned in this class. While it is null, onKeyDown consumes digit keys that the OTP
     * field does not take, and types nothing.
     */
    public TextKeyboardFragment fragmentTextKeyBoard;
    public boolean isCountdownDone;
    /**
     * Sent with each password reset request as the request id.
     */
    public int resetRequestId;
    /**
     * Read once in onCreate. When true, the submit button starts disabled, and when false it
     * starts enabled.
     */
    public final boolean isResendEnabled;
    public final Lazy viewModel$delegate;
    /**
     * Sent as a bearer credential when the password is reset. It starts empty and is not assigned
     * in this class.
     */
    public String tmpToken;
    public final Lazy passwordTransformation$delegate;
    public final Lazy dialogHelper$delegate;
    /**
     * Filled from the intent in onCreate. When it equals the reset_password string, the screen
     * relabels the third text.
     */
    public String header;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * With the no-argument constructor, mask 1 gives 1 & 1 = 1, so isResendEnabled is true
     * whatever the flag argument says. Only a mask with bit 0 clear lets the argument through.
     */
    public ActivityRegister(boolean isResendEnabled, int mask) {
        super();
        // Bit 0 of the mask selects the default value of the flag
        boolean resendEnabled = (mask & 1) != 0 ? true : isResendEnabled;
        this.isResendEnabled = resendEnabled;
        DefaultFactoryLambda factoryProducer = new DefaultFactoryLambda(this);
        // The view model is resolved on the first getViewModel call. It comes from this activity's
        // view model store, built by a factory bound to this activity, and later calls return that
        // same instance.
        viewModel$delegate = new ViewModelLazy<>(Reflection.a(AuthViewModel.class), new ViewModelStoreLambda(this), factoryProducer);
        tmpToken = "";
        // Built on first use and then reused, so onCreate and setPasswordVisible put the same mask
        // object on the password field.
        passwordTransformation$delegate = LazyKt.e(NavigatorFactory.INSTANCE);
        // Built lazily, so every getDialogHelper call returns one LoadingDialogFragment. The
        // isAdded/isVisible check in onKeyInput depends on that.
        dialogHelper$delegate = LazyKt.e(ClientSupplier.INSTANCE);
        header = "";
    }

    public ActivityRegister() {
        this(false, 1);
    }

    @Override
    public void onKeyInput(InputMode inputMode, ButtonType buttonType, String key) {
        Intrinsics.checkNotNullParameter(key, "char");
        int mode = inputMode.ordinal();
        EditText editText;
        Editable editable;
        DateTimeUtils.FocusSoundPlayer formatter;
        StringBuilder stringBuilder;
        EditText sourceText;
        if (mode == 0) {
            int button = buttonType.ordinal();
            if (button != 1) {
                OtpBaseBinding otpBaseBinding;
                TextView textView;
                if (button == 3) {
                    OtpBaseBinding otpBaseBinding1 = this.binding;
                    if (otpBaseBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String otp = otpBaseBinding1.etOtp.getText().toString();
                    // An empty field returns here, since substring(0, -1) would throw.
                    if (otp.length() == 0) {
                        return;
                    }
                    OtpBaseBinding otpBaseBinding2 = this.binding;
                    if (otpBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText otpText = otpBaseBinding2.etOtp;
                    DateTimeUtils.FocusSoundPlayer formatter2 = DateTimeUtils.INSTANCE;
                    // Drops the last character, so "1234" becomes "123".
                    String shortened = otp.substring(0, otp.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(shortened, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    otpText.setText(formatter2.toEditable(shortened));
                    OtpBaseBinding otpBaseBinding3 = this.binding;
                    if (otpBaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView wrongOtp = otpBaseBinding3.tvWrongOtp;
                    Intrinsics.checkNotNullExpressionValue(wrongOtp, "binding.tvWrongOtp");
                    // Visibility 0 is View.VISIBLE. Any edit to the code hides a shown wrong-code
                    // message, and if the message is already hidden, nothing more is done.
                    if (wrongOtp.getVisibility() != 0) {
                        return;
                    }
                    otpBaseBinding = this.binding;
                    if (otpBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = otpBaseBinding.tvWrongOtp;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvWrongOtp");
                    ViewVisibility.hide(textView);
                    return;
                }
                if (button == 4) {
                    OtpBaseBinding otpBaseBinding1 = this.binding;
                    if (otpBaseBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clearing the code also hides a visible wrong-code message, the same as a
                    // delete.
                    otpBaseBinding1.etOtp.setText(DateTimeUtils.INSTANCE.toEditable(""));
                    OtpBaseBinding otpBaseBinding2 = this.binding;
                    if (otpBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView wrongOtp = otpBaseBinding2.tvWrongOtp;
                    Intrinsics.checkNotNullExpressionValue(wrongOtp, "binding.tvWrongOtp");
                    if (wrongOtp.getVisibility() != 0) {
                        return;
                    }
                    otpBaseBinding = this.binding;
                    if (otpBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = otpBaseBinding.tvWrongOtp;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvWrongOtp");
                    ViewVisibility.hide(textView);
                    return;
                }
                if (button != 5) {
                    if (button != 6) {
                        return;
                    }
                    OtpBaseBinding otpBaseBinding1 = this.binding;
                    if (otpBaseBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Sends the code exactly as typed, with no length check here. Its outcome
                    // reaches the screen only through the collectors started in onCreate.
                    String otpCode = otpBaseBinding1.etOtp.getText().toString();
                    AuthViewModel viewModel = getViewModel();
                    String phone = this.phoneNumber;
                    if (phone == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                        throw null;
                    }
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(otpCode, "otpCode");
                    // Runs in the view model's scope, so the request is tied to the view model's
                    // lifetime, not to this key press.
                    CoroutineBuilders.n(ViewModelKt.j(viewModel), null, 0, new VerifyOtpCoroutine(viewModel, phone, otpCode, null), 3, null);
                    return;
                }
                // Exits from the code step, reporting 111 to the caller.
                setResult(111);
                finish();
                return;
            }
            OtpBaseBinding otpBaseBinding = this.binding;
            if (otpBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            editText = otpBaseBinding.etOtp;
            formatter = DateTimeUtils.INSTANCE;
            stringBuilder = new StringBuilder();
            OtpBaseBinding otpBaseBinding2 = this.binding;
            if (otpBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            sourceText = otpBaseBinding2.etOtp;
            // Appends the pressed key to the current code. For example, "12" plus key "3" gives
            // "123", which the shared setText below writes. No length limit is applied on this
            // path.
            editable = formatter.toEditable(stringBuilder.append((Object) sourceText.getText()).append(key).toString());
        } else {
            if (mode != 1) {
                return;
            }
            int button = buttonType.ordinal();
            if (button == 2) {
                OtpBaseBinding otpBaseBinding = this.binding;
                if (otpBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Caps the password at 20 characters. A 20-character field ignores further keys.
                if (otpBaseBinding.etKeyPassword.getText().length() >= 20) {
                    return;
                }
                OtpBaseBinding otpBaseBinding1 = this.binding;
                if (otpBaseBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editText = otpBaseBinding1.etKeyPassword;
                formatter = DateTimeUtils.INSTANCE;
                stringBuilder = new StringBuilder();
                OtpBaseBinding otpBaseBinding2 = this.binding;
                if (otpBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                sourceText = otpBaseBinding2.etKeyPassword;
                editable = formatter.toEditable(stringBuilder.append((Object) sourceText.getText()).append(key).toString());
            } else {
                if (button == 3) {
                    OtpBaseBinding otpBaseBinding = this.binding;
                    if (otpBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String password = otpBaseBinding.etKeyPassword.getText().toString();
                    // Same empty guard as the code field, so substring cannot get a negative end.
                    if (password.length() == 0) {
                        return;
                    }
                    OtpBaseBinding otpBaseBinding1 = this.binding;
                    if (otpBaseBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText passwordText = otpBaseBinding1.etKeyPassword;
                    DateTimeUtils.FocusSoundPlayer formatter2 = DateTimeUtils.INSTANCE;
                    String substring = password.substring(0, password.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    passwordText.setText(formatter2.toEditable(substring));
                    return;
                }
                if (button != 4) {
                    if (button != 5) {
                        if (button != 6) {
                            return;
                        }
                        // The loading dialog is shown only when it is neither added nor visible.
                        if (!getDialogHelper().isAdded() && !getDialogHelper().isVisible()) {
                            LoadingDialogFragment loadingDialogFragment = getDialogHelper();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            loadingDialogFragment.show(fragmentManager);
                        }
                        OtpBaseBinding otpBaseBinding = this.binding;
                        if (otpBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String password = otpBaseBinding.etKeyPassword.getText().toString();
                        AuthViewModel viewModel = getViewModel();
                        int requestId = this.resetRequestId;
                        // The request carries the password as typed, with no length or content
                        // check here.
                        ResetPasswordRequest request = new ResetPasswordRequest(password);
                        // The stored temporary token goes after a "Bearer " prefix, so tmpToken
                        // "abc" is sent as "Bearer abc".
                        String token = new StringBuilder().append("Bearer ").append(this.tmpToken).toString();
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(token, "tmpToken");
                        // Launched after the loading dialog is requested. The collectors in
                        // onCreate observe the reset result.
                        CoroutineBuilders.n(ViewModelKt.j(viewModel), null, 0, new ResetPasswordCoroutine(viewModel, requestId, request, token, null), 3, null);
                        return;
                    }
                    // Posts a RENEW event before finishing, so listeners on the bus hear it while
                    // the result 111 is returned.
                    EventBus eventBus = EventBus.INSTANCE;
                    Event2 event = new Event2();
                    event.type = "RENEW";
                    EventBus.post(event);
                    setResult(111);
                    finish();
                    return;
                }
                OtpBaseBinding otpBaseBinding = this.binding;
                if (otpBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editText = otpBaseBinding.etKeyPassword;
                // Clears the password. The clear and append paths both end at the shared setText
                // below.
                editable = DateTimeUtils.INSTANCE.toEditable("");
            }
        }
        // Single write for every append and clear path above. Paths that return early never reach
        // it.
        editText.setText(editable);
    }

    @Override
    public void onBackPressed() {
        // Back always leaves with result 111, the same code as the exit buttons.
        setResult(111);
        finish();
        BackPressNotifier.notifyBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding is assigned here, and every later binding access in this class relies on it.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_register)");
        this.binding = (OtpBaseBinding) viewDataBinding;
        // String.valueOf turns a missing extra into the text "null", so phoneNumber is never null
        // after this line. The later null checks on it cannot fire once onCreate has run.
        this.phoneNumber = String.valueOf(getIntent().getStringExtra(getResources().getString(R.string.phone_number)));
        System.currentTimeMillis();
        // The number keyboard is shown first, in the constraintLayout container.
        this.fragmentNumberKeyBoard = new NumberKeyboardFragment(true, KeyboardDefaults.current());
        OtpBaseBinding otpBaseBinding = this.binding;
        if (otpBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int id = otpBaseBinding.constraintLayout.getId();
        NumberKeyboardFragment fragmentNumberKeyBoard = this.fragmentNumberKeyBoard;
        if (fragmentNumberKeyBoard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentNumberKeyBoard");
            throw null;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(id, fragmentNumberKeyBoard);
        // commit is asynchronous, so the fragment may not be attached yet when the next lines run.
        // It can report isVisible() false for a moment.
        fragmentTransaction.commit();
        NumberKeyboardFragment numberKeyboard = this.fragmentNumberKeyBoard;
        if (numberKeyboard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentNumberKeyBoard");
            throw null;
        }
        // Routes the number keyboard's presses to onKeyInput.
        numberKeyboard.keyBoardAction = this;
        // A missing header also becomes "null", which never matches reset_password.
        String string = this.header = String.valueOf(getIntent().getStringExtra("header"));
        OtpBaseBinding otpBaseBinding1 = this.binding;
        if (otpBaseBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        otpBaseBinding1.firstText.setText(string);
        OtpBaseBinding otpBaseBinding2 = this.binding;
        if (otpBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = otpBaseBinding2.secondText;
        // Shows a fixed prompt prefix, then the phone number, then a closing ')'.
        StringBuilder stringBuilder = new StringBuilder().append("Nh\u1eadp m\u00e3 OTP (G\u1eedi v\u1ec1 S\u0110T ");
        String str = this.phoneNumber;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
            throw null;
        }
        textView.setText(stringBuilder.append(str).append(')').toString());
        // In reset mode, the third label asks for the new password.
        if (Intrinsics.areEqual(this.header, getString(R.string.reset_password))) {
            OtpBaseBinding otpBaseBinding3 = this.binding;
            if (otpBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            otpBaseBinding3.thirdText.setText(getString(R.string.key_new_password));
        }
        // Timer length comes from the intent and is 0 when absent. The timer receives this
        // activity.
        long longExtra = getIntent().getLongExtra("opt_count_timer", 0L);
        (this.timer = new RegisterOtpTimer(longExtra, this)).start();
        // The default constructor makes isResendEnabled true, so submit starts disabled in that
        // case.
        if (isResendEnabled) {
            setSubmitEnabled(false);
        } else {
            setSubmitEnabled(true);
        }
        OtpBaseBinding otpBaseBinding4 = this.binding;
        if (otpBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Masks the password from the start. setPasswordVisible can remove the mask later.
        otpBaseBinding4.etKeyPassword.setTransformationMethod((PasswordMaskTransformation) this.passwordTransformation$delegate.getValue());
        OtpBaseBinding otpBaseBinding5 = this.binding;
        if (otpBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        otpBaseBinding5.firstButton.setOnClickListener(new MultiClickListener(this, 0));
        OtpBaseBinding otpBaseBinding6 = this.binding;
        if (otpBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        otpBaseBinding6.firstButton.setOnFocusChangeListener(new MultiFocusListener(this, 0));
        OtpBaseBinding otpBaseBinding7 = this.binding;
        if (otpBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = otpBaseBinding7.etOtp;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.etOtp");
        // Each field gets its own watcher bound to this activity, so code and password edits are
        // handled separately.
        editText.addTextChangedListener(new ActivityRegisterCodeWatcher(this));
        OtpBaseBinding otpBaseBinding8 = this.binding;
        if (otpBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editText = otpBaseBinding8.etKeyPassword;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.etKeyPassword");
        editText.addTextChangedListener(new ActivityRegisterTextWatcher(this));
        OtpBaseBinding otpBaseBinding9 = this.binding;
        if (otpBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second button is the one that setSubmitEnabled greys out and locks.
        otpBaseBinding9.secondButton.setOnClickListener(new DialogClickListener(this, 1));
        OtpBaseBinding otpBaseBinding10 = this.binding;
        if (otpBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        otpBaseBinding10.secondButton.setOnFocusChangeListener(new MultiFocusStyleListener(this, 0));
        // Four independent coroutines are tied to the activity lifecycle scope and end when it is
        // destroyed. Their order of launch sets no order of execution.
        CoroutineBuilders.n(androidx.activity.p_2.g(this), null, 0, (scope, completion) -> new LoginFlowCollector(this).collect((Continuation) completion), 3, null);
        CoroutineBuilders.n(androidx.activity.p_2.g(this), null, 0, (scope, completion) -> new RegisterOtpVerifier(this).run((Continuation) completion), 3, null);
        CoroutineBuilders.n(androidx.activity.p_2.g(this), null, 0, (scope, completion) -> new RegisterResetCoroutine(this).run((Continuation) completion), 3, null);
        CoroutineBuilders.n(androidx.activity.p_2.g(this), null, 0, (scope, completion) -> new RegisterOtpFlowCollector(this).collect((Continuation) completion), 3, null);
    }

    /**
     * A null transformation shows the plain text. Otherwise the shared lazy mask is put back on
     * the field.
     */
    public final void setPasswordVisible(boolean isVisible) {
        if (isVisible) {
            OtpBaseBinding otpBaseBinding = this.binding;
            if (otpBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            otpBaseBinding.etKeyPassword.setTransformationMethod(null);
        } else {
            OtpBaseBinding otpBaseBinding = this.binding;
            if (otpBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            otpBaseBinding.etKeyPassword.setTransformationMethod((PasswordMaskTransformation) this.passwordTransformation$delegate.getValue());
        }
    }

    /**
     * Always reports the keyboard as visible.
     */
    @Override
    public boolean isKeyboardVisible() {
        return true;
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void clearInput() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If onCreate failed before creating the timer, this throws rather than skipping the
        // cancel.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            throw null;
        }
        // Cancelling stops timer callbacks from reaching this activity after destruction.
        countDownTimer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Action 0 is ACTION_DOWN, so each key press is handled once and key releases go to super.
        if (event != null && event.getAction() == 0) {
            switch (keyCode) {
                // Digit keys 0-9
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    // After onCreate this is never null, so the OTP branch is always checked
                    // first.
                    if (this.fragmentNumberKeyBoard != null) {
                        NumberKeyboardFragment fragmentNumberKeyBoard = this.fragmentNumberKeyBoard;
                        if (fragmentNumberKeyBoard == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentNumberKeyBoard");
                            throw null;
                        }
                        // A digit goes to the OTP field only when the number keyboard is visible
                        // and the field holds fewer than 6 characters; otherwise the text
                        // keyboard is tried.
                        if (fragmentNumberKeyBoard.isVisible()) {
                            OtpBaseBinding otpBaseBinding = this.binding;
                            if (otpBaseBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Holds the code to at most 6 characters from this path. A seventh
                            // digit falls through to the password branch.
                            if (otpBaseBinding.etOtp.getText().length() < 6) {
                                OtpBaseBinding otpBaseBinding1 = this.binding;
                                if (otpBaseBinding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                EditText editText = otpBaseBinding1.etOtp;
                                DateTimeUtils.FocusSoundPlayer formatter = DateTimeUtils.INSTANCE;
                                StringBuilder stringBuilder = new StringBuilder();
                                OtpBaseBinding otpBaseBinding2 = this.binding;
                                if (otpBaseBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                EditText editText2 = otpBaseBinding2.etOtp;
                                // Key codes 7 to 16 map to digits by keyCode - 7. For example,
                                // code 12 appends "5".
                                editText.setText(formatter.toEditable(stringBuilder.append((Object) editText2.getText()).append(keyCode - 7).toString()));
                                return true;
                            }
                        }
                    }

                    // A digit not taken by the OTP field is still consumed (true), even when no
                    // text keyboard exists.
                    if (this.fragmentTextKeyBoard == null) {
                        return true;
                    }
                    TextKeyboardFragment fragmentTextKeyBoard = this.fragmentTextKeyBoard;
                    if (fragmentTextKeyBoard == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                        throw null;
                    }
                    if (!fragmentTextKeyBoard.isVisible()) {
                        return true;
                    }
                    OtpBaseBinding otpBaseBinding = this.binding;
                    if (otpBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The password branch has no 20-character cap, unlike the on-screen path in
                    // onKeyInput.
                    EditText editText = otpBaseBinding.etKeyPassword;
                    DateTimeUtils.FocusSoundPlayer formatter = DateTimeUtils.INSTANCE;
                    StringBuilder stringBuilder = new StringBuilder();
                    OtpBaseBinding otpBaseBinding2 = this.binding;
                    if (otpBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText2 = otpBaseBinding2.etKeyPassword;
                    editText.setText(formatter.toEditable(stringBuilder.append((Object) editText2.getText()).append(keyCode - 7).toString()));
                    return true;
                default:
                    break;
            }
        }
        // Only digit key downs are handled here. Every other key or action goes to the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    public final AuthViewModel getViewModel() {
        // Resolves the lazy delegate, creating the view model on the first call.
        return (AuthViewModel) this.viewModel$delegate.getValue();
    }

    public final LoadingDialogFragment getDialogHelper() {
        return (LoadingDialogFragment) this.dialogHelper$delegate.getValue();
    }

    /**
     * Throws if sharedPref was never assigned, since this class does not assign it itself.
     */
    public final SharedPreferences getSharedPref() {
        SharedPreferences sharedPreferences = this.sharedPref;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        return sharedPreferences;
    }

    /**
     * Changes colour, clickable, focusable and enabled together, so a disabled button can neither
     * be reached by focus nor pressed. For example, enable false gives text_light_400 and all
     * three flags false.
     */
    public final void setSubmitEnabled(boolean enable) {
        boolean bl;
        OtpBaseBinding otpBaseBinding;
        if (enable) {
            OtpBaseBinding otpBaseBinding1 = this.binding;
            if (otpBaseBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            otpBaseBinding1.secondButton.setTextColor(getResources().getColor(R.color.text_light_100, getTheme()));
            OtpBaseBinding otpBaseBinding2 = this.binding;
            if (otpBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button button = otpBaseBinding2.secondButton;
            bl = true;
            button.setClickable(true);
            OtpBaseBinding otpBaseBinding3 = this.binding;
            if (otpBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            otpBaseBinding3.secondButton.setFocusable(true);
            otpBaseBinding = this.binding;
            if (otpBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            OtpBaseBinding otpBaseBinding1 = this.binding;
            if (otpBaseBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            otpBaseBinding1.secondButton.setTextColor(getResources().getColor(R.color.text_light_400, getTheme()));
            OtpBaseBinding otpBaseBinding2 = this.binding;
            if (otpBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button button = otpBaseBinding2.secondButton;
            bl = false;
            button.setClickable(false);
            OtpBaseBinding otpBaseBinding3 = this.binding;
            if (otpBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            otpBaseBinding3.secondButton.setFocusable(false);
            otpBaseBinding = this.binding;
            if (otpBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Single enabled write, with bl matching the branch taken above.
        otpBaseBinding.secondButton.setEnabled(bl);
    }
}
