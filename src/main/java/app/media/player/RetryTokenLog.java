/*
 * Singleton zero-argument supplier whose d() returns the fixed retry message that TrackingCallback
 * hands to CommonUtils.ignoreWithDefault.
 */
package app.media.player;

public final class RetryTokenLog extends cf.j_2 implements bf.a_2 {
    public static final RetryTokenLog INSTANCE = new RetryTokenLog();

    public RetryTokenLog() {
        super(0);
    }

    @Override
    public Object d() {
        return "retry request with new access token yes";
    }
}
