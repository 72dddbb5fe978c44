/*
 * Holds four string settings (socket URL, interactive URL, tenant id and device id) and gives them
 * value semantics: equals compares all four, hashCode mixes the same four, and toString prints
 * them in declaration order. The masked constructor first swaps in "" for any argument whose bit
 * is set and only then null-checks. The no-argument constructor relies on that order to start
 * every field as "". The fields are public and mutable, so equality and hash follow any later
 * assignment.
 */
package app.interactive;

import com.google.ads.interactivemedia.v3.internal.b0_2;

import kotlin.jvm.internal.Intrinsics;

public final class InteractiveSettings {
    /**
     * Non-null only at construction time; hashCode calls socketUrl.hashCode() and
     * deviceId.hashCode() directly, so assigning null to either later makes hashCode throw
     * NullPointerException.
     */
    public String socketUrl, interactiveUrl, tenantId, deviceId;

    // The mask bits pick defaults: each set bit replaces its argument with "".
    public InteractiveSettings(String socketUrl, String interactiveUrl, String tenantId, String deviceId, int defaults) {
        // Bits 1, 2, 4 and 8 each replace one argument with "". The no-argument constructor passes
        // 15, so every field starts as "".
        socketUrl = (defaults & 1) != 0 ? "" : socketUrl;
        interactiveUrl = (defaults & 2) != 0 ? "" : interactiveUrl;
        tenantId = (defaults & 4) != 0 ? "" : tenantId;
        deviceId = (defaults & 8) != 0 ? "" : deviceId;
        // The checks run after the default substitution, so a null argument passes only when its
        // bit is set; with that bit clear, a null argument makes the check throw before any field
        // is stored.
        Intrinsics.checkNotNullParameter(socketUrl, "socketUrl");
        Intrinsics.checkNotNullParameter(interactiveUrl, "interactiveUrl");
        Intrinsics.checkNotNullParameter(tenantId, "tenantId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.socketUrl = socketUrl;
        this.interactiveUrl = interactiveUrl;
        this.tenantId = tenantId;
        this.deviceId = deviceId;
    }

    public InteractiveSettings() {
        this(null, null, null, null, 15);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractiveSettings)) {
            return false;
        }
        InteractiveSettings interactiveSettings = (InteractiveSettings) obj;
        if (!Intrinsics.areEqual(this.socketUrl, interactiveSettings.socketUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interactiveUrl, interactiveSettings.interactiveUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tenantId, interactiveSettings.tenantId)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceId, interactiveSettings.deviceId);
    }

    @Override
    public int hashCode() {
        return this.deviceId.hashCode() + b0_2.b(this.tenantId, b0_2.b(this.interactiveUrl, this.socketUrl.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("InteractiveSettings(socketUrl=");
        builder.append(this.socketUrl);
        builder.append(", interactiveUrl=");
        builder.append(this.interactiveUrl);
        builder.append(", tenantId=");
        builder.append(this.tenantId);
        builder.append(", deviceId=");
        return androidx.compose.ui.platform.d_2.b(builder, this.deviceId, ')');
    }
}
