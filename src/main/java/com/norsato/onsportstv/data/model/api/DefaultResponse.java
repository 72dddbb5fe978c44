/*
 * Immutable, generic envelope for an API reply whose payload has type T, alongside a success flag,
 * an error message and an error code. success is a primitive boolean, so unlike the other fields
 * it can never be null.
 */
package com.norsato.onsportstv.data.model.api;

import androidx.annotation.Keep;

@Keep
public final class DefaultResponse<T> {
    private final T data;
    private final Integer error_code;
    private final Object error_message;
    private final boolean success;

    /**
     * Stores the arguments unchanged. data and error_code may be null, and error_message may be of
     * any type.
     */
    public DefaultResponse(boolean success, Object error_message, Integer error_code, T data) {
        this.success = success;
        this.error_message = error_message;
        this.error_code = error_code;
        this.data = data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final Object getError_message() {
        return this.error_message;
    }

    public final Integer getError_code() {
        return this.error_code;
    }

    public final T getData() {
        return this.data;
    }
}
