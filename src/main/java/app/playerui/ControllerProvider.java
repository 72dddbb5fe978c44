/*
 * Gives ExoPlayer the ads loader for a media item by asking the SportPlayerTV to create one. Every
 * request is answered by the same createAdsLoader call, whatever the item's ads configuration is.
 */
package app.playerui;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import checks.NullChecks;
import vn.pelvirex.playertv.SportPlayerTV;

public final class ControllerProvider implements AdsLoader.Provider {
    public final SportPlayerTV sportPlayer;

    public ControllerProvider(SportPlayerTV sportPlayerTV) {
        this.sportPlayer = sportPlayerTV;
    }

    @Override
    public final AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        SportPlayerTV sportPlayerTV = this.sportPlayer;
        int marker = SportPlayerTV.CLINIT_MARKER;
        NullChecks.checkParameter(sportPlayerTV, "this$0");
        return sportPlayerTV.createAdsLoader();
    }
}
