/*
 * Carries the result of a login call: the constructor stores five values, and the getters return
 * them as given. The second constructor takes a bit mask for omitted arguments and forwards to the
 * first.
 */
package com.norsato.onsportstv.data.model.user.login;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class LoginResponse {
    private final LoginResponseData data;
    private final Object error_code;
    /**
     * Not final, so setError_message can replace it after construction, while every other field
     * stays fixed.
     */
    private Object error_message;
    private final boolean success;
    private final Object total;

    public LoginResponse(LoginResponseData data, Object error_code, Object error_message, boolean success, Object total) {
        super();
        this.data = data;
        this.error_code = error_code;
        this.error_message = error_message;
        this.success = success;
        this.total = total;
    }

    // default-argument constructor: bit 8 of mask makes success false
    public LoginResponse(LoginResponseData data, Object error_code, Object error_message, boolean success, Object total, int mask, DefaultConstructorMarker marker) {
        // Mask 8 or 9 yields success false whatever was passed, and mask 0 keeps the passed value;
        // marker is ignored.
        this(data, error_code, error_message, (mask & 8) != 0 ? false : success, total);
    }

    public final LoginResponseData getData() {
        return this.data;
    }

    public final Object getError_code() {
        return this.error_code;
    }

    public final Object getError_message() {
        return this.error_message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final Object getTotal() {
        return this.total;
    }

    public final void setError_message(Object error_message) {
        this.error_message = error_message;
    }
}
