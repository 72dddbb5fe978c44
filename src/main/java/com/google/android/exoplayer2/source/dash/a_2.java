/*
 * Declares a DASH chunk source and its factory: the factory builds one from a manifest, a period
 * index, chosen adaptation sets, a track selection and timing settings, and the source is later
 * updated in place through i() and b().
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.Format;

import com.google.android.exoplayer2.source.chunk.ChunkSource;

import java.util.List;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * A {@link ChunkSource} for DASH streams.
 */
public interface a_2 extends ChunkSource {

  /** Factory for {@link a_2}s. */
  interface a_3 {

    a_2 a(
        LoaderErrorThrower manifestLoaderErrorThrower,
        com.google.android.exoplayer2.source.dash.manifest.DashManifest manifest,
        int periodIndex,
        int[] adaptationSetIndices,
        com.google.android.exoplayer2.trackselection.ExoTrackSelection trackSelection,
        int trackType,
        long elapsedRealtimeOffsetMs,
        boolean enableEventMessageTrack,
        List<Format> closedCaptionFormats,
        PlayerEmsgHandler.PlayerTrackEmsgHandler cmcdConfiguration,
        TransferListener transferListener);
  }

  /**
   * Swaps in a refreshed manifest and the period index to read within it.
   */
  void i(com.google.android.exoplayer2.source.dash.manifest.DashManifest newManifest, int newPeriodIndex);

  /**
   * Replaces the track selection the source was created with.
   */
  void b(com.google.android.exoplayer2.trackselection.ExoTrackSelection trackSelection);
}
