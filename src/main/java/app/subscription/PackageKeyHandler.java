package app.subscription;

import android.view.KeyEvent;

import com.norsato.onsportstv.data.model.subscription.PackagesData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Keys on a package card (ThumbKeyListener kind 5): OK (center or Enter) makes the package the
 * chosen one. PackageBindCoroutine copies it into the shared SubscriptionWrapper and then posts
 * NAVIGATE, on which ActivityPackages opens the package's products. Every other key is left to the
 * list.
 */
public final class PackageKeyHandler {

    private PackageKeyHandler() {
    }

    public static boolean onKey(PackagesAdapter adapter, PackagesData item, int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PackageBindCoroutine(adapter, item, null));
        return true;
    }
}
