package com.norsato.onsportstv.player

import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.login.TestUsers
import com.norsato.onsportstv.player.PlayerKit.PASSWORD
import com.norsato.onsportstv.player.PlayerKit.VIEWER
import com.norsato.onsportstv.player.PlayerKit.exo
import com.norsato.onsportstv.player.PlayerKit.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

/** Job 19: a card's channel gets its sign key with the TV's headers and the stream plays. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PlayerKit.TV_SCREEN, shadows = [MainThreadRetrofit::class], instrumentedPackages = ["retrofit2"])
class PlayStreamTest {
    @After
    fun close() = PlayerKit.close()

    @Test
    fun aChannelFromACardPlaysWithItsSignKey() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("ch-1")
        runUntil { PlayerKit.ready(player) }
        val key = PlayerDataWrapper.INSTANCE.signKey
        val claims = JSONObject(String(Base64.getUrlDecoder().decode(key.split(".")[1])))
        assertEquals("tv-$VIEWER", claims.getString("device"))
        assertEquals("cnt-ch-1", claims.getString("content_id"))
        assertEquals(key, PlayerKit.prefs.getString("SIGN_KEY", ""))
        val start = exo(player).currentPosition
        runUntil { exo(player).currentPosition > start + 1000 }
        assertTrue(exo(player).isPlaying)
    }
}
