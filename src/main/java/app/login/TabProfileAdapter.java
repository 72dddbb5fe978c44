/*
 * RecyclerView adapter that shows one tab per string in items: onCreateViewHolder inflates
 * item_tab_profile into a TabViewHolder, and onBindViewHolder sets the tab name and attaches a
 * focus listener and a key listener that receive this adapter and the holder. The LeagueCallback
 * and SelectionHandler passed in are only stored here; the listeners get the whole adapter.
 */
package app.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.league.LeagueCallback;
import app.league.SelectionHandler;
import com.norsato.onsportstv.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TabProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final LeagueCallback focusListener;
    public final List<String> items;
    public final SelectionHandler keyListener;

    /**
     * Holds the three views looked up from the item layout; each lookup fails with a message
     * naming the id if the layout lacks it.
     */
    public final class TabViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final View indicator;
        public final TextView tabName;

        public TabViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tab_profile_container);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tab_profile_container)");
            this.container = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_tab_name);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_tab_name)");
            this.tabName = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.view_indicator_tab);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.view_indicator_tab)");
            this.indicator = findViewById3;
        }
    }

    public TabProfileAdapter(List<String> list, Context context, LeagueCallback leagueCallback, SelectionHandler selectionHandler) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The list is kept as given, not copied, so getItemCount reads its size live, and any
        // change to it must be followed by a notify call.
        this.items = list;
        this.context = context;
        this.focusListener = leagueCallback;
        this.keyListener = selectionHandler;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String str = this.items.get(i2);
        ((TabViewHolder) holder).tabName.setText(str);
        // Replaced on every bind, so a recycled view's listeners always refer to its current
        // holder and item.
        holder.itemView.setOnFocusChangeListener(new DispatchingItemFocusListener(holder, this, 1));
        holder.itemView.setOnKeyListener(new TabKeyListener(this, holder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_tab_profile, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        // Always a TabViewHolder, which is what makes the cast in onBindViewHolder hold.
        return new TabViewHolder(inflate);
    }
}
