/*
 * Builds an on-screen text keyboard from the fragment_text_keyboard data-binding layout.
 * onCreateView inflates the binding and may relabel the continue key from the arguments.
 * onViewCreated then registers ten number, twenty-six letter and thirty-two symbol keys in
 * per-group maps, collects a list of navigation keys, and attaches click, focus and key listeners,
 * each given this fragment plus a mode number. The spaceInactive flag disables the space key and
 * the continue key, and showContinueButton can later enable the continue key. onDestroyView
 * empties the maps and the list, so a new view starts from fresh state.
 */
package app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.KeyboardBinding;
import app.league.LeagueCallback;
import app.step.StepHandler;
import app.toast.BaseFragment;
import com.norsato.onsportstv.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TextKeyboardFragment extends BaseFragment {
    /**
     * Null until onCreateView runs; onViewCreated and showContinueButton dereference it without a
     * check, so neither may run before onCreateView.
     */
    public KeyboardBinding binding;
    public KeyboardActionListener keyBoardListener;
    /**
     * When true, the space key is made unfocusable and unclickable and gets no click listener, and
     * the continue key starts disabled and dimmed.
     */
    public final boolean spaceInactive;

    /**
     * Read once at the end of onViewCreated to choose bright (text_light_100) or dim
     * (text_light_400) text for the continue key.
     */
    public boolean continueHighlighted;
    public boolean keyboardReady;
    public boolean focusInitialized;
    public View firstCharKey;
    /**
     * Becomes the 0 key in onViewCreated; until then focusLastSelectedKey would throw
     * NullPointerException.
     */
    public View lastSelectedKey;
    public final LeagueCallback keyBoardCallback;
    /**
     * Compared with Objects.equals, so null matches neither true nor false: the 0 key is not
     * auto-focused and showContinueButton never moves focus.
     */
    public final Boolean autoFocusFirst;

    public TextKeyboardFragment(
            boolean spaceInactive,
            LeagueCallback keyBoardCallback,
            Boolean autoFocusFirst,
            StepHandler keyboardConfig, Boolean smallKeyboard, int defaultsMask
    ){
        // Each set bit of defaultsMask replaces the matching argument with its default value
        this.autoFocusFirst = (defaultsMask & 4) != 0 ? Boolean.TRUE : autoFocusFirst;
        this.spaceInactive = (defaultsMask & 1) != 0 ? false : spaceInactive;
        this.keyBoardCallback = (defaultsMask & 2) != 0 ? null : keyBoardCallback;
        this.keyboardConfig = (defaultsMask & 8) != 0 ? null : keyboardConfig;
    }

    /** Defaults for everything but spaceInactive: no callback, no config, autoFocusFirst TRUE. */
    public TextKeyboardFragment(boolean spaceInactive) {
        // 14 is 2 + 4 + 8, so bit 1 stays clear and the given spaceInactive is kept, while the
        // null autoFocusFirst becomes TRUE.
        this(spaceInactive, null, null, null, null, 14);
    }

    /** Defaults for the config and autoFocusFirst (TRUE). */
    public TextKeyboardFragment(boolean spaceInactive, LeagueCallback keyBoardCallback) {
        // 12 is 4 + 8, so bits 1 and 2 stay clear and both spaceInactive and the given callback
        // are kept; config becomes null and autoFocusFirst TRUE.
        this(spaceInactive, keyBoardCallback, null, null, null, 12);
    }

    // Khởi tạo với giá trị mặc định
    public TextKeyboardFragment() {
        // 31 sets bits 1, 2, 4 and 8, giving spaceInactive false, no callback, autoFocusFirst TRUE
        // and no config; bit 16 is not tested by the constructor.
        this(false, null, null, null, null, 31);
    }

    public final StepHandler keyboardConfig;
    /**
     * Zero, passed as the mode number to several listener constructors and to FocusHandler.
     */
    public static final int INITIAL_VALUE = 0;

    // Keyboard key mappings
    public HashMap<View, String> numberKeyValues = new HashMap<>();
    /**
     * Each key map goes from a key view to its string value. They are filled through
     * KeyBinder.bind in onViewCreated, iterated there to attach each group's listeners, and
     * cleared in onDestroyView.
     */
    public HashMap<View, String> letterKeyValues = new HashMap<>();
    public HashMap<View, String> symbolKeyValues = new HashMap<>();
    /**
     * Eleven views that end up with KeyNavigationListener mode 2 as their key listener, which
     * replaces any key listener set on them earlier.
     */
    public List<View> focusableKeys = new ArrayList<>();

    // Cache for views
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_keyboard, container, false);

        Bundle textArgument = getArguments();
        String customTextButtonPrimary = "";
        if (textArgument != null) {
            customTextButtonPrimary = textArgument.getString("primaryTextButton");
        }
        // Only a non-null, non-empty primaryTextButton replaces the continue key's label; with no
        // arguments or no such entry, the layout's own text stays.
        if (!(customTextButtonPrimary == null || customTextButtonPrimary.length() == 0)) {
            binding.keyContinue.setText(customTextButtonPrimary);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops cached views and key mappings so none of them outlive the destroyed view hierarchy.
        viewCache.clear();
        numberKeyValues.clear();
        letterKeyValues.clear();
        symbolKeyValues.clear();
        focusableKeys.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Set up key mappings
        KeyBinder.bind(binding.keyNumber0, numberKeyValues, binding.keyNumber0);
        KeyBinder.bind(binding.keyNumber1, numberKeyValues, binding.keyNumber1);
        KeyBinder.bind(binding.keyNumber2, numberKeyValues, binding.keyNumber2);
        KeyBinder.bind(binding.keyNumber3, numberKeyValues, binding.keyNumber3);
        KeyBinder.bind(binding.keyNumber4, numberKeyValues, binding.keyNumber4);
        KeyBinder.bind(binding.keyNumber5, numberKeyValues, binding.keyNumber5);
        KeyBinder.bind(binding.keyNumber6, numberKeyValues, binding.keyNumber6);
        KeyBinder.bind(binding.keyNumber7, numberKeyValues, binding.keyNumber7);
        KeyBinder.bind(binding.keyNumber8, numberKeyValues, binding.keyNumber8);
        KeyBinder.bind(binding.keyNumber9, numberKeyValues, binding.keyNumber9);

        // Letters
        KeyBinder.bind(binding.keyCharA, letterKeyValues, binding.keyCharA);   // a
        KeyBinder.bind(binding.keyCharB, letterKeyValues, binding.keyCharB);   // b
        KeyBinder.bind(binding.keyCharC, letterKeyValues, binding.keyCharC);   // c
        KeyBinder.bind(binding.keyCharD, letterKeyValues, binding.keyCharD);   // d
        KeyBinder.bind(binding.keyCharE, letterKeyValues, binding.keyCharE);   // e
        KeyBinder.bind(binding.keyCharF, letterKeyValues, binding.keyCharF);   // f
        KeyBinder.bind(binding.keyCharG, letterKeyValues, binding.keyCharG);   // g
        KeyBinder.bind(binding.keyCharH, letterKeyValues, binding.keyCharH);   // h
        KeyBinder.bind(binding.keyCharI, letterKeyValues, binding.keyCharI);   // i
        KeyBinder.bind(binding.keyCharJ, letterKeyValues, binding.keyCharJ);   // j
        KeyBinder.bind(binding.keyCharK, letterKeyValues, binding.keyCharK);   // k
        KeyBinder.bind(binding.keyCharL, letterKeyValues, binding.keyCharL);   // l
        KeyBinder.bind(binding.keyCharM, letterKeyValues, binding.keyCharM);   // m
        KeyBinder.bind(binding.keyCharN, letterKeyValues, binding.keyCharN); // n
        KeyBinder.bind(binding.keyCharO, letterKeyValues, binding.keyCharO); // o
        KeyBinder.bind(binding.keyCharP, letterKeyValues, binding.keyCharP); // p
        KeyBinder.bind(binding.keyCharQ, letterKeyValues, binding.keyCharQ); // q
        KeyBinder.bind(binding.keyCharR, letterKeyValues, binding.keyCharR); // r
        KeyBinder.bind(binding.keyCharS, letterKeyValues, binding.keyCharS); // s
        KeyBinder.bind(binding.keyCharT, letterKeyValues, binding.keyCharT); // t
        KeyBinder.bind(binding.keyCharU, letterKeyValues, binding.keyCharU); // u
        KeyBinder.bind(binding.keyCharV, letterKeyValues, binding.keyCharV); // v
        KeyBinder.bind(binding.keyCharX, letterKeyValues, binding.keyCharX); // x
        KeyBinder.bind(binding.keyCharY, letterKeyValues, binding.keyCharY); // y
        KeyBinder.bind(binding.keyCharZ, letterKeyValues, binding.keyCharZ); // z
        KeyBinder.bind(binding.keyCharW, letterKeyValues, binding.keyCharW); // w

        // Special characters
        KeyBinder.bind(binding.keyCharNhay, symbolKeyValues, binding.keyCharNhay);
        KeyBinder.bind(binding.keyCharNga, symbolKeyValues, binding.keyCharNga);
        KeyBinder.bind(binding.keyCharChamThan, symbolKeyValues, binding.keyCharChamThan);
        KeyBinder.bind(binding.keyCharACong, symbolKeyValues, binding.keyCharACong);
        KeyBinder.bind(binding.keyCharThang, symbolKeyValues, binding.keyCharThang);
        KeyBinder.bind(binding.keyCharDollar, symbolKeyValues, binding.keyCharDollar);
        KeyBinder.bind(binding.keyCharPhanTram, symbolKeyValues, binding.keyCharPhanTram);
        KeyBinder.bind(binding.keyCharMu, symbolKeyValues, binding.keyCharMu);
        KeyBinder.bind(binding.keyCharVa, symbolKeyValues, binding.keyCharVa);
        KeyBinder.bind(binding.keyCharSao, symbolKeyValues, binding.keyCharSao);
        KeyBinder.bind(binding.keyCharDongNgoacDon, symbolKeyValues, binding.keyCharDongNgoacDon);
        KeyBinder.bind(binding.keyCharMoNgoacDon, symbolKeyValues, binding.keyCharMoNgoacDon);
        KeyBinder.bind(binding.keyCharBang, symbolKeyValues, binding.keyCharBang);
        KeyBinder.bind(binding.keyCharCong, symbolKeyValues, binding.keyCharCong);
        KeyBinder.bind(binding.keyCharMoNgoacVuong, symbolKeyValues, binding.keyCharMoNgoacVuong);
        KeyBinder.bind(binding.keyCharDongNgoacVuong, symbolKeyValues, binding.keyCharDongNgoacVuong);
        KeyBinder.bind(binding.keyCharMoNgoacNhon, symbolKeyValues, binding.keyCharMoNgoacNhon);
        KeyBinder.bind(binding.keyCharDongNgoacNhon, symbolKeyValues, binding.keyCharDongNgoacNhon);
        KeyBinder.bind(binding.keyCharGachCheo1, symbolKeyValues, binding.keyCharGachCheo1);
        KeyBinder.bind(binding.keyCharOr, symbolKeyValues, binding.keyCharOr);
        KeyBinder.bind(binding.keyCharMoChamPhay, symbolKeyValues, binding.keyCharMoChamPhay);
        KeyBinder.bind(binding.keyCharHaiCham, symbolKeyValues, binding.keyCharHaiCham);
        KeyBinder.bind(binding.keyCharNhayDon, symbolKeyValues, binding.keyCharNhayDon);
        KeyBinder.bind(binding.keyCharNhayKep, symbolKeyValues, binding.keyCharNhayKep);
        KeyBinder.bind(binding.keyCharPhay, symbolKeyValues, binding.keyCharPhay);
        KeyBinder.bind(binding.keyCharCham, symbolKeyValues, binding.keyCharCham);
        KeyBinder.bind(binding.keyCharMoNgoacNhon2, symbolKeyValues, binding.keyCharMoNgoacNhon2);
        KeyBinder.bind(binding.keyCharDongNgoacNhon2, symbolKeyValues, binding.keyCharDongNgoacNhon2);
        KeyBinder.bind(binding.keyCharGachCheo2, symbolKeyValues, binding.keyCharGachCheo2);
        KeyBinder.bind(binding.keyCharHoiCham, symbolKeyValues, binding.keyCharHoiCham);
        KeyBinder.bind(binding.keyCharGachNgang, symbolKeyValues, binding.keyCharGachNgang);
        KeyBinder.bind(binding.keyCharGachDuoi, symbolKeyValues, binding.keyCharGachDuoi);

        // Set up list of focusable keys
        focusableKeys.add(binding.keyNumber0);
        focusableKeys.add(binding.keyCharQ);
        focusableKeys.add(binding.keyCharA);  // 'a'
        focusableKeys.add(binding.keyCharABC);  // 'ABC'
        focusableKeys.add(binding.keyCharSpecial); // Special chars
        focusableKeys.add(binding.keyCharSpace); // Space
        focusableKeys.add(binding.keyDeleteAll); // Delete all
        focusableKeys.add(binding.keyDelete); // Delete
        focusableKeys.add(binding.keyCharNhay);
        focusableKeys.add(binding.keyCharMoNgoacDon);
        focusableKeys.add(binding.keyCharMoChamPhay);

        // Initialize firstCharKey - 'c' key
        firstCharKey = binding.keyCharC;

        // Setup other UI elements
        if (spaceInactive) {
            // Needs binding, so onViewCreated must follow onCreateView. It dims the continue key
            // and makes it neither clickable nor focusable before any listener is attached.
            showContinueButton(false);
            binding.keyCharSpace.setFocusable(false);
            binding.keyCharSpace.setClickable(false);
            binding.keyCharSpace.setLongClickable(false);
            binding.keyCharSpace.setImageResource(R.drawable.ic_space_inactive); // Ảnh khi vô hiệu hóa
        }

        // Auto focus if needed
        if (Objects.equals(autoFocusFirst, true)) {
            // Runs only when autoFocusFirst is exactly TRUE, which every default-filling
            // constructor ensures through bit 4.
            binding.keyNumber0.requestFocus();
        }

        // Initialize lastSelectedKey
        lastSelectedKey = binding.keyNumber0;

        // Delete key setup
        binding.keyDelete.setOnFocusChangeListener(new KeyFocusListener(this, 0));

        // Space key setup
        binding.keyCharSpace.setOnFocusChangeListener(new FocusChangeListener2(this, 2));

        // Set listeners - use the prepared maps for number keys
        for (Map.Entry<View, String> entry : numberKeyValues.entrySet()) {
            View key = entry.getKey();
            final String value = entry.getValue();
            // Number keys hand their mapped string to the click listener, while the letter loop
            // below passes the key view with mode 2.
            key.setOnClickListener(new DispatchingClickListener(this, value, 1));
            key.setOnFocusChangeListener(new KeyFocusListener(this, 4));
            // For the 0 key this is later replaced by KeyNavigationListener mode 2, since that key
            // is also in focusableKeys and a view keeps one OnKeyListener.
            key.setOnKeyListener(new KeyNavListener(this, 2));
        }

        // Set listeners for letter keys
        for (Map.Entry<View, String> entry : letterKeyValues.entrySet()) {
            View key = entry.getKey();
            String value = entry.getValue();
            key.setOnClickListener(new DispatchingClickListener(this, key, 2));
            key.setOnFocusChangeListener(new FocusHandler(this, key, INITIAL_VALUE));
        }

        // Set listeners for symbol keys
        for (Map.Entry<View, String> entry : symbolKeyValues.entrySet()) {
            View key = entry.getKey();
            String value = entry.getValue();
            key.setOnClickListener(new TextKeyClickListener(this, key));
            // For keyCharGachDuoi this focus listener is replaced further down by KeyFocusListener
            // mode 2.
            key.setOnFocusChangeListener(new ListFocusListener(this, 2));
        }

        // Special keys setup
        if (!spaceInactive) {
            // Left out when the space key is inactive, because setOnClickListener would make the
            // key clickable again.
            binding.keyCharSpace.setOnClickListener(new KeypadClickListener(this, 2));
        }

        binding.keyDelete.setOnClickListener(new KeyboardClickListener(this, INITIAL_VALUE));
        binding.keyDeleteAll.setOnClickListener(new KeypadClickListener(this, INITIAL_VALUE));
        binding.keyDeleteAll.setOnFocusChangeListener(new FocusChangeListener2(this, INITIAL_VALUE));
        binding.keySwitchMode.setOnClickListener(new CaseToggleClickListener(this, INITIAL_VALUE));
        // Replaced further down by KeyFocusListener mode 3, since a view keeps one focus listener.
        binding.keySwitchMode.setOnFocusChangeListener(new ListFocusListener(this, INITIAL_VALUE));
        binding.keyContinue.setOnClickListener(new KeypadClickListener(this, 1));
        // setOnClickListener on the line above makes the continue key clickable again, so it is
        // turned off once more when the space key is inactive.
        if (spaceInactive) {
            binding.keyContinue.setClickable(false);
        }
        // Replaced further down by FocusChangeListener2 mode 3.
        binding.keyContinue.setOnFocusChangeListener(new FocusChangeListener2(this, 1));
        binding.keyCharABC.setOnClickListener(new CaseToggleClickListener(this, 1));
        binding.keyCharABC.setOnFocusChangeListener(new ListFocusListener(this, 1));

        // Navigation handling
        binding.keyCharSpecial.setOnKeyListener(new KeyNavigationListener(this, INITIAL_VALUE));
        binding.keyCharSpecial.setOnFocusChangeListener(new KeyFocusListener(this, 1));
        // Like the key listeners set on keyCharSpecial, keyDeleteAll and keyDelete, this one is
        // replaced by the focusableKeys loop below, which covers those four views.
        binding.keyCharSpace.setOnKeyListener(new KeyNavListener(this, INITIAL_VALUE));

        binding.keyDeleteAll.setOnKeyListener(new KeyNavigationListener(this, 1));
        binding.keyDelete.setOnKeyListener(new FragmentKeyListener(this, INITIAL_VALUE));
        binding.keyCharGachDuoi.setOnFocusChangeListener(new KeyFocusListener(this, 2));
        binding.keyCharSpecial.setOnClickListener(new KeyboardClickListener(this, 1));

        // Runs after every other setOnKeyListener call on these eleven views, so
        // KeyNavigationListener mode 2 is the key listener that stays on each of them.
        for (View focusableKey : focusableKeys) {
            focusableKey.setOnKeyListener(new KeyNavigationListener(this, 2));
        }

        binding.keySwitchMode.setOnKeyListener(new FragmentKeyListener(this, 1));
        binding.keySwitchMode.setOnFocusChangeListener(new KeyFocusListener(this, 3));
        binding.keyContinue.setOnKeyListener(new KeyNavListener(this, 1));
        binding.keyContinue.setOnFocusChangeListener(new FocusChangeListener2(this, 3));
        if(binding != null){
            // Runs after showContinueButton(false) for an inactive space key, so this colour wins:
            // with continueHighlighted set, the continue key reads bright even while not
            // clickable.
            if (continueHighlighted) {
                // The colour is resolved against the activity's theme, or with a null theme when
                // the fragment has no activity.
                binding.keyContinue.setTextColor(getResources().getColor(R.color.text_light_100, getActivity() != null ? getActivity().getTheme() : null)); // Nổi bật
            } else {
                binding.keyContinue.setTextColor(getResources().getColor(R.color.text_light_400, getActivity() != null ? getActivity().getTheme() : null)); // Mờ
            }
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        // Clears the view cache, as onDestroyView also does.
        viewCache.clear();
    }

    /**
     * Throws NullPointerException before onViewCreated has set lastSelectedKey.
     */
    public void focusLastSelectedKey() {
        lastSelectedKey.requestFocus();
    }

    // Getter methods
    public KeyboardBinding getBinding() {
        return binding;
    }

    public void setKeyBoardAction(KeyboardActionListener listener) {
        this.keyBoardListener = listener;
    }

    /**
     * Requires binding, so call it only after onCreateView. Showing makes the continue key
     * clickable, focusable and bright; hiding reverses all three and applies the dim colour.
     */
    public void showContinueButton(boolean show) {
        if (show) {
            System.out.println("showContinueButton: true");
            binding.keyContinue.setClickable(true);
            binding.keyContinue.setFocusable(true);
            binding.keyContinue.setTextColor(getResources().getColor(R.color.text_light_100, getActivity() != null ? getActivity().getTheme() : null));
            // Focus moves to the continue key only when autoFocusFirst is exactly FALSE, so a null
            // value or the default TRUE leaves focus where it is.
            if(Objects.equals(autoFocusFirst, false)) {
                binding.keyContinue.requestFocus();
            }
        } else {
            System.out.println("showContinueButton: false");
            binding.keyContinue.setClickable(false);
            binding.keyContinue.setFocusable(false);
            binding.keyContinue.setTextColor(getResources().getColor(R.color.text_light_400, getActivity() != null ? getActivity().getTheme() : null)); // Mờ hơn khi không hoạt động
        }
    }
}
