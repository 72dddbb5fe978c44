package app.media.player;

import android.content.Context;

import androidx.leanback.widget.BaseCardView;

import app.home.cardpresenter.CardPresenter;

/**
 * Base of the player's related-content card presenter (RelatedContentCardPresenter): cards are
 * leanback BaseCardViews; its context colours the focused card's title
 * (RelatedContentFocusListener).
 */
public abstract class ContentPresenter extends CardPresenter<BaseCardView> {
    public ContentPresenter(Context context) {
        super(context);
    }
}
