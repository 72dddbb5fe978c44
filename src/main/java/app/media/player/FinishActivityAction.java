/*
 * Zero-argument action whose d() calls finish() on the held activity and returns Unit;
 * BlockCustomCoroutine passes it as its dialog button action.
 */
package app.media.player;

import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

public final class FinishActivityAction extends cf.j_2 implements bf.a_2 {
    public final ActivityMediaPlayer activity;

    public FinishActivityAction(ActivityMediaPlayer activityMediaPlayer) {
        super(0);
        this.activity = activityMediaPlayer;
    }

    @Override
    public Object d() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
