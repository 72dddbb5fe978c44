// Stand-in under the renamed name that the IMA SDK's shaded ExoPlayer (as ll uses it) gives
// com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader (a() = seek, a(long, int) = packetStarted,
// a(aax) = consume, a(ht, mr) = createTracks, b = packetFinished). It is the real reader: the real members
// hand on to the renamed ones.
package com.google.ads.interactivemedia.v3.internal;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface ln extends ElementaryStreamReader {
    void a();

    void a(long timeUs, int flags);

    void a(aax data);

    void a(ht extractorOutput, mr idGenerator);

    void b();

    @Override
    default void seek() {
        a();
    }

    @Override
    default void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        a(new ht(extractorOutput), new mr(idGenerator));
    }

    @Override
    default void packetStarted(long timeUs, int flags) {
        a(timeUs, flags);
    }

    @Override
    default void consume(ParsableByteArray data) {
        a(new aax(data));
    }

    @Override
    default void packetFinished() {
        b();
    }
}
