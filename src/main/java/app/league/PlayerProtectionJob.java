/*
 * Acts on a single highlight once its player data is ready, using only the highlight and adapter
 * it was built with.
 */
package app.league;

import com.norsato.onsportstv.data.model.league.LeagueHighlightData;

/**
 * Final step after playerData is filled. A protected highlight goes to
 * loginDialogCallback.checkLoginAndPlay; any other starts playback at once through owner.playVideo.
 */
@we.e_2(c = "com.norsato.onsportstv.ui.league.LeagueContentAdapter$onBindViewHolder$2$2$1", f = "LeagueContentAdapter.kt", l = {}, m = "invokeSuspend")
public final class PlayerProtectionJob extends we.i_2 implements bf.p_2<Object, Object, Object> {
    public final LeagueHighlightData leagueData;
    public final LeagueHighlightAdapter owner;

    // The continuation may be null, as when PlayerDataUpdateJob creates this job.
    public PlayerProtectionJob(LeagueHighlightData leagueHighlightData, LeagueHighlightAdapter leagueContentAdapter, kotlin.coroutines.Continuation<? super PlayerProtectionJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.leagueData = leagueHighlightData;
        this.owner = leagueContentAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PlayerProtectionJob(leagueData, owner, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        PlayerProtectionJob job = new PlayerProtectionJob(leagueData, owner, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);
        // The choice rests solely on is_protected; no other highlight field is read here.
        if (this.leagueData.is_protected()) {
            this.owner.loginDialogCallback.checkLoginAndPlay();
        } else {
            this.owner.playVideo("");
        }
        return kotlin.Unit.INSTANCE;
    }
}
