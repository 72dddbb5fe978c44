/*
 * Builds and fills the Leanback cards of the home screen, with the card type fixed when the
 * presenter is created. createItem maps that type through CardTypeMapper to a branch number and
 * inflates the matching layout into a focusable BaseCardView. bindItem maps the type again in the
 * same way and casts the row item to the model that branch expects. It then writes images, titles,
 * times, status text and badge views, all found by ID in that layout. Each branch ends by
 * attaching a focus-change listener that receives the views it will restyle, often along with this
 * presenter. In the branches that check for them, items whose ID is a see-all marker show a "see
 * more" tile instead of content.
 */
package app.home.cardpresenter;

import static extensions.ViewVisibility.hide;
import static extensions.ViewVisibility.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.home_events.CategoryEventData;
import com.norsato.onsportstv.data.model.home_events.Event;
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;
import com.norsato.onsportstv.data.model.top_banner.TopBannerData;

import checks.Preconditions;
import enums.CardTypeMapper;
import app.login.MultiFocusListener;
import app.media.player.ItemFocusListener;
import kotlin.jvm.internal.Intrinsics;
import utils.DateTimeUtils;

/**
 * The presenter is parameterized on BaseCardView, so the card built by createItem is the one
 * passed back into bindItem. Both methods switch on the same mapped value, which keeps every ID
 * that bindItem looks up inside the layout that createItem inflated.
 */
public final class HomeCardPresenter extends CardPresenter<BaseCardView> {

    /**
     * The raw card type is stored unmapped, so CardTypeMapper.map runs on it in every createItem
     * and bindItem call. Because it is final, every card from one presenter gets the same layout
     * and the same bind branch.
     */
    public final int cardType;

    public HomeCardPresenter(Context context, int cardType) {
        super(context);
        // This is the Kotlin runtime null check, so a null context throws here, before any card is
        // built from it.
        Intrinsics.checkNotNullParameter(context, "context");
        Preconditions.check(cardType, "type");
        this.cardType = cardType;
    }

    @Override
    public BaseCardView createItem() {
        BaseCardView cardView = new BaseCardView(context, null, R.style.Widget_Leanback_ImageCardView_InfoAreaStyle);
        // The card is focusable in both D-pad and touch mode so it can take focus. Without that,
        // the focus-change listeners attached in bindItem would never fire.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        LayoutInflater inflater;

        // Branches 0 to 4 each inflate their own layout, and 5 and 6 share card_view_home. Any
        // other mapped value adds nothing and returns an empty card, which the default branch of
        // bindItem also leaves alone.
        switch (CardTypeMapper.map(cardType)) {
            case 0:
                inflater = LayoutInflater.from(context);
                // The layout is inflated with no parent, so its root's layout_ attributes are not
                // applied. addView then gives the root the card's default layout params.
                cardView.addView(inflater.inflate(R.layout.card_view_idol_story, null, false));
                break;
            case 1:
                inflater = LayoutInflater.from(context);
                cardView.addView(inflater.inflate(R.layout.cardview_all_idol_story, null, false));
                break;
            case 2:
                inflater = LayoutInflater.from(context);
                cardView.addView(inflater.inflate(R.layout.card_view_hot_subject, null, false));

                break;
            case 3:
                inflater = LayoutInflater.from(context);
                cardView.addView(inflater.inflate(R.layout.cardview_all_hot_subject, null, false));

                break;
            case 4:
                inflater = LayoutInflater.from(context);
                cardView.addView(inflater.inflate(R.layout.card_view_top_banner, null, false));

                break;
            case 5:
            case 6:
                inflater = LayoutInflater.from(context);
                cardView.addView(inflater.inflate(R.layout.card_view_home, null, false));
                break;
        }

        return cardView;
    }

    /**
     * bindItem fills a card for item, which is cast without a type check. The item must be an
     * Event for branches 0, 2 and 5, a SeeAllResponseData for 1 and 3, a TopBannerData for 4 and a
     * CategoryEventData for 6; any other class throws ClassCastException at the cast.
     */
    @Override
    public void bindItem(Object item, BaseCardView cardView) {
        Intrinsics.checkNotNullParameter(cardView, "cardView");
        // listener is declared before the switch so branches 0 and 3, which break instead of
        // returning, can pass it to the single setOnFocusChangeListener call after the switch.
        // Java's definite-assignment rule is met because every other path returns first.
        View.OnFocusChangeListener listener;
        View vFocus;
        switch (CardTypeMapper.map(cardType)) {
            case 0: {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height, so the card
                // sizes itself to its inflated layout. Every branch replaces the card's params the
                // same way.
                cardView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                Event item3 = (Event) item;
                // This sentinel ID turns the item into a "see more" tile: only the see-more layout
                // is shown and given a focus listener. The method then returns before any
                // thumbnail, status or badge work.
                if (Intrinsics.areEqual(item3.getId(), "see_all_idol_story")) {
                    LinearLayout seeMoreLayout = cardView.findViewById(R.id.layout_see_moreee);
                    TextView tvSeeMore = cardView.findViewById(R.id.tv_see_moreee);
                    ImageView ivSeeMore = cardView.findViewById(R.id.ic_see_moreee);
                    // This throws if the layout has no view with that ID, which happens when the
                    // mapped type and the inflated layout do not match.
                    Intrinsics.checkNotNullExpressionValue(seeMoreLayout, "seeMoreLayout");
                    show(seeMoreLayout);
                    vFocus = cardView.findViewById(R.id.vFocus);
                    listener = new ThumbFocusListener(vFocus, tvSeeMore, this, ivSeeMore);
                    cardView.setOnFocusChangeListener(listener);
                    return;
                }

                ImageView bannerImage = cardView.findViewById(R.id.iv_thumbnail);
                TextView tvEventStatus = cardView.findViewById(R.id.tv_event_status);
                ImageView ivIsLive = cardView.findViewById(R.id.iv_isLive);
                ImageView ivMonopoly = cardView.findViewById(R.id.iv_TagMonopoly);
                // Glide loads the vertical thumbnail asynchronously into the image view and shows
                // the vertical placeholder until the load finishes.
                Glide.with(cardView.getContext())
                        .load(item3.getThumbnail_vertical())
                        .placeholder(R.drawable.ic_placeholder_vertical)
                        .into(bannerImage);
                String startTime3 = item3.getStart_time();
                // Only a null or zero-length start time skips the status block; a string of spaces
                // still counts as present.
                boolean isNullOrBlank3 = startTime3 == null || startTime3.length() == 0;
                if (!isNullOrBlank3) {
                    // Status "not_started" makes the status text visible with the upcoming label,
                    // and "live" shows the live icon instead. Any other status changes neither
                    // view.
                    if (Intrinsics.areEqual(item3.getStatus(), "not_started")) {
                        tvEventStatus.setVisibility(View.VISIBLE);
                        tvEventStatus.setText(this.context.getString(R.string.event_upcoming));
                    } else if (Intrinsics.areEqual(item3.getStatus(), "live")) {
                        ivIsLive.setVisibility(View.VISIBLE);
                    }
                }

                // This runs after the status block, so for a type-2 item the duration overwrites
                // the upcoming label. For example, status "not_started" with type 2 first sets the
                // upcoming string, then replaces it with formatDuration of the item's duration.
                if (item3.getType() == 2) {
                    tvEventStatus.setText(DateTimeUtils.Companion.formatDuration(item3.getDuration()));
                    show(tvEventStatus);
                }
                // areEqual with true holds only when is_monopoly equals Boolean true, so a null
                // value, if the model gives one, hides the tag instead of throwing.
                boolean isMonopoly = Intrinsics.areEqual(item3.is_monopoly(), true);
                Intrinsics.checkNotNullExpressionValue(ivMonopoly, "ivMonopoly");
                if (isMonopoly) {
                    // Hiển thị icon
                    show(ivMonopoly);
                    // LayoutParams sizes are in pixels, so this tag is 64 by 48 pixels whatever
                    // the screen density.
                    ivMonopoly.getLayoutParams().width = 64;
                    ivMonopoly.getLayoutParams().height = 48;
                    ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
                } else {
                    hide(ivMonopoly);
                }
                vFocus = cardView.findViewById(R.id.vFocus);
                // The listener is stored rather than attached, because this branch ends with break
                // and the call after the switch applies it.
                listener = new ItemFocusListener(vFocus, item3, ivMonopoly, 2);
                break;
            }
            case 1: {
                cardView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                SeeAllResponseData item2 = (SeeAllResponseData) item;
                // This checks the same "see_all_idol_story" ID as branch 0, but on the see-all row
                // model, and attaches a TabFocusListener whose last argument is 2.
                if (Intrinsics.areEqual(item2.getId(), "see_all_idol_story")) {
                    LinearLayout seeMoreLayout = cardView.findViewById(R.id.layout_see_moreee);
                    TextView tvSeeMore = cardView.findViewById(R.id.tv_see_moreee);
                    ImageView ivSeeMore = cardView.findViewById(R.id.ic_see_moreee);
                    Intrinsics.checkNotNullExpressionValue(seeMoreLayout, "seeMoreLayout");
                    show(seeMoreLayout);
                    vFocus = cardView.findViewById(R.id.vFocus);
                    listener = new TabFocusListener(vFocus, tvSeeMore, this, ivSeeMore, 2);
                    cardView.setOnFocusChangeListener(listener);
                    return;
                }

                ImageView bannerImage1 = cardView.findViewById(R.id.iv_thumbnail);
                TextView tvEventStatus1 = cardView.findViewById(R.id.tv_event_status);
                ImageView imageView3 = cardView.findViewById(R.id.iv_isLive);
                TextView tvEventTime1 = cardView.findViewById(R.id.tv_event_time);
                TextView tvTitle = cardView.findViewById(R.id.tv_title);
                vFocus = cardView.findViewById(R.id.vFocus);
                ImageView ivMonopoly = cardView.findViewById(R.id.iv_TagMonopoly);
                Glide.with(cardView.getContext())
                        .load(item2.getThumbnail_vertical())
                        .placeholder(R.drawable.ic_placeholder_vertical)
                        .into(bannerImage1);
                // Unlike branch 0, this card also shows the item name and, when a start time
                // exists, the formatted start time.
                tvTitle.setText(item2.getName());
                String startTime = item2.getStart_time();
                boolean isNullOrBlank = startTime == null || startTime.length() == 0;
                if (!isNullOrBlank) {
                    tvEventTime1.setText(DateTimeUtils.Companion.formatStartTime(item2.getStart_time()));
                    if (Intrinsics.areEqual(item2.getStatus(), "not_started")) {
                        tvEventStatus1.setVisibility(View.VISIBLE);
                        tvEventStatus1.setText(this.context.getString(R.string.event_upcoming));
                    } else if (Intrinsics.areEqual(item2.getStatus(), "live")) {
                        imageView3.setVisibility(View.VISIBLE);
                    }
                }

                if (item2.getType() == 2) {
                    tvEventStatus1.setText(DateTimeUtils.Companion.formatDuration(item2.getDuration()));
                    show(tvEventStatus1);
                }
                // Unlike the other branches, is_monopoly is used here without areEqual. A monopoly
                // item gets the vertical unfocused tag image at 64 by 48 pixels.
                boolean isMonopoly = item2.is_monopoly();
                Intrinsics.checkNotNullExpressionValue(ivMonopoly, "ivMonopoly");
                if (isMonopoly) {
                    // Hiển thị icon
                    show(ivMonopoly);

                    ivMonopoly.getLayoutParams().width = 64;
                    ivMonopoly.getLayoutParams().height = 48;
                    ivMonopoly.setImageResource(R.drawable.tag_monopoly_vertical_unfocus);
                } else {
                    hide(ivMonopoly);
                }
                // The see-all focus listener gets the item, tag and title views along with this
                // presenter, and the branch returns once the listener is attached.
                listener = new SeeAllFocusListener(vFocus, item2, ivMonopoly, tvTitle, this);
                cardView.setOnFocusChangeListener(listener);
                return;
            }
            case 2: {
                cardView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                Event event = (Event) item;
                // Hot-subject rows use their own see-more view IDs, and the null check below
                // throws if card_view_hot_subject lacks the layout one.
                if (Intrinsics.areEqual(event.getId(), "see_all_hot_subject")) {
                    LinearLayout seeMoreLayout = cardView.findViewById(R.id.layout_see_moree);
                    TextView tvSeeMore = cardView.findViewById(R.id.tv_see_moree);
                    ImageView ivSeeMore = cardView.findViewById(R.id.ic_see_moree);
                    Intrinsics.checkNotNullExpressionValue(seeMoreLayout, "seeMoreLayout");
                    show(seeMoreLayout);
                    vFocus = cardView.findViewById(R.id.vFocus);
                    listener = new ButtonFocusListener(vFocus, tvSeeMore, this, ivSeeMore, 0);
                    cardView.setOnFocusChangeListener(listener);
                    return;
                }

                // Normal hot-subject items get only the category banner image and a
                // MultiFocusListener on the focus view; no text, status or badges are set.
                ImageView imageView1 = cardView.findViewById(R.id.iv_thumbnail);
                Glide.with(cardView.getContext())
                        .load(event.getThumbnail_category_banner())
                        .placeholder(R.drawable.ic_placeholder_horizontal)
                        .into(imageView1);
                vFocus = cardView.findViewById(R.id.vFocus);
                listener = new MultiFocusListener(vFocus, 1);
                cardView.setOnFocusChangeListener(listener);
                return;
            }
            case 3: {
                cardView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                // Branch 3 has no see-more case, so every item is drawn as a titled thumbnail.
                SeeAllResponseData data = (SeeAllResponseData) item;
                ImageView ivThumbnail = cardView.findViewById(R.id.iv_thumbnail);
                TextView tvTitle1 = cardView.findViewById(R.id.tv_title);
                tvTitle1.setText(data.getName());
                Glide.with(cardView.getContext())
                        .load(data.getThumbnail())
                        .placeholder(R.drawable.ic_placeholder_horizontal)
                        .into(ivThumbnail);
                vFocus = cardView.findViewById(R.id.vFocus);
                // This ItemFocusListener constructor takes the title view and presenter instead of
                // the item and tag used in branch 0. As in branch 0, it is attached after the
                // switch.
                listener = new ItemFocusListener(vFocus, tvTitle1, this, 1);
                break;
            }
            case 4: {
                cardView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                TopBannerData item1 = (TopBannerData) item;
                ImageView bannerImage2 = cardView.findViewById(R.id.iv_top_banner);
                TextView tvEventTime = cardView.findViewById(R.id.tv_event_time);
                TextView tvEventStatus = cardView.findViewById(R.id.tv_event_status);
                ImageView ivIsLive = cardView.findViewById(R.id.iv_isLive);
                ImageView ivIsPremium = cardView.findViewById(R.id.iv_Premium);
                TextView tvTitle = cardView.findViewById(R.id.tv_top_banner_title);
                ImageView imageView = cardView.findViewById(R.id.iv_TagMonopoly);
                Glide.with(cardView.getContext())
                        .load(item1.getThumbnail())
                        .placeholder(R.drawable.ic_place_holder)
                        .into(bannerImage2);
                tvTitle.setText(item1.getName());
                // A banner without an event skips every badge, time and status update and shows
                // only its image and name. The focus listener is still attached below.
                if (item1.getEvent() != null) {
                    if (item1.getEvent().is_premium()) {
                        // The premium badge is sized to 100 by 26 pixels before its image is
                        // chosen.
                        ivIsPremium.getLayoutParams().height = 26;
                        ivIsPremium.getLayoutParams().width = 100;
                        // Show / hide icon gói theo package_type
                        int iconRes;
                        // package_type picks the badge: 1, 2 and 3 show their unfocused icons and
                        // 0 hides it. Any other value leaves the badge's visibility and image as
                        // they were.
                        switch (item1.getEvent().getPackage_type()) {
                            case 1: // Basic
                                ivIsPremium.setVisibility(View.VISIBLE);
                                ivIsPremium.setImageResource(R.drawable.ic_basic_unfocus);
                                break;
                            case 2: // Premium
                                ivIsPremium.setVisibility(View.VISIBLE);
                                iconRes = R.drawable.ic_premium_unfocus;
                                ivIsPremium.setImageResource(iconRes);
                                break;
                            case 3: // Premium Plus
                                ivIsPremium.setVisibility(View.VISIBLE);
                                ivIsPremium.setImageResource(R.drawable.ic_premium_plus_unfocus);
                                break;
                            case 0:
                                ivIsPremium.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(ivIsPremium, "ivPremium");
                        hide(ivIsPremium);
                    }
                    boolean isMonopoly = Intrinsics.areEqual(item1.getEvent().is_monopoly(), true);
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivMonopoly");
                    if (isMonopoly) {
                        // Hiển thị icon
                        show(imageView);

                        // The slide tag on banners is larger than on other cards, at 72 by 54
                        // pixels.
                        imageView.getLayoutParams().height = 54;
                        imageView.getLayoutParams().width = 72;
                        imageView.setImageResource(R.drawable.tag_monopoly_slide_unfocus);
                    } else {
                        hide(imageView);
                    }
                    String startTime2 = item1.getEvent().getStart_time();
                    boolean isNullOrBlank2 = startTime2 == null || startTime2.length() == 0;
                    if (!isNullOrBlank2) {
                        tvEventTime.setText(DateTimeUtils.Companion.formatStartTime(item1.getEvent().getStart_time()));
                        if (Intrinsics.areEqual(item1.getEvent().getStatus(), "not_started")) {
                            tvEventStatus.setVisibility(View.VISIBLE);
                            tvEventStatus.setText(this.context.getString(R.string.event_upcoming));
                        } else if (Intrinsics.areEqual(item1.getEvent().getStatus(), "live")) {
                            ivIsLive.setVisibility(View.VISIBLE);
                        }
                    }

                    // As in branch 0, a type-2 event's duration overwrites any upcoming label set
                    // just above.
                    if (item1.getEvent().getType() == 2) {
                        tvEventStatus.setText(DateTimeUtils.Companion.formatDuration(item1.getEvent().getDuration()));
                        show(tvEventStatus);
                    }
                }

                vFocus = cardView.findViewById(R.id.vFocus);
                // The banner listener receives the whole item plus the tag, title, time, focus and
                // premium views. These views are looked up even when the event is null.
                cardView.setOnFocusChangeListener(
                        new TopBannerFocusListener(item1, imageView, tvTitle, this, tvEventTime, vFocus, ivIsPremium)
                );
                return;
            }
            case 5: {
                cardView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                Event item5 = (Event) item;
                View.OnFocusChangeListener seeMoreListener;
                String id = item5.getId();
                // "see_all" and "see_all_chanel" both show the same see-more layout. They differ
                // only in the listener: a TabFocusListener given 0 versus a ButtonFocusListener
                // given 1.
                if (Intrinsics.areEqual(id, "see_all")) {
                    LinearLayout seeMoreLayout = cardView.findViewById(R.id.layout_see_more);
                    TextView tvSeeMore = cardView.findViewById(R.id.tv_see_more);
                    ImageView ivSeeMore = cardView.findViewById(R.id.ic_see_more);
                    Intrinsics.checkNotNullExpressionValue(seeMoreLayout, "seeMoreLayout");
                    show(seeMoreLayout);
                    vFocus = cardView.findViewById(R.id.vFocus);
                    seeMoreListener = new TabFocusListener(vFocus, tvSeeMore, this, ivSeeMore, 0);
                    cardView.setOnFocusChangeListener(seeMoreListener);
                    return;
                }

                boolean isChannel = Intrinsics.areEqual(id, "see_all_chanel");
                if (isChannel) {
                    LinearLayout seeMoreLayout = cardView.findViewById(R.id.layout_see_more);
                    TextView tvSeeMore = cardView.findViewById(R.id.tv_see_more);
                    ImageView ivSeeMore = cardView.findViewById(R.id.ic_see_more);
                    Intrinsics.checkNotNullExpressionValue(seeMoreLayout, "seeMoreLayout");
                    show(seeMoreLayout);
                    vFocus = cardView.findViewById(R.id.vFocus);
                    seeMoreListener = new ButtonFocusListener(vFocus, tvSeeMore, this, ivSeeMore, 1);
                    cardView.setOnFocusChangeListener(seeMoreListener);
                    return;
                }

                TextView tvTitle2  = cardView.findViewById(R.id.tv_title);
                TextView tvEventStatus2 = cardView.findViewById(R.id.tv_event_status);
                TextView tvEventTime2 = cardView.findViewById(R.id.tv_event_time);
                ImageView imageView2 = cardView.findViewById(R.id.iv_isLive_card_normal);
                ImageView ivPremium = cardView.findViewById(R.id.iv_isPremium);
                ImageView ivMonopoly = cardView.findViewById(R.id.iv_TagMonopoly);
                tvTitle2.setText(item5.getName());
                ImageView bannerImage11 = cardView.findViewById(R.id.iv_thumbnail);
                DateTimeUtils.Companion formatter = DateTimeUtils.Companion;
                // The duration is written before any check, so every normal card's status text
                // starts out holding it. Later steps may replace it with the upcoming label or
                // write it again.
                tvEventStatus2.setText(formatter.formatDuration(item5.getDuration()));
                Glide.with(cardView.getContext())
                        .load(item5.getThumbnail())
                        .placeholder(R.drawable.ic_place_holder)
                        .into(bannerImage11);
                boolean isMonopoly = Intrinsics.areEqual(item5.is_monopoly(), true);
                Intrinsics.checkNotNullExpressionValue(ivMonopoly, "ivMonopoly");
                // Home cards use a smaller tag of 44 by 32 pixels.
                if (isMonopoly) {
                    show(ivMonopoly);
                    ivMonopoly.getLayoutParams().width = 44;
                    ivMonopoly.getLayoutParams().height = 32;
                    ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
                } else {
                    hide(ivMonopoly);
                }

                String startTimeVod1 = item5.getStart_time();
                // areEqual against "" gives the same empty test as the length check in other
                // branches, so only null or "" skips this block.
                if (!(startTimeVod1 == null || Intrinsics.areEqual(startTimeVod1, ""))) {
                    // Block type 7 hides the start time. Further down, it also keeps the upcoming
                    // label and the type-2 duration rewrite off the status text.
                    if (item5.getBlock_type() != 7) {
                        tvEventTime2.setText(formatter.formatStartTime(item5.getStart_time()));
                    } else {
                        Intrinsics.checkNotNullExpressionValue(tvEventTime2, "tvEventTime");
                        hide(tvEventTime2);
                    }
                    // The premium and package badges are updated only when a start time exists;
                    // without one, the badge view is left untouched.
                    if (item5.is_premium()) {
                        // These badges are 97 by 23 pixels, and package types outside 0 to 3 leave
                        // visibility and image unchanged.
                        ivPremium.getLayoutParams().width = 97;
                        ivPremium.getLayoutParams().height = 23;
                        // Show / hide icon gói theo package_type
                        int iconRes;
                        switch (item5.getPackage_type()) {
                            case 1: // Basic
                                ivPremium.setVisibility(View.VISIBLE);
                                ivPremium.setImageResource(R.drawable.basic_card_unfocus_normal);
                                break;
                            case 2: // Premium
                                ivPremium.setVisibility(View.VISIBLE);
                                iconRes = R.drawable.premium_card_unfocus_normal;
                                ivPremium.setImageResource(iconRes);
                                break;
                            case 3: // Premium Plus
                                ivPremium.setVisibility(View.VISIBLE);
                                iconRes = R.drawable.premium_plus_card_unfocus_normal;
                                ivPremium.setImageResource(iconRes);
                                break;
                            case 0:
                                ivPremium.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        hide(ivPremium);
                    }
                    // Trace: type 1, block type 3 and status "not_started" gives the duration
                    // first, then the upcoming label. With block type 7, the duration written
                    // earlier stays.
                    if (Intrinsics.areEqual(item5.getStatus(), "not_started")) {
                        if (item5.getBlock_type() != 7) {
                            show(tvEventStatus2);
                            tvEventStatus2.setText(this.context.getString(R.string.event_upcoming));
                        }
                    } else if (Intrinsics.areEqual(item5.getStatus(), "live")) {
                        imageView2.setVisibility(View.VISIBLE);
                    }
                }

                // For type 2 with a block type other than 7, the duration replaces any upcoming
                // label set above, so type 2 always ends showing the duration.
                if (item5.getType() == 2 && item5.getBlock_type() != 7) {
                    tvEventStatus2.setText(formatter.formatDuration(item5.getDuration()));
                    show(tvEventStatus2);
                }
                vFocus = cardView.findViewById(R.id.vFocus);
                // The event listener receives the tag, premium badge, title and time views that
                // were just styled, so it can restyle them on focus changes.
                listener = new EventFocusListener(vFocus, item5, ivMonopoly, ivPremium, tvTitle2, this, tvEventTime2);
                cardView.setOnFocusChangeListener(listener);
                return;
            }
            case 6: {
                cardView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                // Category items use nullable Integer fields, so each comparison checks for null
                // first. A null block type is treated like any value other than 7.
                CategoryEventData data = (CategoryEventData) item;
                String id4 = data.getId();
                if (Intrinsics.areEqual(id4, "see_all")) {
                    // LinearLayout see more
                    LinearLayout seeMoreLayout = cardView.findViewById(R.id.layout_see_more);
                    TextView tvSeeMore = cardView.findViewById(R.id.tv_see_more);
                    ImageView ivSeeMore = cardView.findViewById(R.id.ic_see_more);
                    Intrinsics.checkNotNullExpressionValue(seeMoreLayout, "seeMoreLayout");
                    show(seeMoreLayout);
                    vFocus = cardView.findViewById(R.id.vFocus);
                    listener = new BannerFocusListener(vFocus, tvSeeMore, this, ivSeeMore);
                    cardView.setOnFocusChangeListener(listener);
                    return;
                }

                // Hot-subject child see-all tiles reuse the home layout's see-more views, with a
                // TabFocusListener given 1.
                if (Intrinsics.areEqual(id4, "see_all_hot_subject_child")) {
                    // LinearLayout see more
                    LinearLayout seeMoreLayout = cardView.findViewById(R.id.layout_see_more);
                    TextView tvSeeMore = cardView.findViewById(R.id.tv_see_more);
                    ImageView ivSeeMore = cardView.findViewById(R.id.ic_see_more);
                    Intrinsics.checkNotNullExpressionValue(seeMoreLayout, "seeMoreLayout");
                    show(seeMoreLayout);
                    vFocus = cardView.findViewById(R.id.vFocus);
                    listener = new TabFocusListener(vFocus, tvSeeMore, this, ivSeeMore, 1);
                    cardView.setOnFocusChangeListener(listener);
                    return;
                }

                TextView tvTitle3 = cardView.findViewById(R.id.tv_title);
                TextView tvEventStatus3 = cardView.findViewById(R.id.tv_event_status);
                TextView tvEventTime3 = cardView.findViewById(R.id.tv_event_time);
                ImageView imageView4 = cardView.findViewById(R.id.iv_isLive_card_normal);
                ImageView ivPremium2 = cardView.findViewById(R.id.iv_isPremium);
                ImageView ivMonopoly1 = cardView.findViewById(R.id.iv_TagMonopoly);
                tvTitle3.setText(data.getName());
                ImageView bannerImage111 = cardView.findViewById(R.id.iv_thumbnail);
                String startTimeVod = data.getStart_time();
                if (!(startTimeVod == null || Intrinsics.areEqual(startTimeVod, ""))) {
                    Integer blockType = data.getBlock_type();
                    // The null test runs first, so the short-circuit stops blockType != 7 from
                    // unboxing a null Integer.
                    if (blockType == null || blockType != 7) {
                        tvEventTime3.setText(DateTimeUtils.Companion.formatStartTime(data.getStart_time()));
                    } else {
                        Intrinsics.checkNotNullExpressionValue(tvEventTime3, "tvEventTime");
                        hide(tvEventTime3);
                    }
                }

                Integer typeVod = data.getType();
                if (typeVod != null && typeVod == 2) {
                    Integer typeVodEvent = data.getBlock_type();
                    if (typeVodEvent == null || typeVodEvent != 7) {
                        // Code chạy nếu Block_type KHÁC 7 hoặc NULL
                        // Lấy String? (có thể là null)
                        Number duration = data.getDuration();
                        // A null duration yields null text, which TextView shows as empty while
                        // the view is still made visible.
                        String durationText = duration != null
                                ? DateTimeUtils.Companion.formatDuration(duration.intValue())
                                : null;

                        tvEventStatus3.setText(durationText);
                        show(tvEventStatus3);
                    }
                }

                boolean isMonopoly = Intrinsics.areEqual(data.is_monopoly(), true);
                Intrinsics.checkNotNullExpressionValue(ivMonopoly1, "ivMonopoly");
                if (isMonopoly) {
                    show(ivMonopoly1);
                    ivMonopoly1.getLayoutParams().width = 44;
                    ivMonopoly1.getLayoutParams().height = 32;
                    ivMonopoly1.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
                } else {
                    hide(ivMonopoly1);
                }

                // Unlike branch 5, badges here are set whether or not a start time exists.
                if (Intrinsics.areEqual(data.is_premium(), true)) {
                    ivPremium2.getLayoutParams().width = 97;
                    ivPremium2.getLayoutParams().height = 23;
                    // Show / hide icon gói theo package_type
                    int iconRes;
                    Integer packageType = data.getPackage_type();
                    // A null package type leaves the badge resized but with its visibility and
                    // image unchanged.
                    if (packageType != null) {
                        switch (packageType) {
                            case 1: // Basic
                                ivPremium2.setVisibility(View.VISIBLE);
                                ivPremium2.setImageResource(R.drawable.basic_card_unfocus_normal);
                                break;
                            case 2: // Premium
                                ivPremium2.setVisibility(View.VISIBLE);
                                iconRes = R.drawable.premium_card_unfocus_normal;
                                ivPremium2.setImageResource(iconRes);
                                break;
                            case 3: // Premium Plus
                                ivPremium2.setVisibility(View.VISIBLE);
                                iconRes = R.drawable.premium_plus_card_unfocus_normal;
                                ivPremium2.setImageResource(iconRes);
                                break;
                            case 0:
                                ivPremium2.setVisibility(View.GONE);
                                break;
                        }
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(ivPremium2, "ivPremium");
                    hide(ivPremium2);
                }
                Glide.with(cardView.getContext())
                        .load(data.getThumbnail())
                        .placeholder(R.drawable.ic_place_holder)
                        .into(bannerImage111);
                // This status check sits outside the start-time test and runs after the duration
                // step, so here the upcoming label overwrites the duration. For example, type 2,
                // block type null and status "not_started" ends showing the upcoming string.
                if (Intrinsics.areEqual(data.getStatus(), "not_started")) {
                    Integer blockType = data.getBlock_type();
                    if (blockType == null || blockType != 7) {
                        // Code chạy nếu Block_type KHÁC 7 hoặc NULL
                        show(tvEventStatus3);
                        tvEventStatus3.setText(this.context.getString(R.string.event_upcoming));
                    }
                } else if (Intrinsics.areEqual(data.getStatus(), "live")) {
                    imageView4.setVisibility(View.VISIBLE);
                }

                vFocus = cardView.findViewById(R.id.vFocus);
                // The category listener gets the same set of views as the branch 5 listener, but
                // with the CategoryEventData item.
                listener = new CategoryFocusListener(vFocus, data, ivMonopoly1, ivPremium2, tvTitle3, this, tvEventTime3);
                cardView.setOnFocusChangeListener(listener);
                return;
            }
            // Mapped values outside 0 to 6 leave the card unbound and without a focus listener.
            default:
                return;
        }

        // Only branches 0 and 3 reach this line; every other branch attaches its own listener and
        // returns.
        cardView.setOnFocusChangeListener(listener);
    }

    /**
     * No work is done when a card is unbound, so its views keep whatever state the last bindItem
     * gave them until it is bound again.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

}
