/*
 * Zero-argument supplier that holds a Throwable; its d() builds text from the prefix "TrackingErr
 * " followed by that throwable.
 */
package app.media.player;

public final class TrackingErrorLog extends cf.j_2 implements bf.a_2 {
    public final Throwable error;

    public TrackingErrorLog(Throwable th) {
        super(0);
        this.error = th;
    }

    @Override
    public Object d() {
        return android.support.v4.media.b_2.a("TrackingErr ").append(this.error).toString();
    }
}
