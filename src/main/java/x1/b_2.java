package x1;

/**
 * Runnable posted on ActivityMediaPlayer.rvContentDay (app.injection.VersionUpdateObserver, id 7):
 * the same day-list scroll as k2.m_2.
 */
public final class b_2 extends k2.m_2 {
    public b_2(Object target, Object value, int id) {
        super(target, value, id);
    }
}
