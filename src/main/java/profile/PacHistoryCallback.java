/*
 * Declares a single hook that hands a purchase-history fragment to its implementer.
 */
package profile;

public interface PacHistoryCallback {
    void bindFragment(PacBuyHistoryFragment fragment);
}
