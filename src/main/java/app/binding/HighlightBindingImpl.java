/*
 * Concrete binding that finds its views with ViewDataBinding.mapBindings and tracks pending work
 * with one dirty flag. The public constructor maps the hierarchy into an array, and the private
 * one casts each slot into the superclass constructor, registers itself on the root view and
 * requests a rebind. invalidateAll raises the flag, executeBindings lowers it and
 * hasPendingBindings reports it; no variables or observable fields are bound.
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

public class HighlightBindingImpl extends HighlightBaseBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is not listed and is read below as
     * the ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Non-zero while bindings are pending. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsato.onsportstv.R.id.rv_highlight, 1);
        viewsWithIds.put(com.norsato.onsportstv.R.id.pb_loading_content, 2);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_no_data, 3);
    }

    public HighlightBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Array length 4 covers the three mapped ids plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private HighlightBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow map order, not parameter order: pb_loading_content is slot 2 yet goes
        // first.
        super(bindingComponent, view, 0, (ProgressBar) bindings[2], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[1], (TextView) bindings[3]);
        rootLayout.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
