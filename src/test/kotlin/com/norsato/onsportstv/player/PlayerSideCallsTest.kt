package com.norsato.onsportstv.player

import com.norsato.onsportstv.login.TestUsers
import com.norsato.onsportstv.player.PlayerKit.PASSWORD
import com.norsato.onsportstv.player.PlayerKit.VIEWER
import com.norsato.onsportstv.player.PlayerKit.exo
import com.norsato.onsportstv.player.PlayerKit.ready
import com.norsato.onsportstv.player.PlayerKit.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The fingerprint health check and the viewing records reach the stand-in, and
 * their answers are applied: a user the health check lists as blocked is stopped, and the record
 * the stop sends is kept, which resets the player's tracking state; a stream stopped and started
 * again is checked again; and the ads: an item whose
 * skip_ads is false is played with its ad tag through the ads loader, whose events AdEventHandler
 * hands to the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PlayerKit.TV_SCREEN, shadows = [MainThreadRetrofit::class], instrumentedPackages = ["retrofit2"])
class PlayerSideCallsTest {
    @After
    fun close() = PlayerKit.close()

    @Test
    fun aBlockedUserIsStoppedByTheHealthCheckAndTheViewingRecordIsKept() {
        TestUsers.signIn("0900000009", "blocked789", "tv-0900000009")
        val records = served("POST /tracking")
        val checks = served("GET /license-api/v1/drm/health-check")
        val player = PlayerKit.open("ch-1")
        // The health check is asked once the stream is ready; its answer lists this user as blocked.
        runUntil { served("GET /license-api/v1/drm/health-check") > checks && player.playerView.videoView.player == null }
        assertEquals("", player.playerDataWrapper.signKey)
        runUntil { player.playerView.tvQueue.isEmpty() && player.playerView.lastTrackingTime == 0L }
        assertEquals(records + 1, served("POST /tracking"))
    }

    @Test
    fun theHealthCheckStartsAgainWhenAStoppedStreamIsRestarted() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("ch-1")
        runUntil { ready(player) && served("GET /license-api/v1/drm/health-check") > 0 }
        player.playerView.stopPlayback()
        val checks = served("GET /license-api/v1/drm/health-check")
        player.playerView.restartPlayback()
        runUntil { served("GET /license-api/v1/drm/health-check") > checks }
    }

    @Test
    fun anItemWithAdsPlaysThroughTheAdsLoaderOnceAdEventHandlerResumesTheContent() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("vd-6")
        runUntil { ready(player) }
        val adTag = exo(player).currentMediaItem!!.localConfiguration!!.adsConfiguration!!.adTagUri.toString()
        assertTrue(adTag, adTag.startsWith("https://ads.example/vast?correlator="))
        // AdEventHandler's content-resume case: the ad views hidden and the content played on.
        assertTrue(ShadowLog.getLogsForTag("SportPlayerTV").any { it.msg == "set value isSkipRemoteOperation = false" })
        assertTrue(exo(player).isPlaying)
    }

    private fun served(request: String) = PlayerKit.server.served().count { it == request }
}
