package com.norsato.onsportstv.ui.login;

import events.EventBus;

/**
 * Tells the login screen that the user left ActivityRegister with back: a {@link BackPressed}
 * event goes out on the event bus, and ActivityLogin puts the focus back on its selected tab.
 */
public final class BackPressNotifier {
    /** The event; it carries no data. */
    public static final class BackPressed {
    }

    private BackPressNotifier() {
    }

    public static void notifyBackPressed() {
        EventBus.post(new BackPressed());
    }
}
