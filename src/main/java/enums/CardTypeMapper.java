package enums;

/**
 * The app's enum helper that R8 left when it turned small enums into ints (enum unboxing): an
 * enum value is stored as its ordinal + 1, and 0 stands for null. map and ordinal give the
 * ordinal back, for a switch over the enum; 0 (null) throws NullPointerException, as reading the
 * ordinal of a null enum does.
 */
public final class CardTypeMapper {
    private CardTypeMapper() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int map(int value) {
        return ordinal(value);
    }
}
