package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SearchBinding extends SearchBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.norsato.onsportstv.R.id.linearLayout3, 1);
        viewIdMap.put(com.norsato.onsportstv.R.id.fragment_keyboard, 2);
        viewIdMap.put(com.norsato.onsportstv.R.id.et_key_phone, 3);
        viewIdMap.put(com.norsato.onsportstv.R.id.fragment_search_result, 4);
    }

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is one more than the highest slot (4, fragment_search_result). Slot 0 has no id in the
        // map.
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 5, viewIdMap));
    }
    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows SearchBaseBinding: et_key_phone (3), fragment_keyboard (2),
        // fragment_search_result (4), linearLayout3 (1).
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        // Sets bit 0x1 under the lock that s() and u() share, so u() reports dirty until s() runs.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        z();
    }

    @Override
    public void s() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean u() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
