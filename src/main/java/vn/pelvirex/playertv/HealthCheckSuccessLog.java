/*
 * Zero-argument function that captures an FPHealthCheckResponse; invoking it returns a success
 * message stamped with the current time, followed by the response's text form.
 */
package vn.pelvirex.playertv;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.pelvirex.playertv.model.response.FPHealthCheckResponse;

public final class HealthCheckSuccessLog extends Lambda implements Function0 {
    public final FPHealthCheckResponse response;

    public HealthCheckSuccessLog(FPHealthCheckResponse response) {
        super(0);
        this.response = response;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder();
        // The pattern gives 24-hour time with milliseconds, e.g. 14:05:09.042, and the clock is
        // read at invoke rather than at construction.
        SimpleDateFormat sx = new SimpleDateFormat("HH:mm:ss.SSS");
        Date xDate = new Date(System.currentTimeMillis());
        String time = sx.format(xDate);
        Intrinsics.checkNotNullExpressionValue(time, "formatter.format(date)");
        // Appending the response uses its toString, and a null response prints as "null".
        return builder.append("investigate healthCheck: call API success ").append(time).append(" response = ").append(this.response).toString();
    }
}
