/*
 * Single-method interface that ProductsInjector casts the owner's generated component to, so it
 * can inject ActivityProducts.
 */
package app.subscription;

import com.norsato.onsportstv.ui.subscription.ActivityProducts;

public interface ProductsInjectEntryPoint {
    void injectProducts(ActivityProducts activityProducts);
}
