/*
 * Callback that keeps a url from construction. Its invoke returns a fixed label followed by that
 * url, and the text is built only when invoke runs.
 */
package vn.pelvirex.playertv.overlay;

import android.support.v4.media.b_2;

import function.Callback;

import lambda.LambdaBase;

public final class SourceLogger extends LambdaBase implements Callback {
  public final String src;

  @Override
  public Object invoke() {
    return b_2.a("tvdev: src = ").append(src).toString();
  }
  public SourceLogger(String url) {
    super(0);
    src = url;
  }
}
