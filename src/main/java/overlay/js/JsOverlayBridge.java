package overlay.js;

import android.webkit.JavascriptInterface;

import bf.p_2;

import org.json.JSONException;
import org.json.JSONObject;

import qe.k_2;

import vn.pelvirex.playertv.overlay.model.Overlay;

public final class JsOverlayBridge
{
  public final Overlay overlay;
  public final p_2<JSONObject, Overlay, k_2> onMessage;

  public JsOverlayBridge(Overlay overlay, p_2<? super JSONObject, ? super Overlay, k_2> onMessage)
  {
    this.overlay = overlay;
    this.onMessage = (p_2<JSONObject, Overlay, k_2>) onMessage;
  }

  /**
   * WebView runs this on a background thread, not the UI thread; malformed JSON throws
   * JSONException before onMessage runs.
   */
  @JavascriptInterface
  public final void postMessage(String data)
    throws JSONException
  {
    JSONObject json = new JSONObject(data);
    this.onMessage.k(json, this.overlay);
  }
}
