/*
 * Binds a layout's root and three id'd views to the GamesGridBaseBinding fields in one mapBindings
 * pass over the slot table. Construction marks bindings pending and requests a rebind, and
 * executeBindings only clears that mark. dirtyFlags, guarded by the instance lock, is the only
 * state shared between methods.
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

public class LiveEventBindingImpl extends GamesGridBaseBinding {
    /**
     * Slots: root 0, textView 1, gv_live_event 2, pb_loading_content 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Non-zero while bindings are pending. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsato.onsportstv.R.id.textView, 1);
        viewsWithIds.put(com.norsato.onsportstv.R.id.gv_live_event, 2);
        viewsWithIds.put(com.norsato.onsportstv.R.id.pb_loading_content, 3);
    }

    public LiveEventBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 is three mapped ids plus root slot 0, and it must stay one above the highest slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private LiveEventBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: gv_live_event (2) first, textView
        // (1) last.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (ProgressBar) bindings[3],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock, as a long write is not atomic, and pending until
            // executeBindings() clears it.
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
            // Any non-zero value is pending, including the initial -1.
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
        // Every id gets false, so no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
