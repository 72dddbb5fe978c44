// Stand-in under the renamed name that the IMA SDK's shaded ExoPlayer gives com.google.android.exoplayer2.Format
// (z = sampleRate), holding the real format.
package com.google.ads.interactivemedia.v3.internal;

import com.google.android.exoplayer2.Format;

public final class cs {
    public final Format format;
    public final int z;

    public cs(Format format) {
        this.format = format;
        this.z = format.sampleRate;
    }
}
