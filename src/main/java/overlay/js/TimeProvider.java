/*
 * Supplies a Long to callers through a Kotlin coroutine Continuation.
 */
package overlay.js;

import kotlin.coroutines.Continuation;

public abstract interface TimeProvider
{
  public abstract Object fetchValue(Continuation<? super Long> continuation);
}
