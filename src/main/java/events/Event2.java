package events;

/**
 * An event on the {@link EventBus}. Its type names what happened ("LOGIN_SUCCESS", "FOCUS_FIRST",
 * "NETWORK_AVAILABLE" ...); receivers switch on it.
 */
public final class Event2 {
    public static final String NOTIFY_LOAD_STATUS = "NOTIFY_LOAD_STATUS";

    public String type;
}
