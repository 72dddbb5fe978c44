package mapping;

/**
 * values() of an unboxed enum (R8 enum unboxing: each value is its ordinal + 1): for an enum of
 * count constants, the values 1..count in declaration order.
 */
public final class CardTypeMapper {
    private CardTypeMapper() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
