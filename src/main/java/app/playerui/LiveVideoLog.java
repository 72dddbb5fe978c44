/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text about a
 * live video and its socket.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveVideoLog extends Lambda implements Function0
{
    public static final LiveVideoLog INSTANCE = new LiveVideoLog();

    public LiveVideoLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "video is live: connect socket";
    }
}
