package overlay.js;

import ue.d_2;

public abstract interface TimeProvider
{
  /**
   * continuation accepts Long or any supertype, so it can take Long values.
   */
  public abstract Object fetchValue(d_2<? super Long> continuation);
}
