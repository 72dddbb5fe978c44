/*
 * Home screen view model: the constructor builds seven separate shared flows with identical
 * settings, then calls loadHomeData, which starts top-banner and home-event loader jobs in the
 * model's coroutine scope. Each job class is given the model itself. loadBlock$default and
 * getAllEventsCategory start one paging job per call and return its Job, and nothing here cancels
 * an earlier job.
 */
package com.norsato.onsportstv.ui.home;

import androidx.lifecycle.ViewModel;

import zb.ApiServiceHolder;

import channels.OverflowStrategy;

import checks.NullChecks;

import com.norsato.onsportstv.data.model.api.ResultWrapper;
import com.norsato.onsportstv.data.model.home_events.CategoryResponseDetail;
import com.norsato.onsportstv.data.model.home_events.ChanelDetail;
import com.norsato.onsportstv.data.model.home_events.HomeEventData;
import com.norsato.onsportstv.data.model.home_events.SeeAllResponse;
import com.norsato.onsportstv.data.model.top_banner.TopBannerData;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.home.GetAllEventsCategoryJob;
import app.home.GetAllEventsJob;
import app.home.HomeEventsLoader;
import app.home.TopBannerLoader;

import java.util.List;
import java.util.Objects;

import launcher.CoroutineLauncher;

import scopes.ViewModelScopes;

import app.util.CommonUtils;

/**
 * Home screen state. Each list or paged result has its own MutableSharedFlow, and loading starts as
 * soon as the model is built.
 */
public final class HomeContentFragmentViewModel extends ViewModel {
    public final ApiServiceHolder repository;
    public final MutableSharedFlow<List<TopBannerData>> topBanners;
    public final MutableSharedFlow<List<HomeEventData>> homeEvents;
    public final MutableSharedFlow<List<CategoryResponseDetail>> categories;
    public final MutableSharedFlow<ResultWrapper<SeeAllResponse>> seeAllEvents;
    public final MutableSharedFlow<ResultWrapper<SeeAllResponse>> seeAllCategories;
    /**
     * Unlike the other flows, these two are not final and may be reassigned; a collector of the
     * old instance would then see nothing emitted to the new one.
     */
    public MutableSharedFlow<List<ChanelDetail>> channels;
    public MutableSharedFlow<ResultWrapper<SeeAllResponse>> seeAllChannels;

    // the title is "" when bit 8 of mask is set, else blockTitle
    public static Job loadBlock$default(HomeContentFragmentViewModel model, String blockId, int page, int pageSize, String blockTitle, int mask) {
        // For example, mask 8 gives title "" and mask 0 gives blockTitle; other bits do not affect it.
        String title = (mask & 8) != 0 ? "" : blockTitle;
        // Both checks run before launching, so a null model or blockId fails in the caller instead
        // of inside the job.
        Objects.requireNonNull(model);
        NullChecks.checkParameterNotNull(blockId, "blockId");
        return CoroutineLauncher.launch(ViewModelScopes.scopeOf(model), null, 0, new GetAllEventsJob(model, blockId, page, pageSize, title, null), 3, null);
    }

    /**
     * The returned Jobs are dropped, so these two loads cannot be cancelled individually from
     * here, and calling this again starts another pair alongside any still running.
     */
    public final void loadHomeData() {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, 0, new TopBannerLoader(this, null), 3, null);
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, 0, new HomeEventsLoader(this, null), 3, null);
    }

    public HomeContentFragmentViewModel(ApiServiceHolder repository) {
        this.repository = repository;
        this.topBanners = CommonUtils.createSharedFlow$default(1, 0, OverflowStrategy.DROP_LATEST, 2);
        this.homeEvents = CommonUtils.createSharedFlow$default(1, 0, OverflowStrategy.DROP_LATEST, 2);
        this.categories = CommonUtils.createSharedFlow$default(1, 0, OverflowStrategy.DROP_LATEST, 2);
        this.seeAllEvents = CommonUtils.createSharedFlow$default(1, 0, OverflowStrategy.DROP_LATEST, 2);
        this.seeAllCategories = CommonUtils.createSharedFlow$default(1, 0, OverflowStrategy.DROP_LATEST, 2);
        this.channels = CommonUtils.createSharedFlow$default(1, 0, OverflowStrategy.DROP_LATEST, 2);
        this.seeAllChannels = CommonUtils.createSharedFlow$default(1, 0, OverflowStrategy.DROP_LATEST, 2);
        // Called only after every flow is assigned; both jobs receive this, so starting them
        // earlier could let one reach a still-null flow.
        this.loadHomeData();
    }

    /**
     * The override is empty, so clearing adds no cleanup beyond what the base ViewModel does.
     */
    @Override
    public void onCleared() {
    }

    /** The home blocks, which InitViewCoroutine turns into rows after the banner row. */
    public final Flow<List<HomeEventData>> getBannerSource() {
        // Returns homeEvents itself, typed as Flow so callers can collect it but not emit through
        // this reference.
        return this.homeEvents;
    }

    /** One page of a category block's see-all; the result arrives on seeAllCategories. */
    public final Job getAllEventsCategory(String blockId, int page, int pageSize) {
        NullChecks.checkParameterNotNull(blockId, "blockId");
        // page and pageSize go to the job unchecked, so zero or negative values are not rejected
        // here.
        return CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, 0, new GetAllEventsCategoryJob(this, blockId, page, pageSize, null), 3, null);
    }
}
