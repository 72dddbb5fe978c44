// Stand-in for an old ExoPlayer copy's ExoPlayerImpl playback-info update (a_2, a = PlaybackInfo).
package c5;

public final class p_2 {
    private p_2() {
    }

    public static final class a_2 {
        public y_2 a;
    }
}
