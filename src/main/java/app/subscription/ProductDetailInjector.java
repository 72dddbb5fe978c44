/*
 * Listener that runs its owning activity's one-time injection once a context becomes available. It
 * casts the owner's generated component to ProductDetailListener and passes the owner, cast to
 * ActivityProductDetail, to injectProductDetail.
 */
package app.subscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsato.onsportstv.ui.subscription.ActivityProductDetail;

public class ProductDetailInjector
implements OnContextAvailableListener {
    public final ProductDetailActivityBase owner;

    public ProductDetailInjector(ProductDetailActivityBase productDetailActivityBase) {
        this.owner = productDetailActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        ProductDetailActivityBase productDetailActivityBase = this.owner;
        // The flag is set before injecting, so any later context callback returns here and does
        // nothing.
        if (productDetailActivityBase.injected) return;
        productDetailActivityBase.injected = true;
        ((ProductDetailListener)productDetailActivityBase.generatedComponent()).injectProductDetail((ActivityProductDetail)productDetailActivityBase);
    }
}
