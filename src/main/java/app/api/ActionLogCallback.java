package app.api;

import api.response.b_2;
import api.response.d_2;
import api.response.x_2;

import app.util.CommonUtils;

public final class ActionLogCallback implements d_2<x_2<String>> {
    @Override
    public void b(b_2<x_2<String>> call, Throwable t) {
        l0.b_2.i(call, "call");
        l0.b_2.i(t, "");
        CommonUtils.ignoreWithDefault(this, null, new LogFailureMessage(t), 1);
    }

    @Override
    public void c(b_2<x_2<String>> call, x_2<x_2<String>> response) {
        l0.b_2.i(call, "call");
        l0.b_2.i(response, "response");
        CommonUtils.ignoreWithDefault(this, null, new LogResponseCode(response), 1);
        CommonUtils.ignoreWithDefault(this, null, response.a() ? LogSuccess.INSTANCE : LogFailure.INSTANCE, 1);
    }

}
