/*
 * Holds a Gson-based JSON writer, the ServiceFlags value supplier and a coroutine helper for
 * undelivered-element handlers that fail. toJson2 builds a new JsonMapper on each call, with
 * identity field names and the default excluder and long policy, and then writes the object with
 * it. INSTANCE is the ValueSupplier that reads the current ServiceFlags value from its holder.
 */
package app.playerui;

import java.util.ArrayList;
import java.util.HashMap;

import callbacks.ValueCallback;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.coroutines.Continuation;
import errors.ExceptionUtils;
import com.google.gson.FieldNamingPolicy;
import json.JsonMapper;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import measurement.ServiceFlags;
import measurement.ServiceFlagsHolder;
import support.SupplierRegistry;
import support.SupplierState;
import support.ValueSupplier;
import text.StringFormatter;

public final class GsonSerializer implements ValueSupplier {
    public static final GsonSerializer INSTANCE = new GsonSerializer();

    public static final String toJson2(Object obj) {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        return new JsonMapper(excluder, FieldNamingPolicy.IDENTITY, new HashMap(), false, false, false, true, true, false, false, longPolicy, null, 2, 2, new ArrayList(), new ArrayList(), new ArrayList(), ToNumberPolicy.DOUBLE, ToNumberPolicy.LAZILY_PARSED_NUMBER).toJson(obj);
    }

    @Override
    public Object get() {
        SupplierState state = SupplierRegistry.DEFAULT;
        return ((ServiceFlags) ServiceFlagsHolder.INSTANCE.supplier.get()).value();
    }

    public boolean isCancelled() {
        throw null;
    }

    public Object awaitResult(Continuation continuation) {
        throw null;
    }

    /**
     * Runs the handler for an element that was never delivered. If the handler throws, the throw
     * is added as suppressed to the error already collected, unless it is that error's own cause.
     * With no earlier error, or when it is the cause, a new UndeliveredElementException naming the
     * element wraps it. If the handler does not throw, the earlier error, possibly null, is
     * returned as it is.
     */
    public static final UndeliveredElementException callUndeliveredElementHandler(ValueCallback callback, Object element, UndeliveredElementException error) {
        try {
            callback.invoke(element);
        } catch (Throwable th) {
            if (!(error == null || error.getCause() == th)) {
                ExceptionUtils.addSuppressed(error, th);
                return error;
            }
            return new UndeliveredElementException(StringFormatter.concat("Exception in undelivered element handler for ", element), th);
        }
        return error;
    }
}
