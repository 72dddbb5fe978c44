/*
 * Holds four long constants, each packing one int in the upper 32 bits and another in the lower 32
 * bits; a(value, other) compares two such packed values for equality.
 */
package d0;

public final class b_2 {
    /**
     * Example: e = 4 × 4294967296 + 3 = 17179869187.
     */
    public static final long e = (((long) 4) << 32) | (((long) 3) & 4294967295L);
    public static final long c = (((long) 3) << 32) | (((long) 1) & 4294967295L);
    public static final long d = (((long) 3) << 32) | (((long) 2) & 4294967295L);
    public static final long b = (((long) 3) << 32) | (((long) 0) & 4294967295L);
    public static final a_2 a = new a_2(null);

    public static final class a_2 {
        public a_2(cf.f_2 marker) {
        }
    }

    public static final boolean a(long value, long other) {
        return value == other;
    }
}
