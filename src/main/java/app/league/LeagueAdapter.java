/*
 * Supplies league rows to a RecyclerView, where position 0 is always bound as an "all" header row
 * and each later position as a league with its name and logo. Every bind attaches new focus and
 * key listeners. The header gets ThumbKeyListener and HeaderFocusListener, and league rows get
 * LeagueFocusListener and a kind-0 KeyNavListener. KeyNavListener reads the list, the
 * SelectionHandler and the ChannelSelectListener back from this adapter.
 */
package app.league;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.ThumbKeyListener;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.league.LeagueDetail;

import java.util.List;

import callbacks.ChannelSelectListener;
import callbacks.NavigationMenuCallback;

public final class LeagueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final NavigationMenuCallback callback;
    public final LeagueCallback leagueCallback;
    public final Context context;
    /**
     * leagues[0] fills the header slot and is never bound as a league, yet its id is reported when
     * left is pressed on position 1.
     */
    public final List<LeagueDetail> leagues;
    public View headerView;
    /**
     * Reassigned each time position 0 is bound.
     */
    public AllViewHolder headerHolder;
    /**
     * Starts at -1, below any valid position.
     */
    public int selectedPosition;
    public final SelectionHandler selectionHandler;
    public final ChannelSelectListener sectionController;

    public final class AllViewHolder extends RecyclerView.ViewHolder {
        public final View indicator;
        public final TextView title;

        public AllViewHolder(View view) {
            super(view);
            View titleView = view.findViewById(R.id.tv_all);
            this.title = (TextView) titleView;
            View indicatorView = view.findViewById(R.id.view_indicator);
            this.indicator = indicatorView;
        }
    }

    public final class LeagueViewHolder extends RecyclerView.ViewHolder {
        public final View indicator;
        public final ImageView logo;
        public final TextView title;

        public LeagueViewHolder(View view) {
            super(view);
            View titleView = view.findViewById(R.id.tv_league_name);
            this.title = (TextView) titleView;
            View indicatorView = view.findViewById(R.id.view_indicator);
            this.indicator = indicatorView;
            View logoView = view.findViewById(R.id.iv_league_logo);
            this.logo = (ImageView) logoView;
            View containerView = view.findViewById(R.id.league_container);
            ConstraintLayout container = (ConstraintLayout) containerView;
        }
    }

    public LeagueAdapter(List<LeagueDetail> leagueList, Context context, NavigationMenuCallback navigationMenuCallback, LeagueCallback leagueCallback, SelectionHandler selectionHandler, ChannelSelectListener channelSelectListener) {
        this.leagues = leagueList;
        this.context = context;
        this.callback = navigationMenuCallback;
        this.leagueCallback = leagueCallback;
        this.selectionHandler = selectionHandler;
        this.sectionController = channelSelectListener;
        this.selectedPosition = -1;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Splits rows the same way as getItemViewType, so the casts below match the holder that
        // onCreateViewHolder built.
        if (position > 0) {
            LeagueDetail leagueDetail = leagues.get(position);
            LeagueViewHolder leagueViewHolder = (LeagueViewHolder) holder;
            leagueViewHolder.title.setText(leagueDetail.getName());
            com.bumptech.glide.Glide.with(context).load(leagueDetail.getLogo()).placeholder(R.drawable.placeholder_league).into(leagueViewHolder.logo);
            // The listeners capture this bind's position, and each rebind replaces them, since a
            // view keeps one listener of each kind.
            holder.itemView.setOnFocusChangeListener(new LeagueFocusListener(this, position, holder));
            holder.itemView.setOnKeyListener(new KeyNavListener((LeagueAdapter) this, holder, 0));
        } else {
            headerHolder = (AllViewHolder) holder;
            holder.itemView.setOnKeyListener(new ThumbKeyListener(holder, this, 2));
            holder.itemView.setOnFocusChangeListener(new HeaderFocusListener(this, position, holder));
        }
    }

    @Override
    public int getItemCount() {
        // Includes the header slot. An empty list shows no rows at all, not even the header.
        return leagues.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than 1 inflates the header layout.
        if (viewType != 1) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_all, viewGroup, false);
            return new AllViewHolder(inflate);
        }
        View leagueView = LayoutInflater.from(context).inflate(R.layout.item_league, viewGroup, false);
        return new LeagueViewHolder(leagueView);
    }
}
