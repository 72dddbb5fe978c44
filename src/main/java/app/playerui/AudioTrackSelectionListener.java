/*
 * Handles an audio-track pick for the player bound as this function reference's receiver. The
 * track list is closed first. A pick that matches the current track id only restores the
 * controller. Any other pick is stored and pushed to the track selector as the preferred track id.
 * Fields read and written on the player are selectedAudioTrackId, selectedAudioTrack,
 * trackSelector and audioTrackChanged.
 */
package app.playerui;

import android.os.Handler;
import android.os.Looper;

import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import tracks.AudioTrackSelector;
import vn.pelvirex.playertv.SportPlayerTV;
import vn.pelvirex.playertv.model.audio.AudioTrack;

public final class AudioTrackSelectionListener extends FunctionReferenceImpl
    implements Function2
{

    @Override
    public Object invoke(Object obj, Object obj1)
    {
        ((Number) obj).intValue();
        AudioTrack audiotrack = (AudioTrack) obj1;
        SportPlayerTV sportplayertv = (SportPlayerTV) this.receiver;
        sportplayertv.dismissTrackList();
        String s = sportplayertv.selectedAudioTrackId;
        // selecting the track that is already playing only brings the controller back
        if (s != null && s.length() != 0 && Intrinsics.areEqual(sportplayertv.selectedAudioTrackId, audiotrack.trackId))
        {
            sportplayertv.setControllerVisible(true, true, true);
            // Fifty milliseconds later, PlayerDelayedTask mode 0 sets the controls fragment
            // inactive, if one exists.
            new Handler(Looper.getMainLooper()).postDelayed(new PlayerDelayedTask(sportplayertv, 0), 50L);
        } else
        {
            // Stored before the selector check, so it changes even when no selector exists, while
            // selectedAudioTrackId is updated only on success; e.g. current "a1", pick "a2" with
            // no selector leaves the id at "a1".
            sportplayertv.selectedAudioTrack = audiotrack;
            AudioTrackSelector selector = sportplayertv.trackSelector;
            Unit result;
            if (selector != null)
            {
                CommonUtils.ignoreWithDefault(sportplayertv, null, new AudioTrackSelectLog(audiotrack), 1);
                sportplayertv.selectedAudioTrackId = audiotrack.trackId;
                AudioTrackSelector.ParamsBuilder builder = selector.newParametersBuilder();
                builder.preferredTrackId = audiotrack.trackId;
                selector.applyParameters(builder.build());
                sportplayertv.audioTrackChanged = Boolean.TRUE;
                result = Unit.INSTANCE;
            } else
            {
                // A null result marks the missing-selector case, so the check below hands over
                // TrackSelectorNullLog instead.
                result = null;
            }
            if (result == null)
            {
                CommonUtils.ignoreWithDefault(sportplayertv, null, TrackSelectorNullLog.INSTANCE, 1);
            }
        }
        return Unit.INSTANCE;
    }

    public AudioTrackSelectionListener(Object obj)
    {
        // Binds arity 2 with the player as receiver; the descriptor names the player method this
        // reference stands for, which takes an int and an AudioTrack.
        super(2, obj, SportPlayerTV.class, "onTrackSelectionListener", "onTrackSelectionListener(ILvn/pelvirex/playertv/model/audio/AudioTrack;)V", 0);
    }
}
