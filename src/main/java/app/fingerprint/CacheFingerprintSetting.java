/*
 * Holds a visual code and a fingerprint setting in two final public fields, with equals, hashCode
 * and toString all built from both fields, either of which may be null.
 */
package app.fingerprint;

import kotlin.jvm.internal.Intrinsics;

import vn.pelvirex.playertv.model.response.FingerprintSetting;

public final class CacheFingerprintSetting {
    public final String visualCode;
    public final FingerprintSetting fingerprintSetting;

    public CacheFingerprintSetting(String visualCode, FingerprintSetting fingerprintSetting) {
        this.visualCode = visualCode;
        this.fingerprintSetting = fingerprintSetting;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheFingerprintSetting)) {
            return false;
        }
        CacheFingerprintSetting other = (CacheFingerprintSetting) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so a null field
        // on either side compares without throwing.
        if (!Intrinsics.areEqual(visualCode, other.visualCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(fingerprintSetting, other.fingerprintSetting)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so an instance with both fields null hashes to 0 * 31 + 0 = 0.
        int result = (visualCode == null ? 0 : visualCode.hashCode()) * 31;
        return result + (fingerprintSetting != null ? fingerprintSetting.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CacheFingerprintSetting(visualCode=" + visualCode
                + ", fingerprintSetting=" + fingerprintSetting + ')';
    }
}
