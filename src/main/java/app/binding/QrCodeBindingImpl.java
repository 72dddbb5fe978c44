/*
 * Concrete binding that maps nine ids to array slots with ViewDataBinding.mapBindings, casts each
 * slot into the superclass constructor and keeps a dirty flag as its only state. The constructor
 * clears the tag on the slot-0 layout, stores the binding on the root view, marks it dirty and
 * requests a rebind, and executeBindings then resets the flag. No variable or observable field is
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QrCodeBindingImpl extends QrCodeBaseBinding {
    /**
     * Nine ids take slots 1 to 9; slot 0 is the ConstraintLayout read below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Non-zero while bindings are pending. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsato.onsportstv.R.id.imageView, 1);
        viewsWithIds.put(com.norsato.onsportstv.R.id.textView2, 2);
        viewsWithIds.put(com.norsato.onsportstv.R.id.fl_qrcode, 3);
        viewsWithIds.put(com.norsato.onsportstv.R.id.ll_qrcode, 4);
        viewsWithIds.put(com.norsato.onsportstv.R.id.iv_qrcode, 5);
        viewsWithIds.put(com.norsato.onsportstv.R.id.bt_get_code, 6);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_qrcode, 7);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_exp_time, 8);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_expire_qrcode, 9);
    }

    public QrCodeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Length 10: nine mapped ids plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewsWithIds));
    }

    private QrCodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: bt_get_code, slot 6, is the first argument; imageView (slot 1) and iv_qrcode
        // (slot 5) are both ImageView, so swapping their indexes would still compile.
        super(bindingComponent, view, 0, (Button) bindings[6], (FrameLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Follows the flag write so the scheduled pass finds work pending.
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
            // True from construction until a binding pass runs executeBindings, and again after
            // each invalidateAll until the next pass.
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
