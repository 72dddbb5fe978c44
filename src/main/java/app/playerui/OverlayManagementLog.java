/*
 * Builds the overlay-management message from the player's deviceId and mediaContentId, then
 * PlayerConfig's tenantId, joined into one comma-separated line.
 */
package app.playerui;

import app.timer.PlayerConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.pelvirex.playertv.SportPlayerTV;

/**
 * Lazy log message. deviceId, content id and tenantId are read when invoked, and tenantId
 * is printed in full.
 */
public final class OverlayManagementLog extends Lambda
    implements Function0
{

    /**
     * Nothing is cached, so two invocations around a change of content id yield different texts.
     */
    @Override
    public Object invoke()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("activeOverlayManagement: deviceId = ").append(player.deviceId);
        stringbuilder.append(", mediaContentId = ").append(player.mediaContentId).append(", tenantId = ");
        PlayerConfig playerconfig = PlayerConfig.INSTANCE;
        stringbuilder.append(PlayerConfig.tenantId);
        return stringbuilder.toString();
    }

    public final SportPlayerTV player;

    public OverlayManagementLog(SportPlayerTV sportplayertv)
    {
        super(0);
        player = sportplayertv;
    }
}
