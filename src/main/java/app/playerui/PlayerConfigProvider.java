/*
 * Stream source factory that delegates every create call to the player's createStreamSource, so
 * each call returns whatever the player builds at that moment.
 */
package app.playerui;

import com.google.android.exoplayer2.source.MediaSource;
import media.StreamSource;
import vn.pelvirex.playertv.SportPlayerTV;

public final class PlayerConfigProvider
    implements StreamSource.Factory
{

    @Override
    public final MediaSource create()
    {
        return player.createStreamSource();
    }

    public final SportPlayerTV player;

    public PlayerConfigProvider(SportPlayerTV sportplayertv)
    {
        player = sportplayertv;
    }
}
