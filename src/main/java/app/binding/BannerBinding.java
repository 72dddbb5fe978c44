/*
 * Banner binding that looks up views by id in an inflated layout, casts each to its widget type
 * and passes them to the superclass constructor, then tags the root with itself. It binds no
 * variables and observes no fields, so its only state is the dirtyFlags word. Construction and
 * invalidateAll() set that word and schedule a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jgabrielfreitas.core.BlurImageView;

public class BannerBinding extends app.databinding.BannerFragmentBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slots run 1 to 7, and slot 0 is left
     * out of the map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.norsato.onsportstv.R.id.container_banner, 1);
        viewIdMap.put(com.norsato.onsportstv.R.id.iv_banner, 2);
        viewIdMap.put(com.norsato.onsportstv.R.id.view_black_shadow, 3);
        viewIdMap.put(com.norsato.onsportstv.R.id.empty_layout, 4);
        viewIdMap.put(com.norsato.onsportstv.R.id.tv, 5);
        viewIdMap.put(com.norsato.onsportstv.R.id.bt_skip, 6);
        viewIdMap.put(com.norsato.onsportstv.R.id.banner_FL, 7);
    }

    public BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length 8 must exceed the largest slot in viewIdMap. A view that is not found
        // leaves its slot null, and the casts below pass that null through; a view of the wrong
        // type makes its cast throw ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (BlurImageView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[3]
            );
        rootLayout.setTag(null);
        // Stores this binding under the keyed dataBinding tag, which is kept apart from the plain
        // tag cleared just above.
        root.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        // Sets only bit 0x1, so hasPendingBindings() is true until executeBindings() clears it.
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
