/*
 * Bound callback for the player's DRM response, which takes the raw response text and fills
 * SportPlayerTV.drmResponse from it. A response that already holds app user info is kept as it is.
 * A "USER_BLOCKED" reply posts a task to the UI thread instead of parsing. Any other text is
 * mapped with JsonMapper, and if that gives no app user info the JSON is read by hand from
 * status_code and app_user_info. Parsing exceptions are reported rather than thrown, and the
 * callback returns VoidResult.
 */
package app.playerui;

import android.app.Activity;

import org.json.JSONObject;

import callbacks.ValueCallback;
import checks.NullChecks;
import json.JsonMapper;
import lambdas.FunctionRef;
import results.VoidResult;
import app.util.CommonUtils;
import vn.pelvirex.playertv.SportPlayerTV;
import vn.pelvirex.playertv.model.response.AppUserInfoResponse;
import vn.pelvirex.playertv.model.response.DRMResponse;

public final class DrmResponseCallback extends FunctionRef implements ValueCallback {
    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        NullChecks.checkParameter(str, "p0");
        SportPlayerTV sportPlayerTV = (SportPlayerTV) this.receiver;
        DRMResponse dRMResponse = sportPlayerTV.drmResponse;
        // Once drmResponse holds app user info, later responses are only reported and never
        // replace it.
        if (!(dRMResponse == null || dRMResponse.getAppUserInfo() == null)) {
            CommonUtils.ignoreWithDefault(sportPlayerTV, null, DrmBreakLog.INSTANCE, 1);
        } else {
            try {
                // USER_BLOCKED must match the whole response text; it is not looked up as a JSON
                // field.
                if (NullChecks.areEqual((Object) str, (Object) "USER_BLOCKED")) {
                    CommonUtils.ignoreWithDefault(sportPlayerTV, null, DrmUserBlockedLog.INSTANCE, 1);
                    Activity activity = sportPlayerTV.activity;
                    if (activity != null) {
                        // The handling for a blocked user runs on the UI thread as
                        // PlayerDelayedTask kind 1.
                        activity.runOnUiThread(new PlayerDelayedTask(sportPlayerTV, 1));
                    } else {
                        NullChecks.throwUninitialized("activity");
                        throw null;
                    }
                } else {
                    CommonUtils.ignoreWithDefault(sportPlayerTV, null, new DrmResponseLog(str), 1);
                    JsonMapper jsonMapper = new JsonMapper();
                    DRMResponse dRMResponse2 = jsonMapper.fromJson(str, DRMResponse.class);
                    // The mapped result replaces the field even when it is null, so a failed
                    // mapping clears any earlier partial response.
                    sportPlayerTV.drmResponse = dRMResponse2;
                    if ((dRMResponse2 != null ? dRMResponse2.getAppUserInfo() : null) == null) {
                        CommonUtils.ignoreWithDefault(sportPlayerTV, null, DrmUserInfoMissingLog.INSTANCE, 1);
                        try {
                            JSONObject jSONObject = new JSONObject(str);
                            // A missing status_code is stored as -1.
                            int statusCode = -1;
                            if (jSONObject.has("status_code")) {
                                statusCode = jSONObject.getInt("status_code");
                            }
                            // visual_code and app_user_id must both be present, or getString
                            // throws and the field keeps the mapped value. For example,
                            // {"status_code":200,"app_user_info":{"visual_code":"A1","app_user_id":"42"}}
                            // gives DRMResponse(200, AppUserInfoResponse("A1", "42")).
                            if (jSONObject.has("app_user_info")) {
                                String string = jSONObject.getJSONObject("app_user_info").getString("visual_code");
                                NullChecks.checkExpression(string, "json.getJSONObject(\"app_….getString(\"visual_code\")");
                                String string2 = jSONObject.getJSONObject("app_user_info").getString("app_user_id");
                                NullChecks.checkExpression(string2, "json.getJSONObject(\"app_….getString(\"app_user_id\")");
                                sportPlayerTV.drmResponse = new DRMResponse(statusCode, new AppUserInfoResponse(string, string2));
                            }
                        } catch (Exception parseError) {
                            CommonUtils.ignoreWithDefault(sportPlayerTV, null, new DrmJsonErrorLog(parseError), 1);
                        }
                    }
                    // The final result is reported whether or not the fallback filled it.
                    CommonUtils.ignoreWithDefault(sportPlayerTV, null, new DrmResultLog(sportPlayerTV), 1);
                }
            } catch (Exception error) {
                CommonUtils.ignoreWithDefault(sportPlayerTV, null, new DrmCallbackErrorLog(error), 1);
            }
        }
        return VoidResult.INSTANCE;
    }

    public DrmResponseCallback(Object obj) {
        super(1, obj, SportPlayerTV.class, "onResponseDRMCallback", "onResponseDRMCallback(Ljava/lang/String;)V", 0);
    }
}
