/*
 * Binding for a live-events list. A header text view, a RecyclerView and a loading ProgressBar are
 * found by id and passed to ContentBaseBinding's three-view constructor, which keeps none of them
 * as fields. The remaining methods keep a single pending bit: construction and invalidateAll() set
 * it, and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LiveEventsListBinding extends ContentBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.norsato.onsportstv.R.id.tv_header, 1);
        viewIdMap.put(com.norsato.onsportstv.R.id.gv_live_event, 2);
        viewIdMap.put(com.norsato.onsportstv.R.id.pb_loading_content, 3);
    }

    public LiveEventsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private LiveEventsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three view arguments select ContentBaseBinding's second constructor. The order is list
        // (slot 2), progress bar (slot 3), then header (slot 1).
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed dataBinding tag lets code that reads that tag from root find this instance.
        root.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        // Only bit 0x1 is set, so hasPendingBindings() is true until executeBindings() zeroes it.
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
        // With a local field count of 0 nothing is observed, so this returns false and no change
        // triggers a rebind.
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
