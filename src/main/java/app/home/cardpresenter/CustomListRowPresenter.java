package app.home.cardpresenter;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.ListRowPresenter;

/**
 * Row presenter of the home rows: a titled horizontal list of cards. The cards draw their own
 * focus state (their focus listeners); the row keeps leanback's medium zoom and focus dimmer unless
 * told otherwise. The row's dimming is drawn as the cards' foreground, so leanback adds no wrapper
 * around a card: the cards set their own layout params when bound.
 */
public class CustomListRowPresenter extends ListRowPresenter {
    public CustomListRowPresenter(int focusZoomFactor, boolean useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer);
        setKeepChildForeground(false);
    }

    public CustomListRowPresenter() {
        this(FocusHighlight.ZOOM_FACTOR_MEDIUM, true);
    }
}
