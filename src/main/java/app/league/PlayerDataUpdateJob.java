/*
 * Copies one league highlight into the adapter's shared playerData, then passes on a
 * PlayerProtectionJob for the same highlight, so that step sees the filled data. The job keeps
 * only the adapter and highlight it was built with. Both a and k build a fresh copy bound to the
 * given continuation, and k runs o at once with Unit.
 */
package app.league;

import com.norsato.onsportstv.data.model.league.LeagueHighlightData;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;

import utils.DateTimeUtils;

@we.e_2(c = "com.norsato.onsportstv.ui.league.LeagueContentAdapter$onBindViewHolder$2$2", f = "LeagueContentAdapter.kt", l = {}, m = "invokeSuspend")
public final class PlayerDataUpdateJob extends we.i_2 implements bf.p_2<Object, Object, Object> {
    public final LeagueHighlightData leagueData;
    public final LeagueHighlightAdapter owner;

    public PlayerDataUpdateJob(LeagueHighlightAdapter leagueContentAdapter, LeagueHighlightData leagueHighlightData, kotlin.coroutines.Continuation<? super PlayerDataUpdateJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = leagueContentAdapter;
        this.leagueData = leagueHighlightData;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PlayerDataUpdateJob(owner, leagueData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        PlayerDataUpdateJob job = new PlayerDataUpdateJob(owner, leagueData, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);
        // Each field overwrites the existing playerData from any earlier highlight. Name becomes
        // the title and type is boxed as an Integer.
        this.owner.playerData.setId(this.leagueData.getId());
        this.owner.playerData.setTitle(this.leagueData.getName());
        this.owner.playerData.setType(new Integer(this.leagueData.getType()));
        this.owner.playerData.setUrl(this.leagueData.getUrl());
        this.owner.playerData.set_protected(this.leagueData.is_protected());
        this.owner.playerData.setThumbnail(this.leagueData.getThumbnail());
        PlayerDataWrapper playerData = this.owner.playerData;
        if (playerData != null) {
            // The subtitle is the highlight's created value formatted by DateTimeUtils.formatDate.
            playerData.setSubtitle(DateTimeUtils.Companion.formatDate(this.leagueData.getCreated()));
        }
        mf.y0 globalScope = mf.y0.a;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = mf.o0_2.a;
        // The next step gets the same highlight and adapter and a null continuation, and is
        // created only after every field above is set.
        a0.e_2.n(globalScope, rf.m_2.a, 0, new PlayerProtectionJob(this.leagueData, this.owner, null), 2, null);
        return kotlin.Unit.INSTANCE;
    }
}
