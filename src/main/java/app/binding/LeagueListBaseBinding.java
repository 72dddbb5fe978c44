package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fragment_league binding as the league fragments see it: frameLayout is the content container
 * fl_league_content, recyclerView is rv_league_list.
 */
public abstract class LeagueListBaseBinding extends LeagueBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;

    public LeagueListBaseBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout flLeagueContent,
            RecyclerView rvLeagueList, TextView textView) {
        super(bindingComponent, view, localFieldCount, flLeagueContent, rvLeagueList, textView);
        this.frameLayout = flLeagueContent;
        this.recyclerView = rvLeagueList;
    }
}
