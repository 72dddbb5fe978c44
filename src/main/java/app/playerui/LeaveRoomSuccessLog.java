/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text reporting
 * that the overlay left its room.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LeaveRoomSuccessLog extends Lambda
    implements Function0
{

    public static final LeaveRoomSuccessLog INSTANCE = new LeaveRoomSuccessLog();

    public LeaveRoomSuccessLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "overlay: leave room success";
    }
}
