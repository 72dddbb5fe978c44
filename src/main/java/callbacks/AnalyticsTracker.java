package callbacks;

/**
 * What a content list reports to its screen when an item is chosen: an event that has not started
 * yet, or protected content that needs a login check before it plays.
 */
public interface AnalyticsTracker {
    void showEventNotStarted(String name, String startTime);

    void checkLoginAndPlay();

    // The adapters report the same things under these names.

    default void showNotStarted(String name, String startTime) {
        showEventNotStarted(name, startTime);
    }

    default void trackEvent(String name, String startTime) {
        showEventNotStarted(name, startTime);
    }

    default void openProtectedContent() {
        checkLoginAndPlay();
    }

    default void onProtectedContent() {
        checkLoginAndPlay();
    }

    default void showLoginRequired() {
        checkLoginAndPlay();
    }
}
