package app.api;

import api.response.b_2;
import api.response.d_2;
import api.response.x_2;

import vn.pelvirex.playertv.model.response.FPHealthCheckResponse;

public final class HealthCheckCallback implements d_2<FPHealthCheckResponse> {

    final public HealthCheckRequest owner;

    @Override
    public void b(b_2<FPHealthCheckResponse> call, Throwable t) {
        l0.b_2.i(call, "call");
        l0.b_2.i(t, "");
        this.owner.onError.d();
    }

    @Override
    public void c(b_2<FPHealthCheckResponse> call, x_2<FPHealthCheckResponse> response) {
        l0.b_2.i(call, "call");
        l0.b_2.i(response, "response");
        if (response.a()) {
            FPHealthCheckResponse body = response.b;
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
