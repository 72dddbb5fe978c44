/*
 * Declares the overlay operations a host implements; Defaults.show fills in defaults chosen by a
 * bit mask before calling the instance's show.
 */
package overlay.js;

import org.json.JSONException;
import org.json.JSONObject;

public abstract interface OverlayCallbacks
{
  public abstract void setUrl(String url);

  public abstract void show(String url, boolean animate, boolean focus, float alpha);

  public abstract void updateConfig(JSONObject config)
    throws JSONException;

  public abstract void hide();

  public abstract void showMessage(String text);

  public abstract void dismiss();

  public final class Defaults
  {
    // bits 0x2, 0x4 and 0x8 of flags replace the matching argument with its default
    public static void show(OverlayCallbacks $this, String url, boolean animate, boolean focus, float alpha, int flags, Object obj)
    {
      // Bit 0x1 is not checked, so url always passes through; flags 0xA, for example, sends
      // animate false and alpha 0.0 but keeps focus.
      if ((flags & 0x2) != 0) {
        animate = false;
      }
      if ((flags & 0x4) != 0) {
        focus = false;
      }
      if ((flags & 0x8) != 0) {
        alpha = 0.0F;
      }
      $this.show(url, animate, focus, alpha);
    }
  }
}
