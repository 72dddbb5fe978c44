/*
 * Binds a tabbed login layout: a ConstraintLayout root with a tab RecyclerView, a ViewPager2, a
 * LinearLayout, a plain View and a TextView mapped to slots 1 to 5. The constructor casts the
 * slots and passes them to TabPagerBindingBase, which exposes the tab list and the pager under two
 * field names each. The only binding state is dirtyFlags, set to 1 on construction and by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norsato.onsportstv.R;

public class LoginTabsBinding extends TabPagerBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexes;
    // Maps layout view ids to their index in the bindings array
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rv_tab_login, 1);
        viewIndexes.put(R.id.viewPager, 2);
        viewIndexes.put(R.id.snack_mess, 3);
        viewIndexes.put(R.id.vColor, 4);
        viewIndexes.put(R.id.dialog_text_red, 5);
    }

    public LoginTabsBinding(DataBindingComponent component, View view) {
        // Six slots: the root at 0 plus the five ids, whose highest index is 5.
        this(component, view, mapBindings(component, view, 6, null, viewIndexes));
    }

    private LoginTabsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 5 (dialog_text_red) goes first and the pager (slot 2) last, matching the base
        // parameters text, recyclerView, layout, line and viewPager. Slot 4 (vColor) is cast to
        // plain View, so any view type is accepted there.
        super(component, view, 0, (TextView) bindings[5], (RecyclerView) bindings[1], (LinearLayout) bindings[3], (View) bindings[4], (ViewPager2) bindings[2]);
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
