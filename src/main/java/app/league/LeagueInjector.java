/*
 * Injection entry point for LeagueFragment; HiltFragmentBase calls inject2 once on attach.
 */
package app.league;

public interface LeagueInjector {
    void inject2(LeagueFragment leagueFragment);
}
