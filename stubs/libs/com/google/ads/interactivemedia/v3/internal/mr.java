// Stand-in under the renamed name that the IMA SDK's shaded ExoPlayer gives
// com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator (a = generateNewId,
// b = getTrackId, c = getFormatId), handing on to the real generator it holds.
package com.google.ads.interactivemedia.v3.internal;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public final class mr {
    public final TsPayloadReader.TrackIdGenerator generator;

    public mr(TsPayloadReader.TrackIdGenerator generator) {
        this.generator = generator;
    }

    public void a() {
        generator.generateNewId();
    }

    public int b() {
        return generator.getTrackId();
    }

    public String c() {
        return generator.getFormatId();
    }
}
