/*
 * Sends the outcome of a fetch call to the owning FetchRequest. A non-null body goes to
 * onSuccess.l, and any other outcome goes to onError.d.
 */
package app.api;

import app.fetch.FetchResponse;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FetchCallback implements Callback<FetchResponse> {

    final public FetchRequest owner;

    @Override
    public void onFailure(Call<FetchResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "");
        this.owner.onError.d();
    }

    @Override
    public void onResponse(Call<FetchResponse> call, Response<FetchResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only a 2xx response with a non-null body reaches onSuccess. The early return stops it
        // from also falling through to onError, which every other case reaches.
        if (response.isSuccessful()) {
            FetchResponse body = response.body();
            if (body != null) {
                this.owner.onSuccess.l(body);
                return;
            }
        }
        this.owner.onError.d();
    }

    public FetchCallback(FetchRequest owner) {
        this.owner = owner;
    }
}
