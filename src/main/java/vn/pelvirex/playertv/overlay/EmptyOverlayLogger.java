/*
 * Shared callback, reached through INSTANCE, whose invoke returns a fixed message for the case
 * where no overlay exists.
 */
package vn.pelvirex.playertv.overlay;

import function.Callback;

import lambda.LambdaBase;

public final class EmptyOverlayLogger extends LambdaBase implements Callback {
  public static final EmptyOverlayLogger INSTANCE = new EmptyOverlayLogger();
  @Override
  public Object invoke() {
    return "abc: is empty";
  }

  public EmptyOverlayLogger() {
    super(0);
  }
}
