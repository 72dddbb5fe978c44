// Stand-in under the renamed name that the IMA SDK's shaded ExoPlayer gives
// com.google.android.exoplayer2.extractor.TrackOutput (a(cs) = format, a(aax, int) = sampleData,
// a(long, int, int, int, CryptoData) = sampleMetadata), handing on to the real track output it holds.
package com.google.ads.interactivemedia.v3.internal;

import com.google.android.exoplayer2.extractor.TrackOutput;

public final class ii {
    public final TrackOutput output;

    public ii(TrackOutput output) {
        this.output = output;
    }

    public void a(cs format) {
        output.format(format.format);
    }

    public void a(aax data, int length) {
        output.sampleData(data.array, length);
    }

    public void a(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
