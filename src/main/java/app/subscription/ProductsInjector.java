/*
 * On its first onContextAvailable call, marks the BaseHiltActivity owner as injected. It then
 * passes the owner, cast to ActivityProducts, to injectProducts on the owner's component, viewed
 * as a ProductsInjectEntryPoint.
 */
package app.subscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsato.onsportstv.ui.subscription.ActivityProducts;

public class ProductsInjector
implements OnContextAvailableListener {
    public final BaseHiltActivity owner;

    @Override
    public void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = this.owner;
        // Every later call returns early here because the flag is already set.
        if (baseHiltActivity.injected) return;
        baseHiltActivity.injected = true;
        ((ProductsInjectEntryPoint)baseHiltActivity.generatedComponent()).injectProducts((ActivityProducts)baseHiltActivity);
    }

    public ProductsInjector(BaseHiltActivity baseHiltActivity) {
        this.owner = baseHiltActivity;
    }
}
