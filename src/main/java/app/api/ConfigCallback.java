package app.api;

import app.config.ConfigResponse;

import api.response.b_2;
import api.response.d_2;
import api.response.x_2;

public final class ConfigCallback implements d_2<ConfigResponse> {

    final public ConfigRequest owner;

    @Override
    public void b(b_2<ConfigResponse> call, Throwable t) {
        l0.b_2.i(call, "call");
        l0.b_2.i(t, "");
        this.owner.onError.d();
    }

    @Override
    public void c(b_2<ConfigResponse> call, x_2<ConfigResponse> response) {
        l0.b_2.i(call, "call");
        l0.b_2.i(response, "response");
        if (!response.a() || response.b == null) {
            this.owner.onError.d();
        } else {
            this.owner.onSuccess.l(response.b);
        }
    }

    public ConfigCallback(ConfigRequest owner) {
        this.owner = owner;
    }
}
