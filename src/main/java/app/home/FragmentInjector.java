package app.home;

/**
 * HiltLeanbackFragment casts its component to this to inject FragmentHomeContent members.
 */
public interface FragmentInjector {
    void inject(FragmentHomeContent fragment);
}
