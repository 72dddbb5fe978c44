/*
 * A singleton function object with no arguments, whose d() returns a fixed debug string.
 */
package app.media.player;

public final class FocusDebugMessage extends cf.j_2 implements bf.a_2 {
    public static final FocusDebugMessage INSTANCE = new FocusDebugMessage();

    public FocusDebugMessage() {
        super(0);
    }

    @Override
    public Object d() {
        return "Minh check focus top 2";
    }
}
