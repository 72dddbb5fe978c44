// Part of the stand-in for the app's backend: payments and promotions hosts (SubscriptionApi,
// GiftCodeApi) - packages, products, purchase check, purchase history, my subscriptions, gift-code
// redemption, and the entitlement rule used by the sign key. No HTTP route grants a package:
// only tests add paid state, in-process through StandInServer.editData.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.Accounts.Ctx;
import stubs.server.Http.ApiError;
import stubs.server.Http.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.Http.err;
import static stubs.server.Http.ok;
import static stubs.server.Store.b;
import static stubs.server.Store.i;
import static stubs.server.Store.l;
import static stubs.server.Store.now;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;
import static stubs.server.Store.strings;

final class Billing {
    private final Store store;
    private final Accounts accounts;

    Billing(Store store, Accounts accounts) {
        this.store = store;
        this.accounts = accounts;
    }

    // ------------------------------------------------------------------ model

    private JsonObject pkg(int id) { return store.first("packages", p -> i(p, "id", -1) == id); }
    private JsonObject product(int id) { return store.first("products", p -> i(p, "id", -1) == id); }

    List<JsonObject> activeSubs(int userId) {
        long now = now();
        return store.where("subscriptions", x -> i(x, "user_id", -1) == userId && l(x, "expired_at", 0) > now);
    }

    /** Package level an item needs: 0 = free, else the item's package_type (Basic 1, Premium 2, Premium+ 3). */
    static int requiredLevel(JsonObject item) {
        int t = i(item, "package_type", 0);
        return b(item, "is_premium") ? Math.max(1, t) : t;
    }

    /** Free items, or an active subscription to a package of at least the needed level. */
    boolean entitled(Integer userId, JsonObject item) {
        int need = requiredLevel(item);
        if (need == 0) return true;
        if (userId == null) return false;
        for (JsonObject sub : activeSubs(userId)) {
            JsonObject p = pkg(i(sub, "package_id", -1));
            if (p != null && i(p, "level", 0) >= need) return true;
        }
        return false;
    }

    private JsonObject pkgView(JsonObject p, String origin) {
        String created = Store.isoMs(store.startedAt - 90 * 86_400_000L);
        return obj("image_uri", origin + "/media/thumb.jpg", "subs_name", s(p, "subs_id", ""), "create_at", created, "is_active", true,
                "is_contain_kplus", false, "id", i(p, "id", 0), "description", s(p, "description", ""), "level", i(p, "level", 0),
                "priority", i(p, "priority", 0), "subs_id", s(p, "subs_id", ""), "updated_at", created, "name", s(p, "name"));
    }

    private JsonObject productView(JsonObject pr, JsonObject sub, String origin) {
        JsonObject p = pkg(i(pr, "package_id", -1));
        String created = Store.isoMs(store.startedAt - 90 * 86_400_000L);
        return obj("sms_register_syntax", s(pr, "sms_register_syntax", ""), "package_id", i(pr, "package_id", 0), "contentpack", s(p, "subs_id", ""),
                "period", i(pr, "period", 0), "period_text", s(pr, "period_text", ""), "created_at", created, "price", i(pr, "price", 0),
                "ios_sku", "", "android_sku", "", "service_number", s(pr, "service_number", ""), "type", s(p, "type", "SUBS"), "is_active", true,
                "gold_bonus_amount", 0, "gold_amount", 0, "updated_at", created, "name", s(pr, "name"), "mt_renew", "", "mt_register", "",
                "id", i(pr, "id", 0), "package", p == null ? null : pkgView(p, origin), "description", s(p, "description", ""), "is_bonus", false,
                "sms_cancel_syntax", s(pr, "sms_cancel_syntax", ""), "expired_date", sub == null ? "" : Store.isoZ(l(sub, "expired_at", 0)),
                "is_using", sub != null);
    }

    private JsonObject addSubscription(int userId, JsonObject pr, long days, int transactionType, String code) {
        long now = now();
        JsonObject sub = obj("id", store.nextId("subscriptions"), "user_id", userId, "product_id", i(pr, "id", 0), "package_id", i(pr, "package_id", 0),
                "code", code, "price", transactionType == 1 ? i(pr, "price", 0) : 0, "original_price", i(pr, "price", 0),
                "transaction_type", transactionType, "created_at", now, "expired_at", now + days * 86_400_000L);
        store.add("subscriptions", sub);
        return sub;
    }

    // ------------------------------------------------------------------ routes

    /** GET /api/user/packages?type=&league_id= (no auth): packages of that type usable for that league. */
    JsonObject packages(Req r, String base) {
        String type = r.q("type"), league = r.q("league_id");
        Ctx c = r.h("Authorization") == null ? null : accounts.tryAuth(r.h("Authorization"));
        List<Integer> using = new ArrayList<>();
        if (c != null) for (JsonObject sub : activeSubs(c.userId())) using.add(i(sub, "package_id", -1));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : store.list("packages")) {
            List<String> leagues = strings(p, "league_ids");
            if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(s(p, "type"))) continue;
            if (league != null && !league.isEmpty() && !leagues.isEmpty() && !leagues.contains(league)) continue;
            out.add(obj("image_uri", r.origin(base) + "/media/thumb.jpg", "is_using", using.contains(i(p, "id", 0)), "id", i(p, "id", 0),
                    "description", s(p, "description", ""), "level", i(p, "level", 0), "name", s(p, "name"), "is_selected", false));
        }
        return Http.okList(out);
    }

    /**
     * GET /api/user/packages/{id}/products: the package's products with the caller's is_using/expired_date.
     * Without a token (an empty Authorization) anyone may look; the purchase check asks for the login.
     */
    JsonObject products(Req r, String base, String idText) {
        String header = r.h("Authorization");
        Ctx c = header == null || header.isBlank() ? null : accounts.auth(r);
        JsonObject p = pkg(parseId(idText, "Gói cước không tồn tại"));
        if (p == null) throw err(404, "Gói cước không tồn tại");
        List<JsonObject> subs = c == null ? List.of() : activeSubs(c.userId());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject pr : store.where("products", x -> i(x, "package_id", -1) == i(p, "id", 0))) {
            JsonObject sub = subs.stream().filter(x -> i(x, "product_id", -1) == i(pr, "id", 0)).max(Comparator.comparingLong(x -> l(x, "expired_at", 0))).orElse(null);
            out.add(productView(pr, sub, r.origin(base)));
        }
        return Http.okList(out);
    }

    /**
     * GET /api/products/{id}/purchase: may the caller buy it? The id is the chosen product's (the
     * products screen puts it in SubscriptionWrapper.id), or a package id; a product stands for its package.
     */
    JsonObject checkPurchase(Req r, String idText) {
        Ctx c = accounts.auth(r);
        int id = parseId(idText, "Gói cước không tồn tại");
        JsonObject chosen = product(id);
        JsonObject p = pkg(chosen != null ? i(chosen, "package_id", -1) : id);
        if (p == null) throw err(404, "Gói cước không tồn tại");
        String phone = s(c.user(), "phone");
        JsonObject same = null, other = null;
        for (JsonObject sub : activeSubs(c.userId())) {
            if (i(sub, "package_id", -1) == i(p, "id", 0)) same = sub; else other = sub;
        }
        JsonObject data;
        if (same != null || other != null) {
            JsonObject sub = same != null ? same : other;
            JsonObject pr = product(i(sub, "product_id", -1));
            String name = pr == null ? "" : s(pr, "name");
            data = obj("upgrade", false, "code", same != null ? "DuplicateProduct" : "ExistProduct",
                    "message", same != null ? "Bạn đang sử dụng gói " + name + "." : "Bạn đang sử dụng gói " + name + ". Vui lòng hủy gói hiện tại trước khi đăng ký gói mới.",
                    "phone", phone, "name", name, "sms_cancel_syntax", pr == null ? "" : s(pr, "sms_cancel_syntax", ""),
                    "service_number", pr == null ? "" : s(pr, "service_number", ""));
        } else {
            data = obj("upgrade", true, "code", "", "message", "", "phone", phone, "name", "", "sms_cancel_syntax", "", "service_number", "");
        }
        return obj("success", true, "error_message", null, "total", 1, "data", data);
    }

    /** GET /api/v2/history/product?page_num=&page_size=: the caller's purchases, newest first. */
    JsonObject history(Req r) {
        Ctx c = accounts.auth(r);
        List<JsonObject> subs = store.where("subscriptions", x -> i(x, "user_id", -1) == c.userId());
        subs.sort(Comparator.comparingLong((JsonObject x) -> l(x, "created_at", 0)).reversed());
        int pageNum = r.qInt("page_num", 1), pageSize = r.qInt("page_size", 16);
        if (pageNum < 1 || pageSize < 1) throw err(400, "page_num và page_size phải lớn hơn 0");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject sub : subs.subList(Math.min(subs.size(), (pageNum - 1) * pageSize), Math.min(subs.size(), pageNum * pageSize))) {
            JsonObject pr = product(i(sub, "product_id", -1));
            JsonObject p = pkg(i(sub, "package_id", -1));
            out.add(obj("id", i(sub, "id", 0), "product_name", pr == null ? "" : s(pr, "name"), "code", s(sub, "code", ""),
                    "price", i(sub, "price", 0), "original_price", i(sub, "original_price", 0), "contentpack", s(p, "subs_id", ""),
                    "created_at", Store.isoMs(l(sub, "created_at", 0)), "expired_date", Store.isoZ(l(sub, "expired_at", 0)),
                    "package_type", i(p, "level", 0), "package_name", p == null ? "" : s(p, "name"),
                    "transaction_type", i(sub, "transaction_type", 0), "unlimited_time", false));
        }
        return obj("success", true, "error_message", null, "total", subs.size(), "data", Store.array(out));
    }

    /** GET /api/v2/my_subscription: the caller's active products. */
    JsonObject mySubscriptions(Req r, String base) {
        Ctx c = accounts.auth(r);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject sub : activeSubs(c.userId()).stream().sorted(Comparator.comparingLong(x -> l(x, "expired_at", 0))).toList()) {
            JsonObject pr = product(i(sub, "product_id", -1));
            if (pr != null) out.add(productView(pr, sub, r.origin(base)));
        }
        return ok(Store.array(out));
    }

    /** PUT /api/v1/public/active-redeem?code=: redeems a seeded code once. */
    JsonObject redeem(Req r) {
        Ctx c = accounts.tryAuth(r.h("Authorization"));
        if (c == null) throw giftErr(401, Accounts.MSG_UNAUTHORIZED);
        String code = r.q("code") == null ? "" : r.q("code").trim();
        if (code.isEmpty()) throw giftErr(400, "Vui lòng nhập mã khuyến mại");
        JsonObject g = store.first("gift_codes", x -> code.equalsIgnoreCase(s(x, "code")));
        if (g == null) throw giftErr(404, "Mã khuyến mại không tồn tại");
        if (b(g, "is_used")) throw giftErr(400, "Mã khuyến mại đã được sử dụng");
        JsonObject pr = product(i(g, "product_id", -1));
        if (pr == null) throw giftErr(404, "Mã khuyến mại không tồn tại");
        JsonObject sub = addSubscription(c.userId(), pr, i(g, "time_active", 1), 2, s(g, "code"));
        long now = now();
        g.addProperty("is_used", true);
        g.addProperty("user_id", c.userId());
        g.addProperty("subscription_id", i(sub, "id", 0));
        g.addProperty("used_at", now);
        store.changed();
        JsonObject detail = obj("active_time", Store.isoZ(now), "code", s(g, "code"), "created_date", Store.isoMs(l(g, "created_at", now)),
                "export_date", Store.isoMs(l(g, "created_at", now)), "export_time", 0, "id", i(g, "id", 0), "is_used", true,
                "modified_date", Store.isoMs(now), "name", s(pr, "name"), "partner_id", 0, "partner_name", "", "phone", s(c.user(), "phone"),
                "product_id", i(pr, "id", 0), "provide_status", 1, "subscription_id", i(sub, "id", 0), "time_active", i(g, "time_active", 0),
                "user_id", c.userId());
        return obj("success", true, "error_message", null, "data", List.of(detail), "status_code", 200);
    }

    /** GiftCodeResponse error: status_code mirrors the HTTP status, error_message is a one-element array. */
    private static ApiError giftErr(int status, String message) {
        return new ApiError(status, obj("success", false, "error_message", List.of(message), "data", null, "status_code", status));
    }

    private static int parseId(String text, String notFound) {
        try { return Integer.parseInt(text); } catch (NumberFormatException e) { throw err(404, notFound); }
    }
}
