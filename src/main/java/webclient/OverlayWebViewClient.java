package webclient;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.interactive.OverlayConfig;
import vn.pelvirex.playertv.overlay.OverlayView;
import webview.OverlayWebView;

/**
 * Page client of one overlay WebView. The overlay is created hidden (GONE); it is shown once its
 * page has loaded, and stays hidden when the main page fails to load. A popup overlay (popup true)
 * slides in from the side its OverlayConfig names ("top", "bottom", "left" or "right"), over the
 * fraction ratio of the overlay layer that it covers.
 */
public class OverlayWebViewClient extends WebViewClient {
    private static final long SLIDE_DURATION_MS = 300L;

    private final OverlayView parent;
    private final boolean popup;
    private final float ratio;
    private boolean failed;

    public OverlayWebViewClient(OverlayView parent, boolean popup, float ratio) {
        this.parent = parent;
        this.popup = popup;
        this.ratio = ratio;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.failed = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request == null || request.isForMainFrame()) {
            this.failed = true;
            view.setVisibility(WebView.GONE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.failed || view.getVisibility() == WebView.VISIBLE) {
            return;
        }
        view.setVisibility(WebView.VISIBLE);
        if (this.popup) {
            slideIn(view);
        }
        if (view instanceof OverlayWebView && ((OverlayWebView) view).getRequiredFocus()) {
            view.requestFocus();
        }
    }

    private void slideIn(WebView view) {
        OverlayConfig config = view instanceof OverlayWebView ? this.parent.getOverlayList().get(view) : null;
        String side = config == null || config.alignment == null ? "bottom" : config.alignment;
        float height = this.parent.getHeight() * this.ratio;
        float width = this.parent.getWidth() * this.ratio;
        switch (side) {
            case "top":
                view.setTranslationY(-height);
                break;
            case "left":
                view.setTranslationX(-width);
                break;
            case "right":
                view.setTranslationX(width);
                break;
            default:
                view.setTranslationY(height);
                break;
        }
        view.animate().translationX(0f).translationY(0f).setDuration(SLIDE_DURATION_MS).start();
    }
}
