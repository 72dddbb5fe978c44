/*
 * Injection hook that HiltLeanbackFragment calls on its generated component to fill a
 * HomeContentFragment.
 */
package app.home;

public interface FragmentInjector {
    void inject(HomeContentFragment fragment);
}
