/*
 * Holds the views of fragment_buy_pac_history for a layout with no variables: the constructor maps
 * the root and four ids into slots, passes the four to the base class and marks itself dirty, and
 * the later executeBindings has nothing to set, so it only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;

/**
 * Binding of fragment_buy_pac_history: the empty notice header_layout, the list container
 * footer_layout with recycler_view, and pb_loading_result.
 */
public class BuyPacHistoryBinding extends EventListBaseBinding {
    public long dirtyFlags = -1L;
    /**
     * Slot of each id in the array mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexes;
    // Maps layout view ids to their index in the bindings array
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.header_layout, 1);
        viewIndexes.put(R.id.footer_layout, 2);
        viewIndexes.put(R.id.recycler_view, 3);
        viewIndexes.put(R.id.pb_loading_result, 4);
    }

    public BuyPacHistoryBinding(DataBindingComponent component, View view) {
        // Five slots: the root at index 0 and the four ids at 1 to 4.
        this(component, view, mapBindings(component, view, 5, null, viewIndexes));
    }

    private BuyPacHistoryBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot numbers must match viewIndexes; a layout whose view types differ fails here with
        // ClassCastException.
        super(component, view, 0, (LinearLayout) bindings[1], (ProgressBar) bindings[4], (RecyclerView) bindings[3], (LinearLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data-binding library find this binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Every later read and write of dirtyFlags takes this same lock.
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

    /**
     * No variable is accepted; every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
