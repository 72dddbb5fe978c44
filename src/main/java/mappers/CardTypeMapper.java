package mappers;

/**
 * The hash of an unboxed enum value (R8 enum unboxing: ordinal + 1, 0 for null), for a data
 * class hashCode: equal values hash alike. Callers only pass non-null (non-zero) values.
 */
public final class CardTypeMapper {
    private CardTypeMapper() {
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
