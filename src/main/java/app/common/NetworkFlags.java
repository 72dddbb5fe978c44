package app.common;

/**
 * Process-wide network state shared by the two home screens (app.events2.EventHandler kinds 6 and
 * 7): whether the home content has already been reloaded after the network came back
 * (NETWORK_AVAILABLE). Set by whichever home screen reloads first; false at process start.
 */
public final class NetworkFlags {
    public static boolean reloadedAfterReconnect;

    private NetworkFlags() {
    }
}
