package com.google.ads.interactivemedia.v3.internal;

/**
 * The app's own hash helper that R8 outlined into this class: data class hashCode() methods chain
 * it over their String fields, e.g. b(tenantId, b(interactiveUrl, socketUrl.hashCode() * 31, 31), 31).
 */
public final class b0_2 {
    private b0_2() {
    }

    /** (hash + value.hashCode()) * factor; value must not be null. */
    public static int b(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
