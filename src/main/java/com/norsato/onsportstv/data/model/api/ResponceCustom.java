/*
 * Immutable, generic envelope for an API reply, holding an optional total count, a list of error
 * messages, a success flag and a payload of type T. The masked constructor lets the caller drop
 * total and data, and then delegates to the four-argument constructor.
 */
package com.norsato.onsportstv.data.model.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

@Keep
public final class ResponceCustom<T> {
    private final T data;
    private final List<Object> error_message;
    private final Boolean success;
    private final Integer total;

    /**
     * The error list is stored by reference through an unchecked cast to List<Object>, not copied.
     * Changes made later to the caller's list are therefore visible through getError_message.
     */
    public ResponceCustom(Integer total, List<? extends Object> error_message, Boolean success, T data) {
        this.total = total;
        this.error_message = (List<Object>) error_message;
        this.success = success;
        this.data = data;
    }

    // Bits 1 and 8 of the mask leave total and data unset (null)
    public ResponceCustom(Integer total, List error_message, Boolean success, Object data, int mask, DefaultConstructorMarker marker) {
        // Example: mask = 1 stores total as null; mask = 8 stores data as null; mask = 9 does
        // both. error_message and success are always passed through as given, and other bits and
        // the marker are ignored.
        this((mask & 1) != 0 ? null : total, error_message, success, (T) ((mask & 8) != 0 ? null : data));
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final List<Object> getError_message() {
        return this.error_message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final T getData() {
        return this.data;
    }
}
