/*
 * Restyles a home-screen event card when it gains or loses focus, serving two card lists from one
 * listener class: type 0 drives a SeeAllAdapter card and any other type drives an EventCardAdapter
 * card. On focus gain it stores the focused view in the adapter, plays the focus sound, shows the
 * border and raises elevation to 1. It then reports the holder's current position to the adapter's
 * selection listener, recolors the title and swaps the monopoly tag and package badge to their
 * larger focused drawables. On focus loss it plays the unfocus sound, drops elevation to 0, hides
 * the border, may clear padding near the list end and restores the smaller unfocused drawables.
 * The adapter and holder passed in must match the type, because each branch casts them to concrete
 * classes.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;

import app.home2.EventCardAdapter;
import extensions.ViewVisibility;
import kotlin.jvm.internal.Intrinsics;
import utils.DateTimeUtils;

public final class CardFocusListener implements View.OnFocusChangeListener {

    /**
     * Selects which classes the casts in onFocusChange expect: 0 for SeeAllAdapter with its
     * CardViewHolder, any other value for EventCardAdapter with its EventViewHolder; a mismatch
     * fails with ClassCastException on the first focus change, not at construction.
     */
    public final int type;
    /**
     * Held as Object and cast again according to type on every focus change.
     */
    public final Object adapter;
    public final Object holder;
    /**
     * Item bound to this card; its is_monopoly, is_premium and package_type values decide which
     * tags are shown and how they are sized.
     */
    public final SeeAllResponseData data;

    /**
     * Position captured when the listener is built; it is used only for the near-end padding
     * check, while selection reporting reads getAdapterPosition at focus time.
     */
    public final int position;

    public CardFocusListener(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, SeeAllResponseData data, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (type == 0) {
            SeeAllAdapter seeAllAdapter = (SeeAllAdapter) this.adapter;
            SeeAllAdapter.CardViewHolder cardViewHolder = (SeeAllAdapter.CardViewHolder) this.holder;
            SeeAllResponseData seeAllResponseData = this.data;
            int position = this.position;
            // These checks throw at once if the adapter, holder or data is null, before any view
            // is changed.
            Intrinsics.checkNotNullParameter(seeAllAdapter, "this$0");
            Intrinsics.checkNotNullParameter(cardViewHolder, "$holder");
            Intrinsics.checkNotNullParameter(seeAllResponseData, "$liveData");
            if (hasFocus) {
                Intrinsics.checkNotNullExpressionValue(view, "v");
                // Keeps a reference in the adapter to the card that most recently gained focus.
                seeAllAdapter.lastFocusedView = view;
                DateTimeUtils.Companion.playFocusSound(view);
                cardViewHolder.focusBorder.setVisibility(View.VISIBLE);
                ViewCompat.setElevation(cardViewHolder.itemView, (float) 1);
                // Uses the holder's live adapter position, which can differ from the captured
                // position field if items were inserted or removed after binding.
                seeAllAdapter.focusListener.onItemSelected(cardViewHolder.getAdapterPosition());
                cardViewHolder.titleText.setTextColor(seeAllAdapter.context.getResources().getColor(R.color.text_white, seeAllAdapter.context.getTheme()));
                cardViewHolder.subtitleText.setTextColor(seeAllAdapter.context.getResources().getColor(R.color.drank_color_800, seeAllAdapter.context.getTheme()));
                // The focused monopoly tag grows to 52 by 38, against 44 by 32 when unfocused;
                // cards without the monopoly flag keep it hidden in both states.
                if (seeAllResponseData.is_monopoly()) {
                    ImageView imageView = cardViewHolder.ivMonopoly;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.ivMonopoly");
                    ViewVisibility.show(imageView);
                    // These values are written straight into the existing layout params, so they
                    // are pixels, not dp.
                    cardViewHolder.ivMonopoly.getLayoutParams().width = 52;
                    cardViewHolder.ivMonopoly.getLayoutParams().height = 38;
                    cardViewHolder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_focus);
                } else {
                    ImageView imageView = cardViewHolder.ivMonopoly;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.ivMonopoly");
                    ViewVisibility.hide(imageView);
                }
                // The badge is resized before package_type is read, so a type outside 0 to 3 still
                // gets the 100 by 26 size while its visibility and drawable stay as they were.
                if (seeAllResponseData.is_premium()) {
                    cardViewHolder.isPremium.getLayoutParams().width = 100;
                    cardViewHolder.isPremium.getLayoutParams().height = 26;
                    int packageType = seeAllResponseData.getPackage_type();
                    // package_type 0 hides the badge; 1, 2 and 3 pick the basic, premium and
                    // premium-plus focused drawables.
                    if (packageType != 0) {
                        if (packageType == 1) {
                            cardViewHolder.isPremium.setVisibility(View.VISIBLE);
                            cardViewHolder.isPremium.setBackgroundResource(R.drawable.ic_basic_focused);
                        } else if (packageType == 2) {
                            cardViewHolder.isPremium.setVisibility(View.VISIBLE);
                            cardViewHolder.isPremium.setBackgroundResource(R.drawable.ic_premium_focused);
                        } else if (packageType == 3) {
                            cardViewHolder.isPremium.setVisibility(View.VISIBLE);
                            cardViewHolder.isPremium.setBackgroundResource(R.drawable.ic_premium_plus_focused);
                        }
                    } else {
                        cardViewHolder.isPremium.setVisibility(View.GONE);
                    }
                } else {
                    ImageView imageView = cardViewHolder.isPremium;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.isPremium");
                    ViewVisibility.hide(imageView);
                }
            } else {
                // The subtitle color is the same in both focus states, so on unfocus only the
                // title color actually changes.
                DateTimeUtils.Companion.playUnfocusSound(view);
                ViewCompat.setElevation(cardViewHolder.itemView, (float) 0);
                cardViewHolder.focusBorder.setVisibility(View.GONE);
                // Cards among the last four items lose all padding on unfocus; with 20 items the
                // limit is 15, so positions 16 to 19 are reset while 15 keeps its padding.
                if (position > seeAllAdapter.items.size() - 5) {
                    cardViewHolder.itemView.setPadding(0, 0, 0, 0);
                }
                cardViewHolder.titleText.setTextColor(seeAllAdapter.context.getResources().getColor(R.color.drank_color_920, seeAllAdapter.context.getTheme()));
                cardViewHolder.subtitleText.setTextColor(seeAllAdapter.context.getResources().getColor(R.color.drank_color_800, seeAllAdapter.context.getTheme()));
                // The unfocused badge shrinks to 97 by 23 pixels and uses the normal unfocused
                // drawables for package types 1 to 3, while type 0 hides it.
                if (seeAllResponseData.is_premium()) {
                    cardViewHolder.isPremium.getLayoutParams().width = 97;
                    cardViewHolder.isPremium.getLayoutParams().height = 23;
                    int packageType = seeAllResponseData.getPackage_type();
                    if (packageType != 0) {
                        if (packageType == 1) {
                            cardViewHolder.isPremium.setVisibility(View.VISIBLE);
                            cardViewHolder.isPremium.setImageResource(R.drawable.basic_card_unfocus_normal);
                        } else if (packageType == 2) {
                            cardViewHolder.isPremium.setVisibility(View.VISIBLE);
                            cardViewHolder.isPremium.setImageResource(R.drawable.premium_card_unfocus_normal);
                        } else if (packageType == 3) {
                            cardViewHolder.isPremium.setVisibility(View.VISIBLE);
                            cardViewHolder.isPremium.setImageResource(R.drawable.premium_plus_card_unfocus_normal);
                        }
                    } else {
                        cardViewHolder.isPremium.setVisibility(View.GONE);
                    }
                } else {
                    ImageView imageView = cardViewHolder.isPremium;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.isPremium");
                    ViewVisibility.hide(imageView);
                }
                // Monopoly is handled last in this branch, so the return after showing the tag
                // ends the method and the hide step below runs only for cards without the flag.
                if (seeAllResponseData.is_monopoly()) {
                    ImageView imageView = cardViewHolder.ivMonopoly;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.ivMonopoly");
                    ViewVisibility.show(imageView);
                    cardViewHolder.ivMonopoly.getLayoutParams().width = 44;
                    cardViewHolder.ivMonopoly.getLayoutParams().height = 32;
                    cardViewHolder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
                    return;
                }
                ImageView imageView = cardViewHolder.ivMonopoly;
                Intrinsics.checkNotNullExpressionValue(imageView, "holder.ivMonopoly");
                ViewVisibility.hide(imageView);
            }
        } else {
            // Non-zero type applies the same focus styling to an EventCardAdapter card, differing
            // in the adapter fields it touches and in the focused badge size.
            EventCardAdapter eventCardAdapter = (EventCardAdapter) this.adapter;
            EventCardAdapter.EventViewHolder seeAllViewHolder = (EventCardAdapter.EventViewHolder) this.holder;
            SeeAllResponseData seeAllResponseData = this.data;
            int position = this.position;
            Intrinsics.checkNotNullParameter(eventCardAdapter, "this$0");
            Intrinsics.checkNotNullParameter(seeAllViewHolder, "$holder");
            Intrinsics.checkNotNullParameter(seeAllResponseData, "$liveData");
            if (hasFocus) {
                Intrinsics.checkNotNullExpressionValue(view, "v");
                // Recorded in the event adapter's focusView, the counterpart of lastFocusedView in
                // the see-all branch.
                eventCardAdapter.focusView = view;
                DateTimeUtils.Companion.playFocusSound(view);
                seeAllViewHolder.focusBorder.setVisibility(View.VISIBLE);
                ViewCompat.setElevation(seeAllViewHolder.itemView, (float) 1);
                // The adapter's userPackage field receives the selection callback here, in the
                // place of focusListener in the see-all branch.
                eventCardAdapter.userPackage.onItemSelected(seeAllViewHolder.getAdapterPosition());
                seeAllViewHolder.titleText.setTextColor(eventCardAdapter.context.getResources().getColor(R.color.text_white, eventCardAdapter.context.getTheme()));
                seeAllViewHolder.subtitleText.setTextColor(eventCardAdapter.context.getResources().getColor(R.color.drank_color_800, eventCardAdapter.context.getTheme()));
                if (seeAllResponseData.is_monopoly()) {
                    ImageView imageView = seeAllViewHolder.ivMonopoly;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.ivMonopoly");
                    ViewVisibility.show(imageView);
                    seeAllViewHolder.ivMonopoly.getLayoutParams().width = 52;
                    seeAllViewHolder.ivMonopoly.getLayoutParams().height = 38;
                    seeAllViewHolder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_focus);
                } else {
                    ImageView imageView = seeAllViewHolder.ivMonopoly;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.ivMonopoly");
                    ViewVisibility.hide(imageView);
                }
                if (seeAllResponseData.is_premium()) {
                    // The focused badge here is 75 by 20 pixels, smaller than the 100 by 26 used
                    // for see-all cards, while both branches share the unfocused 97 by 23.
                    seeAllViewHolder.isPremium.getLayoutParams().width = 75;
                    seeAllViewHolder.isPremium.getLayoutParams().height = 20;
                    int packageType = seeAllResponseData.getPackage_type();
                    if (packageType != 0) {
                        if (packageType == 1) {
                            seeAllViewHolder.isPremium.setVisibility(View.VISIBLE);
                            seeAllViewHolder.isPremium.setBackgroundResource(R.drawable.ic_basic_focused);
                        } else if (packageType == 2) {
                            seeAllViewHolder.isPremium.setVisibility(View.VISIBLE);
                            seeAllViewHolder.isPremium.setBackgroundResource(R.drawable.ic_premium_focused);
                        } else if (packageType == 3) {
                            seeAllViewHolder.isPremium.setVisibility(View.VISIBLE);
                            seeAllViewHolder.isPremium.setBackgroundResource(R.drawable.ic_premium_plus_focused);
                        }
                    } else {
                        seeAllViewHolder.isPremium.setVisibility(View.GONE);
                    }
                } else {
                    ImageView imageView = seeAllViewHolder.isPremium;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.isPremium");
                    ViewVisibility.hide(imageView);
                }
            } else {
                DateTimeUtils.Companion.playUnfocusSound(view);
                ViewCompat.setElevation(seeAllViewHolder.itemView, (float) 0);
                seeAllViewHolder.focusBorder.setVisibility(View.GONE);
                // Same near-end padding reset, counted against the events list: with 8 events the
                // limit is 3, so positions 4 to 7 are reset.
                if (position > eventCardAdapter.events.size() - 5) {
                    seeAllViewHolder.itemView.setPadding(0, 0, 0, 0);
                }
                seeAllViewHolder.titleText.setTextColor(eventCardAdapter.context.getResources().getColor(R.color.drank_color_920, eventCardAdapter.context.getTheme()));
                seeAllViewHolder.subtitleText.setTextColor(eventCardAdapter.context.getResources().getColor(R.color.drank_color_800, eventCardAdapter.context.getTheme()));
                // Here monopoly is handled before the badge; the two are separate views, so the
                // order does not change the outcome.
                if (seeAllResponseData.is_monopoly()) {
                    ImageView imageView = seeAllViewHolder.ivMonopoly;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.ivMonopoly");
                    ViewVisibility.show(imageView);
                    seeAllViewHolder.ivMonopoly.getLayoutParams().width = 44;
                    seeAllViewHolder.ivMonopoly.getLayoutParams().height = 32;
                    seeAllViewHolder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
                } else {
                    ImageView imageView = seeAllViewHolder.ivMonopoly;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.ivMonopoly");
                    ViewVisibility.hide(imageView);
                }
                // package_type 0 hides the badge; types outside 0 to 3 keep their previous
                // visibility and image but still take the 97 by 23 size.
                if (seeAllResponseData.is_premium()) {
                    seeAllViewHolder.isPremium.getLayoutParams().width = 97;
                    seeAllViewHolder.isPremium.getLayoutParams().height = 23;
                    int packageType = seeAllResponseData.getPackage_type();
                    if (packageType != 0) {
                        if (packageType == 1) {
                            seeAllViewHolder.isPremium.setVisibility(View.VISIBLE);
                            seeAllViewHolder.isPremium.setImageResource(R.drawable.basic_card_unfocus_normal);
                        } else if (packageType == 2) {
                            seeAllViewHolder.isPremium.setVisibility(View.VISIBLE);
                            seeAllViewHolder.isPremium.setImageResource(R.drawable.premium_card_unfocus_normal);
                        } else if (packageType == 3) {
                            seeAllViewHolder.isPremium.setVisibility(View.VISIBLE);
                            seeAllViewHolder.isPremium.setImageResource(R.drawable.premium_plus_card_unfocus_normal);
                        }
                    } else {
                        seeAllViewHolder.isPremium.setVisibility(View.GONE);
                    }
                } else {
                    ImageView imageView = seeAllViewHolder.isPremium;
                    Intrinsics.checkNotNullExpressionValue(imageView, "holder.isPremium");
                    ViewVisibility.hide(imageView);
                }
            }
        }
    }
}
