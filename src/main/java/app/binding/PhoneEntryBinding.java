/*
 * Binds a phone-number entry layout with a ConstraintLayout root. Ten views, including the
 * et_key_phone EditText, the error and success TextViews, the bt_skip Button and the
 * fragment_keyboard layout, are mapped to slots 1 to 10 and handed to PhoneInputBindingBase, which
 * stores them as public fields. There are no variables or observed fields, so the only state is
 * dirtyFlags, raised by the constructor and invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norsato.onsportstv.R;

public class PhoneEntryBinding extends PhoneInputBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexes;
    // Maps layout view ids to their index in the bindings array
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.fragment_keyboard, 1);
        viewIndexes.put(R.id.constraintLayout, 2);
        viewIndexes.put(R.id.tv_phone, 3);
        viewIndexes.put(R.id.linear, 4);
        viewIndexes.put(R.id.iv_Phone, 5);
        viewIndexes.put(R.id.et_key_phone, 6);
        viewIndexes.put(R.id.tv_error_phone_number, 7);
        viewIndexes.put(R.id.layout_success, 8);
        viewIndexes.put(R.id.tv_success, 9);
        viewIndexes.put(R.id.bt_skip, 10);
    }

    public PhoneEntryBinding(DataBindingComponent component, View view) {
        // 11 slots: the root at 0 and ids up to index 10 (bt_skip).
        this(component, view, mapBindings(component, view, 11, null, viewIndexes));
    }

    private PhoneEntryBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 10 (bt_skip) leads, and slot 2 (constraintLayout) comes before slot 1
        // (fragment_keyboard), following the base order button, layout, phoneInput, keyboard. Slot
        // 3 (tv_phone) fills the label parameter. Slot 8 must be a LinearLayoutCompat and slot 4 a
        // LinearLayout, or the casts throw ClassCastException.
        super(component, view, 0, (Button) bindings[10], (ConstraintLayout) bindings[2], (EditText) bindings[6], (ConstraintLayout) bindings[1], (ImageView) bindings[5], (LinearLayoutCompat) bindings[8], (LinearLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[9]);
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
