/*
 * Drives a screen where the user enters a six-character gift code on an on-screen keyboard and
 * submits it. onCreateView builds the binding, restores a code kept in AppConfig, embeds a
 * TextKeyboardFragment and registers this fragment as its key action listener, so key presses
 * arrive in onKeyInput, which edits the field, clears it or calls submitGiftCode.
 * GiftCodeTextWatcher copies each non-empty edit into AppConfig and shows the keyboard's continue
 * button only at exactly six characters. submitGiftCode passes the code and a stored token to the
 * view model in a coroutine. onCreateView must run before any method that reads binding or
 * keyboardFragment, or that method throws UninitializedPropertyAccessException.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import app.home2.KeyNavigationListener;
import app.league.LeagueCallback;
import app.login.KeyboardActionListener;
import app.login.TextKeyboardFragment;
import app.step.StepHandler;
import config.AppConfig;
import utils.ColorHelper;
import utils.DateTimeUtils;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.profile.GiftCodeViewModel;
import app.binding.PhoneInputBindingBase;
import eventloop.Coroutines;
import eventloop.MainDispatcherHolder;
import app.input.ButtonType;
import app.input.InputMode;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Class for user's giftcode fragment.
 */
public final class GiftCodeFragment extends GiftCodeFragmentBase implements KeyboardActionListener, StepHandler {

    /**
     * Passed to the TextKeyboardFragment built in onCreateView.
     */
    public final LeagueCallback onChangeFragment;
    public final Function0<Unit> viewModelOwner;
    public static final int INITIAL_STATE = 0;
    /**
     * Created by the first onCreateView and reused by later ones, so it outlives a single view;
     * GiftCodeTextWatcher also reads it to toggle the continue button.
     */
    public TextKeyboardFragment keyboardFragment;
    /**
     * Built in the constructor through createViewModelLazy, so the view model is created on first
     * use, not when the fragment is constructed.
     */
    public final Lazy<GiftCodeViewModel> viewModel$delegate;
    /**
     * Replaced with a new binding on each onCreateView; every reader here and in
     * GiftCodeTextWatcher throws UninitializedPropertyAccessException while it is still null.
     */
    public PhoneInputBindingBase binding;

    /**
     * Starts empty and is cleared in onDestroyView and onLowMemory.
     */
    public Map<Integer, View> viewCache;

    /** The view model; the first call creates it. */
    public final GiftCodeViewModel getViewModel() {
        return this.viewModel$delegate.getValue();
    }

    @Override
    public void onLowMemory() {
        this.viewCache.clear();
    }

    @Override
    public boolean isKeyboardVisible() {
        // Reports false in every case, whatever the keyboard fragment is showing.
        return false;
    }

    @Override
    public void hideKeyboard() {
        PhoneInputBindingBase binding = this.binding;
        TextKeyboardFragment keyboardFragment = null;
        if (binding != null) {
            // The continue button is shown only when the field holds exactly six characters and
            // the device runs API level 26 or later; five characters, or an older device, returns
            // with no change.
            if (binding.phoneEditText.getText().toString().length() == 6 && Build.VERSION.SDK_INT >= 26) {
                TextKeyboardFragment fragmentTextKeyBoard = this.keyboardFragment;
                if (fragmentTextKeyBoard != null) {
                    keyboardFragment = fragmentTextKeyBoard;
                } else {
                    // This call throws, so showContinueButton below never runs on a null keyboard.
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                }
                keyboardFragment.showContinueButton(true);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Performs the same action as the BACK key in onKeyInput.
     */
    @Override
    public void clearInput() {
        androidx.compose.ui.platform.f_2.h().setNavigationVisible(true);
    }

    public final void submitGiftCode() {
        // Reading the delegate may create the view model if nothing has used it yet.
        GiftCodeViewModel viewModel = (GiftCodeViewModel) this.viewModel$delegate.getValue();
        PhoneInputBindingBase binding = this.binding;
        if (binding != null) {
            String code = binding.phoneEditText.getText().toString();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(code, "code");
            // The token is read under the key TOKEN with an empty default, and String.valueOf
            // makes sure a non-null string reaches the job.
            String accountToken = String.valueOf(viewModel.preferences.getString("TOKEN", ""));

            // GiftCodeVerifyJob runs in the view model's scope on the main dispatcher, so it is
            // cancelled if the view model is cleared, and this method returns before the job
            // finishes; any outcome is reported by the job, not returned here.
            Coroutines.launch(
                    ViewModelKt.getViewModelScope(viewModel), MainDispatcherHolder.dispatcher,
                    0,
                    new GiftCodeVerifyJob(viewModel, accountToken, code, null), 2, null
            );
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onKeyInput(InputMode inputMode, ButtonType keyType, String char2) {
        Intrinsics.checkNotNullParameter(char2, "char");
        // Keys from any other input mode, and key types not handled below, are ignored.
        if (inputMode == InputMode.Text) {
            switch (keyType) {
                case TEXT_INPUT: {
                    PhoneInputBindingBase binding = this.binding;
                    if (binding != null) {
                        EditText editText = binding.phoneEditText;
                        // The whole text is run through formatText again after appending, so a
                        // field holding 12 plus the key 3 becomes formatText of 123.
                        DateTimeUtils.FocusSoundPlayer$Companion focusSoundPlayer$Companion = DateTimeUtils.INSTANCE;
                        StringBuilder append = new StringBuilder().append(binding.phoneEditText.getText());
                        editText.setText(focusSoundPlayer$Companion.formatText(append.append(char2).toString()));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                case DELETE: {
                    PhoneInputBindingBase binding2 = this.binding;
                    if (binding2 != null) {
                        String code = binding2.phoneEditText.getText().toString();
                        // DELETE on an empty field does nothing; otherwise the last character of
                        // the current text is dropped before formatting, so 1234 becomes
                        // formatText of 123.
                        if (code.length() != 0) {
                            PhoneInputBindingBase binding3 = this.binding;
                            if (binding3 != null) {
                                EditText editText2 = binding3.phoneEditText;
                                DateTimeUtils.FocusSoundPlayer$Companion focusSoundPlayer$Companion2 = DateTimeUtils.INSTANCE;
                                String substring2 = code.substring(0, code.length() - 1);
                                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                                String formatText = focusSoundPlayer$Companion2.formatText(substring2);
                                editText2.setText(formatText);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // BACK takes the same action as clearInput.
                case BACK:
                    androidx.compose.ui.platform.f_2.h().setNavigationVisible(true);
                    return;
                case DELETE_ALL: {
                    // The stored code is cleared here because GiftCodeTextWatcher only saves
                    // non-empty text, so the setText below would not update AppConfig on its own.
                    AppConfig.saveGiftCode("");
                    PhoneInputBindingBase binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.errorText.setText("");
                        PhoneInputBindingBase binding5 = this.binding;
                        if (binding5 != null) {
                            // This setText fires GiftCodeTextWatcher with empty text, which only
                            // clears the error text again.
                            binding5.phoneEditText.setText(DateTimeUtils.INSTANCE.formatText(""));
                            TextKeyboardFragment fragmentTextKeyBoard = this.keyboardFragment;
                            TextKeyboardFragment textKeyboardFragment = null;
                            if (fragmentTextKeyBoard != null) {
                                textKeyboardFragment = fragmentTextKeyBoard;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                            }
                            textKeyboardFragment.showContinueButton(false);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                case CONTINUE:
                    // The field length is not checked here; the code is submitted as it stands.
                    submitGiftCode();
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The visible flag is set true here and in onResume, and false only in onPause.
        AppConfig.setGiftCodeVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTransaction fragmentTransaction;
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The cast requires the binding generated for this layout to be a PhoneInputBindingBase.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_giftcode, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…ftcode, container, false)");
        this.binding = (PhoneInputBindingBase) inflate;
        this.setTitle("Mã khuyến mãi");
        // A code is restored only when the stored input is non-empty and the saved flag is set;
        // otherwise the stored code is set to empty, so a later view starts blank.
        if (AppConfig.getGiftCodeInput().length() > 0 && AppConfig.getGiftCodeSaved()) {
            PhoneInputBindingBase binding = this.binding;
            if (binding != null) {
                binding.phoneEditText.setText(DateTimeUtils.INSTANCE.formatText(AppConfig.getGiftCodeInput()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            AppConfig.saveGiftCode("");
        }
        // Later views reuse the same keyboard fragment instead of building a new one.
        if (this.keyboardFragment == null) {
            this.keyboardFragment = new TextKeyboardFragment(true, this.onChangeFragment, Boolean.FALSE, this, null, 16);
        }
        // The primary button label goes in through the arguments, which are set before the
        // transaction adds the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("primaryTextButton", "Áp dụng");
        TextKeyboardFragment fragmentTextKeyBoard = this.keyboardFragment;
        TextKeyboardFragment income7 = null;
        if (fragmentTextKeyBoard != null) {
            fragmentTextKeyBoard.setArguments(bundle);
            PhoneInputBindingBase binding2 = this.binding;
            if (binding2 != null) {
                int id = binding2.keyboardLayout.getId();
                TextKeyboardFragment incomeState = this.keyboardFragment;
                if (incomeState != null) {
                    income7 = incomeState;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                    throw null;
                }
                // getFragmentManager is the manager this fragment belongs to; when it is null the
                // keyboard is not placed in keyboardLayout, but the rest of the setup still runs.
                FragmentManager fragmentManager = this.getFragmentManager();
                if (fragmentManager != null) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                } else {
                    fragmentTransaction = null;
                }
                if (fragmentTransaction != null) {
                    fragmentTransaction.replace(id, income7);
                    // commit is asynchronous, so the keyboard fragment is attached after this
                    // method returns.
                    fragmentTransaction.commit();
                }
                TextKeyboardFragment keyboard = this.keyboardFragment;
                if (keyboard != null) {
                    // Sets this fragment as the receiver of key actions on each view creation,
                    // since the keyboard fragment is reused.
                    keyboard.setKeyBoardAction(this);
                    // With the flag set, the next onCreateView restores whatever input is stored
                    // in AppConfig.
                    AppConfig.setGiftCodeSaved(true);
                    PhoneInputBindingBase binding3 = this.binding;
                    if (binding3 != null) {
                        TextView textView = binding3.phoneEditText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.etKeyPhone");
                        // The watcher is added after the restore setText above, so restoring a
                        // code does not run the watcher's save and button logic; each new binding
                        // gets its own watcher.
                        textView.addTextChangedListener(new GiftCodeTextWatcher(this));
                        PhoneInputBindingBase binding4 = this.binding;
                        if (binding4 != null) {
                            binding4.skipButton.setOnKeyListener(new KeyNavigationListener(this, 3));
                            // GiftCodeFlowCollector is launched with the view lifecycle owner as
                            // its first argument.
                            Coroutines.launch(
                                    androidx.activity.p_2.g(this.getViewLifecycleOwner()), null,
                                    0,
                                    new GiftCodeFlowCollector(this, null), 3, null
                            );
                            ViewDataBinding binding5 = this.binding;
                            if (binding5 != null) {
                                View view = binding5.getRoot();
                                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                                return view;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppConfig.setGiftCodeVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConfig.setGiftCodeVisible(true);
    }

    @Override
    public void showInputInactive() {
        // Three changes mark the field inactive in turn: container background, icon and a dimmed
        // text color; each one needs binding to be set.
        PhoneInputBindingBase binding = this.binding;
        Activity activity = null;
        if (binding != null) {
            LinearLayout linearLayout = binding.linearContainer;
            Resources resources = getResources();
            activity = this.getActivity();
            // With no activity the drawable is loaded with a null theme.
            linearLayout.setBackground(resources.getDrawable(R.drawable.bg_key_edit_text, activity != null ? activity.getTheme() : null));
            PhoneInputBindingBase binding2 = this.binding;
            if (binding2 != null) {
                binding2.phoneIcon.setBackgroundResource(R.drawable.ic_giftcode_inactive);
                PhoneInputBindingBase binding3 = this.binding;
                if (binding3 != null) {
                    EditText editText = binding3.phoneEditText;
                    Context context = requireContext();
                    Object INSTANCE = ColorHelper.companion;
                    editText.setTextColor(ColorHelper.Compat.getColor(context, R.color.oppWhite38));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextKeyboardFragment fragmentTextKeyBoard = this.keyboardFragment;
        PhoneInputBindingBase binding = null;
        if (fragmentTextKeyBoard != null) {
            binding = this.binding;
            if (binding != null) {
                // The keyboard's continue key starts highlighted only when the restored text is
                // exactly six characters; this needs onCreateView to have created keyboardFragment
                // first.
                if (binding.phoneEditText.getText().toString().length() == 6) {
                    fragmentTextKeyBoard.continueHighlighted = true;
                } else {
                    fragmentTextKeyBoard.continueHighlighted = false;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentTextKeyBoard");
            throw null;
        }
    }

    public GiftCodeFragment(LeagueCallback onChangeFragment, Function0<Unit> callback) {

        this.viewCache = new LinkedHashMap();
        this.onChangeFragment = onChangeFragment;
        this.viewModelOwner = callback;
        // The owner producer returns this fragment and the store producer reads that fragment's
        // ViewModelStore, so the view model is kept in this fragment's own store; creation extras
        // come from getDefaultViewModelCreationExtras, and the null factory producer makes the
        // lazy use the fragment's default factory.
        GiftCodeFragmentOwnerProducer creatorProducer = new GiftCodeFragmentOwnerProducer(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(GiftCodeViewModel.class),
                new GiftCodeFragmentStoreProducer(creatorProducer),
                this::getDefaultViewModelCreationExtras, null
        );
    }
}
