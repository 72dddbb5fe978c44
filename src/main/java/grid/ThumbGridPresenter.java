package grid;

import androidx.leanback.widget.VerticalGridPresenter;

/**
 * Grid presenter of a block's see-all screen (ChildThumbVerticalFragment): leanback's vertical grid
 * with the given focus zoom and dimmer; the screen sets the number of columns.
 */
public class ThumbGridPresenter extends VerticalGridPresenter {
    public ThumbGridPresenter(int focusZoomFactor, boolean useFocusDimmer) {
        super(focusZoomFactor, useFocusDimmer);
    }
}
