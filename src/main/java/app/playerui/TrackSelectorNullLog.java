package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text: an audio track was picked while the player has no track selector. */
public final class TrackSelectorNullLog extends Lambda
    implements Function0
{

    public static final TrackSelectorNullLog INSTANCE = new TrackSelectorNullLog();

    public TrackSelectorNullLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "onTrackSelectionListener: trackSelector is null";
    }
}
