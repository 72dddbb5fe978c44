/*
 * Search-screen binding that finds an edit text, two ConstraintLayout containers and a
 * LinearLayout by id, passes them to its superclass constructor, and registers itself on the root
 * view's dataBinding tag. There are no variables or observed fields, so the dirty-flag methods
 * only record whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SearchBinding extends bindings.SearchFragmentBinding {

    /**
     * The slots are 1 for linearLayout3, 2 for fragment_keyboard, 3 for et_key_phone and 4 for
     * fragment_search_result. The constructor reads the views back by these numbers.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.norsato.onsportstv.R.id.linearLayout3, 1);
        viewIdMap.put(com.norsato.onsportstv.R.id.fragment_keyboard, 2);
        viewIdMap.put(com.norsato.onsportstv.R.id.et_key_phone, 3);
        viewIdMap.put(com.norsato.onsportstv.R.id.fragment_search_result, 4);
    }

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order edit text, keyboard container, result container, LinearLayout matches slots 3,
        // 2, 4, 1. Swapping the two ConstraintLayout slots would still compile and cast, silently
        // exchanging the containers.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        // Sets bit 0x1 under the shared lock; hasPendingBindings() is true until executeBindings().
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
