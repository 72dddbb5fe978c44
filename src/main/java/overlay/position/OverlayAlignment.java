package overlay.position;

/**
 * Where an interactive overlay sits in the overlay layer (metadata.pos.alignment of an overlay).
 * The order is the one OverlayManager's ConstraintSet switch uses: the left column (top, center,
 * bottom), then the middle column, then the right column. viewId is the fixed id given to the
 * WebView shown at that place, so a new overlay at the same place replaces the old one; the popup
 * overlays use 1991-1997, so these ids stay clear of them.
 */
public enum OverlayAlignment {
    TOP_LEFT(2001),
    CENTER_LEFT(2002),
    BOTTOM_LEFT(2003),
    TOP_CENTER(2004),
    CENTER(2005),
    BOTTOM_CENTER(2006),
    TOP_RIGHT(2007),
    CENTER_RIGHT(2008),
    BOTTOM_RIGHT(2009);

    public final int viewId;

    OverlayAlignment(int viewId) {
        this.viewId = viewId;
    }
}
