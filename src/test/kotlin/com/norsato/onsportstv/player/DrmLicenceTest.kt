package com.norsato.onsportstv.player

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaFormat
import com.norsato.onsportstv.login.TestUsers
import com.norsato.onsportstv.player.PlayerKit.PASSWORD
import com.norsato.onsportstv.player.PlayerKit.VIEWER
import com.norsato.onsportstv.player.PlayerKit.runUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The Widevine item vd-7 (its playlist carries a Widevine key): the licence request goes to the
 * licence server's stand-in, which refuses it, and the app takes its refusal path. TestCdm stands
 * in for the TV's Widevine module and an H.264 decoder is listed, so the video track is chosen and
 * its DRM session reaches the licence request (Robolectric has neither).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PlayerKit.TV_SCREEN, shadows = [MainThreadRetrofit::class, TestCdm::class], instrumentedPackages = ["retrofit2"])
class DrmLicenceTest {
    @After
    fun close() = PlayerKit.close()

    @Test
    fun aRefusedLicenceSendsThePlayerToTheBackupStream() {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/avc", 160, 90))
                .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("vd-7")
        runUntil { PlayerKit.playing(player).endsWith("/media/backup/index.m3u8") }
        assertTrue(PlayerKit.server.served().contains("POST /license-api/v1/drm/licenses/widevine"))
        assertEquals(403, player.playerView.drmResponse!!.statusCode)
        assertTrue(player.urlPreventiveList.isEmpty())
    }
}
