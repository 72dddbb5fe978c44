// Stand-in for an old ExoPlayer copy's TrackSelectionArray.
package r6;

public final class g_2 {
}
