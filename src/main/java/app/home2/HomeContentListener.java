package app.home2;

/**
 * Single-method callback that is handed a HomeContentFragment2.
 */
public interface HomeContentListener {
    void injectHomeContentFragment2(HomeContentFragment2 homeContentFragment);
}
