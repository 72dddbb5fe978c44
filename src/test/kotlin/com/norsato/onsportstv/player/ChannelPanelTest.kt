/*
 * Player tests for the side panels. Each test signs in the VIEWER account on its tv- device id,
 * opens an item with PlayerKit.open and waits with runUntil for a ready stream before touching any
 * panel. The channel list and the schedule are opened by clicking their icons in the player view.
 * They are then checked through the activity's channel, group and broadcast lists and the views
 * laid out from them. Cards are chosen with PlayerKit.press, which focuses a view and sends a key
 * down and up. PlayerKit.close in the @After destroys the opened players, so their timers and
 * requests do not run into the next test.
 */
package com.norsato.onsportstv.player

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import com.norsato.onsportstv.R
import com.norsato.onsportstv.login.TestUsers
import com.norsato.onsportstv.player.PlayerKit.PASSWORD
import com.norsato.onsportstv.player.PlayerKit.VIEWER
import com.norsato.onsportstv.player.PlayerKit.playing
import com.norsato.onsportstv.player.PlayerKit.press
import com.norsato.onsportstv.player.PlayerKit.ready
import com.norsato.onsportstv.player.PlayerKit.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The player's channel list with its groups, the five-day schedule with a finished
 * programme replayed, and the related row playing the chosen item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PlayerKit.TV_SCREEN, shadows = [MainThreadRetrofit::class], instrumentedPackages = ["retrofit2"])
class ChannelPanelTest {
    @After
    fun close() = PlayerKit.close()

    @Test
    fun theChannelListShowsTheGroupsAndTheFirstGroupsChannels() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("ch-1")
        runUntil { ready(player) }
        player.playerView.findViewById<View>(R.id.iv_channel_list).performClick()
        // Waits until every channel has a laid-out card, so the names and the row geometry below
        // are read after binding.
        runUntil { player.channels.isNotEmpty() && player.rvContentChannel.childCount == player.channels.size }
        assertEquals(listOf("Thể thao", "Tin tức", "Âm nhạc"), player.channelGroups.map { it.name })
        // the groups side by side in one row, above the channel cards
        val (first, second) = (0..1).map { player.rvTabStyle.getChildAt(it) }
        // The second tab starts at or beyond the first's right edge at the same top, and the tab
        // row ends at or above the top of the channel list.
        assertTrue(second.left >= first.right && first.top == second.top && player.rvTabStyle.bottom <= player.rvContentChannel.top)
        // The channel list holds just the cards of the group shown first, in their order on
        // screen.
        assertEquals(listOf("Kênh Thể Thao 1", "Kênh Thể Thao Premium", "Kênh Bóng Đá", "Kênh Quần Vợt", "Kênh Bóng Rổ", "Kênh Võ Thuật"),
            player.channels.map { it.name })
    }

    @Test
    fun aFinishedProgrammeOfYesterdayReplays() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("ch-1")
        runUntil { ready(player) }
        player.playerView.findViewById<View>(R.id.iv_cast_schedule).performClick()
        runUntil { player.rvTabDay.childCount == 5 }
        // Five labels from two days back to two days ahead in the tabs' dd/MM form; with today at
        // index 2, child 1 is yesterday.
        val days = (-2..2).map { LocalDate.now().plusDays(it.toLong()).format(DateTimeFormatter.ofPattern("dd/MM")) }
        assertEquals(days, (0..4).map { player.rvTabDay.getChildAt(it).findViewById<TextView>(R.id.tv_name_style).text.toString() })
        press(player.rvTabDay.getChildAt(1), KeyEvent.KEYCODE_DPAD_CENTER)
        // Every broadcast of a past day must be catch-up, and at least one card bound, before the
        // first one is chosen.
        runUntil { player.epgBroadcasts.isNotEmpty() && player.epgBroadcasts.all { it.is_catchup } && player.rvContentDay.childCount > 0 }
        press(player.rvContentDay.getChildAt(0), KeyEvent.KEYCODE_DPAD_CENTER)
        // A replay swaps the channel stream for the catch-up clip; ready is also required so the
        // new source has loaded.
        runUntil { playing(player).endsWith("/media/clip.mp4") && ready(player) }
        // Choosing a programme leaves the channel panel hidden.
        assertTrue(player.channelPanel!!.visibility != View.VISIBLE)
    }

    @Test
    fun theRelatedRowPlaysTheChosenItem() {
        TestUsers.signIn(VIEWER, PASSWORD, "tv-$VIEWER")
        val player = PlayerKit.open("ev-5")
        runUntil { ready(player) }
        // Down on the player view brings up the related row, found below as the first
        // HorizontalGridView in the view tree.
        press(player.playerView, KeyEvent.KEYCODE_DPAD_DOWN)
        val row = PlayerKit.find(player.playerView, HorizontalGridView::class.java)!!
        runUntil { row.childCount > 0 }
        // The first related item is read before the click so its url and content id can be
        // compared after the switch.
        val chosen = player.relatedItemList!![0]
        row.getChildAt(0).performClick()
        runUntil { playing(player) == chosen.url && ready(player) }
        // The switch updates the player's data wrapper too, not only the stream that ExoPlayer
        // plays.
        assertEquals(chosen.content_id, player.playerDataWrapper.content_id)
    }
}
