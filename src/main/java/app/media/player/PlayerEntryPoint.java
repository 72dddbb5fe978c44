/*
 * Lets the activity's generated component inject an ActivityMediaPlayer; ActivityInjectionListener
 * casts the component to this type.
 */
package app.media.player;

import com.norsato.onsportstv.ui.media_player.ActivityMediaPlayer;

public interface PlayerEntryPoint {
    void inject(ActivityMediaPlayer activityMediaPlayer);
}
