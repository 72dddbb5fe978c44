/*
 * Lazy supplier of a tracking-event message. appId and appPackage are fixed when the object is
 * built. The device model and brand are read from the player only when invoke runs, so they
 * reflect the player's values at that time.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.pelvirex.playertv.SportPlayerTV;

public final class TrackingEventLog extends Lambda
    implements Function0
{

    public TrackingEventLog(String s, String s1, SportPlayerTV sportplayertv)
    {
        super(0);
        appId = s;
        appPackage = s1;
        player = sportplayertv;
    }

    @Override
    public Object invoke()
    {
        return (new StringBuilder()).append("tracking event [InfoTrackingEvent] : appId = ").append(appId).append(", appPackage = ").append(appPackage).append(", deviceModel = ").append(player.deviceModel).append(", deviceBrand = ").append(player.deviceBrand).toString();
    }

    public final String appId;
    public final String appPackage;
    public final SportPlayerTV player;
}
