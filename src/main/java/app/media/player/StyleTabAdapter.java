package app.media.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.injection.TokenAccessObserver;
import app.login.FocusHandler;
import listeners.DayListener;

/**
 * The five day tabs of the player's schedule (two days back to two days ahead, index 2 = today),
 * drawn like the channel-group tabs. Focus styling is app.login.FocusHandler kind 3, which also
 * records the focused tab in SnackViewHolder.snackView; a day set on selection.current or
 * selection.focused is marked as the chosen one (app.injection.TokenAccessObserver kind 1, which
 * needs all five tabs bound: v, bg and tv of each).
 */
public final class StyleTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> days;
    public final Context context;
    public final DayListener listener;
    public final TabSelection selection = new TabSelection();
    /** The chosen day, kept by the screen. */
    public int selectedPosition = 2;
    /** Tab view (v), background (bg) and name (tv) of each day, once bound. */
    public View v0, v1, v2, v3, v4;
    public ConstraintLayout bg0, bg1, bg2, bg3, bg4;
    public TextView tv0, tv1, tv2, tv3, tv4;
    /** Name and background of the day marked last, cleared when another is marked. */
    public TextView tvOld;
    public ViewGroup bgOld;

    public final class StyleTabViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView tabName;

        public StyleTabViewHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.tab_style);
            this.tabName = view.findViewById(R.id.tv_name_style);
        }
    }

    public StyleTabAdapter(List<String> days, Context context, DayListener listener) {
        this.days = days;
        this.context = context;
        this.listener = listener;
        TokenAccessObserver observer = new TokenAccessObserver(this, 1);
        TabSelection.observe(selection.current, context, observer);
        TabSelection.observe(selection.focused, context, observer);
    }

    /** The day tab focused or marked last. */
    public View getSelectedView() {
        return SnackViewHolder.snackView;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_style, parent, false);
        return new StyleTabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StyleTabViewHolder tab = (StyleTabViewHolder) holder;
        tab.tabName.setText(label(days.get(position)));
        View view = holder.itemView;
        switch (position) {
            case 0: v0 = view; bg0 = tab.container; tv0 = tab.tabName; break;
            case 1: v1 = view; bg1 = tab.container; tv1 = tab.tabName; break;
            case 2: v2 = view; bg2 = tab.container; tv2 = tab.tabName; break;
            case 3: v3 = view; bg3 = tab.container; tv3 = tab.tabName; break;
            case 4: v4 = view; bg4 = tab.container; tv4 = tab.tabName; break;
            default: break;
        }
        // The chosen day is drawn as chosen from the start, and is where focus returns to.
        if (position == selectedPosition) {
            SnackViewHolder.snackView = view;
            tab.tabName.setTextAppearance(R.style.epgActive);
            tab.container.setBackgroundColor(context.getResources().getColor(R.color.bg_tab, context.getTheme()));
            tvOld = tab.tabName;
            bgOld = tab.container;
        } else {
            tab.tabName.setTextAppearance(R.style.epgNotActive);
            tab.container.setBackgroundResource(0);
        }
        view.setOnFocusChangeListener(new FocusHandler(holder, this, 3));
        view.setOnKeyListener(new DayTabKeyListener(this, holder));
    }

    /** "yyyy-MM-dd" shown as "dd/MM"; other text as it is. */
    static String label(String day) {
        try {
            return new SimpleDateFormat("dd/MM", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day));
        } catch (ParseException e) {
            return day;
        }
    }
}
