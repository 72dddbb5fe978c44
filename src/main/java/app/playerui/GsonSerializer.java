package app.playerui;

import java.util.ArrayList;
import java.util.HashMap;

import callbacks.ValueCallback;
import concurrency.UndeliveredElementError;
import continuations.TaskContinuation;
import errors.ExceptionUtils;
import json.FieldNaming;
import json.JsonMapper;
import json.LongPolicy;
import json.NumberPolicy;
import jsonexclusion.FieldExcluder;
import measurement.ServiceFlags;
import measurement.ServiceFlagsHolder;
import support.SupplierRegistry;
import support.SupplierState;
import support.ValueSupplier;
import text.StringFormatter;

public final class GsonSerializer implements ValueSupplier {
    public static final GsonSerializer INSTANCE = new GsonSerializer();

    /**
     * Builds a new mapper on every call, with default exclusion and identity field naming.
     */
    public static final String toJson2(Object obj) {
        FieldExcluder excluder = FieldExcluder.DEFAULT;
        LongPolicy longPolicy = LongPolicy.DEFAULT;
        return new JsonMapper(excluder, FieldNaming.IDENTITY, new HashMap(), false, false, false, true, true, false, false, longPolicy, null, 2, 2, new ArrayList(), new ArrayList(), new ArrayList(), NumberPolicy.DOUBLE, NumberPolicy.LAZILY_PARSED_NUMBER).toJson(obj);
    }

    @Override
    public Object get() {
        SupplierState state = SupplierRegistry.DEFAULT;
        return ((ServiceFlags) ServiceFlagsHolder.INSTANCE.supplier.get()).value();
    }

    public boolean isCancelled() {
        throw null;
    }

    public Object awaitResult(TaskContinuation continuation) {
        throw null;
    }

    /**
     * Runs the handler for an undelivered element. If the handler throws, the failure is added as
     * suppressed to the existing error. It is wrapped in a new error instead when there is no
     * error or the error's cause is that same throwable. Returns null only if error was null and
     * the handler succeeded.
     */
    public static final UndeliveredElementError callUndeliveredElementHandler(ValueCallback callback, Object element, UndeliveredElementError error) {
        try {
            callback.invoke(element);
        } catch (Throwable th) {
            if (!(error == null || error.getCause() == th)) {
                ExceptionUtils.addSuppressed(error, th);
                return error;
            }
            return new UndeliveredElementError(StringFormatter.concat("Exception in undelivered element handler for ", element), th);
        }
        return error;
    }
}
