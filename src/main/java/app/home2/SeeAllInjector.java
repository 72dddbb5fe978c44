package app.home2;

/**
 * HiltErrorFragment casts its component to this to inject SeeAllFragment members.
 */
public interface SeeAllInjector {
    void injectSeeAllFragment(SeeAllFragment seeAllFragment);
}
