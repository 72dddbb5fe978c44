/*
 * Holds the product-detail screen's views as final fields under descriptive names and extends
 * ViewDataBinding directly. The constructor takes every view of the layout in alphabetical id
 * order but stores only those the screen reads. constraint, linear3, linearPhone, linearTop, logo
 * and tvHeader are accepted and not kept, so this binding offers no field for them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of activity_product_detail (PurchaseBindingImpl fills it), under the names
 * ActivityProductDetail uses. Texts: textTitle tv_title, textPhone tv_phone, textPackageName
 * tv_product, textPrice tvBill, textInstruction tv_description, textSyntax/textService
 * tv_syntax/tv_service, textAction tv_buy; type 3 (cancel the old package, then register) adds
 * textCancelOldInstruction tv_buy1, textCancelOldSyntax tv_syntax_Old, textRegisterService
 * tv_service_Old and textRegisterNewInstruction tv_buy2. Rows: cancelOldSection linear,
 * cancelOldSyntaxRow linear1, registerNewSyntaxRow linear2, packageInfoRow linear_Product,
 * priceSection linear_Price, priceLabel title_up, priceNote view2, confirmSection title_down
 * (holding buttonConfirm btn_ok).
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding {
    public final Button buttonConfirm;
    /**
     * The rows are typed as plain View, so callers can toggle visibility without knowing that the
     * layout uses LinearLayouts.
     */
    public final View cancelOldSection;
    public final View cancelOldSyntaxRow;
    public final View confirmSection;
    public final View packageInfoRow;
    public final View priceLabel;
    public final View priceNote;
    public final View priceSection;
    public final View registerNewSyntaxRow;
    public final TextView textAction;
    public final TextView textCancelOldInstruction;
    public final TextView textCancelOldSyntax;
    public final TextView textInstruction;
    public final TextView textPackageName;
    public final TextView textPhone;
    public final TextView textPrice;
    public final TextView textRegisterNewInstruction;
    public final TextView textRegisterService;
    public final TextView textService;
    public final TextView textSyntax;
    public final TextView textTitle;

    /**
     * The parameter order is alphabetical by id and differs from the field order. Adding a
     * parameter in the middle shifts every later position for the caller (PurchaseBindingImpl).
     * Many parameters share a type, so a shifted call still compiles.
     */
    public ProductDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnOk,
            ConstraintLayout constraint, LinearLayout linear, LinearLayout linear1, LinearLayout linear2,
            LinearLayout linear3, LinearLayout linearPhone, LinearLayout linearPrice, LinearLayout linearProduct,
            LinearLayout linearTop, ImageView logo, LinearLayout titleDown, LinearLayout titleUp, TextView tvBill,
            TextView tvBuy, TextView tvBuy1, TextView tvBuy2, TextView tvDescription, TextView tvHeader,
            TextView tvPhone, TextView tvProduct, TextView tvService, TextView tvServiceOld, TextView tvSyntax,
            TextView tvSyntaxOld, TextView tvTitle, View view2) {
        // ViewDataBinding receives only the root and the field count; every view reference lives
        // solely in the fields below.
        super(bindingComponent, root, localFieldCount);
        this.buttonConfirm = btnOk;
        this.cancelOldSection = linear;
        this.cancelOldSyntaxRow = linear1;
        this.registerNewSyntaxRow = linear2;
        this.priceSection = linearPrice;
        this.packageInfoRow = linearProduct;
        this.confirmSection = titleDown;
        this.priceLabel = titleUp;
        // priceNote is the only parameter typed as a bare View.
        this.priceNote = view2;
        this.textPrice = tvBill;
        this.textAction = tvBuy;
        this.textCancelOldInstruction = tvBuy1;
        this.textRegisterNewInstruction = tvBuy2;
        this.textInstruction = tvDescription;
        this.textPhone = tvPhone;
        this.textPackageName = tvProduct;
        this.textService = tvService;
        // The two _Old ids are split across the type 3 steps: the service number feeds the
        // register-new field and the syntax feeds the cancel-old field. Keep that pairing when
        // renaming.
        this.textRegisterService = tvServiceOld;
        this.textSyntax = tvSyntax;
        this.textCancelOldSyntax = tvSyntaxOld;
        this.textTitle = tvTitle;
    }
}
