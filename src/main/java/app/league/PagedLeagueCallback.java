package app.league;

/**
 * Adds page-change and retry notices to the item and refresh callbacks.
 */
public interface PagedLeagueCallback extends LeagueCallback {
    void onPageChanged(int page);

    void onRetry();
}
