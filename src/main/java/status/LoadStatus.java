package status;

/**
 * The states of a page load, in the order a load goes through them; allValues gives them all in
 * that order (ChildThumbVerticalFragment maps them by ordinal).
 */
public enum LoadStatus {
    IDLE,
    LOADING,
    ERROR,
    SUCCESS;

    public static LoadStatus[] allValues() {
        return values();
    }
}
