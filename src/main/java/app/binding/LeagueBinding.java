package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the three id'd views of the league layout. Each is final and set once from the subclass
 * constructor.
 */
public abstract class LeagueBinding extends ViewDataBinding {
    public final FrameLayout flLeagueContent;
    public final RecyclerView rvLeagueList;
    public final TextView textView;

    /**
     * Parameters are in alphabetical order of name, which is the order the Impl must pass its
     * slots.
     */
    public LeagueBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout flLeagueContent,
            RecyclerView rvLeagueList, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.flLeagueContent = flLeagueContent;
        this.rvLeagueList = rvLeagueList;
        this.textView = textView;
    }
}
