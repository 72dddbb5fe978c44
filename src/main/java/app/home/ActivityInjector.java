/*
 * Injection hook that HiltSupportFragment calls on its generated component to fill a
 * FragmentSeeAll.
 */
package app.home;

public interface ActivityInjector {
    void inject(FragmentSeeAll fragment);
}
