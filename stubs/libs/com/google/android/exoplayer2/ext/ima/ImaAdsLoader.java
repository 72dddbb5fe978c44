// Stand-in for the ExoPlayer IMA extension's ImaAdsLoader (not served): it serves no ad, so each ad request ends with no ad groups and the ad event listener is told that the content resumes.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {
    public static final class Builder {
        private AdEvent.AdEventListener adEventListener;

        /**
         * The context is ignored here; the real builder keeps it for the IMA SDK.
         */
        public Builder(Context context) {
        }

        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            this.adEventListener = adEventListener;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(adEventListener);
        }
    }

    private static final AdEvent CONTENT_RESUME_REQUESTED = new AdEvent() {
        @Override
        public AdEventType getType() {
            return AdEventType.CONTENT_RESUME_REQUESTED;
        }

        @Override
        public Ad getAd() {
            return null;
        }
    };

    private final AdEvent.AdEventListener adEventListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventListener eventListener;

    private ImaAdsLoader(AdEvent.AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    @Override
    public void setPlayer(Player player) {
    }

    @Override
    public void release() {
        eventListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    /**
     * Unlike the real loader, which requests ads for the ad tag through the IMA SDK, this requests
     * nothing: it posts to the main looper a state with no ad groups, then
     * CONTENT_RESUME_REQUESTED, both dropped if stop, release or a start with another listener
     * came first.
     */
    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider,
            EventListener eventListener) {
        this.eventListener = eventListener;
        Log.d("ImaAdsLoader", "no ad for " + adTagDataSpec.uri);
        AdPlaybackState noAds = new AdPlaybackState(adsId);
        handler.post(() -> {
            if (this.eventListener != eventListener) return;
            eventListener.onAdPlaybackState(noAds);
            if (adEventListener != null) adEventListener.onAdEvent(CONTENT_RESUME_REQUESTED);
        });
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
        this.eventListener = null;
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {
    }

    /** Skips the ad that plays; no ad ever plays here. */
    public void skipAd() {
    }
}
