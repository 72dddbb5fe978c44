/*
 * Static player settings: an authorization string, a tenant id, a player settings object, a
 * lastTick long, and a blocked keyword list that OverlayFilter matches values against.
 */
package app.timer;

import java.util.List;


public final class PlayerConfig {
    public static final List<String> blockedKeywords;
    public static final PlayerConfig INSTANCE;
    public static String authorization;
    public static String tenantId;
    public static app.interactive.PlayerConfig playerSettings;
    public static long lastTick;

    static {
        INSTANCE = new PlayerConfig();
        // The token and tenant strings start empty, never null.
        tenantId = "";
        authorization = "";
        // The list is built once from two fixed entries.
        blockedKeywords = bg.f_2.x(new String[]{"all", "androidtv"});
    }
}
