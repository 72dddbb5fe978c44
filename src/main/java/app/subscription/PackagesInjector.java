package app.subscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norsato.onsportstv.ui.subscription.ActivityPackages;

/**
 * Created in the PackagesActivityBase constructor and bound to that activity.
 */
public class PackagesInjector
implements OnContextAvailableListener {
    public final PackagesActivityBase owner;

    @Override
    public void onContextAvailable(Context context) {
        PackagesActivityBase packagesActivityBase = this.owner;
        // The injected flag makes the cast and injectPackages run at most once per activity,
        // however often onContextAvailable() is called.
        if (packagesActivityBase.injected) return;
        packagesActivityBase.injected = true;
        ((PackageSelectListener)packagesActivityBase.generatedComponent()).injectPackages((ActivityPackages)packagesActivityBase);
    }

    public PackagesInjector(PackagesActivityBase packagesActivityBase) {
        this.owner = packagesActivityBase;
    }
}
