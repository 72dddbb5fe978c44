/*
 * Binds a list of tab labels to item_tab_profile rows in a RecyclerView and styles each row by
 * focus. When a row gains focus, its label turns bold, its background becomes bg_tab_name,
 * leagueCallback receives the row's current position and the indicator is shown. Losing focus
 * restores the primary text style and a dark colour background. Key events on each row go to a
 * KeyNavListener built from the holder and this adapter.
 */
package profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chanel.ViewColorHelper;
import app.league.KeyNavListener;
import app.league.LeagueCallback;
import app.league.SelectionHandler;
import callbacks.NavigationMenuCallback;
import app.navigation.TabChangeListener;
import extensions.ViewVisibility;
import com.norsato.onsportstv.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeviceTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> tabNames;
    public final Context context;
    public final NavigationMenuCallback navigationMenuCallback;
    public final LeagueCallback leagueCallback;
    public final SelectionHandler selectionHandler;
    public final TabChangeListener onTabChange;
    /** The same list, menu and listener under the names KeyNavListener reads. */
    public final List<String> tabs;
    public final NavigationMenuCallback navigator;
    public final TabChangeListener channelListener;

    /**
     * Only tabNames is null-checked, reported under the name "list". context must also be
     * non-null, because onCreateViewHolder and the focus listener use it directly.
     */
    public DeviceTabAdapter(List<String> tabNames,
                            Context context,
                            NavigationMenuCallback navigationMenuCallback,
                            LeagueCallback leagueCallback,
                            SelectionHandler selectionHandler,
                            TabChangeListener onTabChange) {
        Intrinsics.checkNotNullParameter(tabNames, "list");
        this.tabNames = tabNames;
        this.context = context;
        this.navigationMenuCallback = navigationMenuCallback;
        this.leagueCallback = leagueCallback;
        this.selectionHandler = selectionHandler;
        this.onTabChange = onTabChange;
        this.tabs = tabNames;
        this.navigator = navigationMenuCallback;
        this.channelListener = onTabChange;
    }

    @Override
    public int getItemCount() {
        return this.tabNames.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the stored context rather than the parent's. attachToParent stays false
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_profile, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new TabViewHolder(view);
    }

    /**
     * Looks up the three views once per holder. Each null check throws at creation if
     * item_tab_profile lacks that id, rather than failing later during binding.
     */
    public final class TabViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView tabName;
        public final View indicator;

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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String tabNameText = this.tabNames.get(position);
        TabViewHolder tabViewHolder = (TabViewHolder) holder;
        tabViewHolder.tabName.setText(tabNameText);
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean z) {
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(DeviceTabAdapter.this, "this$0");
                TabViewHolder tabViewHolder = (TabViewHolder) holder;
                if (z) {
                    tabViewHolder.tabName.setTextAppearance(R.style.TextAppearanceBold);
                    tabViewHolder.container.setBackground(context.getResources().getDrawable(R.drawable.bg_tab_name, context.getTheme()));
                    // The position is read when focus arrives, not when the row is bound, so it
                    // reflects moves since binding. It can be RecyclerView.NO_POSITION (-1) if the
                    // holder is no longer bound.
                    leagueCallback.onItemSelected(tabViewHolder.getBindingAdapterPosition());
                    ViewVisibility.show(tabViewHolder.indicator);
                } else {
                    tabViewHolder.tabName.setTextAppearance(R.style.TextAppearancePrimary);
                    ConstraintLayout container = tabViewHolder.container;
                    // The bg_tab_name drawable set on focus is replaced here by a plain colour
                    // applied through ViewColorHelper.
                    ViewColorHelper.setBackgroundColor(context, R.color.bkg_dark_900, container);
                }
            }
        });
        // A fresh KeyNavListener per bind, holding this holder and this adapter.
        holder.itemView.setOnKeyListener(new KeyNavListener(holder, this));
    }



}
