package app.timer;

import java.util.List;


public final class PlayerConfig {
    public static final List<String> blockedKeywords;
    public static final PlayerConfig INSTANCE;
    public static String overlayTarget;
    public static String overlayValue;
    public static app.interactive.PlayerConfig playerSettings;
    public static long lastTick;

    static {
        INSTANCE = new PlayerConfig();
        // Overlay strings start empty, never null.
        overlayValue = "";
        overlayTarget = "";
        // The keywords are lowercase, because OverlayFilter lowercases its input before matching
        // against them.
        blockedKeywords = bg.f_2.x(new String[]{"all", "androidtv"});
    }
}
