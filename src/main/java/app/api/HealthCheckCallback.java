package app.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.pelvirex.playertv.model.response.FPHealthCheckResponse;

public final class HealthCheckCallback implements Callback<FPHealthCheckResponse> {

    final public HealthCheckRequest owner;

    @Override
    public void onFailure(Call<FPHealthCheckResponse> call, Throwable t) {
        l0.b_2.i(call, "call");
        l0.b_2.i(t, "");
        this.owner.onError.d();
    }

    @Override
    public void onResponse(Call<FPHealthCheckResponse> call, Response<FPHealthCheckResponse> response) {
        l0.b_2.i(call, "call");
        l0.b_2.i(response, "response");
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
