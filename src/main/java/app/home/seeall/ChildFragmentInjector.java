/*
 * Injection entry point that HiltLeanbackFragment calls once to fill ChildThumbVerticalFragment's
 * members.
 */
package app.home.seeall;

public interface ChildFragmentInjector {
    void inject(ChildThumbVerticalFragment childThumbVerticalFragment);
}
