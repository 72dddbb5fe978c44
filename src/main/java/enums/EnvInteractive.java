package enums;

/**
 * The interactive-overlay environment of a played item (PlayerConfig.envInteractive, the
 * envInteractive argument of SportPlayerTV.play). The build keeps it R8-unboxed as ordinal + 1, with
 * 0 for none (no interactivity), and prints it through EnvInteractiveNames. Each environment names
 * the Socket.IO server that sends the overlay and branching events and the base of the interactive
 * service that takes the overlay actions (SocketIOManagement.sendAction).
 */
public enum EnvInteractive {
    DEV("https://interactive-socket-dev.example", "https://interactive-api-dev.example/"),
    STAGING("https://interactive-socket-staging.example", "https://interactive-api-staging.example/"),
    PRODUCTION("https://interactive-socket.example", "https://interactive-api.example/");

    public final String socketUrl;
    public final String interactiveUrl;

    EnvInteractive(String socketUrl, String interactiveUrl) {
        this.socketUrl = socketUrl;
        this.interactiveUrl = interactiveUrl;
    }

    /** The environment of an unboxed value, or null for 0 and values out of range. */
    public static EnvInteractive of(int value) {
        EnvInteractive[] all = values();
        return value < 1 || value > all.length ? null : all[value - 1];
    }
}
