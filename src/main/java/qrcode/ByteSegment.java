/*
 * Holds a mode value and a byte array, storing both exactly as passed.
 */
package qrcode;

public final class ByteSegment {
    public final int mode;
    public final byte[] data;

    public ByteSegment(int modeBits, byte[] data) {
        this.mode = modeBits;
        this.data = data;
    }
}
