// Part of the stand-in for the app's backend: accounts (AuthApi) - phone check, OTP, register and
// reset password, login with the device limit and kick-out, JWT sessions with refresh rotation,
// user info, device list and logout, TV codes and their approval published over MQTT.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.Http.Req;

import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import static stubs.server.Http.err;
import static stubs.server.Http.ok;
import static stubs.server.Store.b;
import static stubs.server.Store.i;
import static stubs.server.Store.l;
import static stubs.server.Store.now;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;

final class Accounts {
    private static final Pattern PHONE = Pattern.compile("0\\d{9}");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    static final String MSG_UNAUTHORIZED = "Phiên đăng nhập không hợp lệ hoặc đã hết hạn";

    private final Store store;
    private final Jwt jwt;
    private final MqttBroker mqtt;

    Accounts(Store store, Jwt jwt, MqttBroker mqtt) {
        this.store = store;
        this.jwt = jwt;
        this.mqtt = mqtt;
    }

    record Device(String token, String name, int platform, String userAgent) {}
    /** An authenticated caller: user, live session, access-token claims. */
    record Ctx(JsonObject user, JsonObject session, JsonObject claims) {
        int userId() { return user.get("id").getAsInt(); }
    }

    // ------------------------------------------------------------------ helpers

    private long ttl(String key) { return store.cfgLong(key); }

    JsonObject userById(int id) { return store.first("users", u -> u.get("id").getAsInt() == id); }
    JsonObject userByPhone(String phone) { return phone == null ? null : store.first("users", u -> phone.equals(s(u, "phone"))); }

    static String bearer(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    private static boolean live(JsonObject session) { return !b(session, "revoked") && l(session, "exp", 0) > now(); }

    private List<JsonObject> liveSessions(int userId) {
        return store.where("sessions", x -> i(x, "user_id", -1) == userId && live(x));
    }

    private boolean passwordOk(JsonObject user, String password) {
        String hash = s(user, "password_hash");
        return hash != null && password != null && hash.equals(Store.sha256Hex(s(user, "salt") + ":" + password));
    }

    private void setPassword(JsonObject user, String password) {
        String salt = Store.hex(8);
        user.addProperty("salt", salt);
        user.addProperty("password_hash", Store.sha256Hex(salt + ":" + password));
        user.addProperty("updated_at", now());
        store.changed();
    }

    private JsonObject checkCredentials(String phone, String password) {
        JsonObject user = userByPhone(phone);
        if (user == null || !passwordOk(user, password) || b(user, "deactivated")) throw err(400, "Số điện thoại hoặc mật khẩu không đúng");
        return user;
    }

    private static Device device(Req r) {
        String token = r.h("TokenDevice");
        if (token == null || token.isBlank()) throw err(400, "Thiếu thông tin thiết bị (TokenDevice)");
        int platform;
        try { platform = Integer.parseInt(String.valueOf(r.h("DevicePlatform")).trim()); } catch (NumberFormatException e) { platform = 0; }
        return new Device(token.trim(), String.valueOf(r.h("DeviceName") == null ? "" : r.h("DeviceName")), platform,
                r.h("User-Agent") == null ? "" : r.h("User-Agent"));
    }

    private JsonObject userClaims(JsonObject user, String typ, long ttlSeconds) {
        long sec = now() / 1000;
        return obj("sub", String.valueOf(user.get("id").getAsInt()), "id", user.get("id").getAsInt(), "phone", s(user, "phone"),
                "avatar", s(user, "avatar", ""), "name", s(user, "phone"), "typ", typ, "jti", Store.uuid(), "iat", sec, "exp", sec + ttlSeconds);
    }

    private JsonObject newSession(JsonObject user, Device d) {
        long now = now();
        store.removeIf("sessions", x -> l(x, "exp", 0) < now);
        JsonObject sess = obj("_id", Store.hex(12), "jti", Store.uuid(), "user_id", user.get("id").getAsInt(), "device_token", d.token(),
                "device_name", d.name(), "device_platform", d.platform(), "user_agent", d.userAgent(), "refresh_jti", null,
                "created_at", now, "updated_at", now, "exp", now + ttl("refresh_ttl_s") * 1000, "revoked", false);
        store.add("sessions", sess);
        return sess;
    }

    /** New access token plus a rotated refresh token for the session. */
    private JsonObject issueTokens(JsonObject session, JsonObject user) {
        long now = now();
        String refreshJti = Store.uuid();
        session.addProperty("refresh_jti", refreshJti);
        session.addProperty("exp", now + ttl("refresh_ttl_s") * 1000);
        session.addProperty("updated_at", now);
        store.changed();
        JsonObject access = userClaims(user, "access", ttl("access_ttl_s"));
        access.addProperty("sid", s(session, "jti"));
        JsonObject refresh = userClaims(user, "refresh", ttl("refresh_ttl_s"));
        refresh.addProperty("sid", s(session, "jti"));
        refresh.addProperty("jti", refreshJti);
        return obj("access_token", jwt.sign(access), "refresh_token", jwt.sign(refresh));
    }

    /** Revokes the user's oldest live sessions on other devices until one more fits under the limit. */
    private void kickOldest(int userId, String keepDeviceToken) {
        List<JsonObject> others = liveSessions(userId).stream().filter(x -> !keepDeviceToken.equals(s(x, "device_token")))
                .sorted(Comparator.comparingLong(x -> l(x, "created_at", 0))).toList();
        int max = (int) ttl("max_devices");
        for (int n = 0; n <= others.size() - max; n++) revoke(others.get(n));
    }

    private void revoke(JsonObject session) {
        session.addProperty("revoked", true);
        session.addProperty("updated_at", now());
        store.changed();
    }

    /** Session of this user on this device, or a new one; null when the device limit is reached. */
    private JsonObject sessionForLogin(JsonObject user, Device d) {
        int uid = user.get("id").getAsInt();
        JsonObject same = store.first("sessions", x -> i(x, "user_id", -1) == uid && live(x) && d.token().equals(s(x, "device_token")));
        if (same != null) {
            same.addProperty("device_name", d.name());
            same.addProperty("user_agent", d.userAgent());
            return same;
        }
        if (liveSessions(uid).size() >= ttl("max_devices")) return null;
        return newSession(user, d);
    }

    private JsonObject pendingKick(JsonObject user, Device d) {
        int uid = user.get("id").getAsInt();
        store.removeIf("pending_kicks", x -> i(x, "user_id", -1) == uid && d.token().equals(s(x, "device_token")));
        JsonObject p = obj("jti", Store.uuid(), "user_id", uid, "device_token", d.token(), "device_name", d.name(),
                "device_platform", d.platform(), "user_agent", d.userAgent(), "exp", now() + ttl("kick_ttl_s") * 1000);
        store.add("pending_kicks", p);
        return p;
    }

    private JsonObject completeKick(JsonObject pending, Device headers) {
        store.removeIf("pending_kicks", x -> s(pending, "jti").equals(s(x, "jti")));
        JsonObject user = userById(i(pending, "user_id", -1));
        if (user == null) throw err(404, "Tài khoản không tồn tại");
        Device d = new Device(s(pending, "device_token"), headers.name().isEmpty() ? s(pending, "device_name") : headers.name(),
                headers.platform() == 0 ? i(pending, "device_platform", 0) : headers.platform(),
                headers.userAgent().isEmpty() ? s(pending, "user_agent") : headers.userAgent());
        kickOldest(user.get("id").getAsInt(), d.token());
        JsonObject session = sessionForLogin(user, d);
        return ok(issueTokens(session, user));
    }

    /** Authenticated caller from an "Authorization: Bearer <access token>" header, or null. */
    Ctx tryAuth(String header) {
        JsonObject c = jwt.verify(bearer(header));
        if (c == null || !"access".equals(s(c, "typ"))) return null;
        String sid = s(c, "sid");
        JsonObject session = store.first("sessions", x -> sid != null && sid.equals(s(x, "jti")));
        if (session == null || !live(session)) return null;
        JsonObject user = userById(i(session, "user_id", -1));
        return user == null || b(user, "deactivated") ? null : new Ctx(user, session, c);
    }

    Ctx auth(Req r) {
        Ctx c = tryAuth(r.h("Authorization"));
        if (c == null) throw err(401, MSG_UNAUTHORIZED);
        return c;
    }

    static JsonObject userInfo(JsonObject u) {
        return obj("address", u.get("address"), "avatar", s(u, "avatar", ""), "avatar_thumb", s(u, "avatar_thumb", ""),
                "created_at", Store.isoMs(l(u, "created_at", 0)), "deactivated", b(u, "deactivated"), "dob", u.get("dob"),
                "email", s(u, "email", ""), "fullname", s(u, "fullname", ""), "gender", u.get("gender"), "id", u.get("id").getAsInt(),
                "name", s(u, "phone"), "phone", s(u, "phone"), "social_accounts", List.of(), "updated_at", Store.isoMs(l(u, "updated_at", 0)));
    }

    // ------------------------------------------------------------------ routes

    /** GET api/phone?phone= */
    JsonObject checkPhone(Req r) {
        String phone = r.q("phone");
        if (phone == null || !PHONE.matcher(phone).matches()) throw err(400, "Số điện thoại không hợp lệ");
        JsonObject user = userByPhone(phone);
        return ok(obj("verified", user != null && s(user, "password_hash") != null));
    }

    /** POST api/verify_otp {phone}: issue a code, rate-limited per phone. */
    JsonObject requestOtp(Req r) {
        String phone = s(r.json(), "phone");
        if (phone == null || !PHONE.matcher(phone).matches()) throw err(400, "Số điện thoại không hợp lệ");
        long now = now();
        long lastHour = store.where("otps", o -> phone.equals(s(o, "phone")) && l(o, "issued_at", 0) > now - 3_600_000L).size();
        if (lastHour >= ttl("otp_max_per_hour")) throw err(400, Http.MSG_OTP_LIMIT);
        String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        long exp = now + ttl("otp_ttl_s") * 1000;
        store.removeIf("otps", o -> l(o, "issued_at", 0) < now - 86_400_000L);
        store.add("otps", obj("phone", phone, "code", code, "issued_at", now, "expires_at", exp, "attempts", 0, "used", false));
        System.out.println("[stand-in] OTP for " + phone + ": " + code);
        return ok(obj("exp_time_out", ttl("otp_ttl_s"), "phone", phone, "sys_time", Store.isoZ(now), "expired_at", Store.isoZ(exp)));
    }

    /** GET api/verify_otp?phone=&otp_code=: check the latest code; creates the account on first verification. */
    JsonObject verifyOtp(Req r) {
        String phone = r.q("phone"), code = r.q("otp_code");
        if (phone == null || !PHONE.matcher(phone).matches()) throw err(400, "Số điện thoại không hợp lệ");
        JsonObject otp = null;
        for (JsonObject o : store.list("otps")) if (phone.equals(s(o, "phone")) && !b(o, "used")) otp = o;
        if (otp == null) throw err(400, "Mã OTP không đúng");
        if (l(otp, "expires_at", 0) <= now()) throw err(400, "Mã OTP đã hết hạn");
        if (i(otp, "attempts", 0) >= ttl("otp_max_attempts")) throw err(400, "Bạn đã nhập sai mã OTP quá số lần cho phép");
        if (code == null || !code.trim().equals(s(otp, "code"))) {
            otp.addProperty("attempts", i(otp, "attempts", 0) + 1);
            store.changed();
            throw err(400, "Mã OTP không đúng");
        }
        otp.addProperty("used", true);
        JsonObject user = userByPhone(phone);
        if (user == null) {
            long now = now();
            user = obj("id", store.nextId("users"), "phone", phone, "salt", null, "password_hash", null, "fullname", "", "email", "",
                    "avatar", "", "avatar_thumb", "", "deactivated", false, "blocked", false, "created_at", now, "updated_at", now);
            store.add("users", user);
        }
        JsonObject reset = userClaims(user, "reset", ttl("reset_ttl_s"));
        user.addProperty("reset_jti", s(reset, "jti"));
        JsonObject resetRefresh = userClaims(user, "reset_refresh", ttl("reset_ttl_s"));
        store.changed();
        return ok(obj("access_token", jwt.sign(reset), "refresh_token", jwt.sign(resetRefresh), "user_id", user.get("id").getAsInt()));
    }

    /** PUT api/users/{id} {new_password} with the one-time token from verify_otp (or the user's own access token). */
    JsonObject resetPassword(Req r, String idText) {
        int id;
        try { id = Integer.parseInt(idText); } catch (NumberFormatException e) { throw err(404, "Tài khoản không tồn tại"); }
        JsonObject c = jwt.verify(bearer(r.h("Authorization")));
        int tokenUser;
        if (c != null && "reset".equals(s(c, "typ"))) {
            JsonObject u = userById(i(c, "id", -1));
            if (u == null || !s(c, "jti").equals(s(u, "reset_jti"))) throw err(401, MSG_UNAUTHORIZED);
            tokenUser = i(c, "id", -1);
        } else {
            tokenUser = auth(r).userId();
        }
        JsonObject user = userById(id);
        if (user == null) throw err(404, "Tài khoản không tồn tại");
        if (tokenUser != id) throw err(403, "Không có quyền đổi mật khẩu tài khoản này");
        String pw = s(r.json(), "new_password");
        if (pw == null || pw.length() < 6) throw err(400, "Mật khẩu phải có ít nhất 6 ký tự");
        setPassword(user, pw);
        user.remove("reset_jti");
        JsonObject info = userInfo(user);
        info.remove("name");
        info.remove("created_at");
        info.remove("updated_at");
        return ok(info);
    }

    /** POST api/login {name, password} + device headers. */
    JsonObject login(Req r) {
        JsonObject b = r.json();
        Device d = device(r);
        JsonObject user = checkCredentials(s(b, "name"), s(b, "password"));
        JsonObject session = sessionForLogin(user, d);
        int uid = user.get("id").getAsInt();
        if (session == null) {
            pendingKick(user, d);
            throw err(411, Http.MSG_DEVICE_LIMIT, obj("user_id", uid));
        }
        JsonObject t = issueTokens(session, user);
        t.addProperty("user_id", uid);
        return ok(t);
    }

    /** POST api/kickout_device {user_id} + device headers: finishes a login that hit the device limit. */
    JsonObject kickOutDevice(Req r) {
        int uid = i(r.json(), "user_id", -1);
        Device d = device(r);
        JsonObject pending = store.first("pending_kicks", x -> i(x, "user_id", -2) == uid && d.token().equals(s(x, "device_token")) && l(x, "exp", 0) > now());
        if (pending == null) throw err(400, "Không có yêu cầu đăng xuất thiết bị hợp lệ cho thiết bị này");
        return completeKick(pending, d);
    }

    /** POST api/qrcode/kickout_device with the kick token the TV got over MQTT. */
    JsonObject kickOutQrDevice(Req r) {
        JsonObject c = jwt.verify(bearer(r.h("Authorization")));
        if (c == null || !"kick".equals(s(c, "typ"))) throw err(401, MSG_UNAUTHORIZED);
        String pjti = s(c, "kick");
        JsonObject pending = store.first("pending_kicks", x -> s(x, "jti").equals(pjti) && l(x, "exp", 0) > now());
        if (pending == null) throw err(401, MSG_UNAUTHORIZED);
        String tokenDevice = r.h("TokenDevice");
        if (tokenDevice != null && !tokenDevice.isBlank() && !tokenDevice.trim().equals(s(pending, "device_token")))
            throw err(400, "Thiết bị không khớp với mã đăng nhập");
        int platform;
        try { platform = Integer.parseInt(String.valueOf(r.h("DevicePlatform")).trim()); } catch (NumberFormatException e) { platform = 0; }
        return completeKick(pending, new Device(s(pending, "device_token"), r.h("DeviceName") == null ? "" : r.h("DeviceName"), platform,
                r.h("User-Agent") == null ? "" : r.h("User-Agent")));
    }

    /** POST api/token/refresh with "Authorization: Bearer <refresh token>": rotates both tokens. */
    JsonObject refresh(Req r) {
        JsonObject c = jwt.verify(bearer(r.h("Authorization")));
        if (c == null || !"refresh".equals(s(c, "typ"))) throw err(401, MSG_UNAUTHORIZED);
        JsonObject session = store.first("sessions", x -> s(x, "jti").equals(s(c, "sid")));
        if (session == null || !live(session) || !s(c, "jti").equals(s(session, "refresh_jti"))) throw err(401, MSG_UNAUTHORIZED);
        JsonObject user = userById(i(session, "user_id", -1));
        if (user == null || b(user, "deactivated")) throw err(401, MSG_UNAUTHORIZED);
        return ok(issueTokens(session, user));
    }

    /** GET api/my */
    JsonObject me(Req r) { return ok(userInfo(auth(r).user())); }

    /** POST api/logout {refresh_token}: ends the caller's session. */
    JsonObject logout(Req r) {
        Ctx c = auth(r);
        String refresh = s(r.json(), "refresh_token");
        JsonObject rc = refresh == null ? null : jwt.verify(bearer(refresh));
        if (refresh != null && !refresh.isBlank() && (rc == null || !s(c.session(), "jti").equals(s(rc, "sid"))))
            throw err(400, "Refresh token không thuộc phiên đăng nhập này");
        revoke(c.session());
        return obj("success", true, "error_message", null, "error_code", null, "data", null);
    }

    /** POST api/logout_device {jti}: ends one of the caller's sessions. */
    JsonObject logoutDevice(Req r) {
        Ctx c = auth(r);
        String jti = s(r.json(), "jti");
        JsonObject session = store.first("sessions", x -> jti != null && jti.equals(s(x, "jti")) && i(x, "user_id", -1) == c.userId() && live(x));
        if (session == null) throw err(404, "Không tìm thấy thiết bị");
        revoke(session);
        return obj("data", null, "error_code", null, "error_message", null, "success", true);
    }

    /** GET /api/device: the caller's live sessions, the calling one marked currently_active. */
    JsonObject devices(Req r) {
        Ctx c = auth(r);
        List<JsonElement> rows = liveSessions(c.userId()).stream().sorted(Comparator.comparingLong(x -> l(x, "created_at", 0)))
                .map(x -> (JsonElement) obj("_id", s(x, "_id"), "jti", s(x, "jti"), "exp", Store.isoMs(l(x, "exp", 0)), "user_agent", s(x, "user_agent", ""),
                        "revoked", false, "device_token", s(x, "device_token"), "device_name", s(x, "device_name", ""),
                        "user_id", String.valueOf(c.userId()), "device_platform", i(x, "device_platform", 0),
                        "created_at", Store.isoMs(l(x, "created_at", 0)), "updated_at", Store.isoMs(l(x, "updated_at", 0)),
                        "currently_active", s(x, "jti").equals(s(c.session(), "jti")))).toList();
        return Http.okList(rows);
    }

    /** POST /api/smart_tv/code {device_id} + device headers: a short code the phone app approves. */
    JsonObject tvCode(Req r) {
        String deviceId = s(r.json(), "device_id");
        if (deviceId == null || deviceId.isBlank()) deviceId = r.h("TokenDevice");
        if (deviceId == null || deviceId.isBlank()) throw err(400, "Thiếu device_id");
        String dev = deviceId.trim();
        long now = now();
        store.removeIf("tv_codes", x -> l(x, "expiration_time", 0) < now - 86_400_000L);
        for (JsonObject old : store.where("tv_codes", x -> dev.equals(s(x, "device_id")) && !b(x, "verified") && l(x, "expiration_time", 0) > now)) {
            old.addProperty("expiration_time", now);
            store.changed();
        }
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int n = 0; n < 6; n++) sb.append(CODE_CHARS.charAt(Store.RANDOM.nextInt(CODE_CHARS.length())));
            code = sb.toString();
        } while (findTvCode(code) != null);
        int platform;
        try { platform = Integer.parseInt(String.valueOf(r.h("DevicePlatform")).trim()); } catch (NumberFormatException e) { platform = 2; }
        JsonObject rec = obj("id", store.nextId("tv_codes"), "code", code, "device_id", dev, "device_name", r.h("DeviceName") == null ? "" : r.h("DeviceName"),
                "device_platform", platform, "user_agent", r.h("User-Agent") == null ? "" : r.h("User-Agent"),
                "created_at", now, "updated_at", now, "expiration_time", now + ttl("tv_code_ttl_s") * 1000, "verified", false, "user_id", null);
        store.add("tv_codes", rec);
        return ok(tvCodeView(rec));
    }

    private JsonObject findTvCode(String code) {
        return code == null ? null : store.first("tv_codes", x -> code.trim().equalsIgnoreCase(s(x, "code")));
    }

    private static JsonObject tvCodeView(JsonObject x) {
        return obj("code", s(x, "code"), "created_at", Store.isoMs(l(x, "created_at", 0)), "device_id", s(x, "device_id"),
                "expiration_time", Store.isoZ(l(x, "expiration_time", 0)), "id", i(x, "id", 0), "initialized_at", Store.isoMs(l(x, "created_at", 0)),
                "sys_time", Store.isoZ(now()), "updated_at", Store.isoMs(l(x, "updated_at", 0)), "user_id", x.get("user_id"), "verified", b(x, "verified"));
    }

    /**
     * The phone app's approval of a TV code: logs the user in on the TV's device and publishes
     * {"error_code":0|411,"data":{"token":{access_token,refresh_token,user_id}}} on login_smarttv/<device_id>.
     * At the device limit the token is a kick token for api/qrcode/kickout_device and error_code is 411.
     */
    JsonObject approveTvCode(String code, String phone, String password) {
        JsonObject tv = findTvCode(code);
        if (tv == null) throw err(404, "Mã đăng nhập không tồn tại");
        if (b(tv, "verified")) throw err(400, "Mã đăng nhập đã được sử dụng");
        if (l(tv, "expiration_time", 0) <= now()) throw err(400, "Mã đăng nhập đã hết hạn");
        JsonObject user = checkCredentials(phone, password);
        int uid = user.get("id").getAsInt();
        Device d = new Device(s(tv, "device_id"), s(tv, "device_name", ""), i(tv, "device_platform", 2), s(tv, "user_agent", ""));
        tv.addProperty("verified", true);
        tv.addProperty("user_id", uid);
        tv.addProperty("updated_at", now());
        store.changed();
        JsonObject session = sessionForLogin(user, d);
        JsonObject token;
        int errorCode;
        if (session == null) {
            JsonObject pending = pendingKick(user, d);
            JsonObject kick = userClaims(user, "kick", ttl("kick_ttl_s"));
            kick.addProperty("kick", s(pending, "jti"));
            token = obj("access_token", jwt.sign(kick), "refresh_token", "", "user_id", uid);
            errorCode = 411;
        } else {
            token = issueTokens(session, user);
            token.addProperty("user_id", uid);
            errorCode = 0;
        }
        JsonObject payload = obj("error_code", errorCode, "error_message", errorCode == 0 ? null : List.of(Http.MSG_DEVICE_LIMIT),
                "data", obj("token", token));
        String topic = "login_smarttv/" + d.token();
        store.saveIfChanged();
        mqtt.publish(topic, Store.GSON.toJson(payload));
        return obj("topic", topic, "payload", payload);
    }

    /** POST /stand-in/tv-code/approve {code, phone, password}: the same approval for manual runs. */
    JsonObject approveTvCodeRoute(Req r) {
        JsonObject b = r.json();
        return ok(approveTvCode(s(b, "code"), s(b, "phone"), s(b, "password")));
    }

    /** Latest OTP issued to a phone (for in-process tests), or null. */
    String peekOtp(String phone) {
        String code = null;
        for (JsonObject o : store.list("otps")) if (phone.equals(s(o, "phone"))) code = s(o, "code");
        return code;
    }
}
