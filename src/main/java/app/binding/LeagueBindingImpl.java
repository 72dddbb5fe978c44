/*
 * Concrete binding that resolves its views with ViewDataBinding.mapBindings, passes them to the
 * superclass and keeps only a dirty flag as state. Construction registers the binding on the root
 * view, marks it dirty and requests a rebind. executeBindings just clears the flag, so a binding
 * pass writes nothing to the views. No variable or observable field is accepted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LeagueBindingImpl extends LeagueListBaseBinding {
    /**
     * The three ids take slots 1 to 3; slot 0 is left out and holds the ConstraintLayout whose tag
     * is cleared below.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Non-zero while bindings are pending. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsato.onsportstv.R.id.textView, 1);
        viewsWithIds.put(com.norsato.onsportstv.R.id.rv_league_list, 2);
        viewsWithIds.put(com.norsato.onsportstv.R.id.fl_league_content, 3);
    }

    public LeagueBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Length 4 is the three mapped ids plus slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private LeagueBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Parameter order differs from slot order: fl_league_content, slot 3, goes first and
        // textView, slot 1, goes last.
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        synchronized (this) {
            // Locked because long writes are not atomic. Pending until executeBindings() clears this.
            dirtyFlags = 1L;
        }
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
