package com.norsato.onsportstv.login;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsato.onsportstv.StandIn;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/**
 * Accounts on the stand-in for tests. The server is shared by every test class of a run, so a
 * test that changes an account registers a phone number of its own first. signIn leaves this
 * device logged in as the login screen does: its Android id, and preferences "auth" with deviceId,
 * deviceName, TOKEN and REFRESH_TOKEN ("Bearer " + token), USER_ID and PHONE.
 */
public final class TestUsers {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private TestUsers() {
    }

    /** Creates the account through the OTP routes (request, verify, set password); returns its user id. */
    public static int register(String phone, String password) {
        requestOtp(phone);
        String otp = StandIn.server().peekOtp(phone);
        JsonObject verified = call("GET", "/api/verify_otp?phone=" + phone + "&otp_code=" + otp, null, null);
        int userId = verified.get("user_id").getAsInt();
        call("PUT", "/api/users/" + userId, "{\"new_password\":\"" + password + "\"}", "Bearer " + verified.get("access_token").getAsString());
        return userId;
    }

    /** Asks for an OTP for the phone, as the login screen does (five an hour are allowed). */
    static void requestOtp(String phone) {
        call("POST", "/api/verify_otp", "{\"phone\":\"" + phone + "\"}", null);
    }

    /** Logs the account in on a TV (TokenDevice, named "TV " + id); returns access_token, refresh_token and user_id. */
    public static JsonObject login(String phone, String password, String deviceId) {
        return call("POST", "/api/login", "{\"name\":\"" + phone + "\",\"password\":\"" + password + "\"}", null,
                "TokenDevice", deviceId, "DeviceName", "TV " + deviceId, "DevicePlatform", "2");
    }

    /**
     * Logs the account in on deviceId (registering it first if the login is refused: a test's own account is
     * made on first use) and makes this TV that device with the session stored; returns the stored token.
     */
    public static String signIn(String phone, String password, String deviceId) {
        JsonObject tokens;
        try {
            tokens = login(phone, password, deviceId);
        } catch (IllegalStateException refused) {
            register(phone, password);
            tokens = login(phone, password, deviceId);
        }
        StandIn.serverFor(deviceId);
        Context app = RuntimeEnvironment.getApplication();
        String token = "Bearer " + tokens.get("access_token").getAsString();
        app.getSharedPreferences("auth", Context.MODE_PRIVATE).edit()
                .putString("deviceId", deviceId)
                .putString("deviceName", "TV " + deviceId)
                .putString("TOKEN", token)
                .putString("REFRESH_TOKEN", "Bearer " + tokens.get("refresh_token").getAsString())
                .putString("USER_ID", tokens.get("user_id").getAsString())
                .putString("PHONE", phone)
                .commit();
        return token;
    }

    /** The devices the account is logged in on, as GET /api/device lists them for this token. */
    static String devices(String token) {
        return call("GET", "/api/device", null, token).toString();
    }

    /** Calls a stand-in route; returns the envelope's data, or throws with the error body. */
    private static JsonObject call(String method, String path, String json, String authorization, String... headers) {
        Request.Builder request = new Request.Builder().url(StandIn.server().baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        for (int i = 0; i < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException(path + ": " + response.code() + " " + body);
            }
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            return envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : envelope;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
