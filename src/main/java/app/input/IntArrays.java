package app.input;

import r.j_2;

/**
 * Returns the value array for four entries.
 */
public final class IntArrays {

    /**
     * Always asks j_2.e for exactly four entries and returns its result.
     */
    public static int[] newIntArray() {
        return j_2.e(4);
    }
}
