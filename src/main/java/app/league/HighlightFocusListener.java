/*
 * Restyles one league highlight card whenever its focus changes. Gaining focus records the view,
 * shows the focus frame, animates, reports the card's position and brightens the title. Losing
 * focus reverses the animation, resets the thumbnail background and dims the title. In both states
 * the premium badge and monopoly tag are chosen from the highlight's flags, with slightly larger
 * sizes while focused. The listener only reads the holder, adapter and highlight given at
 * construction, so a holder bound to other data needs a new listener.
 */
package app.league;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.league.LeagueHighlightData;

import app.home.ParserUtils;
import extensions.ViewVisibility;
import utils.DateTimeUtils;

public final class HighlightFocusListener implements android.view.View.OnFocusChangeListener {
    public final LeagueHighlightAdapter.HighlightViewHolder holder;
    public final LeagueHighlightAdapter owner;
    public final LeagueHighlightData leagueData;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LeagueHighlightAdapter.HighlightViewHolder highlightViewHolder = this.holder;
        LeagueHighlightAdapter leagueContentAdapter = this.owner;
        LeagueHighlightData leagueHighlightData = this.leagueData;
        if (hasFocus) {
            // A static slot shared outside this class. Only focus gain writes it, so it still
            // holds this card after focus leaves.
            FragmentLeagueKt.lastSelectedKey = view;
            highlightViewHolder.vFocus.setVisibility(View.VISIBLE);
            DateTimeUtils.Companion.animateFocus(view);
            // The position is read when focus arrives, not when the card was bound. It is
            // NO_POSITION (-1) if the holder is no longer bound.
            leagueContentAdapter.loginCallback.onItemSelected(highlightViewHolder.getBindingAdapterPosition());
            TextView title = highlightViewHolder.tvTitle;
            Resources resources = leagueContentAdapter.context.getResources();
            ParserUtils.applyTextColor(leagueContentAdapter.context, resources, R.color.text_white, title);
            // Event time uses the same color in both branches; only the title color changes with
            // focus.
            highlightViewHolder.tvEventTime.setTextColor(leagueContentAdapter.context.getResources().getColor(R.color.drank_color_800, leagueContentAdapter.context.getTheme()));
            // Badge sizes go straight into the layout params in pixels: 100x26 when focused, 97x23
            // when unfocused.
            if (leagueHighlightData.is_premium()) {
                highlightViewHolder.ivPremium.getLayoutParams().width = 100;
                highlightViewHolder.ivPremium.getLayoutParams().height = 26;
                int packageType = leagueHighlightData.getPackage_type();
                // Type 0 hides the badge, and 1, 2 and 3 pick the basic, premium and premium-plus
                // artwork. Any other value leaves the badge's visibility and drawable as they
                // were, which on a recycled holder may come from an earlier card.
                if (packageType != 0) {
                    if (packageType == 1) {
                        highlightViewHolder.ivPremium.setVisibility(View.VISIBLE);
                        // While focused, the badge drawable goes into the view background rather
                        // than its image.
                        highlightViewHolder.ivPremium.setBackgroundResource(R.drawable.ic_basic_unfocus);
                    } else if (packageType == 2) {
                        highlightViewHolder.ivPremium.setVisibility(View.VISIBLE);
                        highlightViewHolder.ivPremium.setBackgroundResource(R.drawable.ic_premium_unfocus);
                    } else if (packageType == 3) {
                        highlightViewHolder.ivPremium.setVisibility(View.VISIBLE);
                        highlightViewHolder.ivPremium.setBackgroundResource(R.drawable.ic_premium_plus_unfocus);
                    }
                } else {
                    highlightViewHolder.ivPremium.setVisibility(View.GONE);
                }
            } else {
                ViewVisibility.hide(highlightViewHolder.ivPremium);
            }
            // Compared through Boolean.TRUE, so a null flag counts as false instead of failing on
            // unboxing.
            if (Boolean.TRUE.equals(leagueHighlightData.is_monopoly())) {
                ViewVisibility.show(highlightViewHolder.ivMonopoly);
                highlightViewHolder.ivMonopoly.getLayoutParams().width = 52;
                highlightViewHolder.ivMonopoly.getLayoutParams().height = 38;
                highlightViewHolder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
                // Returning skips the hide at the end of the method. Every path that does not show
                // the tag reaches that hide.
                return;
            }
        } else {
            DateTimeUtils.Companion.animateUnfocus(view);
            highlightViewHolder.vFocus.setVisibility(View.GONE);
            // Only focus loss sets the thumbnail background.
            highlightViewHolder.ivThumbnail.setBackground(leagueContentAdapter.context.getResources().getDrawable(R.color.dark_bg_700, leagueContentAdapter.context.getTheme()));
            TextView title = highlightViewHolder.tvTitle;
            Resources resources = leagueContentAdapter.context.getResources();
            ParserUtils.applyTextColor(leagueContentAdapter.context, resources, R.color.drank_color_920, title);
            highlightViewHolder.tvEventTime.setTextColor(leagueContentAdapter.context.getResources().getColor(R.color.drank_color_800, leagueContentAdapter.context.getTheme()));
            if (leagueHighlightData.is_premium()) {
                highlightViewHolder.ivPremium.getLayoutParams().width = 97;
                highlightViewHolder.ivPremium.getLayoutParams().height = 23;
                int packageType = leagueHighlightData.getPackage_type();
                if (packageType != 0) {
                    if (packageType == 1) {
                        highlightViewHolder.ivPremium.setVisibility(View.VISIBLE);
                        // Unfocused cards put the badge drawable in the image instead of the
                        // background.
                        highlightViewHolder.ivPremium.setImageResource(R.drawable.basic_card_unfocus_normal);
                    } else if (packageType == 2) {
                        highlightViewHolder.ivPremium.setVisibility(View.VISIBLE);
                        highlightViewHolder.ivPremium.setImageResource(R.drawable.premium_card_unfocus_normal);
                    } else if (packageType == 3) {
                        highlightViewHolder.ivPremium.setVisibility(View.VISIBLE);
                        highlightViewHolder.ivPremium.setImageResource(R.drawable.premium_plus_card_unfocus_normal);
                    }
                } else {
                    highlightViewHolder.ivPremium.setVisibility(View.GONE);
                }
            } else {
                ViewVisibility.hide(highlightViewHolder.ivPremium);
            }
            if (Boolean.TRUE.equals(leagueHighlightData.is_monopoly())) {
                ViewVisibility.show(highlightViewHolder.ivMonopoly);
                // The unfocused tag is 44x32 against 52x38 when focused, with the same drawable.
                highlightViewHolder.ivMonopoly.getLayoutParams().width = 44;
                highlightViewHolder.ivMonopoly.getLayoutParams().height = 32;
                highlightViewHolder.ivMonopoly.setImageResource(R.drawable.tag_monopoly_horizontal_unfocus);
                return;
            }
        }
        ViewVisibility.hide(highlightViewHolder.ivMonopoly);
    }

    public HighlightFocusListener(LeagueHighlightAdapter.HighlightViewHolder highlightViewHolder, LeagueHighlightAdapter leagueContentAdapter, LeagueHighlightData leagueHighlightData) {
        this.holder = highlightViewHolder;
        this.owner = leagueContentAdapter;
        this.leagueData = leagueHighlightData;
    }
}
