package app.subscription;

import android.content.Context;

import b.b_2;

import com.norsato.onsportstv.ui.subscription.ActivityProducts;

/**
 * Injects ActivityProducts once per activity.
 */
public class ProductsInjector
implements b_2 {
    public final BaseHiltActivity owner;

    @Override
    public void a(Context context) {
        BaseHiltActivity baseHiltActivity = this.owner;
        if (baseHiltActivity.injected) return;
        // Set before the cast. A non-ActivityProducts owner fails with ClassCastException and is
        // not retried.
        baseHiltActivity.injected = true;
        ((ProductsInjectEntryPoint)baseHiltActivity.n()).injectProducts((ActivityProducts)baseHiltActivity);
    }

    public ProductsInjector(BaseHiltActivity baseHiltActivity) {
        this.owner = baseHiltActivity;
    }
}
