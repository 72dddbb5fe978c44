/*
 * Concrete binding that resolves eight ids with ViewDataBinding.mapBindings, casts the slots into
 * the superclass constructor and then tracks pending work with a single flag. It sets the flag and
 * requests a rebind on construction and in invalidateAll, and executeBindings resets it without
 * writing any view value. setVariable and onFieldChange return false, so no variable or observable
 * field is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PackageDetailBindingImpl extends PackageDetailBaseBinding {
    /**
     * Ids take slots 1 to 8; slot 0 is absent and is read as the ConstraintLayout whose tag is
     * cleared.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Non-zero while bindings are pending. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_header, 1);
        viewsWithIds.put(com.norsato.onsportstv.R.id.view2, 2);
        viewsWithIds.put(com.norsato.onsportstv.R.id.iv_package, 3);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_description, 4);
        viewsWithIds.put(com.norsato.onsportstv.R.id.rv_products, 5);
        viewsWithIds.put(com.norsato.onsportstv.R.id.snack_mess, 6);
        viewsWithIds.put(com.norsato.onsportstv.R.id.dialog_text, 7);
        viewsWithIds.put(com.norsato.onsportstv.R.id.pb_loading_result, 8);
    }

    public PackageDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Length 9: eight mapped ids plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewsWithIds));
    }

    private PackageDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: dialog_text, slot 7, is the first TextView argument; iv_package comes from slot 3
        // and pb_loading_result from slot 8, and view2 in slot 2 is cast as a plain View.
        super(bindingComponent, view, 0, (TextView) bindings[7], (ImageView) bindings[3],
                (ProgressBar) bindings[8], (RecyclerView) bindings[5], (LinearLayout) bindings[6],
                (TextView) bindings[4], (TextView) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; no view values are written in this pass.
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
