package a3;

/**
 * Static flag read by app.injection.AccessResultObserver: while it is false, the login result
 * message is passed on after a successful login; true suppresses that message. Nothing in the app
 * sets it, so it keeps its default false.
 */
public final class x_2 {
    public static boolean d;

    private x_2() {
    }
}
