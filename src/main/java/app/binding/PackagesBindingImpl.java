/*
 * Concrete binding that maps four ids to array slots, passes the cast views to the superclass and
 * keeps a dirty flag as its only state. The flag is set and a rebind requested at construction and
 * in invalidateAll. executeBindings clears it and hasPendingBindings reports it. No variable or
 * observable field is accepted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PackagesBindingImpl extends PackagesBaseBinding {
    /**
     * Four ids take slots 1 to 4; slot 0 is the ConstraintLayout cast below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Non-zero while bindings are pending. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_header, 1);
        viewsWithIds.put(com.norsato.onsportstv.R.id.view2, 2);
        viewsWithIds.put(com.norsato.onsportstv.R.id.rv_packages, 3);
        viewsWithIds.put(com.norsato.onsportstv.R.id.pb_loading_content, 4);
    }

    public PackagesBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Length 5: the four mapped ids plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private PackagesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the superclass parameters: pb_loading_content (slot 4) first, rv_packages
        // (slot 3) second, then tv_header and view2.
        super(bindingComponent, view, 0, (ProgressBar) bindings[4], (RecyclerView) bindings[3],
                (TextView) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for any id, so this binding accepts no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
