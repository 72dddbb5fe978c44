/*
 * Hosts stacked web-page overlays on a ConstraintLayout and tracks them in overlayList, keyed by
 * web view. createOverlay builds a hidden, JavaScript-enabled web view and starts loading it, but
 * leaves adding it to the map and the layout to the caller. Key events go to the overlay that
 * getLastOverlay picks. handleBackPress returns control through the shared listener, and
 * removeOverlay tears down one overlay by id.
 */
package vn.pelvirex.playertv.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.media.b_2;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;

import androidx.constraintlayout.widget.ConstraintLayout;

import overlay.js.OverlayCallbacks;
import app.interactive.OverlayConfig;
import function.Callback;
import kotlin.jvm.internal.Ref;
import lambda.LambdaBase;
import app.util.CommonUtils;
import webclient.OverlayWebViewClient;
import webview.OverlayWebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class OverlayView extends ConstraintLayout {
  /**
   * Keys are the live overlay web views. Every lookup, focus check and removal walks this key set,
   * so a view counts as an overlay only while it is here.
   */
  public final HashMap<OverlayWebView, OverlayConfig> overlayList = new HashMap<OverlayWebView, OverlayConfig>();
  public OverlayCallbacks callbackOverlayListener;

  /**
   * A HashMap key set is a Set, not a List, so the loop branch runs. It returns the key the map
   * yields last, which follows hash order rather than insertion order, or null when the map is
   * empty.
   */
  public final OverlayWebView getLastOverlay() {
    Iterable<OverlayWebView> keys = overlayList.keySet();
    Object o = null;
    if (keys instanceof List) {
      List<OverlayWebView> list = (List<OverlayWebView>) keys;
      if (!list.isEmpty()) {
        o = list.get(list.size() - 1);
      }
    } else {
      Iterator<OverlayWebView> iterator = keys.iterator();
      while (iterator.hasNext()) {
        o = iterator.next();
      }
    }
    return (OverlayWebView)o;
  }

  @SuppressLint({"SetJavaScriptEnabled"})
  public final OverlayWebView createOverlay(String url, boolean flag, float value) {
    Context context = getContext();
    OverlayWebView overlayWebView = new OverlayWebView(context);
    overlayWebView.setListener(getCallbackOverlayListener());
    overlayWebView.setWebViewClient(new OverlayWebViewClient(this, flag, value));
    overlayWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    overlayWebView.getSettings().setCacheMode(2);
    overlayWebView.setScrollBarStyle(0);
    overlayWebView.getSettings().setDomStorageEnabled(true);
    overlayWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    overlayWebView.getSettings().setLoadWithOverviewMode(true);
    overlayWebView.getSettings().setUseWideViewPort(true);
    overlayWebView.getSettings().setSaveFormData(true);
    overlayWebView.getSettings().setEnableSmoothTransition(true);
    overlayWebView.setInitialScale(1);
    overlayWebView.setBackgroundColor(0);
    overlayWebView.getSettings().setJavaScriptEnabled(true);
    overlayWebView.setVisibility(View.GONE);
    overlayWebView.setLayerType(2, null);
    CommonUtils.ignoreWithDefault(overlayWebView, null, new SourceLogger(url), 1);
    overlayWebView.loadUrl(url);
    return overlayWebView;
  }

  public OverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The layer is clickable and focusable so it can hold focus itself, which handleBackPress
    // checks through hasFocus.
    setClickable(true);
    setFocusable(true);
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent keyEvent) {
    // When any overlay exists, its answer is returned as is and super is skipped, so the layout's
    // own key handling never sees the event.
    OverlayWebView overlayWebView = getLastOverlay();
    if (overlayWebView != null) {
      boolean bool = overlayWebView.dispatchKeyEvent(keyEvent);
      return bool;
    }
    return super.dispatchKeyEvent(keyEvent);
  }

  public final OverlayCallbacks getCallbackOverlayListener() {
    return this.callbackOverlayListener;
  }

  public final HashMap<OverlayWebView, OverlayConfig> getOverlayList() {
    return this.overlayList;
  }

  public final void removeOverlay(int id, boolean checkFocus) {
    CommonUtils.ignoreWithDefault(this, null, new Tag(this), 1);
    // Takes the overlay with this id only if exactly one overlay carries it
    OverlayWebView overlayWebView = null;
    boolean found = false;
    for (OverlayWebView candidate : this.overlayList.keySet()) {
      if (candidate.getId() != id) {
        continue;
      }
      // A second match drops the choice and stops, so if two overlays share id 5, nothing is
      // removed.
      if (found) {
        overlayWebView = null;
        break;
      }
      found = true;
      overlayWebView = candidate;
    }
    // Removal also needs checkFocus to be true and an overlay that claims focus; otherwise the map
    // and the layout stay as they were.
    if (overlayWebView != null && 
      (checkFocus && overlayWebView.getRequiredFocus())) {
      overlayWebView.clearCache(true);
      overlayWebView.clearHistory();
      // The page's script interface is dropped and the view detached before destroy, and only then
      // is the map entry forgotten.
      overlayWebView.removeJavascriptInterface("Android");
      removeView(overlayWebView);
      overlayWebView.destroy();
      this.overlayList.remove(overlayWebView);
    } 
    CommonUtils.ignoreWithDefault(this, null, new Tag1(this), 1);
  }

  /**
   * Back key while the overlay layer holds the focus: every overlay gives up its focus claim and
   * the listener gets the same "removeControl" command an overlay page sends, so control returns
   * to the video. Returns false, leaving the key to the caller, when there is no overlay or the
   * layer does not have the focus.
   */
  public final boolean handleBackPress() {
    if (getLastOverlay() == null || !hasFocus()) {
      return false;
    }
    for (OverlayWebView overlayWebView : this.overlayList.keySet()) {
      overlayWebView.setRequiredFocus(false);
    }
    OverlayCallbacks listener = getCallbackOverlayListener();
    if (listener != null) {
      OverlayCallbacks.Defaults.show(listener, "removeControl", false, false, 0.0f, 14, null);
    }
    return true;
  }

  public final void setCallbackOverlayListener(OverlayCallbacks listener) {
    this.callbackOverlayListener = listener;
  }

  public final boolean areAllRequiredFocus() {
    // A BooleanRef is used rather than a local boolean so that FocusLogger reads the final result
    // when it runs.
    Ref.BooleanRef allFocused = new Ref.BooleanRef();
    allFocused.element = true;
    // An empty map counts as false, not as "all focused", and the loop never stops early.
    if (this.overlayList.keySet().isEmpty()) {
      CommonUtils.ignoreWithDefault(this, null, EmptyOverlayLogger.INSTANCE, 1);
      return false;
    } 
    for (OverlayWebView overlayWebView : this.overlayList.keySet()) {
      if (!overlayWebView.getRequiredFocus())
        allFocused.element = false; 
    } 
    CommonUtils.ignoreWithDefault(this, null, new FocusLogger(allFocused), 1);
    return allFocused.element;
  }

  /**
   * Both callbacks read the map size when invoke runs, not when they are built, so they report the
   * count at that moment.
   */
  static final class Tag extends LambdaBase implements Callback {
    private final OverlayView owner;

    Tag(OverlayView owner) {
      super(0);
      this.owner = owner;
    }

    @Override
    public Object invoke() {
      StringBuilder stringBuilder = b_2.a("abc: checkViewExists before ");
      stringBuilder.append(this.owner.getOverlayList().size());
      return stringBuilder.toString();
    }
  }

  static final class Tag1 extends LambdaBase implements Callback {
    private final OverlayView owner;

    Tag1(OverlayView owner) {
      super(0);
      this.owner = owner;
    }

    @Override
    public Object invoke() {
      StringBuilder stringBuilder = b_2.a("abc: checkViewExists after ");
      stringBuilder.append(this.owner.getOverlayList().size());
      return stringBuilder.toString();
    }
  }
}
