// Stand-in under the renamed name that the IMA SDK's shaded ExoPlayer gives
// com.google.android.exoplayer2.util.Assertions (b = checkStateNotNull).
package com.google.ads.interactivemedia.v3.internal;

import com.google.android.exoplayer2.util.Assertions;

public final class anm {
    private anm() {
    }

    public static <T> T b(T reference) {
        return Assertions.checkStateNotNull(reference);
    }
}
