/*
 * Binds each ProductsData in the given list to a row inflated from card_view_products, filling its
 * title, description, period, formatted price and in-use icon. onCreateViewHolder inflates the
 * layout and wraps it in a ProductViewHolder that looks up each child view once. onBindViewHolder
 * then fills that holder for one position and attaches a FocusChangeListener and a NavKeyListener,
 * the latter getting this adapter and the row's item. getItemCount reports the list size, so the
 * list passed in sets the row count.
 */
package app.subscription;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chanel.NavKeyListener;
import app.login.FocusChangeListener;
import app.util.CommonUtils;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.ProductsData;
import com.norsato.onsportstv.data.model.subscription.SubscriptionWrapper;

import java.util.List;

/**
 * Adapter that renders the list of subscription products and
 * attaches the focus and key listeners of each item.
 */
public final class ProductsAdapter extends RecyclerView.Adapter {

    /**
     * Used for the LayoutInflater, so rows are inflated with this context rather than the
     * parent's.
     */
    public final Context context;
    /**
     * Stored as passed, so positions and the row count follow this same list.
     */
    public final List<ProductsData> products;
    public final SubscriptionWrapper subscriptionWrapper = SubscriptionWrapper.INSTANCE;

    public ProductsAdapter(List<ProductsData> productsList, Context context, SharedPreferences sharedPref) {
        l0.b_2.i(productsList, "productsList");
        this.products = productsList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        l0.b_2.i(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.card_view_products, parent, false);
        l0.b_2.h(itemView, "view");
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        l0.b_2.i((Object) holder, "holder");
        // position comes from RecyclerView and is below getItemCount, so get stays inside the
        // list.
        ProductsData productsItem = products.get(position);

        String description = productsItem.getDescription();
        String desc = kf.h_2.R(description, "\n", "", false, 4);

        // Both branches set the text because holders are reused; an empty period shows a fixed
        // label, and any other period text P shows as "/P".
        if (productsItem.getPeriod_text().length() == 0) {
            holder.periodView.setText("/không thời hạn");
        } else {
            holder.periodView.setText('/' + productsItem.getPeriod_text());
        }

        holder.descriptionView.setText(desc);

        TextView textView = holder.priceView;
        StringBuilder sb = new StringBuilder();
        // The price's digits are grouped by threes from the right with dots, using fixed cuts for
        // lengths 4 to 7.
        String number = String.valueOf(productsItem.getPrice());
        StringBuilder sb2 = new StringBuilder();
        // Prices of up to three digits stay as they are, so 500 prints as "500 VNĐ".
        if (number.length() >= 4) {
            // Four digits split 1+3: 1500 becomes "1.500".
            if (number.length() == 4) {
                String substring = number.substring(0, 1);
                l0.b_2.h(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                sb2.append(substring).append('.');
                String substring2 = number.substring(1, 4);
                l0.b_2.h(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                sb2.append(substring2);
            } else if (number.length() != 5) {
                if (number.length() == 6) {
                    // Six digits split 3+3: 150000 becomes "150.000".
                    String substring4 = number.substring(0, 3);
                    l0.b_2.h(substring4, "this as java.lang.String…ing(startIndex, endIndex)");
                    sb2.append(substring4).append('.');
                    String substring5 = number.substring(3, 6);
                    l0.b_2.h(substring5, "this as java.lang.String…ing(startIndex, endIndex)");
                    sb2.append(substring5);
                } else if (number.length() == 7) {
                    // Seven digits split 1+3+3: 1500000 becomes "1.500.000".
                    String substring7 = number.substring(0, 1);
                    l0.b_2.h(substring7, "this as java.lang.String…ing(startIndex, endIndex)");
                    sb2.append(substring7).append('.');
                    String substring8 = number.substring(1, 4);
                    l0.b_2.h(substring8, "this as java.lang.String…ing(startIndex, endIndex)");
                    sb2.append(substring8).append('.');
                    String substring9 = number.substring(4, 7);
                    l0.b_2.h(substring9, "this as java.lang.String…ing(startIndex, endIndex)");
                    sb2.append(substring9);
                } else {
                    // Longer prices get a dot before every group of three digits from the right.
                    sb2.append(CommonUtils.groupThousands(number));
                }
            } else {
                // Five digits split 2+3: 25000 becomes "25.000".
                String substring11 = number.substring(0, 2);
                l0.b_2.h(substring11, "this as java.lang.String…ing(startIndex, endIndex)");
                sb2.append(substring11).append('.');
                String substring12 = number.substring(2, 5);
                l0.b_2.h(substring12, "this as java.lang.String…ing(startIndex, endIndex)");
                sb2.append(substring12);
            }
        } else {
            sb2.append(number);
        }
        // The suffix is always added after the digits.
        sb.append(sb2.toString()).append(" VNĐ");
        textView.setText(sb.toString());

        // Title and both listeners are set on every bind, replacing whatever the reused holder had
        // for its previous item.
        holder.titleView.setText(productsItem.getName());
        holder.itemView.setOnFocusChangeListener(new FocusChangeListener(holder, 3));

        // Visibility is set in both cases, so a reused holder does not keep the icon state of its
        // previous item.
        if (productsItem.is_using()) {
            holder.usedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.usedIcon.setVisibility(View.GONE);
        }
        // A new key listener is made on each bind, so the row's listener is always tied to the
        // item now bound there.
        holder.itemView.setOnKeyListener(new NavKeyListener(this, productsItem, 3));
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final TextView descriptionView;

        public final TextView titleView;

        public final TextView checkboxView;

        public final TextView periodView;

        public final TextView priceView;

        public final View focusView;

        public final ImageView usedIcon;
        /**
         * descriptionView is filled from tv_description and titleView from tv_title; the local
         * variable names do not match the fields they fill.
         */
        public ProductViewHolder(View view) {
            super(view);
            View titleView = view.findViewById(R.id.tv_description);
            l0.b_2.h(titleView, "itemView.findViewById(R.id.tv_description)");
            this.descriptionView = (TextView) titleView;

            View packingView = view.findViewById(R.id.tv_title);
            l0.b_2.h(packingView, "itemView.findViewById(R.id.tv_title)");
            this.titleView = (TextView) packingView;

            View priceView = view.findViewById(R.id.tv_price);
            l0.b_2.h(priceView, "itemView.findViewById(R.id.tv_price)");
            this.priceView = (TextView) priceView;

            View periodView = view.findViewById(R.id.tvPeriod);
            l0.b_2.h(periodView, "itemView.findViewById(R.id.tvPeriod)");
            this.periodView = (TextView) periodView;

            View checkbox = view.findViewById(R.id.rb_checkbox);
            l0.b_2.h(checkbox, "itemView.findViewById(R.id.rb_checkbox)");
            this.checkboxView = (TextView) checkbox;

            View v = view.findViewById(R.id.vFocus);
            l0.b_2.h(v, "itemView.findViewById(R.id.vFocus)");
            this.focusView = v;

            View im = view.findViewById(R.id.iv_sub_used);
            l0.b_2.h(im, "itemView.findViewById(R.id.iv_sub_used)");
            this.usedIcon = (ImageView)im;
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
