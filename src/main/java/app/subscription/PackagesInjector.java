package app.subscription;

import android.content.Context;

import b.b_2;

import com.norsato.onsportstv.ui.subscription.ActivityPackages;

/**
 * Created in the PackagesActivityBase constructor and bound to that activity.
 */
public class PackagesInjector
implements b_2 {
    public final PackagesActivityBase owner;

    @Override
    public void a(Context context) {
        PackagesActivityBase packagesActivityBase = this.owner;
        // The injected flag makes the cast and injectPackages run at most once per activity,
        // however often a() is called.
        if (packagesActivityBase.injected) return;
        packagesActivityBase.injected = true;
        ((PackageSelectListener)packagesActivityBase.n()).injectPackages((ActivityPackages)packagesActivityBase);
    }

    public PackagesInjector(PackagesActivityBase packagesActivityBase) {
        this.owner = packagesActivityBase;
    }
}
