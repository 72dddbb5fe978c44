// Stand-in under the renamed name that the IMA SDK's shaded ExoPlayer gives
// com.google.android.exoplayer2.util.ParsableByteArray (a = getData(), b = bytesLeft, a(byte[], int, int) =
// readBytes, c = setPosition, f = readUnsignedByte), handing on to the real array it holds.
package com.google.ads.interactivemedia.v3.internal;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class aax {
    public final ParsableByteArray array;
    public final byte[] a;

    public aax(byte[] data) {
        this(new ParsableByteArray(data));
    }

    public aax(ParsableByteArray array) {
        this.array = array;
        this.a = array.getData();
    }

    public int b() {
        return array.bytesLeft();
    }

    public void a(byte[] buffer, int offset, int length) {
        array.readBytes(buffer, offset, length);
    }

    public void c(int position) {
        array.setPosition(position);
    }

    public int f() {
        return array.readUnsignedByte();
    }
}
