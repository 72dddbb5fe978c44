// Stand-in for an old ExoPlayer copy's PlaybackInfo (h = trackGroups, i = trackSelectorResult with
// c = selections).
package c5;

public final class y_2 {
    public Object h;
    public TrackSelectorResult i;

    public static final class TrackSelectorResult {
        public Object c;
    }
}
