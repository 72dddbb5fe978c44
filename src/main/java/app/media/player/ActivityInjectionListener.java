/*
 * Injects an InjectableActivity through its generated component once the context is available; the
 * activity's injected flag makes any later callbacks do nothing.
 */
package app.media.player;

import android.content.Context;

import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

public class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectionListener(InjectableActivity activity) {
        this.activity = activity;
    }

    /** Injects the activity once, as soon as its context is available. */
    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before inject runs, so an inject that throws is not tried again. The
            // casts require the component to be a PlayerEntryPoint and the activity to be an
            // ActivityMediaPlayer.
            activity.injected = true;
            ((PlayerEntryPoint) activity.generatedComponent()).inject((ActivityMediaPlayer) activity);
        }
    }
}
