/*
 * Binding for a keypad screen. The key_number_0 to key_number_9 buttons plus delete-all, delete,
 * back and continue are found by id, cast and passed to the superclass constructor, and the root
 * is tagged with this binding. With no variables and no observed fields, the dirty-flag methods
 * only track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class KeypadBinding extends KeypadBaseBinding {

    /**
     * Ids key_number_0 to key_number_9 map to slots 1 to 10 in order, so key_number_N sits in slot
     * N + 1. For example, key_number_7 is slot 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.norsato.onsportstv.R.id.key_number_0, 1);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_number_1, 2);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_number_2, 3);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_number_3, 4);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_number_4, 5);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_number_5, 6);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_number_6, 7);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_number_7, 8);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_number_8, 9);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_number_9, 10);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_delete_all, 11);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_delete, 12);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_back, 13);
        viewIdMap.put(com.norsato.onsportstv.R.id.key_continue, 14);
    }

    public KeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }
    private KeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first three arguments are back (slot 13), continue (slot 14) and delete (slot 12, an
        // ImageButton, not a Button). Delete-all (slot 11) follows, then the number keys in slots
        // 1 to 10.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (ImageButton) bindings[12]
            , (Button) bindings[11]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        synchronized(this) {
                // Field initializers run right after super() returns, so dirtyFlags is all ones at
                // this point. This line narrows it to the single bit 0x1 before the rebind is
                // requested.
                dirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind pass, which ends in executeBindings() clearing the
        // flags.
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
