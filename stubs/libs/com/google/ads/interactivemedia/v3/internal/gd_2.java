// Stand-in under the renamed name that the IMA SDK's shaded ExoPlayer gives
// com.google.android.exoplayer2.audio.DtsUtil (a = parseDtsFormat, without DRM init data).
package com.google.ads.interactivemedia.v3.internal;

import com.google.android.exoplayer2.audio.DtsUtil;

public final class gd_2 {
    private gd_2() {
    }

    public static cs a(byte[] frame, String trackId, String language) {
        return new cs(DtsUtil.parseDtsFormat(frame, trackId, language, null));
    }
}
