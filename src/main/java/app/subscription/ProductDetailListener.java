/*
 * Gives implementers one callback, called with the ActivityProductDetail screen as its only
 * argument.
 */
package app.subscription;

import com.norsato.onsportstv.ui.subscription.ActivityProductDetail;

/**
 * Receives an ActivityProductDetail instance.
 */
public interface ProductDetailListener {
    void injectProductDetail(ActivityProductDetail activity);
}
