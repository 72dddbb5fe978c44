package enums;

/**
 * The name of an unboxed interactive-environment enum value (R8 enum unboxing: ordinal + 1, 0 for
 * null), for toString. The constants' names are not kept in this build, so a value is shown by
 * its number; 0 prints as "null", as a null enum would.
 */
public final class EnvInteractiveNames {
    private EnvInteractiveNames() {
    }

    public static String nameOf(int value) {
        return value == 0 ? "null" : String.valueOf(value);
    }
}
