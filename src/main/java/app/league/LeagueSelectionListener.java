/*
 * Injection entry point for FragmentLeagueContent, called once on attach by HiltFragmentWrapper.
 */
package app.league;

public interface LeagueSelectionListener {
    void onSelected(FragmentLeagueContent fragmentLeagueContent);
}
