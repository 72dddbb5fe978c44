package app.home2;

/**
 * Lets an implementer receive a ThumbBannerFragment instance.
 */
public interface BannerFragmentListener {
    void injectThumbBannerFragment(ThumbBannerFragment bannerFragment);
}
