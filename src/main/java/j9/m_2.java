package j9;

/**
 * Static flag set by app.injection.NetworkStatusCallback when the network is lost (b = true), so
 * that the app can tell a connection was dropped since start.
 */
public final class m_2 {
    public static boolean b;

    private m_2() {
    }
}
