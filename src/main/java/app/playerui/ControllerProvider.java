package app.playerui;

import ads.AdsPlaybackLoader;
import checks.NullChecks;
import vn.pelvirex.playertv.SportPlayerTV;

/**
 * Supplies the ads loader on request. Each call asks the player to create a loader.
 */
public final class ControllerProvider implements AdsPlaybackLoader.Provider {
    public final SportPlayerTV sportPlayer;

    public ControllerProvider(SportPlayerTV sportPlayerTV) {
        this.sportPlayer = sportPlayerTV;
    }

    @Override
    public final AdsPlaybackLoader provide() {
        SportPlayerTV sportPlayerTV = this.sportPlayer;
        int marker = SportPlayerTV.CLINIT_MARKER;
        NullChecks.checkParameter(sportPlayerTV, "this$0");
        return sportPlayerTV.createAdsLoader();
    }
}
