package k2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

/**
 * Runnable posted on ActivityMediaPlayer.rvContentDay (app.injection.EpgStateObserver, id 12):
 * scrolls the day list so the given row is at the top, as ActivityMediaPlayer.scrollDayContent does.
 * A null row index does nothing.
 */
public class m_2 implements Runnable {
    public final Object target;
    public final Object value;
    public final int id;

    public m_2(Object target, Object value, int id) {
        this.target = target;
        this.value = value;
        this.id = id;
    }

    @Override
    public void run() {
        ActivityMediaPlayer activity = (ActivityMediaPlayer) target;
        Integer position = (Integer) value;
        if (position == null) {
            return;
        }
        RecyclerView list = activity.rvContentDay;
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position.intValue(), 0);
        }
    }
}
