package com.norsato.onsportstv.player

import com.norsato.onsportstv.login.TestUsers
import com.norsato.onsportstv.player.PlayerKit.runUntil
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 23 in part: the fingerprint health check and the viewing records reach the stand-in, and
 * their answers are applied: a user the health check lists as blocked is stopped, and the record
 * the stop sends is kept, which resets the player's tracking state.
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

    private fun served(request: String) = PlayerKit.server.served().count { it == request }
}
