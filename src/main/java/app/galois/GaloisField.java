/*
 * Builds power and logarithm tables for integers modulo a field size, then answers multiply and
 * inverse by table lookup, while add and subtract reduce directly by DM, which is 929.
 */
package app.galois;

import androidx.appcompat.widget.l_2;

public final class GaloisField {

    private static final int DM = 929;
    private static final int GENERATOR = 3;

    public static final GaloisField DEFAULT_FIELD = new GaloisField(DM, GENERATOR);

    public final int[] expTable;
    public final int[] logTable;
    public final l_2 zeroPoly;
    public final l_2 onePoly;

    public GaloisField(int field, int generator) {
        expTable = new int[field];
        logTable = new int[field];
        int x = 1;
        // With generator 3 this fills expTable with 1, 3, 9, 27 and so on, each step reduced
        // modulo field.
        for (int i = 0; i < field; i++) {
            expTable[i] = x;
            x = (x * generator) % field;
        }

        // Logs are filled only for indices 0 to field - 2; with generator 3, logTable[27] becomes
        // 3.
        for (int i = 0; i < field - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zeroPoly = new l_2(this, new int[]{0});
        onePoly = new l_2(this, new int[]{1});
    }

    public int add(int a, int b) {
        return (a + b) % DM;
    }

    public int subtract(int a, int b) {
        return (DM + a - b) % DM;
    }

    public int multiply(int a, int b) {
        // Zero has no logarithm, so it must be answered before the table lookup.
        if (a == 0 || b == 0) {
            return 0;
        }

        // multiply(3, 9) adds logs 1 and 2 and returns expTable[3], which is 27.
        return expTable[(logTable[a] + logTable[b]) % (DM - 1)];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[DM - logTable[a] - 1];
    }

    public l_2 monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zeroPoly;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new l_2(this, coefficients);
    }
}
