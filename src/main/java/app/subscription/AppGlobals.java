/*
 * Static slots shared across the app: a context, a products adapter, a package detail binding, and
 * a product list that starts empty. Nothing here sets the other three.
 */
package app.subscription;

import android.content.Context;

import app.binding.PackageDetailBaseBinding;

import com.norsato.onsportstv.data.model.subscription.ProductsData;

import java.util.ArrayList;
import java.util.List;

public final class AppGlobals {
    public static Context context;
    public static ProductsAdapter adapter;
    public static PackageDetailBaseBinding binding;
    public static List<ProductsData> products = new ArrayList();
}
