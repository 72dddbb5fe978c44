/*
 * Binds a user profile layout with a ConstraintLayout root. Eleven views (an avatar
 * CircleImageView, a package RecyclerView, a ProgressBar, a LinearLayout and seven TextViews) are
 * mapped to slots 1 to 11 and passed to FragmentUserInfoBinding. There are no variables or
 * observed fields, so dirtyFlags is the only binding state: 1 after construction or invalidateAll,
 * 0 after executeBindings. hasPendingBindings reports whether it is nonzero.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class UserProfileBinding extends FragmentUserInfoBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexes;
    // Maps layout view ids to their index in the bindings array
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_user_avatar, 1);
        viewIndexes.put(R.id.tv_user_name, 2);
        viewIndexes.put(R.id.tv_phone_num, 3);
        viewIndexes.put(R.id.title_email, 4);
        viewIndexes.put(R.id.tv_email_user, 5);
        viewIndexes.put(R.id.sub, 6);
        viewIndexes.put(R.id.tv_package_title, 7);
        viewIndexes.put(R.id.rcv_package, 8);
        viewIndexes.put(R.id.tv_empty, 9);
        viewIndexes.put(R.id.tv_logout, 10);
        viewIndexes.put(R.id.pb_loading_result, 11);
    }

    public UserProfileBinding(DataBindingComponent component, View view) {
        // 12 slots: the root at 0 plus ids 1 to 11, with pb_loading_result the highest.
        this(component, view, mapBindings(component, view, 12, null, viewIndexes));
    }

    private UserProfileBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow FragmentUserInfoBinding's parameter order, not slot order: the avatar
        // (1), progress bar (11) and list (8) come first, and the text views end with tv_phone_num
        // (3) then tv_user_name (2). Slot 1 must be a CircleImageView, or the cast throws
        // ClassCastException.
        super(component, view, 0, (CircleImageView) bindings[1], (ProgressBar) bindings[11], (RecyclerView) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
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
