package webview;

import android.content.Context;
import android.webkit.WebView;

import overlay.js.OverlayCallbacks;

/**
 * The WebView that shows one interactive overlay page inside the player's OverlayView.
 * requiredFocus is set when the page asks to hold the remote's focus (INTERACTIVE_PING_ANALYTICS
 * with requiredFocus true) and cleared when it gives it back; listener is the player's overlay
 * callback at the time the overlay was created.
 */
public class OverlayWebView extends WebView {
    private OverlayCallbacks listener;
    private boolean requiredFocus;

    public OverlayWebView(Context context) {
        super(context);
    }

    public final OverlayCallbacks getListener() {
        return this.listener;
    }

    public final void setListener(OverlayCallbacks listener) {
        this.listener = listener;
    }

    public final boolean getRequiredFocus() {
        return this.requiredFocus;
    }

    public final void setRequiredFocus(boolean requiredFocus) {
        this.requiredFocus = requiredFocus;
    }
}
