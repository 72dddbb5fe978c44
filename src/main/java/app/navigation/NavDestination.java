/*
 * Destinations held in currentTab and passed to changeFragment and setTabInactive.
 */
package app.navigation;

public enum NavDestination {
    HOME,
    SEARCH,
    LIVE,
    LEAGUE,
    ACCOUNT,
    TICKET,
    USER_INFO
}
