/*
 * Adds two final fields to the search layout binding that name its keyboard and result containers
 * again. The constructor hands every view to SearchBaseBinding unchanged, then stores the same two
 * container references, so each container is reached under two names.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SearchBaseBinding;

/**
 * The fragment_search binding as SearchFragment sees it: keyboardLayout hosts the text keyboard
 * (fragment_keyboard), searchResultLayout the result fragment (fragment_search_result).
 */
public abstract class SearchFragmentBinding extends SearchBaseBinding {
    public final ConstraintLayout keyboardLayout;
    public final ConstraintLayout searchResultLayout;

    public SearchFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatEditText etKeyPhone, ConstraintLayout fragmentKeyboard,
            ConstraintLayout fragmentSearchResult, LinearLayout linearLayout3) {
        // The base class gets all the views, in the order received, before the two fields are
        // assigned; they hold no value until super returns.
        super(bindingComponent, root, localFieldCount, etKeyPhone, fragmentKeyboard, fragmentSearchResult,
                linearLayout3);
        // Holds whatever fragmentKeyboard was passed, null included; no copy or check is made.
        this.keyboardLayout = fragmentKeyboard;
        this.searchResultLayout = fragmentSearchResult;
    }
}
