// Stand-in under the renamed name that the IMA SDK's shaded ExoPlayer gives
// com.google.android.exoplayer2.extractor.ExtractorOutput (a = track), handing on to the real output it holds.
package com.google.ads.interactivemedia.v3.internal;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

public final class ht {
    public final ExtractorOutput output;

    public ht(ExtractorOutput output) {
        this.output = output;
    }

    public ii a(int id, int type) {
        return new ii(output.track(id, type));
    }
}
