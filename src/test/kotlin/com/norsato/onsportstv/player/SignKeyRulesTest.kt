/*
 * Each test signs in, opens an item with PlayerKit.open and waits with runUntil for the result of
 * the sign-key and can-watch calls. That result is one of these: a dialog found by its text
 * through PlayerKit.shown, a started activity, a new token in the auth preferences, or a new
 * ExoPlayer instance. Requests are counted with served, which matches exact method-and-path lines
 * in the server's log, so tests compare counts taken before and after the step that should cause a
 * call. A revoked token is set by writing it under TOKEN in the auth preferences with commit.
 */
package com.norsato.onsportstv.player

import android.os.Build
import android.os.Looper
import com.norsato.onsportstv.R
import com.norsato.onsportstv.StandIn
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.login.TestUsers
import com.norsato.onsportstv.player.PlayerKit.CROWDED
import com.norsato.onsportstv.player.PlayerKit.PASSWORD
import com.norsato.onsportstv.player.PlayerKit.VIEWER
import com.norsato.onsportstv.player.PlayerKit.ready
import com.norsato.onsportstv.player.PlayerKit.runUntil
import com.norsato.onsportstv.player.PlayerKit.shown
import com.norsato.onsportstv.ui.subscription.ActivityPackages
import network.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The rules under it: what the sign-key server's refusals lead to, the revoked token, the
 * backup stream and the key timer with its can-watch check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PlayerKit.TV_SCREEN, shadows = [MainThreadRetrofit::class], instrumentedPackages = ["retrofit2"])
class SignKeyRulesTest {
    @After
    fun close() = PlayerKit.close()

    @Test
    fun premiumContentWithoutPackageOffersThePackages() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("ch-2")
        // ch-2 is premium and VIEWER holds no package, so the must-buy dialog appears instead of
        // playback.
        runUntil { shown(player.playerView, player.getString(R.string.must_buy)) != null }
        shown(player.playerView, "Đăng kí gói")!!.performClick()
        // The button starts the packages screen and finishes the player behind it.
        assertEquals(ActivityPackages::class.java.name, shadowOf(player).nextStartedActivity.component!!.className)
        assertTrue(player.isFinishing)
    }

    @Test
    fun anAccountWatchedOnTwoOtherTvsGetsTheTooManyViewersNotice() {
        TestUsers.signIn(CROWDED, PASSWORD, "tv-$CROWDED")
        val token = PlayerKit.prefs.getString("TOKEN", "")!!
        // Two other devices take a key for the same account first, so the TV asks while both of
        // them already hold one.
        for (tv in listOf("other-tv-1", "other-tv-2")) {
            // blockingFirst waits for each key request, so both devices are registered before the
            // player opens.
            RetrofitClient.getSubscriptionService().getSignKey(token, "ch-1", 1, "cnt-ch-1", tv, "Other TV", Build.VERSION.RELEASE, "Other", "")
                .blockingFirst()
        }
        val player = PlayerKit.open("ch-1")
        runUntil { shown(player.playerView, player.getString(R.string.full_user)) != null }
        shown(player.playerView, "Đã hiểu")!!.performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun aProgrammeNotYetOnShowsTheInterruptionDialog() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("ev-3")
        // ev-3 is a programme not yet on, so the error dialog appears with its channel/schedule
        // choice.
        runUntil { shown(player.playerView, player.getString(R.string.KplusError)) != null }
        assertTrue(shown(player.playerView, "Chọn Kênh/Lịch phát sóng") != null)
    }

    @Test
    fun aRevokedAccessTokenIsRefreshedAndTheKeyAskedAgain() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        // commit writes synchronously, so the revoked token is in place before the player sends
        // its requests.
        PlayerKit.prefs.edit().putString("TOKEN", "Bearer revoked").commit()
        val player = PlayerKit.open("ch-1")
        runUntil { ready(player) }
        // After the refusal the app stored a new token, and the key it then got is the one in
        // PlayerDataWrapper.
        assertNotEquals("Bearer revoked", PlayerKit.prefs.getString("TOKEN", ""))
        assertEquals(PlayerDataWrapper.INSTANCE.signKey, PlayerKit.prefs.getString("SIGN_KEY", ""))
    }

    @Test
    fun aCanWatchRefusalForARevokedTokenGetsANewKeyAfterTheRefresh() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("ch-1")
        runUntil { ready(player) }
        // The player instance is kept so that its replacement after the new key can be detected by
        // identity.
        val firstPlayer = PlayerKit.exo(player)
        val refreshes = served("POST /api/token/refresh")
        PlayerKit.prefs.edit().putString("TOKEN", "Bearer revoked").commit()
        // Called directly instead of waiting for the app to call it; with the revoked token, the
        // run must show exactly one refresh and a rebuilt, ready player.
        player.callApiTracking()
        runUntil { served("POST /api/token/refresh") == refreshes + 1 && PlayerKit.exo(player) !== firstPlayer && ready(player) }
        assertNotEquals("Bearer revoked", PlayerKit.prefs.getString("TOKEN", ""))
    }

    @Test
    fun aStreamThatFailsFallsBackToItsBackupStream() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("ch-3")
        runUntil { ready(player) }
        // ch-3's first stream fails; the player still reaches ready with urlPreventiveList empty,
        // and the log shows the /media/down request.
        assertTrue(player.urlPreventiveList.isEmpty())
        assertTrue(PlayerKit.server.served().contains("GET /media/down/index.m3u8"))
    }

    @Test
    fun theKeyTimerOfAFreeProtectedItemChecksCanWatchAndRenewsTheKey() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("ev-12")
        runUntil { ready(player) }
        val firstPlayer = PlayerKit.exo(player)
        val checks = served("PUT /api/ad/can_watch")
        val keys = served("GET /api/sign_key")
        // Moves the main looper clock by the expiry stored under SIGN_KEY_EXPIRED_TIME, taken as
        // seconds, so the key timer fires; a missing value gives 0 and no advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(PlayerKit.prefs.getLong("SIGN_KEY_EXPIRED_TIME", 0)))
        // One can-watch check and one new key request, each counted against the totals taken
        // before the clock jump.
        runUntil { served("PUT /api/ad/can_watch") == checks + 1 && served("GET /api/sign_key") == keys + 1 }
        // The renewed key rebuilds the player, so a different ExoPlayer instance must reach ready.
        runUntil { PlayerKit.exo(player) !== firstPlayer && ready(player) }
    }

    /**
     * Counts exact matches only, so each request string must give the method and path exactly as
     * the server's log records them.
     */
    private fun served(request: String) = PlayerKit.server.served().count { it == request }
}
