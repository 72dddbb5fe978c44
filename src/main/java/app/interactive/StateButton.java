package app.interactive;

import androidx.activity.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * equals, hashCode and toString cover the two colors and isBoldText in that order.
 */
public final class StateButton {
  public final Integer textColorRes, bgColorRes;
  public final boolean isBoldText;

  // Bits set in defaults replace the matching argument with its default value.
  public StateButton(Integer textColorRes, Integer bgColorRes, boolean isBoldText, int defaults) {
    // Bit 1 forces textColorRes to null, bit 2 forces bgColorRes to null, bit 4 forces isBoldText
    // to false. With mask 7 from the no-argument constructor, every field ends up null or false.
    isBoldText = (defaults & 4) != 0 ? false : isBoldText;
    this.textColorRes = (defaults & 1) != 0 ? null : textColorRes;
    this.bgColorRes = (defaults & 2) != 0 ? null : bgColorRes;
    this.isBoldText = isBoldText;
  }

  public StateButton() {
    this(null, null, false, 7);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StateButton)) {
      return false;
    }
    StateButton stateButton = (StateButton) obj;
    // The colors are boxed Integers compared by value through equals, so equal ids match even when
    // they are separate objects.
    if (!Intrinsics.areEqual(this.textColorRes, stateButton.textColorRes)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.bgColorRes, stateButton.bgColorRes)) {
      return false;
    }
    return this.isBoldText == stateButton.isBoldText;
  }

  @Override
  public int hashCode() {
    Integer textColorRes = this.textColorRes;
    // When both colors are null, the hash is 0 for a non-bold button and 1
    // for a bold one.
    int result = (textColorRes == null ? 0 : textColorRes.hashCode()) * 31;
    Integer bgColorRes = this.bgColorRes;
    result = (result + (bgColorRes != null ? bgColorRes.hashCode() : 0)) * 31;
    int boldHash = this.isBoldText ? 1 : 0;
    return result + boldHash;
  }

  @Override
  public String toString() {
    StringBuilder builder = android.support.v4.media.b_2.a("StateButton(textColorRes=");
    builder.append(this.textColorRes);
    builder.append(", bgColorRes=");
    builder.append(this.bgColorRes);
    builder.append(", isBoldText=");
    return o_2.c(builder, this.isBoldText, ')');
  }
}
