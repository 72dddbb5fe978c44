/*
 * Binds a list of ChanelDetail entries into a RecyclerView with two row kinds: position 0 is an
 * "all" header (AllHolder) and each later position shows one channel name (ChanelHolder). Binding
 * attaches separate focus and key listener objects to each row. Those listeners read this
 * adapter's public fields, such as the list, the navigation, presenter and focus callbacks and the
 * channel-selection callback, rather than receiving data of their own. The header's holder is
 * cached in headerHolder whenever position 0 is bound, and selectedIndex starts at -1.
 */
package app.chanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ChannelSelectListener;
import callbacks.NavigationMenuCallback;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.home_events.ChanelDetail;

import java.util.List;

import app.league.LeagueCallback;
import app.league.SelectionHandler;

public final class ChanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<ChanelDetail> leagueList;
    public final Context context;

    public final NavigationMenuCallback navigator;
    public final LeagueCallback chanelPresenter;
    public final SelectionHandler focusController;
    public final ChannelSelectListener playerController;

    public View headerView;
    public AllHolder headerHolder;
    public int selectedIndex;

    public ChanelAdapter(List<ChanelDetail> leagueList, Context context,
                         NavigationMenuCallback navigator, LeagueCallback chanelPresenter,
                         SelectionHandler focusController, ChannelSelectListener playerController) {
        this.leagueList = leagueList;
        this.context = context;
        this.navigator = navigator;
        this.chanelPresenter = chanelPresenter;
        this.focusController = focusController;
        this.playerController = playerController;
        this.selectedIndex = -1;
    }

    @Override
    public int getItemCount() {
        // The count is the full list size, so element 0 of leagueList fills the header slot and
        // its name is never bound to a row.
        return leagueList.size();
    }

    // Position 0 is the "all" header, every other position is a channel.
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType for every position above 0; any other value gets
        // the header layout.
        if (viewType == 1) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_chanel, parent, false);
            return new ChanelHolder(inflate);
        }
        View inflateView = LayoutInflater.from(this.context).inflate(R.layout.item_all, parent, false);
        return new AllHolder(inflateView);
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        // Channel rows get an ItemKeyListener of kind 0, which casts the holder to ChanelHolder
        // and reads leagueList and playerController from this adapter.
        if (position > 0) {
            ChanelDetail chanelDetail = this.leagueList.get(position);
            ((ChanelHolder) holder).title.setText(chanelDetail.getName());
            holder.itemView.setOnFocusChangeListener(new FirstItemFocusListener(this, position, holder));
            holder.itemView.setOnKeyListener(new ItemKeyListener(this, holder, 0));
            return;
        }
        // Each bind of position 0 overwrites the cached header holder, so it always points at the
        // most recently bound header.
        this.headerHolder = (AllHolder) holder;
        holder.itemView.setOnKeyListener(new NavKeyListener(holder, this, 0));
        holder.itemView.setOnFocusChangeListener(new NavFocusListener(this, position, holder));
    }

    /**
     * Header row views: the "all" label and the view found by view_indicator in item_all.
     */
    public final class AllHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final View indicator;

        public AllHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.tv_all);
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.view_indicator);
            this.indicator = findViewById2;
        }
    }

    /**
     * Channel row views; ItemKeyListener sets the title's active style and shows the indicator
     * when DOWN moves focus out of the row.
     */
    public final class ChanelHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final View indicator;

        public ChanelHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_league_name);
            this.title = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.view_indicator);
            this.indicator = findViewById2;
        }

    }
}
