/*
 * Immutable envelope for an API reply that carries only an error message and a boxed success flag;
 * either one may be null.
 */
package com.norsato.onsportstv.data.model.api;

import androidx.annotation.Keep;

@Keep
public final class ResponseCustomV3<T> {
    private final Object error_message;
    private final Boolean success;

    public ResponseCustomV3(Object error_message, Boolean success) {
        this.error_message = error_message;
        this.success = success;
    }

    public final Object getError_message() {
        return this.error_message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }
}
