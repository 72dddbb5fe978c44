package app.home2;

/**
 * Lets an implementer receive a HomeContentFragment instance.
 */
public interface ChildBannerCallback {
    void injectHomeContentFragment(HomeContentFragment homeContentFragment);
}
