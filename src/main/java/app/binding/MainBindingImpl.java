/*
 * Concrete binding for a layout of frames, message rows and a colour view, located by
 * ViewDataBinding.mapBindings and passed to the superclass. Its only state is a dirty flag. The
 * flag is set at construction and by invalidateAll, each time followed by requestRebind, and it is
 * cleared by executeBindings without touching any view. Because setVariable and onFieldChange both
 * return false, no variable or field change marks it dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainBindingImpl extends FrameBindingBase {
    /**
     * Seven ids take slots 1 to 7; slot 0 is cast to the ConstraintLayout passed as rootLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Non-zero while bindings are pending. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsato.onsportstv.R.id.main_FL, 1);
        viewsWithIds.put(com.norsato.onsportstv.R.id.nav_fragment, 2);
        viewsWithIds.put(com.norsato.onsportstv.R.id.snack_mess, 3);
        viewsWithIds.put(com.norsato.onsportstv.R.id.dialog_text, 4);
        viewsWithIds.put(com.norsato.onsportstv.R.id.snack_mess_red, 5);
        viewsWithIds.put(com.norsato.onsportstv.R.id.vColor, 6);
        viewsWithIds.put(com.norsato.onsportstv.R.id.dialog_text_red, 7);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Length 8: the seven mapped ids plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's order, so dialog_text (slot 4) is first and main_FL
        // (slot 1) third; vColor in slot 6 is cast only to View.
        super(bindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[7], (FrameLayout) bindings[1],
                (FrameLayout) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[3],
                (LinearLayout) bindings[5], (View) bindings[6]);
        rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending bit under the same lock that hasPendingBindings() reads.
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
