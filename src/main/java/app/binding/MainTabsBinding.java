/*
 * Binding for a tabbed main screen. It looks up four views by id, casts them, and passes them to
 * MainTabsBaseBinding in the order its constructor declares. It then marks itself pending and
 * requests a rebind. It exposes no variables and observes nothing, so a rebind only clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MainTabsBinding extends MainTabsBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.norsato.onsportstv.R.id.rv_tab_profile, 1);
        viewIdMap.put(com.norsato.onsportstv.R.id.viewPager, 2);
        viewIdMap.put(com.norsato.onsportstv.R.id.snack_mess, 3);
        viewIdMap.put(com.norsato.onsportstv.R.id.dialog_text, 4);
    }

    public MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array length 5 covers slot 0 and the four mapped slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes first because the base constructor's first view is dialogText.
        // rv_tab_profile (slot 1) becomes tabProfileList, and snack_mess (slot 3) becomes
        // snackMess.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[2]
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
        // Any nonzero bit counts as pending, so the answer is true before executeBindings() runs
        // and false after it, until invalidateAll() sets the bit again.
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
