/*
 * Lists ProductsData entries as item_package_user_info rows. The first line joins the product name
 * and its package's name with " - ", and the second puts the expiry after a fixed label. The
 * expiry is parsed as a UTC timestamp and rewritten as dd/MM/yyyy in GMT+07:00; text that does not
 * parse is shown as received.
 */
package profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.ProductsData;
import kotlin.jvm.internal.Intrinsics;
import utils.DateTimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public final class PackageInfoAdapter extends RecyclerView.Adapter {
    public final List<ProductsData> packages;
    public final Context context;

    public PackageInfoAdapter(List<ProductsData> data, Context context) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.packages = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One row per product; an empty list shows nothing.
        return this.packages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.item_package_user_info, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PackageViewHolder(view);
    }

    /**
     * Each lookup throws at holder creation if the layout lacks tv_pac_user or tv_package_expired.
     */
    public final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final TextView packageName;
        public final TextView expiredText;

        public PackageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_pac_user);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_pac_user)");
            this.packageName = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_package_expired);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_package_expired)");
            this.expiredText = (TextView) findViewById2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProductsData data = this.packages.get(position);
        PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
        // A null getPackage() result makes this line throw NullPointerException.
        packageViewHolder.packageName.setText(data.getName() + " - " + data.getPackage().getName());
        TextView textView = packageViewHolder.expiredText;
        StringBuilder a2 = android.support.v4.media.b_2.a("Hạn đến ");
        DateTimeUtils.FocusSoundPlayer focusSoundPlayer = DateTimeUtils.focusSoundPlayer;
        String displayDate = data.getExpired_date();
        // Throws NullPointerException, naming startAt, when the product has no expiry date, before
        // any parsing.
        Intrinsics.checkNotNullParameter(displayDate, "startAt");
        try {
            // The trailing Z is a literal, so input with an offset such as +07:00 or with
            // fractional seconds throws ParseException and falls through to the raw text.
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            df1.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = df1.parse(displayDate);
            Intrinsics.checkNotNullExpressionValue(date, "df1.parse(startAt)");
            SimpleDateFormat writeDate = new SimpleDateFormat("dd/MM/yyyy");
            // Shifting to GMT+07:00 can change the day: 20:00 UTC becomes 03:00 the next day, so
            // that next day's date is shown.
            writeDate.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
            displayDate = writeDate.format(date);
            Intrinsics.checkNotNullExpressionValue(displayDate, "writeDate.format(date)");
        } catch (ParseException e2) {
        }
        // After a ParseException, displayDate still holds the raw text, so it is appended
        // unchanged.
        a2.append(displayDate);
        textView.setText(a2.toString());
    }


}
