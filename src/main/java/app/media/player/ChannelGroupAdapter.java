/*
 * Feeds a list of channel groups into a RecyclerView as tab items, one tab per group, each showing
 * the group's name. Each bind sets the name text. It gives the tab at position 0 the active
 * background and text style and stores its view in AppUtils.secondView. It then attaches focus and
 * key listeners built from this adapter and the holder. The list is kept by reference, and its
 * size is the item count.
 */
package app.media.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chanel.FocusListener;
import app.chanel.ItemKeyListener;
import app.chanel.ViewColorHelper;
import app.playerui.AppUtils;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.epg.ChannelGroup;
import callbacks.EpgPresenter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ChannelGroup> groups;
    public final EpgPresenter listener;

    public final class TabViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout tabContainer;
        public final TextView nameView;

        public TabViewHolder(View view) {
            super(view);
            // Both child views are looked up once per holder; a layout that lacks either id fails
            // the not-null check here.
            View findViewById = view.findViewById(R.id.tab_style);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tab_style)");
            this.tabContainer = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_name_style);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_name_style)");
            this.nameView = (TextView) findViewById2;
        }

        /** The holder's position in the adapter (the name the listeners use). */
        public final int g() {
            return getAdapterPosition();
        }
    }

    public ChannelGroupAdapter(List<ChannelGroup> groups, Context context, EpgPresenter epgPresenter) {
        Intrinsics.checkNotNullParameter(groups, "list");
        this.groups = groups;
        this.context = context;
        this.listener = epgPresenter;
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_tab_style, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new TabViewHolder(view);
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChannelGroup content = this.groups.get(i);
        TabViewHolder tabViewHolder = (TabViewHolder) holder;
        tabViewHolder.nameView.setText(content.getName());
        // Only position 0 gets the bg_tab background and the epgActive text style at bind time,
        // and only its item view is stored in AppUtils.secondView.
        if (i == 0) {
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            AppUtils.secondView = view;
            ViewColorHelper.applyBackground(this.context, R.color.bg_tab, tabViewHolder.tabContainer);
            tabViewHolder.nameView.setTextAppearance(R.style.epgActive);
        }
        // The trailing 1 is passed unchanged to both FocusListener and ItemKeyListener together
        // with this adapter and the holder. Both listeners are replaced on every bind, so a
        // recycled holder does not keep the listeners from its earlier position.
        holder.itemView.setOnFocusChangeListener(new FocusListener(this, holder, 1));
        holder.itemView.setOnKeyListener(new ItemKeyListener(this, holder, 1));
    }
}
