/*
 * Plays items from start to finish. Each test signs in VIEWER, opens an item with PlayerKit.open
 * and waits with runUntil, which advances the main looper clock in small steps so that ExoPlayer's
 * thread can make progress. The first test decodes the sign key the app got for ch-1 and compares
 * it with the stored copy, then checks that the playback position advances. The second lists an
 * AAC decoder with ShadowMediaCodecList before opening vd-3. It then uses remote keys to open the
 * controller and the track list, and reads the chosen audio track back from ExoPlayer's track
 * selection overrides.
 */
package com.norsato.onsportstv.player

import android.media.MediaFormat
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.norsato.onsportstv.R
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.login.TestUsers
import com.norsato.onsportstv.player.PlayerKit.PASSWORD
import com.norsato.onsportstv.player.PlayerKit.VIEWER
import com.norsato.onsportstv.player.PlayerKit.exo
import com.norsato.onsportstv.player.PlayerKit.press
import com.norsato.onsportstv.player.PlayerKit.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import java.util.Base64
import java.util.Locale

/** A card's channel gets its sign key with the TV's headers and the stream plays; its audio track is picked. */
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
        // The key is split on dots and its second part decoded as URL-safe base64 JSON, as for a
        // JWT payload; it must hold the device id used at sign-in and the item's content id.
        val claims = JSONObject(String(Base64.getUrlDecoder().decode(key.split(".")[1])))
        assertEquals("tv-$VIEWER", claims.getString("device"))
        assertEquals("cnt-ch-1", claims.getString("content_id"))
        // The same key is kept under SIGN_KEY in the auth preferences, so the stored copy matches
        // the one in PlayerDataWrapper.
        assertEquals(key, PlayerKit.prefs.getString("SIGN_KEY", ""))
        // Position taken once ready; a gain of more than a second below shows that frames are
        // really advancing, not just that the stream loaded.
        val start = exo(player).currentPosition
        runUntil { exo(player).currentPosition > start + 1000 }
        assertTrue(exo(player).isPlaying)
    }

    @Test
    fun theAudioTrackPickedWithTheRemoteIsSelected() {
        // An AAC decoder, so that the player lists the clip's audio tracks as playable.
        val aac = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 22050, 1)
        // Listed before the item is opened, so the decoder is there when the player checks the
        // clip's tracks.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.aac.decoder")
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).build()).build())
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        // vd-3 plays the clip with two audio tracks, Vietnamese and English.
        val player = PlayerKit.open("vd-3")
        runUntil { PlayerKit.ready(player) }
        val view = player.playerView
        press(view, KeyEvent.KEYCODE_DPAD_CENTER)
        // The track button sits in the controller, so the controller must be showing before the
        // button can be checked and pressed.
        runUntil { view.isControllerShowing() }
        val button = view.findViewById<View>(R.id.iv_multi_tracking)
        assertEquals(View.VISIBLE, button.visibility)
        press(button, KeyEvent.KEYCODE_DPAD_CENTER)
        // Two rows, one for each audio track of vd-3.
        runUntil { view.recyclerMultiTrackView.childCount == 2 }
        val rows = (0..1).map { (view.recyclerMultiTrackView.getChildAt(it) as TextView).text.toString() }
        // Rows show language names in the device's locale, Vietnamese first, so child 1 is
        // English.
        assertEquals(listOf(Locale("vi").displayLanguage, Locale("en").displayLanguage), rows)
        press(view.recyclerMultiTrackView.getChildAt(1), KeyEvent.KEYCODE_DPAD_CENTER)
        // Checked with no wait: the list closes as soon as the key is handled.
        assertTrue(view.recyclerMultiTrackView.visibility != View.VISIBLE)
        // single() holds only when the pick left exactly one override with exactly one track
        // index, the chosen audio track.
        val audio = exo(player).trackSelectionParameters.overrides.values.single()
        val picked = audio.mediaTrackGroup.getFormat(audio.trackIndices.single())
        assertEquals("en", picked.language)
        // The view's own record of the picked track matches the id of the format ExoPlayer
        // selected.
        assertEquals(view.selectedAudioTrackId, picked.id)
        // Picking the playing track again only closes the list and brings the controller back.
        press(button, KeyEvent.KEYCODE_DPAD_CENTER)
        runUntil { view.recyclerMultiTrackView.childCount == 2 }
        // Hidden first, so that the controller coming back after the repeated pick can be seen by
        // the wait below.
        view.hideController()
        press(view.recyclerMultiTrackView.getChildAt(1), KeyEvent.KEYCODE_DPAD_CENTER)
        runUntil { view.isControllerShowing() }
        assertTrue(view.recyclerMultiTrackView.visibility != View.VISIBLE)
    }
}
