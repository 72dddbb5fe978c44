/*
 * Singleton supplier whose d() returns the fixed text TrackingCallback passes on a 200 reply.
 */
package app.media.player;

public final class TrackingSuccessLog extends cf.j_2 implements bf.a_2 {
    public static final TrackingSuccessLog INSTANCE = new TrackingSuccessLog();

    public TrackingSuccessLog() {
        super(0);
    }

    @Override
    public Object d() {
        return "Tracking Success";
    }
}
