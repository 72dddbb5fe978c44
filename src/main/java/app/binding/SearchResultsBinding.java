/*
 * Search-results binding that maps four views by id and passes them, with the slot-0
 * ConstraintLayout, to SearchResultsBaseBinding. It then clears that container's plain tag and
 * tags the root view with itself. It binds no variables, and dirtyFlags holds one pending bit that
 * construction and invalidateAll() set and executeBindings() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SearchResultsBinding extends SearchResultsBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.norsato.onsportstv.R.id.tv_result, 1);
        viewIdMap.put(com.norsato.onsportstv.R.id.rv_search_result, 2);
        viewIdMap.put(com.norsato.onsportstv.R.id.pb_loading_result, 3);
        viewIdMap.put(com.norsato.onsportstv.R.id.tv_no_result, 4);
    }

    public SearchResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private SearchResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 fills the base class's root field. The others go in progress (3), list (2),
        // no-result text (4), result text (1) order.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // this.root is the base class's ConstraintLayout field. The bare root on the next line is
        // the constructor's View parameter, which shadows that field inside this constructor.
        this.root.setTag(null);
        root.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock makes a following hasPendingBindings() call return
            // false.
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
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
