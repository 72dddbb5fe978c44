/*
 * Sends the outcome of a health-check call to the owning HealthCheckRequest. A non-null body goes
 * to onSuccess.l, and network failures, error codes and empty bodies go to onError.d.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.pelvirex.playertv.model.response.FPHealthCheckResponse;

public final class HealthCheckCallback implements Callback<FPHealthCheckResponse> {

    final public HealthCheckRequest owner;

    @Override
    public void onFailure(Call<FPHealthCheckResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "");
        this.owner.onError.d();
    }

    @Override
    public void onResponse(Call<FPHealthCheckResponse> call, Response<FPHealthCheckResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Example: a 200 response with a body calls onSuccess and returns. A 200 response with no
        // body, or a 503, skips both branches and ends in onError.
        if (response.isSuccessful()) {
            FPHealthCheckResponse body = response.body();
            if (body != null) {
                this.owner.onSuccess.l(body);
                return;
            }
        }
        this.owner.onError.d();
    }

    public HealthCheckCallback(HealthCheckRequest owner) {
        this.owner = owner;
    }
}
