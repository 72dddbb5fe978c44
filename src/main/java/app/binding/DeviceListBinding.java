/*
 * Binds a device list layout whose ConstraintLayout root holds a RecyclerView, a LinearLayout, a
 * TextView and a ProgressBar. mapBindings places these four in slots 1 to 4 using the static id
 * table, and the constructor passes them to ListLoadingBindingBase, which keeps the list and the
 * progress bar as fields. There are no variables, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether that flag is still nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;

public class DeviceListBinding extends ListLoadingBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexes;
    // Maps layout view ids to their index in the bindings array
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rv_device_manger, 1);
        viewIndexes.put(R.id.snack_mess, 2);
        viewIndexes.put(R.id.dialog_text, 3);
        viewIndexes.put(R.id.pb_loading_result, 4);
    }

    public DeviceListBinding(DataBindingComponent component, View view) {
        // Size 5 covers slots 0 to 4. Passing null for includes means no included layouts are
        // mapped.
        this(component, view, mapBindings(component, view, 5, null, viewIndexes));
    }

    private DeviceListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 (dialog_text) and slot 4 (pb_loading_result) come before slot 1 because the base
        // constructor takes the text view and the progress bar first.
        super(component, view, 0, (TextView) bindings[3], (ProgressBar) bindings[4], (RecyclerView) bindings[1], (LinearLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
