/*
 * Binding for a keyboard-driven login form. It finds twelve views by id, casts each to its widget
 * type, passes them in a fixed order to the superclass constructor, and then registers itself as
 * the root's data-binding tag. No variables or observable fields are bound, so the only state is
 * dirtyFlags. That word is set to 0x1 at construction and by invalidateAll(), cleared by
 * executeBindings(), and read by hasPendingBindings() under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class KeyboardLoginBinding extends PasswordBaseBinding {

    /**
     * Each layout id maps to a slot index from 1 to 12. Slot 0 is not listed here; the constructor
     * treats it as the top-level ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.norsato.onsportstv.R.id.fragment_keyboard, 1);
        viewIdMap.put(com.norsato.onsportstv.R.id.constraintLayout, 2);
        viewIdMap.put(com.norsato.onsportstv.R.id.tv_phone, 3);
        viewIdMap.put(com.norsato.onsportstv.R.id.linear, 4);
        viewIdMap.put(com.norsato.onsportstv.R.id.iv_Phone, 5);
        viewIdMap.put(com.norsato.onsportstv.R.id.et_key_phone, 6);
        viewIdMap.put(com.norsato.onsportstv.R.id.tv_password, 7);
        viewIdMap.put(com.norsato.onsportstv.R.id.et_key_password, 8);
        viewIdMap.put(com.norsato.onsportstv.R.id.tv_error_phone_number, 9);
        viewIdMap.put(com.norsato.onsportstv.R.id.tv_error_phone_number_or_password, 10);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_forgot_password, 11);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_show_password, 12);
    }

    public KeyboardLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 13 covers slot 0 plus the mapped slots 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private KeyboardLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order, not slot order, decides which parameter gets which view. The first
        // argument is slot 2, then slot 8, slot 6, slot 1 and so on, so a change to the slot
        // numbers in viewIdMap must be mirrored in these indices.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[8]
            , (EditText) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[5]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        // The field initializer runs only after the superclass constructor returns, so the field
        // reads 0 inside it. Here the all-ones value becomes 0x1, and hasPendingBindings() stays
        // true until executeBindings() clears it.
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
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
