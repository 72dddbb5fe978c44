package app.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.CommonUtils;

public final class ActionLogCallback implements Callback<ResponseBody> {
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        l0.b_2.i(call, "call");
        l0.b_2.i(t, "");
        CommonUtils.ignoreWithDefault(this, null, new LogFailureMessage(t), 1);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        l0.b_2.i(call, "call");
        l0.b_2.i(response, "response");
        CommonUtils.ignoreWithDefault(this, null, new LogResponseCode(response), 1);
        CommonUtils.ignoreWithDefault(this, null, response.isSuccessful() ? LogSuccess.INSTANCE : LogFailure.INSTANCE, 1);
    }

}
