package androidx.appcompat.widget;

import android.content.Intent;

import com.norsato.onsportstv.ui.flash.FlashScreen;
import com.norsato.onsportstv.ui.main.MainActivity;

/**
 * The app's posted runnables, merged by the shrinker into one class that picks its body by case
 * number. Case 11: the splash screen's timer opens the main screen, which then checks the app
 * version, and closes the splash screen.
 */
public final class d1_2 implements Runnable {
    private final Object owner;
    private final int which;

    public d1_2(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 11) {
            FlashScreen splash = (FlashScreen) owner;
            Intent intent = new Intent(splash, MainActivity.class);
            intent.putExtra("check_version_app", true);
            splash.startActivity(intent);
            splash.finish();
        }
    }
}
