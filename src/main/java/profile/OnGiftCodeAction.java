package profile;

/**
 * Receives a {@link GiftCodeFragment}.
 */
public interface OnGiftCodeAction {
    /**
     * Single callback taking the GiftCodeFragment; nothing is returned.
     */
    void injectGiftCodeFragment(GiftCodeFragment giftCodeFragment);
}
