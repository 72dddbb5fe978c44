package app.api;

import app.config.ConfigResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigCallback implements Callback<ConfigResponse> {

    final public ConfigRequest owner;

    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable t) {
        l0.b_2.i(call, "call");
        l0.b_2.i(t, "");
        this.owner.onError.d();
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
        l0.b_2.i(call, "call");
        l0.b_2.i(response, "response");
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
