package vn.pelvirex.playertv.overlay;

import android.support.v4.media.b_2;

import function.Callback;

import kotlin.jvm.internal.Ref;
import lambda.LambdaBase;

/**
 * Reads ref.element when invoke runs, so it shows the value at that moment, not at construction.
 */
public final class FocusLogger extends LambdaBase implements Callback {
  public final Ref.BooleanRef ref;

  @Override
  public Object invoke() {
    return b_2.a("abc: requestFocus = ").append(ref.element).toString();
  }
  public FocusLogger(Ref.BooleanRef ref) {
    super(0);
    this.ref = ref;
  }
}
