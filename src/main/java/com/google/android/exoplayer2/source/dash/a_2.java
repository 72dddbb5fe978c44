package com.google.android.exoplayer2.source.dash;

import c5.s_2;

import c6.f_2;

import java.util.List;

import u6.q_2;
import u6.t;

/**
 * A {@link f_2} for DASH streams.
 */
public interface a_2 extends f_2 {

  /** Factory for {@link a_2}s. */
  interface a_3 {

    a_2 a(
        q_2 manifestLoaderErrorThrower,
        e6.b_2 manifest,
        int periodIndex,
        int[] adaptationSetIndices,
        r6.f_2 trackSelection,
        int trackType,
        long elapsedRealtimeOffsetMs,
        boolean enableEventMessageTrack,
        List<s_2> closedCaptionFormats,
        d_2.c_2 cmcdConfiguration,
        t transferListener);
  }

  void i(e6.b_2 newManifest, int newPeriodIndex);

  void b(r6.f_2 trackSelection);
}
