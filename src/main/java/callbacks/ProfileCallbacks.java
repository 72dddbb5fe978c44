package callbacks;

/**
 * The purchase-history screen as its view model sees it (PacBuyHistoryViewModel.profileCallbacks):
 * told when the history request ends without a list to show.
 */
public interface ProfileCallbacks {
    /** Stops the loading state and shows the result area in place of the placeholder. */
    void showResults();
}
