package app.entry;

import com.norsato.onsportstv.ui.flash.FlashScreen;

/**
 * Injection entry point for the FlashScreen launcher, implemented by the activity component.
 */
public interface EntryActivityInjector {
    void injectFlashScreen(FlashScreen flashScreen);
}
