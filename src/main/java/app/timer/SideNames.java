/*
 * Maps side codes 1 to 4 to "top", "bottom", "left" and "right". getSideValues returns
 * CardTypeMapper's array for argument 4.
 */
package app.timer;

import mapping.CardTypeMapper;

public final class SideNames {
    public static int[] getSideValues() {
        return CardTypeMapper.values(4);
    }

    public static String toSideName(int side) {
        if (side == 1) {
            return "top";
        }
        if (side == 2) {
            return "bottom";
        }
        if (side == 3) {
            return "left";
        }
        if (side == 4) {
            return "right";
        }
        // Any code outside 1 to 4 ends in a NullPointerException.
        throw null;
    }
}
