/*
 * Concrete binding that maps eleven ids to array slots, hands the found views to the superclass
 * and then keeps only a dirty flag. Construction clears the tag on the slot-0 layout, registers
 * the binding on the root view, marks it dirty and requests a rebind. executeBindings clears the
 * flag and hasPendingBindings reports it. invalidateAll sets it again before requesting another
 * pass; no variable or field is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OtpBindingImpl extends OtpBaseBinding {
    /**
     * Ids get slots 1 to 11 in the order listed; any edit here must keep the casts in the private
     * constructor in step.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Non-zero while bindings are pending. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_header, 1);
        viewsWithIds.put(com.norsato.onsportstv.R.id.view2, 2);
        viewsWithIds.put(com.norsato.onsportstv.R.id.fragment_keyboard, 3);
        viewsWithIds.put(com.norsato.onsportstv.R.id.constraintLayout, 4);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_otp, 5);
        viewsWithIds.put(com.norsato.onsportstv.R.id.et_otp, 6);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_wrong_otp, 7);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_password, 8);
        viewsWithIds.put(com.norsato.onsportstv.R.id.et_key_password, 9);
        viewsWithIds.put(com.norsato.onsportstv.R.id.bt_resend_otp, 10);
        viewsWithIds.put(com.norsato.onsportstv.R.id.bt_show_password, 11);
    }

    public OtpBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Length 12: eleven mapped ids plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewsWithIds));
    }

    private OtpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: bt_resend_otp is slot 10 and becomes the first Button, et_otp in slot 6 becomes
        // the second EditText, and view2 in slot 2 is cast only to View.
        super(bindingComponent, view, 0, (Button) bindings[10], (Button) bindings[11],
                (ConstraintLayout) bindings[4], (EditText) bindings[9], (EditText) bindings[6],
                (ConstraintLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[7], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock that hasPendingBindings reads, and before requestRebind so the
            // scheduled pass sees pending work.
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
