/*
 * Binds a layout with no id-mapped views: only the root is mapped. The binding tracks only
 * dirtyFlags, which construction and invalidateAll raise to 1 and executeBindings resets.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.norsato.onsportstv.R;

public class SimpleViewBinding extends PlainBindingBase {
    public long dirtyFlags = -1L;

    public SimpleViewBinding(DataBindingComponent component, View view) {
        // One slot holds the root. Both the id table and includes are null, so mapBindings maps no
        // other views.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private SimpleViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // bindings[0] is the root, cast below to plain View so any root type is accepted. Its
        // layout tag, which mapBindings used to find it, is then cleared.
        super(component, view, 0);
        ((View) bindings[0]).setTag(null);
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
