package com.norsato.onsportstv.ui.search;

import app.util.CommonUtils;

import androidx.lifecycle.ViewModel;

import com.norsato.onsportstv.data.model.search.SearchResponse;

import channel.OverflowPolicy;

import flow.EventStream;
import flow.MutableEventStream;

import repository.AppRepository;

public final class SearchViewModel extends ViewModel {

    public final AppRepository repository;

    public final MutableEventStream<SearchResponse> mutableSearchResponse;

    public final EventStream<SearchResponse> searchResponse;

    public SearchViewModel(AppRepository repository) {
        this.repository = repository;
        // Both fields hold the same stream: this view model emits through mutableSearchResponse,
        // and observers get it typed as EventStream.
        MutableEventStream<SearchResponse> responseStream = CommonUtils.createSharedFlow(1, 0, OverflowPolicy.DROP_LATEST, 2);
        this.mutableSearchResponse = responseStream;
        this.searchResponse = responseStream;
    }
}
