/*
 * Binding for a profile screen. Ten views are found by id, cast and passed to ContentBaseBinding's
 * ten-view constructor, which stores none of them, and the root is tagged with this binding. The
 * remaining methods keep a single pending bit: it is set at construction and by invalidateAll(),
 * cleared by executeBindings(), and reported by hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding extends ContentBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.norsato.onsportstv.R.id.snack_mess, 1);
        viewIdMap.put(com.norsato.onsportstv.R.id.dialog_text, 2);
        viewIdMap.put(com.norsato.onsportstv.R.id.tv_header, 3);
        viewIdMap.put(com.norsato.onsportstv.R.id.view2, 4);
        viewIdMap.put(com.norsato.onsportstv.R.id.iv_profile_avatar, 5);
        viewIdMap.put(com.norsato.onsportstv.R.id.linearLayout2, 6);
        viewIdMap.put(com.norsato.onsportstv.R.id.tv_phone_number, 7);
        viewIdMap.put(com.norsato.onsportstv.R.id.tv_name, 8);
        viewIdMap.put(com.norsato.onsportstv.R.id.tv_email, 9);
        viewIdMap.put(com.norsato.onsportstv.R.id.bt_logout, 10);
    }

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 11 covers slot 0, the top-level ConstraintLayout, plus slots 1 to 10 from
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten view arguments select ContentBaseBinding's first constructor, and parameters are
        // matched by position and type. bt_logout (slot 10) binds to btLogin, dialog_text (slot 2)
        // to edtPassword, iv_profile_avatar (slot 5, a CircleImageView) to edtPhone, and view2
        // (slot 4) to viewId.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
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
                // Since 0x1 is the only bit this class uses, setting it again while a rebind is
                // already pending leaves the state unchanged.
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
