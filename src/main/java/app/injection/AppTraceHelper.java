/*
 * Bundles static helpers for Android trace sections, a value supplier that returns the current
 * flag value, and an OkHttp authenticator, with INSTANCE as one shared object serving both
 * interfaces.
 */
package app.injection;

import android.content.Context;
import android.os.Trace;

import app.binding.ProductDetailBaseBinding;

import flags.FlagSource;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import platform.PlatformInfo;

import support.SupplierRegistry;
import support.SupplierState;
import support.ValueSupplier;

public class AppTraceHelper implements ValueSupplier, Authenticator {

    public static Context appContext;
    public static String traceTag = "";
    public static final AppTraceHelper INSTANCE = new AppTraceHelper();
    public static int traceDepth = 0;
    public static ProductDetailBaseBinding sharedConfig;
    public static void beginTrace(String str) {
        // android.os.Trace exists from API 18, so older devices skip tracing; beginTrace and
        // endTrace must be paired on the same thread.
        if (PlatformInfo.sdkInt >= 18) {
            Trace.beginSection(str);
        }
    }
    public static void endTrace() {
        if (PlatformInfo.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    @Override
    public Object get() {
        // Reading the field makes sure the registry is initialized.
        SupplierState config = SupplierRegistry.DEFAULT;
        return FlagSource.instance.current().value();
    }

    @Override
    public Request authenticate(Route request, Response response) {
        // Returning null tells OkHttp not to retry, so a 401 response reaches the caller
        // unchanged.
        return null;
    }
}
