package app.league;

public interface LeagueInjector {
    /**
     * Cast target of the component; injects FragmentLeague once.
     */
    void inject2(FragmentLeague leagueFragment);
}
