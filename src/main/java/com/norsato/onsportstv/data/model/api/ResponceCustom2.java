/*
 * Immutable envelope for an API reply whose payload is a list of T, alongside a total count, an
 * error message and a success flag. Every field is a reference type and may be null.
 */
package com.norsato.onsportstv.data.model.api;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ResponceCustom2<T> {
    private final List<T> data;
    private final Object error_message;
    private final Boolean success;
    private final Integer total;

    /**
     * The list is kept as the same object through an unchecked cast from List<? extends T> to
     * List<T>. Adding to it through getData() would not be checked against the element type the
     * caller originally used.
     */
    public ResponceCustom2(Integer total, Object error_message, Boolean success, List<? extends T> data) {
        this.total = total;
        this.error_message = error_message;
        this.success = success;
        this.data = (List<T>) data;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final Object getError_message() {
        return this.error_message;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final List<T> getData() {
        return this.data;
    }
}
