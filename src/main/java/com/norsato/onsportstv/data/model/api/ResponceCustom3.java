/*
 * Immutable envelope for an API reply whose payload is a list of T, alongside an error code, an
 * error message and a success flag. success is a primitive boolean, so it cannot be null, while
 * the other fields can.
 */
package com.norsato.onsportstv.data.model.api;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ResponceCustom3<T> {
    private final List<T> data;
    private final Integer error_code;
    private final Object error_message;
    private final boolean success;

    /**
     * Stores the data list by reference through an unchecked cast to List<T>. The caller's list
     * and getData() are the same object.
     */
    public ResponceCustom3(boolean success, Object error_message, Integer error_code, List<? extends T> data) {
        this.success = success;
        this.error_message = error_message;
        this.error_code = error_code;
        this.data = (List<T>) data;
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

    public final List<T> getData() {
        return this.data;
    }
}
