// Stand-in under the renamed name that the decompiled code uses for
// com.google.android.exoplayer2.trackselection.DefaultTrackSelector as the player uses it for audio:
// newParametersBuilder = buildUponParameters, ParamsBuilder.preferredTrackId = the id (Format.id) of
// the audio track to play, applyParameters = setParameters with an override for that track.
package tracks;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

public class AudioTrackSelector extends DefaultTrackSelector {
    public AudioTrackSelector(Context context) {
        super(context);
    }

    public ParamsBuilder newParametersBuilder() {
        return new ParamsBuilder(buildUponParameters());
    }

    /**
     * Applies the builder's parameters. With a preferredTrackId, the audio track with that id, if
     * the current media has one, is selected in place of the automatic choice.
     */
    public void applyParameters(ParamsBuilder builder) {
        Parameters.Builder parameters = builder.parameters;
        MappedTrackInfo info = getCurrentMappedTrackInfo();
        if (builder.preferredTrackId != null && info != null) {
            for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
                if (info.getRendererType(renderer) != C.TRACK_TYPE_AUDIO) {
                    continue;
                }
                TrackGroupArray groups = info.getTrackGroups(renderer);
                for (int g = 0; g < groups.length; g++) {
                    TrackGroup group = groups.get(g);
                    for (int t = 0; t < group.length; t++) {
                        if (builder.preferredTrackId.equals(group.getFormat(t).id)) {
                            parameters.setOverrideForType(new TrackSelectionOverride(group, t));
                        }
                    }
                }
            }
        }
        setParameters(parameters);
    }

    public static final class ParamsBuilder {
        final Parameters.Builder parameters;
        public String preferredTrackId;

        ParamsBuilder(Parameters.Builder parameters) {
            this.parameters = parameters;
        }

        public ParamsBuilder build() {
            return this;
        }
    }
}
