/*
 * Search screen: an on-screen text keyboard feeds a text field, and a result fragment is placed
 * beside it once a non-empty query is searched. Keys arrive through onKeyInput, which edits the
 * field, resets results, shows the navigation menu or calls performSearch. onViewCreated also
 * debounces text changes and runs performSearch through SearchInputCollector, while
 * SearchTextWatcher toggles the keyboard's continue button.
 */
package search;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;

import java.util.LinkedHashMap;
import java.util.Map;

import bindings.SearchFragmentBinding;

import builders.CoroutineLauncher;

import app.util.CommonUtils;

import config.AppConfig;

import events.Event2;
import events.EventBus;
import events.EventBusKt;

import flow.BufferedFlow;
import flow.DebounceBlock;
import flow.DebounceTimeout;
import flow.LaunchInBlock;
import flow.OnEachFlow;
import flow.OnStartFlow;

import app.playerui.AppUtils;

import app.input.ButtonType;
import app.input.InputMode;

import app.login.KeyboardActionListener;
import app.login.TextKeyboardFragment;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;


import lambdas.LambdaConsumer;

import callbacks.NavigationMenuCallback;

import rx.functions.RxFunctions;

import scopedflow.ScopedFlow;

import text.TextUtils;

import utils.DateTimeUtils;
import utils.TextChangesCoroutine;
import utils.TextChangesFlow;

public final class SearchFragment extends HiltFragmentBase implements KeyboardActionListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Passed on to the result fragment in onCreateView; clearInput and the key with ordinal 5 use
     * it to show the menu.
     */
    public NavigationMenuCallback navigationMenuCallback;
    public SearchFragmentBinding binding;
    /**
     * Created only when null, so the same result fragment and its paging state are reused across
     * view recreation.
     */
    public SearchResultFragment fragmentSearchResult;
    public TextKeyboardFragment fragmentTextKeyBoard;
    /**
     * Views cached by id; emptied when the view is destroyed so views from an old layout are not
     * returned.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /**
     * Returns true only when results are on screen, meaning the result label is visible and the
     * no-result label is not, and in that case also gives focus to the result list.
     */
    @Override
    public boolean isKeyboardVisible() {
        // Check if we're in the search results view
        boolean isSearchResultsVisible =
                fragmentSearchResult.findCachedView(R.id.tv_result) != null &&
                        fragmentSearchResult.findCachedView(R.id.tv_result).getVisibility() == View.VISIBLE &&
                        fragmentSearchResult.findCachedView(R.id.tv_no_result).getVisibility() != View.VISIBLE;

        if (isSearchResultsVisible) {
            // Handle focus for search results view
            fragmentSearchResult.binding.resultList.requestFocus();
            return true;
        }

        return false;
    }

    @Override
    public void hideKeyboard() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /** MainActivity's name for focusSearchResult: puts the focus back on this screen. */
    public final void restoreFocus() {
        focusSearchResult();
    }

    /**
     * Returns at once if onCreateView has not yet made the keyboard. In TV mode focus goes to the
     * last key used; otherwise, if the result list is in the activity, the view held in
     * AppUtils.thirdView gets focus.
     */
    public final void focusSearchResult() {
        if (fragmentTextKeyBoard == null) return;

        CommonUtils.ignoreWithDefault(this, null,
                SelectLastSelectedItem.INSTANCE, 1);

        if (AppConfig.isTvMode) {
            fragmentTextKeyBoard.focusLastSelectedKey();
        } else {
            // Refocus the last focused view once the result list is shown
            SearchResultFragment fragment = fragmentSearchResult;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                RecyclerView recyclerView = activity.findViewById(R.id.rv_search_result);
                if (recyclerView != null) {
                    // An unset adapter throws here, before any view is refocused.
                    if (fragment.adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    View focusView = AppUtils.thirdView;
                    if (focusView != null) {
                        focusView.requestFocus();
                    }
                }
            }
        }
    }

    @Override
    public void clearInput() {
        // Only shows the navigation menu again; the text field keeps its text.
        navigationMenuCallback.setNavigationVisible(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater paramLayoutInflater,
            ViewGroup paramViewGroup,
            Bundle paramBundle) {
        Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
        SearchFragmentBinding searchBinding = DataBindingUtil.inflate(paramLayoutInflater,
                R.layout.fragment_search,
                paramViewGroup,
                false);
        Intrinsics.checkNotNullExpressionValue(searchBinding,
                "inflate(inflater, R.layo…search, container, false)");
        binding = searchBinding;
        // Set the title
        setTitle("Tìm kiếm");
        // Initialize keyboard fragment and perform a transaction to contain it.
        fragmentTextKeyBoard = new TextKeyboardFragment(false, null, null, null, null, 28);
        // The keyboard's primary button label is passed under the primaryTextButton argument.
        Bundle bundle = new Bundle();
        bundle.putString("primaryTextButton", "Tìm kiếm");
        fragmentTextKeyBoard.setArguments(bundle);
        replaceFragment(binding.keyboardLayout.getId(), fragmentTextKeyBoard);
        // Registers this fragment so the keyboard's key presses reach onKeyInput and the other
        // listener methods.
        fragmentTextKeyBoard.setKeyBoardAction(this);
        if (fragmentSearchResult == null) {
            fragmentSearchResult = new SearchResultFragment();

        }
        // Reassigned on every view creation so the result fragment always has the current
        // callback.
        fragmentSearchResult.navigationMenuCallback = navigationMenuCallback;

        // Return the root view of the binding.
        return binding.getRoot();
    }


    @Override
    public void onKeyInput(InputMode inputMode, ButtonType buttonType, String character) {
        Intrinsics.checkNotNullParameter(character, "char");
        // Only the input mode with ordinal 1 maps to 1 and goes on; every other mode maps to 0 and
        // returns, e.g. ordinal 0 gives iArr2[0] = 0 and the key is ignored.
        if (WhenMappings.$EnumSwitchMapping$0[inputMode.ordinal()] != 1) {
            return;
        }
        SearchResultFragment fragment;
        // Button types are matched by their ordinal
        switch (buttonType.ordinal()) {
            case 6:
                performSearch();
                return;
            // Ordinal 2 appends the typed character and normalizes the whole string, e.g. field
            // text ab plus c gives normalize of abc.
            case 2:
                EditText editText = binding.etKeyPhone;
                DateTimeUtils.FocusSoundPlayer player = DateTimeUtils.INSTANCE;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(binding.etKeyPhone.getText());
                stringBuilder.append(character);
                String formatted = player.normalize(stringBuilder.toString());
                editText.setText(formatted);


                break;
            case 3:
                String currentText = String.valueOf(binding.etKeyPhone.getText());
                // An empty field returns here, which also keeps substring below from getting an
                // end index of -1.
                if (currentText.length() == 0) {
                    return;
                }

                EditText editText2 = binding.etKeyPhone;
                DateTimeUtils.FocusSoundPlayer player2 = DateTimeUtils.INSTANCE;

                // Drops the last character, e.g. abc becomes ab, then normalizes it; results are
                // reset since they no longer match the text.
                editText2.setText(player2.normalize(currentText.substring(0, currentText.length() - 1)));


                fragment = fragmentSearchResult;
                if (fragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSearchResult");
                    throw null;

                }
                fragment.resetSearch();

                break;
            case 4:
                // Ordinal 4 sets the field to the normalized empty string and resets the results.
                binding.etKeyPhone.setText(DateTimeUtils.INSTANCE.normalize(""));
                fragment = fragmentSearchResult;
                if (fragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSearchResult");
                    throw null;

                }
                fragment.resetSearch();

                break;
            case 5:
                navigationMenuCallback.setNavigationVisible(true);
                break;
            // Any other ordinal, including 0 and 1, does nothing.
            default:
                return;
        }
    }

    public final void performSearch() {
        // Surrounding whitespace is trimmed, so a field of only spaces gives an empty filter and
        // no search.
        String filter = TextUtils.trim(String.valueOf(binding.etKeyPhone.getText()))
                .toString();

        if (filter.length() > 0) {
            // The result fragment is put into its container before any search, so the first
            // non-empty search makes it appear.
            replaceFragment(binding.searchResultLayout.getId(),
                    fragmentSearchResult);
            // Reset the paging state and show the loading indicator before searching
            SearchResultFragment fragment = fragmentSearchResult;
            fragment.setPage(1);
            fragment.setLoading(false);
            fragment.setReachedEnd(false);
            // The loading views are touched only once the result fragment has a view; on the first
            // search it may have none yet.
            if (fragment.getView() != null) {
                View view = fragment.requireActivity().findViewById(R.id.pb_loading_result);
                Intrinsics.checkNotNullExpressionValue(view, "requireActivity().findVi…d(R.id.pb_loading_result)");
                fragment.pbLoadingResult = (ProgressBar) view;
                fragment.pbLoadingResult.setVisibility(View.VISIBLE);
                if (fragment.tvNoData.getVisibility() == View.VISIBLE) {
                    fragment.tvNoData.setVisibility(View.GONE);
                }
            }
            fragment.setKeyword(filter);
            // Launched in this fragment's lifecycle scope, so the load is cancelled when the
            // fragment is destroyed.
            CoroutineLauncher.launch(androidx.activity.p_2.g(this), null, 0,
                    new SearchResultLoader(fragment, filter, null), 3, null);
        }


    }


    @Override
    public void onViewCreated(View paramView, Bundle paramBundle) {
        Intrinsics.checkNotNullParameter(paramView, "view");
        AppCompatEditText etKeyPhone = binding.etKeyPhone;
        Intrinsics.checkNotNullExpressionValue(etKeyPhone, "binding.etKeyPhone");

        // Start a search 1000 ms after the last text change
        BufferedFlow textChanges = new BufferedFlow<>(new TextChangesCoroutine(etKeyPhone, null), null, 0, null, 14);
        OnStartFlow startedTextChanges = new OnStartFlow(new TextChangesFlow(etKeyPhone, null), textChanges);
        DebounceBlock debounce = new DebounceBlock(new DebounceTimeout(1000L), startedTextChanges, null);
        ScopedFlow debounced = new ScopedFlow(debounce);
        // Values that pass the 1000 ms debounce go to SearchInputCollector, so typing a then b
        // within a second gives one search, not two.
        OnEachFlow chain = new OnEachFlow(debounced, new SearchInputCollector(this, null));
        CoroutineLauncher.launch(androidx.activity.p_2.g(this), null, 0, new LaunchInBlock(chain, null), 3, null);

        // Runs on every edit, apart from the debounced flow, to toggle the continue button and
        // move the cursor to the end.
        binding.etKeyPhone.addTextChangedListener(new SearchTextWatcher(this));

        // The Event2 subscription is observed on the main thread and disposed with the view
        // lifecycle; errors go to the shared error consumer.
        EventBusKt.disposeOnDestroy(AppUtils
                .observeOnMainThread(EventBus.observe(Event2.class))
                .subscribe(new LambdaConsumer(this, 9), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION), getViewLifecycleOwner());
    }

    /**
     * Maps enum ordinals to switch cases; only the InputMode table is stored, and onKeyInput reads
     * it.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[ButtonType.values().length];
            iArr[2] = 1;
            iArr[3] = 2;
            iArr[4] = 3;
            iArr[5] = 4;
            iArr[6] = 5;
            int[] iArr2 = new int[InputMode.values().length];
            iArr2[1] = 1;
            $EnumSwitchMapping$0 = iArr2;
        }
    }
}
