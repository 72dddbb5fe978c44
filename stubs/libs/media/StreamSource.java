// Stand-in under the renamed name that the decompiled code uses for
// com.google.android.exoplayer2.source.MediaSource as the player hands it out on demand
// (nested Factory: create() gives the media source of the current stream).
package media;

import com.google.android.exoplayer2.source.MediaSource;

public final class StreamSource {
    private StreamSource() {
    }

    public interface Factory {
        MediaSource create();
    }
}
