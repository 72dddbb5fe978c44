// Part of the stand-in for the app's backend: request wrapper, error type and the response
// envelopes the app's Gson models expect.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.obj;

final class Http {
    private Http() {}

    /** Message strings the app compares verbatim (it sees the one-element array's toString, brackets included). */
    static final String MSG_OTP_LIMIT = "Bạn đã vượt quá số lần nhận mã OTP";
    static final String MSG_DEVICE_LIMIT = "Bạn đã đăng nhập quá 3 thiết bị cho phép";
    /** Sign-key / can-watch 401 message, compared as a plain string by the player. */
    static final String MSG_TOKEN_REVOKED = "AccessTokenRevoked";

    /** A failed call: status plus the body to send. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement body;
        ApiError(int status, JsonElement body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    /** Standard error envelope: error_message is a one-element array, error_code mirrors the HTTP status. */
    static ApiError err(int status, String message) { return err(status, message, null); }
    static ApiError err(int status, String message, JsonElement data) {
        return new ApiError(status, obj("success", false, "error_code", status, "error_message", List.of(message), "data", data));
    }
    /** Envelope variant whose error_message is a plain string (ChannelData, InfoScheduleData, sign key). */
    static ApiError errText(int status, String message) {
        return new ApiError(status, obj("success", false, "error_code", status, "error_message", message, "data", null));
    }

    /** DefaultResponse / LoginResponse / TVCodeResponse / RefreshTokenResponse shaped success. */
    static JsonObject ok(Object data) {
        return obj("success", true, "error_code", null, "error_message", null, "data", data, "total", null);
    }
    /** ResponceCustom / ResponceCustom2: total = item count. */
    static JsonObject okList(List<? extends JsonElement> items) {
        return obj("success", true, "error_message", null, "total", items.size(), "data", Store.array(items));
    }
    /** Paged body ("Page"): count is the total number of items, data one page of them. */
    static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        if (pageNum < 1 || pageSize < 1) throw err(400, "page_num và page_size phải lớn hơn 0");
        int total = all.size();
        int totalPage = (total + pageSize - 1) / pageSize;
        int from = Math.min(total, (pageNum - 1) * pageSize), to = Math.min(total, from + pageSize);
        return obj("count", total, "data", Store.array(all.subList(from, to)), "has_next", pageNum < totalPage,
                "has_previous", pageNum > 1 && total > 0, "page_num", pageNum, "page_size", pageSize, "total_page", totalPage);
    }

    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            p = URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8);
            this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String part : raw.split("&")) {
                if (part.isEmpty()) continue;
                int eq = part.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
                query.putIfAbsent(k, v);
            }
            this.body = ex.getRequestBody().readAllBytes();
        }

        String q(String name) { return query.get(name); }
        int qInt(String name, int dflt) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return dflt;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw err(400, name + " không hợp lệ"); }
        }
        String h(String name) { return ex.getRequestHeaders().getFirst(name); }
        /** Scheme + host the client used, so media URLs work through 10.0.2.2 or adb reverse too. */
        String origin(String fallback) { String host = h("Host"); return host == null || host.isBlank() ? fallback : "http://" + host; }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) { }
            throw err(400, "Dữ liệu gửi lên không hợp lệ");
        }
        JsonElement jsonAny() {
            try { return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); }
            catch (RuntimeException e) { return null; }
        }
    }
}
