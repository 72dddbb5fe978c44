/*
 * Numeric on-screen keypad fragment for remote-control input. onCreateView inflates the layout
 * into binding. onViewCreated then sets the confirm key's state, binds labels for keys 0 to 9, and
 * attaches listeners to every view in keyLabels and to the delete, confirm, back and cancel keys.
 * The digit keys share focus handling that keeps lastFocusKey current. keyBoardAction must be
 * non-null before the view is created, because onViewCreated calls hideKeyboard on it.
 */
package app.login;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.KeypadBaseBinding;
import dialog.DialogClickListener;
import app.dialog.DialogDismissListener;
import app.home.DeleteIconFocusListener;
import app.home2.KeyNavigationListener;
import app.league.LeagueCallback;
import app.toast.BaseFragment;

import com.norsato.onsportstv.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NumberKeyboardFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreateView. onViewCreated and setKeysFocusable read it, so neither may run
     * before the view exists.
     */
    public KeypadBaseBinding binding;
    /**
     * When true the confirm key starts disabled and grey. When false it starts enabled and takes
     * focus.
     */
    public final boolean enabled;
    public KeyboardActionListener keyBoardAction;
    public final LeagueCallback changeListener;
    /**
     * Maps key views to labels. onViewCreated attaches click, focus and key listeners only to
     * views present in this map.
     */
    public HashMap<View, String> keyLabels;
    // Last focused key, starts at key 0
    public View lastFocusKey;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_number_keyboard, viewGroup, false);
        KeypadBaseBinding keypadBaseBinding = (KeypadBaseBinding) inflated;
        this.binding = keypadBaseBinding;
        return keypadBaseBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so that none outlive the destroyed view hierarchy.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (this.enabled) {
            setKeysFocusable(false);
        } else {
            setKeysFocusable(true);
        }
        KeyLabelBinder.bind(this.binding.keyNumber0, this.keyLabels, this.binding.keyNumber0);
        KeyLabelBinder.bind(this.binding.keyNumber0, this.keyLabels, this.binding.keyNumber1);
        KeyLabelBinder.bind(this.binding.keyNumber0, this.keyLabels, this.binding.keyNumber2);
        KeyLabelBinder.bind(this.binding.keyNumber0, this.keyLabels, this.binding.keyNumber3);
        KeyLabelBinder.bind(this.binding.keyNumber0, this.keyLabels, this.binding.keyNumber4);
        KeyLabelBinder.bind(this.binding.keyNumber0, this.keyLabels, this.binding.keyNumber5);
        KeyLabelBinder.bind(this.binding.keyNumber0, this.keyLabels, this.binding.keyNumber6);
        KeyLabelBinder.bind(this.binding.keyNumber0, this.keyLabels, this.binding.keyNumber7);
        KeyLabelBinder.bind(this.binding.keyNumber0, this.keyLabels, this.binding.keyNumber8);
        KeyLabelBinder.bind(this.binding.keyNumber0, this.keyLabels, this.binding.keyNumber9);
        Button button = this.binding.keyNumber0;
        // Focus tracking starts on key 0. FocusChangeListener type 2 overwrites lastFocusKey
        // whenever another key gains focus.
        this.lastFocusKey = button;
        KeyboardActionListener keyboardActionListener = this.keyBoardAction;
        keyboardActionListener.hideKeyboard();
        this.binding.keyDelete.setOnFocusChangeListener(DeleteIconFocusListener.Companion.getDELETE_ICON());
        for (Map.Entry<View, String> entry : this.keyLabels.entrySet()) {
            View key = entry.getKey();
            // Each key gets its own click listener, built with that key and mode 0. The key also
            // gets a FocusChangeListener of type 2, which updates lastFocusKey, and a key listener
            // in mode 0.
            key.setOnClickListener(new DispatchingClickListener(this, key, 0));
            key.setOnFocusChangeListener(new FocusChangeListener(this, 2));
            key.setOnKeyListener(new DispatchingKeyListener(this, 0));
        }
        // Delete and cancel get new listener instances tied to this fragment, while confirm and
        // back share static listener instances.
        this.binding.keyDelete.setOnKeyListener(new KeyNavigationListener(this, 2));
        this.binding.keyConfirm.setOnKeyListener(DpadKeyListener.RIGHT_KEY_ALT);
        this.binding.keyBack.setOnKeyListener(LeftKeyListener.INSTANCE);
        this.binding.keyCancel.setOnKeyListener(new DispatchingKeyListener(this, 1));
        this.binding.keyDelete.setOnClickListener(new MultiClickListener(this, 2));
        this.binding.keyCancel.setOnClickListener(new DialogClickListener(this, 2));
        this.binding.keyBack.setOnClickListener(new DialogDismissListener(this, 2));
        this.binding.keyConfirm.setOnClickListener(new ClickListener(this, 1));
        this.binding.keyConfirm.setOnFocusChangeListener(new DispatchingFocusListener(this, 0));
    }

    public NumberKeyboardFragment(boolean enabled, LeagueCallback leagueCallback) {
        this.enabled = enabled;
        this.changeListener = leagueCallback;
        this.keyLabels = new HashMap<>();
    }

    @Override
    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * True makes the confirm key clickable and focusable, colours it text_light_100 and moves
     * focus to it. False clears both flags and colours it text_light_400 without moving focus.
     */
    public final void setKeysFocusable(boolean focusable) {
        Resources.Theme theme = null;
        if (focusable) {
            this.binding.keyConfirm.setClickable(true);
            this.binding.keyConfirm.setFocusable(true);
            Button button = this.binding.keyConfirm;
            Resources resources = getResources();
            Activity activity = getActivity();
            button.setTextColor(resources.getColor(R.color.text_light_100, activity != null ? activity.getTheme() : null));
            // Focus is requested only after setFocusable(true), since a view that is not focusable
            // cannot take focus.
            this.binding.keyConfirm.requestFocus();
            return;
        }
        this.binding.keyConfirm.setClickable(false);
        this.binding.keyConfirm.setFocusable(false);
        Button button2 = this.binding.keyConfirm;
        Resources resources2 = getResources();
        Activity activity2 = getActivity();
        if (activity2 != null) {
            theme = activity2.getTheme();
        }
        button2.setTextColor(resources2.getColor(R.color.text_light_400, theme));
    }
}
