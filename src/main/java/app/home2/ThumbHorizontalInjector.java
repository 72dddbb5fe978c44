package app.home2;

/**
 * HiltDetailsFragment casts its component to this to inject ThumbHorizontalSeeAllFragment members.
 */
public interface ThumbHorizontalInjector {
    void injectThumbHorizontalSeeAllFragment(ThumbHorizontalSeeAllFragment fragment);
}
