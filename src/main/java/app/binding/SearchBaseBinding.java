/*
 * Abstract search binding base that keeps the AppCompatEditText under two names, etKeyPhone and
 * searchInput, along with the keyboard and result containers. The LinearLayout argument is
 * accepted and not stored.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public final AppCompatEditText etKeyPhone;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout fragmentKeyboard;
    public final ConstraintLayout fragmentSearchResult;

    public SearchBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatEditText etKeyPhone, ConstraintLayout fragmentKeyboard,
            ConstraintLayout fragmentSearchResult, LinearLayout linearLayout3) {
        super(bindingComponent, root, localFieldCount);
        this.etKeyPhone = etKeyPhone;
        // searchInput holds the same object as etKeyPhone, so text or listeners set through one
        // apply to the other.
        this.searchInput = etKeyPhone;
        this.fragmentKeyboard = fragmentKeyboard;
        this.fragmentSearchResult = fragmentSearchResult;
    }
}
