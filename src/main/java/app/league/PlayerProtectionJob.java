package app.league;

import com.norsato.onsportstv.data.model.league.LeagueHighlightData;

/**
 * Final step after playerData is filled. A protected highlight goes to
 * sectionController.onProtected; any other starts playback at once through owner.playVideo.
 */
@we.e_2(c = "com.norsato.onsportstv.ui.league.LeagueContentAdapter$onBindViewHolder$2$2$1", f = "LeagueContentAdapter.kt", l = {}, m = "invokeSuspend")
public final class PlayerProtectionJob extends we.i_2 implements bf.p_2 {
    public final LeagueHighlightData leagueData;
    public final LeagueContentAdapter owner;

    public PlayerProtectionJob(LeagueHighlightData leagueHighlightData, LeagueContentAdapter leagueContentAdapter, ue.d_2<? super PlayerProtectionJob> continuation) {
        super(2, (ue.d_2) continuation);
        this.leagueData = leagueHighlightData;
        this.owner = leagueContentAdapter;
    }

    @Override
    public final ue.d_2<qe.k_2> a(Object obj, ue.d_2<?> continuation) {
        return (ue.d_2<qe.k_2>) (ue.d_2) new PlayerProtectionJob(leagueData, owner, (ue.d_2) continuation);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        ue.d_2 continuation = (ue.d_2) obj2;
        PlayerProtectionJob job = new PlayerProtectionJob(leagueData, owner, continuation);
        qe.k_2 unit = qe.k_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);
        // Reads the flag from the highlight itself, not from playerData.
        if (this.leagueData.is_protected()) {
            this.owner.sectionController.onProtected();
        } else {
            this.owner.playVideo("");
        }
        return qe.k_2.a;
    }
}
