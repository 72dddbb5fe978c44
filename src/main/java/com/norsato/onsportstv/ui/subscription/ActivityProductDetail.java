/*
 * Shows the details of one subscription package and the SMS syntax for acting on it, in one of
 * three modes chosen by the int "type" intent extra. onCreate inflates the layout and stores the
 * binding, application context, type and stored phone number in static fields of
 * ProductDetailState, then takes the package from SubscriptionWrapper.INSTANCE. A switch fills
 * texts and toggles section visibility for the chosen mode, using formatPhone and formatPrice to
 * lay out the phone and price. Because that state is static, it outlives this instance, and each
 * onCreate overwrites it. The confirm button gets its ClickListener last.
 */
package com.norsato.onsportstv.ui.subscription;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.login.ClickListener;
import app.binding.ProductDetailBaseBinding;
import app.util.CommonUtils;
import state.ProductDetailState;
import app.subscription.ProductDetailActivityBase;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.subscription.SubscriptionWrapper;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class ActivityProductDetail extends ProductDetailActivityBase {

    public static final int STABLE = 0;

    /**
     * Assigned in onCreate before the switch; every package field shown on screen is read from it.
     */
    public SubscriptionWrapper subscriptionWrapper;

    public ActivityProductDetail() {
        new LinkedHashMap();
    }

    // Inserts '.' as thousands separators into a digit string of 4 or more characters;
    // shorter input is returned unchanged.
    public final String formatPrice(String str) {
        String str2 = "";
        // Lengths 4 to 7 are split by hand, with a first group of length mod 3 digits, or 3 when
        // that is 0: "12345" gives "12.345", "123456" gives "123.456" and "1234567" gives
        // "1.234.567".
        if (str.length() < 4) {
            return str;
        }
        if (str.length() == 4) {
            StringBuilder sb2 = new StringBuilder();
            String substring = str.substring(0, 1);
            sb2.append(substring);
            sb2.append('.');
            String substring2 = str.substring(1, 4);
            sb2.append(substring2);
            str2 = sb2.toString();
        } else if (str.length() == 5) {
            StringBuilder sb3 = new StringBuilder();
            String substring3 = str.substring(0, 2);
            sb3.append(substring3);
            sb3.append('.');
            String substring4 = str.substring(2, 5);
            sb3.append(substring4);
            str2 = sb3.toString();
        } else if (str.length() == 6) {
            StringBuilder sb4 = new StringBuilder();
            String substring5 = str.substring(0, 3);
            sb4.append(substring5);
            sb4.append('.');
            String substring6 = str.substring(3, 6);
            sb4.append(substring6);
            str2 = sb4.toString();
        } else if (str.length() == 7) {
            StringBuilder sb5 = new StringBuilder();
            String substring7 = str.substring(0, 1);
            sb5.append(substring7);
            sb5.append('.');
            String substring8 = str.substring(1, 4);
            sb5.append(substring8);
            sb5.append('.');
            String substring9 = str.substring(4, 7);
            sb5.append(substring9);
            str2 = sb5.toString();
        } else {
            // Longer prices get a dot before every group of three digits from the right.
            str2 = CommonUtils.groupThousands(str);
        }
        return str2;
    }

    // Splits the phone number into groups of 3, 3 and the rest, joined by backspace characters.
    public final String formatPhone(String str) {
        // A number shorter than 6 characters gives shorter or empty groups, so an empty stored
        // phone gives just the two separators. Example: "0123456789" gives "012", "345" and "6789".
        String substring = str.substring(0, Math.min(3, str.length()));
        // Each bound is clamped to the length, so begin never exceeds end and substring does not
        // throw for short input, e.g. "01234" gives "012", "34" and "".
        String substring2 = str.substring(Math.min(3, str.length()), Math.min(6, str.length()));
        String substring3 = str.substring(Math.min(6, str.length()), str.length());
        // The backspace separators are kept in the string that onCreate puts straight into the
        // phone TextView.
        return substring + "\b" + substring2 + "\b" + substring3;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupTitle("Mua g\u00f3i", "");
        // The binding is stored in the static ProductDetailState before anything else, because
        // every branch of the switch below reaches its views only through that field.
        ProductDetailBaseBinding productDetailBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        ProductDetailState.binding = productDetailBaseBinding;
        this.subscriptionWrapper = SubscriptionWrapper.INSTANCE;
        Context applicationContext = getApplicationContext();
        // Stored statically as well; the preferences lookup below reads the context back from that
        // field.
        ProductDetailState.context = applicationContext;
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle throws NullPointerException here; a bundle without "type" makes
        // getInt return 0, which matches no case, so only the title and the confirm listener are
        // set.
        Objects.requireNonNull(extras);
        ProductDetailState.type = extras.getInt("type");
        Context context = ProductDetailState.context;
        // Opens the preferences file named by the auth string resource in mode 0, which is
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.auth), 0);
        // A missing PHONE key yields "", so formatPhone then returns only its two separators; the
        // null branch would make String.valueOf produce the text "null".
        ProductDetailState.phone = String.valueOf(sharedPreferences != null ? sharedPreferences.getString("PHONE", "") : null);
        // Type 1 shows registration details with price and confirm section, type 2 shows
        // cancellation details with price and confirm hidden, and type 3 adds rows for cancelling
        // an old package before registering this one; any other value leaves the layout as
        // inflated.
        switch (ProductDetailState.type) {
            case 1:
                ProductDetailState.binding.textTitle.setText("Th\u00f4ng tin g\u00f3i c\u01b0\u1edbc \u0111\u0103ng k\u00fd");
                TextView textView = ProductDetailState.binding.textSyntax;
                // Registration mode shows the subscribe syntax; case 2 uses the cancel syntax
                // instead.
                textView.setText(subscriptionWrapper.getSyntaxSub());
                ProductDetailState.binding.textPhone.setText(formatPhone(ProductDetailState.phone));
                ProductDetailState.binding.textInstruction.setText(R.string.subs_new);
                TextView textView2 = ProductDetailState.binding.textPackageName;
                textView2.setText(subscriptionWrapper.getName());
                TextView textView3 = ProductDetailState.binding.textService;
                textView3.setText(subscriptionWrapper.getService());
                TextView textView4 = ProductDetailState.binding.textPrice;
                StringBuilder sb2 = new StringBuilder();
                // The price is formatted and the currency suffix follows with no space, e.g. a
                // price of 50000 is shown as "50.000VNĐ".
                sb2.append(formatPrice(String.valueOf(subscriptionWrapper.getPrice())));
                sb2.append("VN\u0110");
                textView4.setText(sb2.toString());
                ProductDetailState.binding.priceLabel.setVisibility(View.VISIBLE);
                ProductDetailState.binding.priceSection.setVisibility(View.VISIBLE);
                ProductDetailState.binding.priceNote.setVisibility(View.VISIBLE);
                // Plain registration hides the three views that belong to replacing an old
                // package.
                ProductDetailState.binding.cancelOldSection.setVisibility(View.GONE);
                ProductDetailState.binding.cancelOldSyntaxRow.setVisibility(View.GONE);
                ProductDetailState.binding.registerNewSyntaxRow.setVisibility(View.GONE);
                ProductDetailState.binding.confirmSection.setVisibility(View.VISIBLE);
                break;
            case 2:
                ProductDetailState.binding.textTitle.setText("Th\u00f4ng tin g\u00f3i c\u01b0\u1edbc h\u1ee7y");
                TextView textView5 = ProductDetailState.binding.textSyntax;
                textView5.setText(subscriptionWrapper.getSyntaxCancel());
                ProductDetailState.binding.textPhone.setText(formatPhone(ProductDetailState.phone));
                ProductDetailState.binding.textInstruction.setText(R.string.subs_cancel);
                TextView textView6 = ProductDetailState.binding.textPackageName;
                textView6.setText(subscriptionWrapper.getName());
                TextView textView7 = ProductDetailState.binding.textService;
                textView7.setText(subscriptionWrapper.getService());
                ProductDetailState.binding.textAction.setText("H\u1ee7y g\u00f3i c\u01b0\u1edbc");
                // Cancel mode hides the price text and label, the package info row, all price and
                // old-package views and the confirm section, leaving title, syntax, phone,
                // instruction, name, service and the action text.
                ProductDetailState.binding.textPrice.setVisibility(View.GONE);
                ProductDetailState.binding.priceLabel.setVisibility(View.GONE);
                ProductDetailState.binding.packageInfoRow.setVisibility(View.GONE);
                ProductDetailState.binding.priceSection.setVisibility(View.GONE);
                ProductDetailState.binding.priceNote.setVisibility(View.GONE);
                ProductDetailState.binding.cancelOldSection.setVisibility(View.GONE);
                ProductDetailState.binding.cancelOldSyntaxRow.setVisibility(View.GONE);
                ProductDetailState.binding.registerNewSyntaxRow.setVisibility(View.GONE);
                ProductDetailState.binding.confirmSection.setVisibility(View.GONE);
                break;
            case 3:
                ProductDetailState.binding.textTitle.setText("Th\u00f4ng tin g\u00f3i c\u01b0\u1edbc \u0111\u0103ng k\u00fd");
                TextView textView8 = ProductDetailState.binding.textSyntax;
                textView8.setText(subscriptionWrapper.getSyntaxSub());
                ProductDetailState.binding.textPhone.setText(formatPhone(ProductDetailState.phone));
                // Same fields as type 1, but with the subs_new2 instruction string.
                ProductDetailState.binding.textInstruction.setText(R.string.subs_new2);
                TextView textView9 = ProductDetailState.binding.textPackageName;
                textView9.setText(subscriptionWrapper.getName());
                TextView textView10 = ProductDetailState.binding.textService;
                textView10.setText(subscriptionWrapper.getService());
                TextView textView11 = ProductDetailState.binding.textPrice;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(formatPrice(String.valueOf(subscriptionWrapper.getPrice())));
                sb3.append("VN\u0110");
                textView11.setText(sb3.toString());
                ProductDetailState.binding.priceLabel.setVisibility(View.VISIBLE);
                ProductDetailState.binding.priceSection.setVisibility(View.VISIBLE);
                ProductDetailState.binding.priceNote.setVisibility(View.VISIBLE);
                // Only this case shows and fills the old-package views: a cancel instruction
                // naming getSubs_name_old, the old package's cancel syntax, then a register
                // instruction naming this package with its service.
                ProductDetailState.binding.cancelOldSection.setVisibility(View.VISIBLE);
                ProductDetailState.binding.cancelOldSyntaxRow.setVisibility(View.VISIBLE);
                ProductDetailState.binding.registerNewSyntaxRow.setVisibility(View.VISIBLE);
                TextView textView12 = ProductDetailState.binding.textCancelOldInstruction;
                StringBuilder sb4 = new StringBuilder();
                sb4.append("Hu\u1ef7 g\u00f3i c\u01b0\u1edbc ");
                sb4.append(subscriptionWrapper.getSubs_name_old());
                sb4.append(" , nh\u1eafn tin SMS theo c\u00fa ph\u00e1p:");
                textView12.setText(sb4.toString());
                TextView textView13 = ProductDetailState.binding.textRegisterNewInstruction;
                StringBuilder sb5 = new StringBuilder();
                sb5.append("Sau khi nh\u1eadn \u0111\u01b0\u1ee3c tin nh\u1eafn hu\u1ef7 th\u00e0nh c\u00f4ng, nh\u1eafn tin SMS theo c\u00fa ph\u00e1p sau \u0111\u1ec3 \u0110\u0103ng k\u00fd g\u00f3i c\u01b0\u1edbc ");
                sb5.append(subscriptionWrapper.getName());
                sb5.append(':');
                textView13.setText(sb5.toString());
                TextView textView14 = ProductDetailState.binding.textRegisterService;
                textView14.setText(subscriptionWrapper.getService());
                TextView textView15 = ProductDetailState.binding.textCancelOldSyntax;
                textView15.setText(subscriptionWrapper.getSyntax_cancel_old());
                ProductDetailState.binding.confirmSection.setVisibility(View.VISIBLE);
                break;
        }
        // Attached after the switch, so the button gets the listener for every type, including 2
        // where confirmSection is hidden and values that match no case.
        ProductDetailState.binding.buttonConfirm.setOnClickListener(new ClickListener(this, 2));
    }
}
