/*
 * Receives the result of a call with a raw ResponseBody and passes message-building objects to
 * CommonUtils.ignoreWithDefault: one object on failure, two on any response.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.CommonUtils;

public final class ActionLogCallback implements Callback<ResponseBody> {
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "");
        // The throwable is wrapped here and not formatted; its text is built only when
        // LogFailureMessage.d runs.
        CommonUtils.ignoreWithDefault(this, null, new LogFailureMessage(t), 1);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        CommonUtils.ignoreWithDefault(this, null, new LogResponseCode(response), 1);
        // Retrofit delivers non-2xx codes here rather than to onFailure, so isSuccessful chooses
        // between the success and failure messages.
        CommonUtils.ignoreWithDefault(this, null, response.isSuccessful() ? LogSuccess.INSTANCE : LogFailure.INSTANCE, 1);
    }

}
