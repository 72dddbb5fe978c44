package state;

import android.content.Context;

import app.binding.ProductDetailBaseBinding;

/**
 * What the product detail screen (ActivityProductDetail) keeps in statics while it is shown: its
 * binding, the application context, the stored phone number and the detail type (1 register, 2
 * cancel, 3 cancel the old package and register the new one).
 */
public final class ProductDetailState {
    public static ProductDetailBaseBinding binding;
    public static Context context;
    public static String phone = "";
    public static int type;

    private ProductDetailState() {
    }
}
