/*
 * Search view model that keeps the ApiServiceHolder passed to its constructor and builds, once per
 * instance, one shared stream of SearchResponse values for search results.
 */
package com.norsato.onsportstv.ui.search;

import app.util.CommonUtils;

import androidx.lifecycle.ViewModel;

import com.norsato.onsportstv.data.model.search.SearchResponse;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import zb.ApiServiceHolder;

public final class SearchViewModel extends ViewModel {

    /**
     * Public and final, so other code reaches the repository through this field; it is set once in
     * the constructor.
     */
    public final ApiServiceHolder repository;

    public final MutableSharedFlow<SearchResponse> mutableSearchResponse;

    public final SharedFlow<SearchResponse> searchResponse;

    public SearchViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        // Both fields hold the same stream: this view model emits through mutableSearchResponse,
        // and observers get it typed as SharedFlow.
        MutableSharedFlow<SearchResponse> responseStream = CommonUtils.createSharedFlow(1, 0, BufferOverflow.DROP_LATEST, 2);
        this.mutableSearchResponse = responseStream;
        this.searchResponse = responseStream;
    }
}
