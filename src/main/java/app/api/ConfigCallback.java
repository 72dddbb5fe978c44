/*
 * Sends the outcome of a config call to the owning ConfigRequest. A usable body goes to
 * onSuccess.l, and every other outcome goes to onError.d.
 */
package app.api;

import app.config.ConfigResponse;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigCallback implements Callback<ConfigResponse> {

    final public ConfigRequest owner;

    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "");
        this.owner.onError.d();
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A 2xx response with no body, such as 204, is handled the same as an HTTP error, so
        // onSuccess never receives null.
        if (!response.isSuccessful() || response.body() == null) {
            this.owner.onError.d();
        } else {
            this.owner.onSuccess.l(response.body());
        }
    }

    public ConfigCallback(ConfigRequest owner) {
        this.owner = owner;
    }
}
