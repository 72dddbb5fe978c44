/*
 * Bundles a title, focused and unfocused StateButton styles and a no-argument callback, with value
 * equality over all four. The masked constructor can only clear the three nullable members; title
 * is neither defaulted nor null-checked.
 */
package app.interactive;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PerformConfig {
  public final String title;
  public final StateButton stateFocused, stateUnFocus;
  /**
   * May be null, either passed in as null or forced to null by bit 8 of the mask.
   */
  public final Function0<Unit> onPerform;

  // stateUnFocus is left null by this constructor when bit 4 is set.
  public PerformConfig(String title, StateButton stateFocused, StateButton stateUnFocus, Function0 onPerform, int defaults) {
    // Bit 2 forces stateFocused to null, bit 4 forces stateUnFocus to null and bit 8 forces onPerform
    // to null. Bit 1 changes nothing, and title is always stored as given.
    stateFocused = (defaults & 2) != 0 ? null : stateFocused;
    onPerform = (defaults & 8) != 0 ? null : onPerform;
    this.title = title;
    this.stateFocused = stateFocused;
    // The mask is applied inline here rather than by reassigning the parameter, with the same
    // effect as for the other masked fields.
    this.stateUnFocus = (defaults & 4) != 0 ? null : stateUnFocus;
    this.onPerform = onPerform;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PerformConfig)) {
      return false;
    }
    PerformConfig performConfig = (PerformConfig) obj;
    if (!Intrinsics.areEqual(this.title, performConfig.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.stateFocused, performConfig.stateFocused)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.stateUnFocus, performConfig.stateUnFocus)) {
      return false;
    }
    // Callbacks are compared with the Function0's own equals; unless that is overridden, two
    // configs match here only if they hold the same callback object.
    return Intrinsics.areEqual(this.onPerform, performConfig.onPerform);
  }

  @Override
  public int hashCode() {
    // title is dereferenced without a null check, so a config built with a null title throws
    // NullPointerException here, while the other three members add 0 when null.
    int result = this.title.hashCode() * 31;
    StateButton stateFocused = this.stateFocused;
    result = (result + (stateFocused == null ? 0 : stateFocused.hashCode())) * 31;
    StateButton stateUnFocus = this.stateUnFocus;
    result = (result + (stateUnFocus == null ? 0 : stateUnFocus.hashCode())) * 31;
    Function0<Unit> onPerform = this.onPerform;
    return result + (onPerform != null ? onPerform.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = android.support.v4.media.b_2.a("PerformConfig(title=");
    builder.append(this.title);
    builder.append(", stateFocused=");
    builder.append(this.stateFocused);
    builder.append(", stateUnFocus=");
    builder.append(this.stateUnFocus);
    builder.append(", onPerform=");
    builder.append(this.onPerform);
    builder.append(')');
    return builder.toString();
  }
}
