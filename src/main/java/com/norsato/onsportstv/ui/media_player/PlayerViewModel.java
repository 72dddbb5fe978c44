/*
 * Holds the player screen's state as four shared flows (channel groups, channels, schedule info
 * and live schedule), next to the preferences and API service holder it was given. Each public
 * read-only flow is the very object its mutable twin is, so an emission on the mutable field
 * reaches collectors of the public one.
 */
package com.norsato.onsportstv.ui.media_player;

import app.util.CommonUtils;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.norsato.onsportstv.data.model.epg.ChannelData;
import com.norsato.onsportstv.data.model.epg.ChannelGroupData;
import com.norsato.onsportstv.data.model.epg.InfoScheduleData;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

import zb.ApiServiceHolder;

public final class PlayerViewModel extends ViewModel {

    public final SharedPreferences preferences;
    public final ApiServiceHolder playerRepository;

    public final MutableSharedFlow<ChannelGroupData> mutableChannelGroups;

    public final SharedFlow<ChannelGroupData> channelGroups;
    public final MutableSharedFlow<ChannelData> mutableChannels;

    public final SharedFlow<ChannelData> channels;

    public final MutableSharedFlow<InfoScheduleData> mutableScheduleInfo;

    public final SharedFlow<InfoScheduleData> scheduleInfo;
    public final MutableSharedFlow<InfoScheduleData> mutableLiveSchedule;

    public final SharedFlow<InfoScheduleData> liveSchedule;

    public PlayerViewModel(SharedPreferences sharedPreferences, ApiServiceHolder apiServiceHolder) {
        this.preferences = sharedPreferences;
        this.playerRepository = apiServiceHolder;
        // With DROP_OLDEST, the oldest buffered value is discarded when the buffer is full.
        BufferOverflow bufferOverflow = BufferOverflow.DROP_OLDEST;

        // All four flows are built with the same arguments, and only the overflow policy is named,
        // so changing it changes every flow; the profile view models use DROP_LATEST instead,
        // which keeps buffered values and discards the new one.
        this.mutableChannelGroups = CommonUtils.createSharedFlow(1, 0, bufferOverflow, 2);
        this.channelGroups = mutableChannelGroups;
        this.mutableChannels = CommonUtils.createSharedFlow(1, 0, bufferOverflow, 2);
        this.channels = mutableChannels;
        this.mutableScheduleInfo = CommonUtils.createSharedFlow(1, 0, bufferOverflow, 2);
        this.scheduleInfo = mutableScheduleInfo;
        this.mutableLiveSchedule = CommonUtils.createSharedFlow(1, 0, bufferOverflow, 2);
        this.liveSchedule = mutableLiveSchedule;
    }
}
