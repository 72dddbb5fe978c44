package app.media.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;

import java.util.List;

import app.injection.EpgStateObserver;
import app.league.KeyNavListener;
import app.login.FocusHandler;
import listeners.TabListener;

/**
 * The two top tabs of the player's channel panel (channel list, schedule). Focus styling is
 * app.login.FocusHandler kind 2, keys app.league.KeyNavListener kind 1 (left and right switch the
 * tab, down goes to the row below), and a value set on selection.current resets that tab's look
 * (app.injection.EpgStateObserver) when the panel closes.
 */
public final class ChannelTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> titles;
    public final Context context;
    public final TabListener listener;
    public final TabSelection selection = new TabSelection();
    /** Name and indicator of tab 0 (tv1, v1) and tab 1 (tv2, v2), once bound. */
    public TextView tv1;
    public TextView tv2;
    public View v1;
    public View v2;

    public final class ChannelTabViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView tabName;
        public final View indicator;
        /** The indicator under the name the key listener uses. */
        public final View tabIndicator;

        public ChannelTabViewHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.tab_profile_container);
            this.tabName = view.findViewById(R.id.tv_tab_name);
            this.indicator = view.findViewById(R.id.view_indicator_tab);
            this.tabIndicator = this.indicator;
        }
    }

    public ChannelTabAdapter(List<String> titles, Context context, TabListener listener) {
        this.titles = titles;
        this.context = context;
        this.listener = listener;
        TabSelection.observe(selection.current, context, new EpgStateObserver(this, 2));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_profile, parent, false);
        return new ChannelTabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelTabViewHolder tab = (ChannelTabViewHolder) holder;
        tab.tabName.setText(titles.get(position));
        tab.tabName.setTextAppearance(R.style.TextAppearancePrimaryEPG);
        if (position == 0) {
            tv1 = tab.tabName;
            v1 = tab.indicator;
        } else if (position == 1) {
            tv2 = tab.tabName;
            v2 = tab.indicator;
        }
        holder.itemView.setOnFocusChangeListener(new FocusHandler(holder, this, 2));
        holder.itemView.setOnKeyListener(new KeyNavListener(this, holder, 1));
    }
}
