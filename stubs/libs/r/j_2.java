// Stand-in for R8's shared enum-unboxing utility (e = values(n)): an unboxed enum of n constants is
// held as the ints 1..n (0 stands for null), and e returns them in order.
package r;

public final class j_2 {
    public static int[] e(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
