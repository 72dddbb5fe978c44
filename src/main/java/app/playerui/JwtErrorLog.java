/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text for a
 * failed token-to-payload conversion.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JwtErrorLog extends Lambda
    implements Function0
{

    public static final JwtErrorLog INSTANCE = new JwtErrorLog();

    public JwtErrorLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "error convert jwtToken -> PayloadToken";
    }
}
