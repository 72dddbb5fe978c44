/*
 * Concrete binding for a screen with a Button, an ImageView, many LinearLayout rows and TextViews,
 * all located in one pass by ViewDataBinding.mapBindings and passed to the superclass constructor.
 * After that the class holds no view logic. Its only state is a dirty flag, set when the binding
 * is built and by invalidateAll, each time followed by requestRebind, and cleared by
 * executeBindings. setVariable and onFieldChange both return false, so neither a variable nor an
 * observable field change can mark it dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PurchaseBindingImpl extends ProductDetailBaseBinding {
    /**
     * Twenty-seven ids map to slots 1 to 27 in listed order; slot 0 is not listed and is read as
     * the ConstraintLayout whose tag is cleared.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Non-zero while bindings are pending. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_header, 1);
        viewsWithIds.put(com.norsato.onsportstv.R.id.view2, 2);
        viewsWithIds.put(com.norsato.onsportstv.R.id.linearTop, 3);
        viewsWithIds.put(com.norsato.onsportstv.R.id.logo, 4);
        viewsWithIds.put(com.norsato.onsportstv.R.id.constraint, 5);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_description, 6);
        viewsWithIds.put(com.norsato.onsportstv.R.id.linear, 7);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_buy1, 8);
        viewsWithIds.put(com.norsato.onsportstv.R.id.linear1, 9);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_syntax_Old, 10);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_service_Old, 11);
        viewsWithIds.put(com.norsato.onsportstv.R.id.linear2, 12);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_buy2, 13);
        viewsWithIds.put(com.norsato.onsportstv.R.id.linear3, 14);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_syntax, 15);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_service, 16);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_title, 17);
        viewsWithIds.put(com.norsato.onsportstv.R.id.linear_Phone, 18);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_phone, 19);
        viewsWithIds.put(com.norsato.onsportstv.R.id.linear_Product, 20);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_product, 21);
        viewsWithIds.put(com.norsato.onsportstv.R.id.linear_Price, 22);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tvBill, 23);
        viewsWithIds.put(com.norsato.onsportstv.R.id.tv_buy, 24);
        viewsWithIds.put(com.norsato.onsportstv.R.id.title_up, 25);
        viewsWithIds.put(com.norsato.onsportstv.R.id.title_down, 26);
        viewsWithIds.put(com.norsato.onsportstv.R.id.btn_ok, 27);
    }

    public PurchaseBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Length 28: twenty-seven mapped ids plus slot 0, so the highest index read, 27, is in
        // range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, viewsWithIds));
    }

    private PurchaseBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's order, not map order. btn_ok (slot 27) is the first
        // argument and constraint (slot 5) the second, title_down (26) comes before title_up (25),
        // and view2 (slot 2) is last, cast only to View. Changing the layout's ids means
        // renumbering the map and these indexes together, or a view may land in the wrong
        // parameter or fail its cast.
        super(bindingComponent, view, 0, (Button) bindings[27], (ConstraintLayout) bindings[5],
                (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[12],
                (LinearLayout) bindings[14], (LinearLayout) bindings[18], (LinearLayout) bindings[22],
                (LinearLayout) bindings[20], (LinearLayout) bindings[3], (ImageView) bindings[4],
                (LinearLayout) bindings[26], (LinearLayout) bindings[25], (TextView) bindings[23],
                (TextView) bindings[24], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[6],
                (TextView) bindings[1], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[16],
                (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[17],
                (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root view under the dataBinding id so it can be looked up
        // from that view.
        view.setTag(com.norsato.onsportstv.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no values are written to the views.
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
