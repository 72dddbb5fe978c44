package app.interactive;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both constructors keep the alignment argument unless a default is requested.
 */
public final class OverlayConfig {
    public final boolean popupOverlay;
    public final String alignment;
    public final float ratio;

    // The alignment argument is kept unless bit 2 of the mask requests the null default.
    public OverlayConfig(boolean popupOverlay, String alignment, float ratio, int defaults) {
        // Bit 1 resets popupOverlay to false, bit 2 resets alignment to null and bit 4 resets
        // ratio to 0.0f.
        popupOverlay = (defaults & 1) != 0 ? false : popupOverlay;
        alignment = (defaults & 2) != 0 ? null : alignment;
        ratio = (defaults & 4) != 0 ? 0.0f : ratio;
        this.popupOverlay = popupOverlay;
        this.alignment = alignment;
        this.ratio = ratio;
    }

    /**
     * Mask 7 gives popupOverlay false, alignment null and ratio 0.0f.
     */
    public OverlayConfig() {
        this(false, null, 0.0f, 7);
    }

    /**
     * Like the masked constructor with bit 2 clear, this one keeps the alignment argument.
     */
    public OverlayConfig(boolean popupOverlay, String alignment, float ratio) {
        this.popupOverlay = popupOverlay;
        this.alignment = alignment;
        this.ratio = ratio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverlayConfig)) {
            return false;
        }
        OverlayConfig overlayConfig = (OverlayConfig) obj;
        if (this.popupOverlay != overlayConfig.popupOverlay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alignment, overlayConfig.alignment)) {
            return false;
        }
        // Boxed Float equality compares bit patterns, so NaN equals NaN while 0.0f and -0.0f
        // differ. hashCode uses floatToIntBits, so it agrees with this.
        return Intrinsics.areEqual((Object) Float.valueOf(this.ratio), (Object) Float.valueOf(overlayConfig.ratio));
    }

    @Override
    public int hashCode() {
        int popupHash = this.popupOverlay ? 1 : 0;
        int result = popupHash * 31;
        String alignment = this.alignment;
        return Float.floatToIntBits(this.ratio) + ((result + (alignment == null ? 0 : alignment.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("OverlayConfig(popupOverlay=");
        builder.append(this.popupOverlay);
        builder.append(", alignment=");
        builder.append(this.alignment);
        builder.append(", ratio=");
        builder.append(this.ratio);
        builder.append(')');
        return builder.toString();
    }
}
