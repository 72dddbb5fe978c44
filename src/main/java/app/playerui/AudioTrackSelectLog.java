package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.pelvirex.playertv.model.audio.AudioTrack;

/** Log text: the audio track picked from the track list is handed to the track selector. */
public final class AudioTrackSelectLog extends Lambda
    implements Function0
{

    public final AudioTrack audioTrack;

    public AudioTrackSelectLog(AudioTrack audioTrack)
    {
        super(0);
        this.audioTrack = audioTrack;
    }

    @Override
    public Object invoke()
    {
        return "onTrackSelectionListener: select audio track " + audioTrack;
    }
}
