// Part of the stand-in for the app's backend: playback authorisation (SignKeyApi) - sign keys with
// expiry, 402 for unbought premium content, 411 past the viewer limit, 400 for unknown or not yet
// started content, can-watch - and the player SDK's side calls (fingerprint health check, tracking).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.Accounts.Ctx;
import stubs.server.Http.ApiError;
import stubs.server.Http.Req;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.Http.err;
import static stubs.server.Http.errText;
import static stubs.server.Http.ok;
import static stubs.server.Store.b;
import static stubs.server.Store.l;
import static stubs.server.Store.now;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;

final class Playback {
    private final Store store;
    private final Jwt jwt;
    private final Accounts accounts;
    private final Catalogue catalogue;
    private final Billing billing;

    Playback(Store store, Jwt jwt, Accounts accounts, Catalogue catalogue, Billing billing) {
        this.store = store;
        this.jwt = jwt;
        this.accounts = accounts;
        this.catalogue = catalogue;
        this.billing = billing;
    }

    /** The item a (match_id, content_id) pair names: content_id first, then an item id. */
    private JsonObject resolve(String matchId, String contentId) {
        if (contentId != null && !contentId.isEmpty()) {
            JsonObject it = store.first("items", x -> contentId.equals(Catalogue.contentId(x)));
            if (it != null) return it;
        }
        JsonObject it = catalogue.item(matchId);
        return it != null ? it : catalogue.item(contentId);
    }

    /** Caller for the player routes: null when no token is sent, 401 "AccessTokenRevoked" when one is sent but is not valid. */
    private Ctx optionalAuth(Req r) {
        String header = r.h("Authorization");
        if (Accounts.bearer(header) == null) return null;
        Ctx c = accounts.tryAuth(header);
        if (c == null) throw revoked();
        return c;
    }

    private static ApiError revoked() { return errText(401, Http.MSG_TOKEN_REVOKED); }

    /** GET /api/sign_key and /api/sign_key/ad/renew. */
    JsonObject signKey(Req r, String base) {
        Ctx c = optionalAuth(r);
        JsonObject it = resolve(r.q("match_id"), r.q("content_id"));
        if (it == null) throw err(400, "Nội dung không tồn tại");
        if ("not_started".equals(catalogue.status(it))) throw err(400, "Chương trình chưa bắt đầu");
        if (c == null && (b(it, "is_protected") || Billing.requiredLevel(it) > 0)) throw revoked();
        if (!billing.entitled(c == null ? null : c.userId(), it)) throw err(402, "Bạn cần đăng ký gói cước để xem nội dung này");
        String device = r.h("TokenDevice") == null ? "" : r.h("TokenDevice").trim();
        if (device.isEmpty()) throw err(400, "Thiếu thông tin thiết bị (TokenDevice)");
        long now = now();
        store.removeIf("sign_keys", x -> l(x, "exp", 0) <= now);
        String owner = c == null ? "" : String.valueOf(c.userId());
        if (c != null) {
            Set<String> others = new HashSet<>();
            for (JsonObject k : store.where("sign_keys", x -> owner.equals(s(x, "user_id")) && !device.equals(s(x, "device_token"))))
                others.add(s(k, "device_token"));
            if (others.size() >= store.cfgLong("max_viewers")) throw err(411, "Tài khoản đang được xem trên quá nhiều thiết bị");
        }
        String asked = r.h("SessionID");
        JsonObject same = store.first("sign_keys", x -> owner.equals(s(x, "user_id")) && device.equals(s(x, "device_token")));
        String sessionId = same != null && asked != null && asked.equals(s(same, "session_id")) ? asked : Store.uuid();
        store.removeIf("sign_keys", x -> owner.equals(s(x, "user_id")) && device.equals(s(x, "device_token")));
        long ttl = store.cfgLong("sign_key_ttl_s");
        long exp = now + ttl * 1000;
        store.add("sign_keys", obj("session_id", sessionId, "user_id", owner, "device_token", device, "match_id", r.q("match_id"),
                "content_id", Catalogue.contentId(it), "item_id", s(it, "id"), "exp", exp));
        String key = jwt.sign(obj("app_name", s(store.cfg(), "tenant", ""), "app_user_id", owner, "match_id", r.q("match_id"),
                "content_id", Catalogue.contentId(it), "device", device, "session_id", sessionId, "iat", now / 1000, "exp", exp / 1000));
        String origin = r.origin(base);
        return ok(obj("time_interval", ttl, "sign_key", key, "session_id", sessionId,
                "url", catalogue.url(it, origin), "link_preventive", catalogue.preventive(it, origin)));
    }

    /** PUT /api/ad/can_watch {match_id, exp}: 200 {exp, jti} while the caller may still watch, 402 when not. */
    JsonObject canWatch(Req r) {
        Ctx c = accounts.tryAuth(r.h("Authorization"));
        if (c == null) throw revoked();
        String matchId = s(r.json(), "match_id");
        String owner = String.valueOf(c.userId());
        JsonObject key = null;
        for (JsonObject k : store.where("sign_keys", x -> owner.equals(s(x, "user_id")) && matchId != null && matchId.equals(s(x, "match_id")))) key = k;
        JsonObject it = key != null ? catalogue.item(s(key, "item_id")) : resolve(matchId, null);
        if (it == null) throw err(400, "Nội dung không tồn tại");
        if (!billing.entitled(c.userId(), it)) throw err(402, "Bạn cần đăng ký gói cước để xem nội dung này");
        return obj("exp", now() / 1000 + store.cfgLong("sign_key_ttl_s"), "jti", key != null ? s(key, "session_id") : Store.uuid());
    }

    /** GET /license-api/v1/drm/health-check?content_id=: fingerprint settings plus users blocked from playback. */
    JsonObject healthCheck(Req r) {
        String contentId = r.q("content_id");
        if (contentId == null || contentId.isBlank()) throw new ApiError(400, obj("message", "content_id is required"));
        List<String> blocked = new ArrayList<>();
        for (JsonObject u : store.where("users", u -> b(u, "blocked"))) blocked.add(String.valueOf(u.get("id").getAsInt()));
        String tenant = s(store.cfg(), "tenant", "");
        return obj("fingerprint_setting", store.cfg().get("fingerprint"), "content_ids", contentId,
                "recent_blocked_users", List.of(obj("app_id", tenant, "app_name", tenant, "user_ids", blocked)));
    }

    /**
     * POST /license-api/v1/drm/licenses/widevine: no Widevine licence can be issued here, so every
     * request is refused the way the licence server refuses one (403 with its status code); players
     * of DRM streams take their refusal path, clear streams never ask.
     */
    ApiError widevineLicence() { return new ApiError(403, obj("status_code", 403)); }

    /** POST /tracking [records...]: keeps the newest records, answers {"msg":"success"}. */
    JsonObject tracking(Req r) {
        JsonElement body = r.jsonAny();
        if (body == null || !body.isJsonArray()) throw new ApiError(400, obj("msg", "error", "errors", List.of("body must be a JSON array of tracking records")));
        long now = now();
        for (JsonElement e : body.getAsJsonArray()) {
            if (!e.isJsonObject()) throw new ApiError(400, obj("msg", "error", "errors", List.of("every record must be a JSON object")));
        }
        for (JsonElement e : body.getAsJsonArray()) store.add("tracking", obj("received_at", now, "record", e));
        var all = store.arr("tracking");
        long keep = store.cfgLong("tracking_keep");
        while (all.size() > keep) all.remove(0);
        return obj("msg", "success", "errors", null);
    }
}
