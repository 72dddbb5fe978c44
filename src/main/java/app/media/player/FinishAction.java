/*
 * Zero-argument action whose d() finishes the held activity and returns Unit; FullUserCoroutine
 * attaches it to its dialog button.
 */
package app.media.player;

import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

public final class FinishAction extends cf.j_2 implements bf.a_2 {
    public final ActivityMediaPlayer activity;

    public FinishAction(ActivityMediaPlayer activityMediaPlayer) {
        super(0);
        this.activity = activityMediaPlayer;
    }

    @Override
    public Object d() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
