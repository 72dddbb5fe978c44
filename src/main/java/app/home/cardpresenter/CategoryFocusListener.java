/*
 * Focus listener for a category event card that shows or hides a companion view and swaps two
 * badges between focused and unfocused looks. The badges are resized and given new artwork
 * according to the monopoly and premium flags and the package type of the CategoryEventData held
 * since construction. Focus plays the focus sound and lights the title. Blur plays the blur sound
 * and dims the title, while the subtitle gets drank_color_800 in both states. Colors go through
 * ParserUtils with the owner presenter's context and resources.
 */
package app.home.cardpresenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.home_events.CategoryEventData;

import app.home.ParserUtils;
import kotlin.jvm.internal.Intrinsics;
import extensions.ViewVisibility;
import utils.DateTimeUtils;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final View view;
    /**
     * The flags and package type are read from this object on every focus change rather than
     * copied at construction.
     */
    public final CategoryEventData data;
    public final ImageView monopolyIcon;
    public final ImageView premiumIcon;
    public final TextView label;
    public final HomeCardPresenter owner;
    public final TextView subtitle;

    public CategoryFocusListener(View view, CategoryEventData categoryEventData, ImageView imageView, ImageView imageView2, TextView textView, HomeCardPresenter homeCardPresenter, TextView textView2) {
        this.view = view;
        this.data = categoryEventData;
        this.monopolyIcon = imageView;
        this.premiumIcon = imageView2;
        this.label = textView;
        this.owner = homeCardPresenter;
        this.subtitle = textView2;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

            View view = this.view;
            CategoryEventData data = this.data;
            ImageView monopoly = this.monopolyIcon;
            ImageView premium = this.premiumIcon;
            TextView tvTitle = this.label;
            CardPresenter presenter = this.owner;
            TextView tvSubTitle = this.subtitle;
            // The data and the owner must both be present. A null for either throws before the
            // card is restyled.
            Intrinsics.checkNotNullParameter(data, "$data");
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            if (hasFocus) {
                view.setVisibility(View.VISIBLE);
                // Comparing with true through Intrinsics.areEqual makes a null flag count as
                // false, so such a card has the monopoly tag removed from layout.
                if (Intrinsics.areEqual(data.is_monopoly(), true)) {
                    Intrinsics.checkNotNullExpressionValue(monopoly, "ivMonopoly");
                    ViewVisibility.setVisible(monopoly);
                    ViewGroup.LayoutParams layoutParams = monopoly.getLayoutParams();
                    // The focused monopoly tag is 52 by 38 pixels, and blur sets 44 by 32. Both
                    // writes change fields on the view's own LayoutParams object, fetched twice.
                    layoutParams.width = 52;

                    layoutParams = monopoly.getLayoutParams();
                    layoutParams.height = 38;
                    monopoly.setImageResource(R.drawable.tag_monopoly_horizontal_focus);
                } else {
                    Intrinsics.checkNotNullExpressionValue(monopoly, "ivMonopoly");
                    ViewVisibility.setGone(monopoly);
                }

                // The premium badge is resized before the package type is checked, so type 0,
                // which hides the badge, still leaves the focused 100 by 26 size in place.
                if (Intrinsics.areEqual(data.is_premium(), true)) {
                    ViewGroup.LayoutParams layoutParams2 = premium.getLayoutParams();
                    layoutParams2.width = 100;
                    layoutParams2 = premium.getLayoutParams();
                    layoutParams2.height = 26;
                    Integer package_type = data.getPackage_type();
                    // Package type 0 hides the badge, 1 shows the basic artwork, 2 premium and 3
                    // premium plus. A null or any other value changes neither visibility nor
                    // image, so the badge keeps the state it already had.
                    if (package_type != null && package_type == 0) {
                        premium.setVisibility(View.GONE);
                    } else if (package_type != null && package_type == 1) {
                        premium.setVisibility(View.VISIBLE);
                        premium.setImageResource(R.drawable.ic_basic_focused);
                    } else if (package_type != null && package_type == 2) {
                        premium.setVisibility(View.VISIBLE);
                        premium.setImageResource(R.drawable.ic_premium_focused);
                    } else if (package_type != null && package_type == 3) {
                        premium.setVisibility(View.VISIBLE);
                        premium.setImageResource(R.drawable.ic_premium_plus_focused);
                    }


                } else {
                    // A card that is not premium, including one whose flag is null, has the badge
                    // removed from layout whatever its package type.
                    Intrinsics.checkNotNullExpressionValue(premium, "ivPremium");
                    ViewVisibility.setGone(premium);
                }
                DateTimeUtils.FocusSoundPlayer focusSoundPlayer = DateTimeUtils.focusSoundPlayer;
                Intrinsics.checkNotNullExpressionValue(v, "v");
                focusSoundPlayer.playFocusSound(v);
                // On focus the title becomes text_white. The subtitle is set to drank_color_800,
                // the same value it gets on blur.
                ParserUtils.applyTextColor(presenter.context, presenter.context.getResources(), R.color.text_white, tvTitle);
                ParserUtils.applyTextColor(presenter.context, presenter.context.getResources(), R.color.drank_color_800, tvSubTitle);
            } else {
                // Blur handles the premium badge before the monopoly tag, the reverse of the focus
                // path, and plays the sound before setting colors.
                view.setVisibility(View.GONE);
                if (Intrinsics.areEqual(data.is_premium(), true)) {
                    ViewGroup.LayoutParams layoutParams2 = premium.getLayoutParams();
                    // The unfocused premium badge shrinks to 97 by 23 from 100 by 26. The same
                    // type mapping then picks the unfocus_normal drawables, and any type outside 0
                    // to 3 again leaves the badge untouched.
                    layoutParams2.width = 97;
                    layoutParams2 = premium.getLayoutParams();
                    layoutParams2.height = 23;
                    Integer package_type = data.getPackage_type();
                    if (package_type != null && package_type == 0) {
                        premium.setVisibility(View.GONE);
                    } else if (package_type != null && package_type == 1) {
                        premium.setVisibility(View.VISIBLE);
                        premium.setImageResource(R.drawable.basic_card_unfocus_normal);
                    } else if (package_type != null && package_type == 2) {
                        premium.setVisibility(View.VISIBLE);
                        premium.setImageResource(R.drawable.premium_card_unfocus_normal);
                    } else if (package_type != null && package_type == 3) {
                        premium.setVisibility(View.VISIBLE);
                        premium.setImageResource(R.drawable.premium_plus_card_unfocus_normal);
                    }


                } else {
                    Intrinsics.checkNotNullExpressionValue(premium, "ivPremium");
                    ViewVisibility.setGone(premium);
                }

                if (Intrinsics.areEqual(data.is_monopoly(), true)) {
                    Intrinsics.checkNotNullExpressionValue(monopoly, "ivMonopoly");
                    ViewVisibility.setVisible(monopoly);
                    ViewGroup.LayoutParams layoutParams3 = monopoly.getLayoutParams();
                    layoutParams3.width = 44;

                    layoutParams3 = monopoly.getLayoutParams();
                    layoutParams3.height = 32;
                    // The unfocused tag uses the horizontal unfocus drawable, paired with the
                    // horizontal focus drawable set on focus.
                    monopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
                } else {
                    Intrinsics.checkNotNullExpressionValue(monopoly, "ivMonopoly");
                    ViewVisibility.setGone(monopoly);
                }

                DateTimeUtils.FocusSoundPlayer focusSoundPlayer = DateTimeUtils.focusSoundPlayer;
                Intrinsics.checkNotNullExpressionValue(v, "v");
                focusSoundPlayer.playBlurSound(v);
                // On blur the title dims to drank_color_920.
                ParserUtils.applyTextColor(presenter.context, presenter.context.getResources(), R.color.drank_color_920, tvTitle);
                ParserUtils.applyTextColor(presenter.context, presenter.context.getResources(), R.color.drank_color_800, tvSubTitle);
            }
        }
    }
