/*
 * Immutable envelope for an API reply, holding a success flag, an error message, an error code and
 * an untyped payload. Every field is a boxed or Object type, so any of them may be null. @Keep
 * keeps the class and its members from being removed or renamed by code shrinking.
 */
package com.norsato.onsportstv.data.model.api;

import androidx.annotation.Keep;

@Keep
public final class CustomResponse {
    private final Object data;
    private final Integer error_code;
    private final Object error_message;
    private final Boolean success;

    /**
     * The parameter order (success, error_message, error_code, data) differs from the order in
     * which the fields are declared. Callers must follow the parameter order.
     */
    public CustomResponse(Boolean success, Object error_message, Integer error_code, Object data) {
        this.success = success;
        this.error_message = error_message;
        this.error_code = error_code;
        this.data = data;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final Object getError_message() {
        return this.error_message;
    }

    public final Integer getError_code() {
        return this.error_code;
    }

    public final Object getData() {
        return this.data;
    }
}
