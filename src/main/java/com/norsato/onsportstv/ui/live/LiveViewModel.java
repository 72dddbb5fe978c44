/*
 * Holds one shared flow for live-event results alongside the repository; the constructor only
 * creates the flow and starts no loading, so nothing arrives until code holding the model emits to
 * liveEvents.
 */
package com.norsato.onsportstv.ui.live;

import androidx.lifecycle.ViewModel;

import zb.ApiServiceHolder;

import channels.OverflowStrategy;

import com.norsato.onsportstv.data.model.api.ResultWrapper;
import com.norsato.onsportstv.data.model.live.LiveEventResponse;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.util.CommonUtils;

public final class LiveViewModel extends ViewModel {
    public final ApiServiceHolder repository;
    public MutableSharedFlow<ResultWrapper<LiveEventResponse>> liveEvents;

    public LiveViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.liveEvents = CommonUtils.createSharedFlow$default(1, 0, OverflowStrategy.DROP_LATEST, 2);
    }
}
