package app.api;

import app.fetch.FetchResponse;

import api.response.b_2;
import api.response.d_2;
import api.response.x_2;

public final class FetchCallback implements d_2<FetchResponse> {

    final public FetchRequest owner;

    @Override
    public void b(b_2<FetchResponse> call, Throwable t) {
        l0.b_2.i(call, "call");
        l0.b_2.i(t, "");
        this.owner.onError.d();
    }

    @Override
    public void c(b_2<FetchResponse> call, x_2<FetchResponse> response) {
        l0.b_2.i(call, "call");
        l0.b_2.i(response, "response");
        if (response.a()) {
            FetchResponse body = response.b;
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
