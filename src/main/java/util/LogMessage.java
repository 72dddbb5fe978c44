package util;

import org.json.JSONObject;

import app.util.CommonUtils;

/**
 * Token helpers used by the coroutine bodies: checkResult is the Result check every resumed
 * coroutine makes first (kotlin.ResultKt.throwOnFailure), and decodeToken reads the JSON payload
 * of a JWT access token (null when it cannot be decoded).
 */
public final class LogMessage {
    private LogMessage() {
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static JSONObject decodeToken(String token) {
        return CommonUtils.INSTANCE.parseJwtPayload(token);
    }
}
