/*
 * Immutable, generic envelope for a gift-code API reply, holding a success flag, an error message,
 * a payload of type T and an integer status code. The second constructor takes a bit mask that
 * decides whether the data argument is used; both constructors end in the four-argument one.
 */
package com.norsato.onsportstv.data.model.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class GiftCodeResponse<T> {
    private final T data;
    private final Object error_message;
    private final int status_code;
    private final boolean success;

    /**
     * Takes status_code last, after data. status_code is a primitive int, so it has no null state.
     */
    public GiftCodeResponse(boolean success, Object error_message, T data, int status_code) {
        this.success = success;
        this.error_message = error_message;
        this.data = data;
        this.status_code = status_code;
    }

    // Bit 4 of the mask leaves data unset (null)
    public GiftCodeResponse(boolean success, Object error_message, Object data, int status_code, int mask, DefaultConstructorMarker marker) {
        // Example: with mask = 4, data is stored as null whatever was passed. With mask = 0, the
        // given data is kept. The other mask bits and the marker argument have no effect here. The
        // cast to T is unchecked.
        this(success, error_message, (T) ((mask & 4) != 0 ? null : data), status_code);
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final Object getError_message() {
        return this.error_message;
    }

    public final T getData() {
        return this.data;
    }

    public final int getStatus_code() {
        return this.status_code;
    }
}
