/*
 * Holds two shared flows for a league screen, league details and a highlights result, built with
 * the same settings as the home flows. Unlike the home model, the constructor starts no loading,
 * so both stay empty until something emits to them.
 */
package com.norsato.onsportstv.ui.league;

import androidx.lifecycle.ViewModel;

import zb.ApiServiceHolder;

import channels.OverflowStrategy;

import com.norsato.onsportstv.data.model.api.ResultWrapper;
import com.norsato.onsportstv.data.model.league.LeagueDetail;
import com.norsato.onsportstv.data.model.league.LeagueHighlightResponse;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.List;

import app.util.CommonUtils;

public final class LeagueViewModel extends ViewModel {
    public final ApiServiceHolder repository;
    public MutableSharedFlow<List<LeagueDetail>> leagueDetails;
    public MutableSharedFlow<ResultWrapper<LeagueHighlightResponse>> highlights;

    public LeagueViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.leagueDetails = CommonUtils.createSharedFlow$default(1, 0, OverflowStrategy.DROP_LATEST, 2);
        this.highlights = CommonUtils.createSharedFlow$default(1, 0, OverflowStrategy.DROP_LATEST, 2);
    }
}
