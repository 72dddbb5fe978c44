/*
 * Lazy supplier reporting a converted token; it keeps only the player and reads payloadToken when
 * invoke runs.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.pelvirex.playertv.SportPlayerTV;

public final class JwtConvertLog extends Lambda
    implements Function0
{

    @Override
    public Object invoke()
    {
        // Reads the value current at invoke time, and an unset token appends as "null".
        return (new StringBuilder()).append("convert jwtToken success -> ").append(player.payloadToken).toString();
    }

    public final SportPlayerTV player;

    public JwtConvertLog(SportPlayerTV sportplayertv)
    {
        super(0);
        player = sportplayertv;
    }
}
