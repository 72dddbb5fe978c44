/*
 * Exposes postMessage to WebView JavaScript; each string is parsed as a JSON object and passed
 * with the bound overlay to onMessage.
 */
package overlay.js;

import android.webkit.JavascriptInterface;

import bf.p_2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import vn.pelvirex.playertv.overlay.model.Overlay;

public final class JsOverlayBridge
{
  public final Overlay overlay;
  public final p_2<JSONObject, Overlay, Unit> onMessage;

  public JsOverlayBridge(Overlay overlay, p_2<? super JSONObject, ? super Overlay, Unit> onMessage)
  {
    this.overlay = overlay;
    this.onMessage = (p_2<JSONObject, Overlay, Unit>) onMessage;
  }

  @JavascriptInterface
  public final void postMessage(String data)
    throws JSONException
  {
    // Text that is not a JSON object throws JSONException here, before onMessage runs.
    JSONObject json = new JSONObject(data);
    this.onMessage.k(json, this.overlay);
  }
}
