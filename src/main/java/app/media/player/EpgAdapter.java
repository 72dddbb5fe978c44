/*
 * RecyclerView adapter for a day's program guide. Each BroadCastData row shows its start time as
 * GMT+07:00 hours and minutes, plus its title, and an icon and style picked by comparing the
 * program's start and end with currentTime. Binding also publishes row positions to
 * selectedPosition and focusPosition and attaches a focus listener and an EpgKeyListener to each
 * row. That listener reads currentTime and items and writes selectedId and job. currentTime and
 * the strings from DateTimeUtils.Companion.parse are both read with the HH:mm:dd:MM:yyyy pattern,
 * so they must share it.
 */
package app.media.player;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.epg.BroadCastData;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.listener.ChannelSelectionListener;
import utils.DateTimeUtils;

public final class EpgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Current time in HH:mm:dd:MM:yyyy form. Each program's start and end are compared against it
     * to decide whether the row is upcoming, live or past.
     */
    public String currentTime = "";
    /**
     * Job stored by EpgKeyListener on left and right presses; the previous value is cancelled
     * before being replaced.
     */
    public kotlinx.coroutines.Job job;
    /**
     * Written during binding with the position of the row found live, and only when liveStatus is
     * 2.
     */
    public androidx.lifecycle.MutableLiveData<Integer> selectedPosition = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Written with the position of each row that gets the bg_tab highlight. Every qualifying bind
     * overwrites it, so the last such row bound sets the final value.
     */
    public androidx.lifecycle.MutableLiveData<Integer> focusPosition = new androidx.lifecycle.MutableLiveData<>();
    public int catchupMode = 2;
    /**
     * Id of the highlighted program. While it is 1, the live row takes the highlight and focus.
     * EpgKeyListener sets it to a past program's id on catch-up selection and resets it to 1.
     */
    public int selectedId = 1;
    /**
     * Only the value 2 lets binding mark, style and possibly focus the live row.
     */
    public int liveStatus = 2;
    public final ChannelSelectionListener callback;
    public final Context context;
    public final List<BroadCastData> items;

    /**
     * Holds a row's views plus their original logo, background, text colors, text size and
     * typeface, captured once from the inflated layout. Binding restores these before restyling a
     * recycled row.
     */
    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout contentLayout;
        public final ImageView logoView;
        public final TextView timeView;
        public final TextView titleView;
        private final Drawable defaultLogo;
        private final Drawable defaultBackground;
        private final ColorStateList defaultTextColors;
        private final float defaultTextSize;
        private final Typeface defaultTypeface;

        public ChannelViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_time);
            this.timeView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_name);
            this.titleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.iv_channel);
            this.logoView = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.bg_content_day);
            this.contentLayout = (ConstraintLayout) findViewById4;
            this.defaultLogo = this.logoView.getDrawable();
            this.defaultBackground = this.contentLayout.getBackground();
            this.defaultTextColors = this.titleView.getTextColors();
            this.defaultTextSize = this.titleView.getTextSize();
            this.defaultTypeface = this.titleView.getTypeface();
        }

        /** The holder's position in the adapter (the name the listeners use). */
        public final int g() {
            return getAdapterPosition();
        }
    }

    public EpgAdapter(List<BroadCastData> list, Context context2, ChannelSelectionListener channelSelectionListener) {
        this.items = list;
        this.context = context2;
        this.callback = channelSelectionListener;
        PlayerDataWrapper playerDataWrapper = PlayerDataWrapper.INSTANCE;
    }

    /**
     * Returns true when str is strictly later than str2, with both parsed by HH:mm:dd:MM:yyyy in
     * the default time zone. For example, 10:30 against 10:00 on the same day gives true, and
     * equal times give false. A ParseException is rethrown unchecked, so callers in binding and
     * key handling need no throws clause.
     */
    public final boolean isAfter(String str, String str2) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:dd:MM:yyyy");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:dd:MM:yyyy");
            Date parse = simpleDateFormat.parse(str);
            Date parse2 = simpleDateFormat2.parse(str2);
            long time = parse.getTime();
            return time > parse2.getTime();
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same parsing as isAfter but also true on equal times, so a program whose end equals
     * currentTime already counts as ended.
     */
    public final boolean isAfterOrEqual(String str, String str2) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:dd:MM:yyyy");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:dd:MM:yyyy");
            Date parse = simpleDateFormat.parse(str);
            Date parse2 = simpleDateFormat2.parse(str2);
            long time = parse.getTime();
            return time >= parse2.getTime();
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception propagates
        // unchanged. The method never returns normally; the RuntimeException return type only lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String str = "";
        BroadCastData broadCastData = this.items.get(i);
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        TextView textView = channelViewHolder.timeView;
        DateTimeUtils.Companion dateTimeUtils = DateTimeUtils.Companion;
        String start = broadCastData.getStart();
        // Start is parsed in GMT with the yyyy-MM-dd'T'HH:mm:ss'Z' pattern and printed as HH:mm in
        // GMT+07:00, so a 13:00 start shows as 20:00. If parsing fails, the time text stays empty.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date parse = simpleDateFormat.parse(start);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
            String format = simpleDateFormat2.format(parse);
            str = format;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        textView.setText(str);
        channelViewHolder.titleView.setText(broadCastData.getTitle());
        channelViewHolder.logoView.setImageDrawable(channelViewHolder.defaultLogo);
        channelViewHolder.contentLayout.setBackground(channelViewHolder.defaultBackground);
        channelViewHolder.titleView.setTextColor(channelViewHolder.defaultTextColors);
        channelViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, channelViewHolder.defaultTextSize);
        channelViewHolder.titleView.setTypeface(channelViewHolder.defaultTypeface);
        // Styling applies only once the program has started, meaning its start is not after
        // currentTime. If it has also ended, it gets the active style and, when catch-up is
        // offered, the replay icon. Otherwise it is live: when liveStatus is 2 it is marked
        // selected, styled with the live icon and, while selectedId is 1, focused and highlighted.
        // Programs starting later keep the defaults.
        if (!isAfter(DateTimeUtils.Companion.parse(broadCastData.getStart()), this.currentTime)) {
            if (isAfterOrEqual(this.currentTime, DateTimeUtils.Companion.parse(broadCastData.getEnd()))) {
                if (broadCastData.is_catchup()) {
                    channelViewHolder.logoView.setImageResource(R.drawable.ic_replay_white);
                }
                channelViewHolder.titleView.setTextAppearance(R.style.epgActiveBoardCast);
            } else if (this.liveStatus == 2) {
                this.selectedPosition.setValue(Integer.valueOf(channelViewHolder.g()));
                channelViewHolder.titleView.setTextAppearance(R.style.epgActiveBoardCast);
                channelViewHolder.logoView.setImageResource(R.drawable.ic_live_epg);
                if (this.selectedId == 1) {
                    this.focusPosition.setValue(Integer.valueOf(channelViewHolder.g()));
                    channelViewHolder.contentLayout.setBackgroundResource(R.color.bg_tab);
                }
            }
        }
        // A program whose id equals selectedId is highlighted and focused whatever its time, even
        // after the live styling above has run.
        if (broadCastData.getId() == this.selectedId) {
            channelViewHolder.contentLayout.setBackgroundResource(R.color.bg_tab);
            this.focusPosition.setValue(Integer.valueOf(channelViewHolder.g()));
        }
        this.items.size();
        // Listeners are replaced on every bind so they capture this row's holder and current
        // BroadCastData.
        holder.itemView.setOnFocusChangeListener(new ItemFocusListener(holder, this, broadCastData, 0));
        holder.itemView.setOnKeyListener(new EpgKeyListener(holder, this, broadCastData));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.card_view_channel_follow_day, viewGroup, false);
        return new ChannelViewHolder(inflate);
    }
}
