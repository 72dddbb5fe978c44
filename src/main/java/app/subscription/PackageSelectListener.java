/*
 * Gives implementers one callback, called with the ActivityPackages screen as its only argument.
 */
package app.subscription;

import com.norsato.onsportstv.ui.subscription.ActivityPackages;

/**
 * Receives an ActivityPackages instance.
 */
public interface PackageSelectListener {
    void injectPackages(ActivityPackages activity);
}
