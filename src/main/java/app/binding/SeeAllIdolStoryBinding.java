/*
 * Concrete binding with no variables or observed fields. It finds three views by id, hands them to
 * ContentBaseBinding and otherwise tracks one dirty bit. executeBindings writes nothing to the
 * views, so a rebind only clears that bit, and setVariable rejects every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;

/**
 * Binding of fragment_see_all_idol_story; same views as fragment_see_all_hot_subject
 * (LiveEventsListBinding): tv_header, gv_live_event, pb_loading_content.
 */
public class SeeAllIdolStoryBinding extends ContentBaseBinding {
    /**
     * Only bit 0x1 is ever set. The -1 initializer is overwritten in the constructor before any
     * binding runs.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexes;
    // Maps layout view ids to their index in the bindings array
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_header, 1);
        viewIndexes.put(R.id.gv_live_event, 2);
        viewIndexes.put(R.id.pb_loading_content, 3);
    }

    public SeeAllIdolStoryBinding(DataBindingComponent component, View view) {
        // Four slots: the root at index 0 and the three ids at 1 to 3.
        this(component, view, mapBindings(component, view, 4, null, viewIndexes));
    }

    private SeeAllIdolStoryBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Index 0 holds the root, cast to ConstraintLayout; indices 1 to 3 follow viewIndexes.
        // Changing that table means changing these casts.
        super(component, view, 0, (RecyclerView) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The dataBinding tag on the root lets ViewDataBinding lookups by view find this instance.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty until the first executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts, so after invalidateAll this stays true until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is supported; false tells the caller the id was not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
