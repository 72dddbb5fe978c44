package app.home2;

public interface BannerFragmentListener {
    void onBannerChanged(ThumbBannerFragment bannerFragment);
}
