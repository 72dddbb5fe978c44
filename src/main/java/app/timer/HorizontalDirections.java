/*
 * Returns the array CardTypeMapper.values gives for argument 3.
 */
package app.timer;

import mapping.CardTypeMapper;

public final class HorizontalDirections {
    public static int[] getHorizontalValues() {
        return CardTypeMapper.values(3);
    }
}
