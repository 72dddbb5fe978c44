/*
 * Binds a contact layout of eight id-carrying views under a ConstraintLayout root. The static
 * table gives each view id a slot, mapBindings fills a nine-slot array by walking the inflated
 * tree, and the private constructor casts the slots and hands them to ScreenBindingBase. The
 * layout has no variables or observed fields, so the only binding state is dirtyFlags. The
 * constructor and invalidateAll set it to 1, and executeBindings clears it under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norsato.onsportstv.R;

public class AccountContactBinding extends ScreenBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexes;
    // Maps layout view ids to their index in the bindings array
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.top, 1);
        viewIndexes.put(R.id.iv_phone, 2);
        viewIndexes.put(R.id.tv_name, 3);
        viewIndexes.put(R.id.tv_phone_num, 4);
        viewIndexes.put(R.id.bottom, 5);
        viewIndexes.put(R.id.iv_email, 6);
        viewIndexes.put(R.id.tv_email, 7);
        viewIndexes.put(R.id.tv_email_new, 8);
    }

    public AccountContactBinding(DataBindingComponent component, View view) {
        // The array size 9 is one more than the highest index in viewIndexes, which is 8. Slot 0
        // holds the root, which mapBindings finds by its layout tag rather than by id.
        this(component, view, mapBindings(component, view, 9, null, viewIndexes));
    }

    private AccountContactBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go in the order of ScreenBindingBase's eight-view overload, not in index order:
        // bottom (5), iv_email (6), iv_phone (2), top (1), then the text views 7, 8, 3 and 4.
        super(component, view, 0, (ConstraintLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4]);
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
