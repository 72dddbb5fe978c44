package app.league;

/**
 * Receives a selected item position and a refresh request.
 */
public interface LeagueCallback {
    void onItemSelected(int position);

    void onRefresh();
}
