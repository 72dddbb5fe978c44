/*
 * Binds each ProductsPacData of the given list to a history row: a running number of at least two
 * digits, product and package names, transaction code, creation time moved from GMT to GMT+07:00,
 * a dot-grouped price and a colored status chosen by transaction type. Rows are inflated from the
 * adapter's own context, and every bind attaches a DispatchingFocusListener and a ThumbKeyListener
 * that receive the adapter and the holder. The list is stored as passed and read on each bind and
 * count, so changes to it show only after the RecyclerView is notified.
 */
package profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.ProductsPacData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.home2.ThumbKeyListener;
import app.league.LeagueCallback;
import callbacks.NavigationMenuCallback;
import utils.ColorHelper;
import utils.DateTimeUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the purchased package history list.
 */
public final class PacHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final NavigationMenuCallback navigationMenuCallback;
    public final LeagueCallback onChangeFragment;
    /**
     * Both getItemCount and onBindViewHolder read this list directly.
     */
    public final List<ProductsPacData> productsPacList;
    public View focusedView;
    public final Context context;

    /**
     * ViewHolder of the history in the list.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView sttText;
        public final TextView nameText;
        public final TextView codeText;
        public final TextView dateText;
        public final TextView priceText;
        public final LinearLayout historyLayout;
        public final TextView statusText;

        /**
         * Each findViewById result is checked, so a row layout lacking any of the seven ids fails
         * here with NullPointerException.
         */
        public HistoryViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tv_stt);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_stt)");
            sttText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_name_pac);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_name_pac)");
            nameText = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.tv_transaction_code);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_transaction_code)");
            codeText = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.tv_created_date);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_created_date)");
            dateText = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.tv_price_pac);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.tv_price_pac)");
            priceText = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.history);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.history)");
            historyLayout = (LinearLayout) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.tv_status);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.tv_status)");
            statusText = (TextView) findViewById7;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates from the context field, not from parent, and attachToRoot is false because
        // RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.card_view_buy_pac_history, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every holder to come from onCreateViewHolder of this adapter.
        HistoryViewHolder holder2 = (HistoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        ProductsPacData productsPacData = productsPacList.get(position);
        // Numbers start at 1 and gain a leading zero below 10: position 0 shows 01, position 8
        // shows 09, position 9 shows 10 and position 99 shows 100.
        holder2.sttText.setText(position + 1 < 10 ? "0" + (position + 1) : String.valueOf(position + 1));
        holder2.nameText.setText(productsPacData.getProduct_name() + " - " + productsPacData.getPackage_name());
        holder2.codeText.setText(productsPacData.getCode());
        TextView textView = holder2.dateText;
        DateTimeUtils.FocusSoundPlayer$Companion focusSoundPlayer$Companion = DateTimeUtils.INSTANCE;
        String startAt = productsPacData.getCreated_at();
        // A null created_at throws here, before any parsing.
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        String str = "";
        try {
            // The input must match a UTC timestamp with milliseconds and a literal Z; a string
            // that fails to parse leaves the date text empty after the stack trace is printed.
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            df1.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = df1.parse(startAt);
            Intrinsics.checkNotNullExpressionValue(date, "df1.parse(startAt)");
            SimpleDateFormat writeDate = new SimpleDateFormat("HH:mm - dd/MM/yyyy");
            // Output is shifted seven hours ahead of GMT, so a stored time of 17:30:00.000Z shows
            // as 00:30 on the following day.
            writeDate.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
            String format = writeDate.format(date);
            Intrinsics.checkNotNullExpressionValue(format, "writeDate.format(date)");
            str = format;
        } catch (ParseException e11) {
            e11.printStackTrace();
        }
        textView.setText(str);
        TextView textView2 = holder2.priceText;
        int price = productsPacData.getPrice();
        // Digits are grouped in threes with dots. 150000 shows "150.000 VNĐ", 1500 shows
        // "1.500 VNĐ", 999 shows "999 VNĐ" and 1500000 shows "1.500.000 VNĐ". Exactly 0
        // shows "0 VNĐ".
        textView2.setText(price == 0 ? "0 VNĐ" : String.format(Locale.US, "%,d", price).replace(',', '.') + " VNĐ");
        // Type 1 shows the status in green, 2 in red and 3 in yellow; any other value sets neither
        // text nor color, so a reused holder keeps what it showed before.
        int transaction_type = productsPacData.getTransaction_type();
        if (transaction_type != 1) {
            if (transaction_type != 2) {
                if (transaction_type == 3) {
                    holder2.statusText.setText("Gia hạn");
                    TextView textView3 = holder2.statusText;
                    Context context2 = context;
                    int i5 = R.color.yellow;
                    Object obj = ColorHelper.companion;
                    textView3.setTextColor(ColorHelper.Compat.getColor(context2, i5));
                }
            } else {
                holder2.statusText.setText("Hủy gói");
                TextView textView4 = holder2.statusText;
                Context context3 = context;
                int i6 = R.color.red;
                Object obj2 = ColorHelper.companion;
                textView4.setTextColor(ColorHelper.Compat.getColor(context3, i6));
            }
        } else {
            holder2.statusText.setText("Đăng kí");
            TextView textView5 = holder2.statusText;
            Context context4 = context;
            int i7 = R.color.green;
            Object obj3 = ColorHelper.companion;
            textView5.setTextColor(ColorHelper.Compat.getColor(context4, i7));
        }
        // New listeners are attached on every bind, replacing those set for the holder's previous
        // row.
        holder2.itemView.setOnFocusChangeListener(new DispatchingFocusListener(this, holder2, 0));
        holder2.itemView.setOnKeyListener(new ThumbKeyListener(this, holder2, 4));
    }

    @Override
    public int getItemCount() {
        return productsPacList.size();
    }

    /**
     * Three arguments are checked for null; context is stored without a check.
     */
    public PacHistoryAdapter(NavigationMenuCallback navigationMenuCallback, LeagueCallback onChangeFragment, List<ProductsPacData> productsPacList, Context context) {
        Intrinsics.checkNotNullParameter(navigationMenuCallback, "navigationMenuCallback");
        Intrinsics.checkNotNullParameter(onChangeFragment, "onChangeFragment");
        Intrinsics.checkNotNullParameter(productsPacList, "productsPacList");
        this.navigationMenuCallback = navigationMenuCallback;
        this.onChangeFragment = onChangeFragment;
        this.productsPacList = productsPacList;
        this.context = context;
    }
}
