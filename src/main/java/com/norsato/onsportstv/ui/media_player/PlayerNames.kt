package com.norsato.onsportstv.ui.media_player

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.player.CatchupState
import app.media.player.ChannelGroupAdapter
import app.media.player.EpgAdapter
import app.playerui.AppUtils
import com.google.gson.JsonParser
import com.norsato.onsportstv.data.model.api.DefaultResponse
import com.norsato.onsportstv.data.model.api.ResultWrapper
import com.norsato.onsportstv.data.model.epg.BroadCastData
import com.norsato.onsportstv.data.model.epg.Channel
import com.norsato.onsportstv.data.model.epg.ChannelData
import com.norsato.onsportstv.data.model.epg.ChannelGroup
import com.norsato.onsportstv.data.model.epg.ChannelGroupData
import com.norsato.onsportstv.data.model.epg.InfoScheduleData
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper
import com.norsato.onsportstv.data.model.user.sign_key.SignKeyResponseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.HttpException

/*
 * The player screen reads its adapters, view model and data under the names of its own Kotlin
 * source; these give those names to the members the Java classes have.
 */

/** The first group tab (bound at position 0). */
internal val ChannelGroupAdapter.firstView: View? get() = AppUtils.secondView

/** The group tab focused last. */
internal val ChannelGroupAdapter.selectedView: View? get() = AppUtils.firstView

/** Position of the programme on air, reported when it is bound. */
internal val EpgAdapter.livePosition: MutableLiveData<Int> get() = selectedPosition

/** Position of the programme that plays (the recording chosen, or the one on air). */
internal val EpgAdapter.catchUpPosition: MutableLiveData<Int> get() = focusPosition

/** Id of the programme that plays; 1 stands for the programme on air. */
internal var EpgAdapter.playingId: Int
    get() = selectedId
    set(value) {
        selectedId = value
    }

/** The day shown (0..4, 2 = today); the programme on air is marked only on today. */
internal var EpgAdapter.selectedDayIndex: Int
    get() = liveStatus
    set(value) {
        liveStatus = value
    }

/** The day whose tab has the focus, moved by left and right in the schedule. */
internal var EpgAdapter.focusDayIndex: Int
    get() = catchupMode
    set(value) {
        catchupMode = value
    }

/** Id of the recording chosen last in the schedule; 0 when the programme on air plays. */
internal var EpgAdapter.focusedIndex: Int
    get() = CatchupState.lastCatchupId
    set(value) {
        CatchupState.lastCatchupId = value
    }

/** Reports position as the one that plays. */
internal fun EpgAdapter.setFocusedPosition(position: Int) {
    focusPosition.value = position
}

internal var PlayerDataWrapper.isSeekable: Boolean
    get() = seekable
    set(value) {
        seekable = value
    }

internal val PlayerViewModel.sharedPref: SharedPreferences get() = preferences

/** The channel groups of the channel panel. */
internal val PlayerViewModel.epgGroups: Flow<List<ChannelGroup>> get() = channelGroups.map { it.data }

/** The channels of the group loaded last. */
internal val PlayerViewModel.epgChannels: Flow<List<Channel>> get() = channels.map { it.data.orEmpty() }

/** The programmes of the day loaded last. */
internal val PlayerViewModel.dayContents: Flow<List<BroadCastData>> get() = scheduleInfo.map { it.data }

internal val PlayerViewModel.infoScheduleFlow: SharedFlow<InfoScheduleData> get() = scheduleInfo

/** Loads the channel groups; a failure gives an empty list. */
internal fun PlayerViewModel.loadChannelGroups() {
    viewModelScope.launch {
        playerRepository.getChannelGroup().collect { result ->
            mutableChannelGroups.emit(
                if (result.status == ResultWrapper.Status.Success && result.data != null) result.data
                else ChannelGroupData("false", result.code, result.message.orEmpty(), emptyList())
            )
        }
    }
}

/** Loads the channels of group topicId ("" for every group) for event eventId; a failure gives none. */
internal fun PlayerViewModel.loadChannels(topicId: String, eventId: String) {
    viewModelScope.launch {
        playerRepository.getChannel(topicId, eventId).collect { result ->
            mutableChannels.emit(
                if (result.status == ResultWrapper.Status.Success && result.data != null) result.data
                else ChannelData("false", result.code, result.message.orEmpty(), emptyList())
            )
        }
    }
}

/** Loads the programmes of date (yyyy-MM-dd) for event eventId, tagged with that date. */
internal fun PlayerViewModel.loadContentByDay(date: String, eventId: String) {
    viewModelScope.launch {
        mutableScheduleInfo.emit(fetchSchedule(date, eventId))
    }
}

/** Loads the programmes of date again for the live schedule, also published on liveSchedule. */
internal fun PlayerViewModel.refreshContentByDay(date: String, eventId: String) {
    viewModelScope.launch {
        val schedule = fetchSchedule(date, eventId)
        mutableLiveSchedule.emit(schedule)
        mutableScheduleInfo.emit(schedule)
    }
}

private suspend fun PlayerViewModel.fetchSchedule(date: String, eventId: String): InfoScheduleData {
    var schedule = InfoScheduleData("false", 0, "", emptyList(), date)
    playerRepository.getBroadCast(date, eventId).collect { result ->
        schedule = if (result.status == ResultWrapper.Status.Success && result.data != null) result.data.copy(tabDayFocus = date)
        else InfoScheduleData("false", result.code, result.message.orEmpty(), emptyList(), date)
    }
    return schedule
}

/** The key of a sign-key reply. */
internal val SignKeyResponseData.signKey: String get() = sign_key

/**
 * A refused sign-key request as the sign-key rules read it: code is the HTTP status and message
 * the error_message the server sent (e.g. "AccessTokenRevoked"), or the exception's message.
 */
internal fun signKeyFailure(error: Throwable): ResultWrapper<DefaultResponse<SignKeyResponseData>?> {
    val http = error as? HttpException
    val message = try {
        http?.response()?.errorBody()?.string()?.let { body ->
            val field = JsonParser.parseString(body).asJsonObject.get("error_message")
            when {
                field == null || field.isJsonNull -> null
                field.isJsonArray -> field.asJsonArray.firstOrNull()?.asString
                else -> field.asString
            }
        }
    } catch (e: Exception) {
        null
    } ?: error.message
    return ResultWrapper(ResultWrapper.Status.Error, null, message, error, null, http?.code() ?: 0)
}
