// Part of the stand-in for the app's backend: content host (PublishApi) - app version and config,
// slides, home blocks, leagues, highlights, live events, see-more, categories, topics, channels,
// EPG by date, event detail, related content and search over the catalogue in the data file.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.Http.Req;

import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubs.server.Http.err;
import static stubs.server.Http.errText;
import static stubs.server.Http.ok;
import static stubs.server.Store.b;
import static stubs.server.Store.i;
import static stubs.server.Store.l;
import static stubs.server.Store.now;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;
import static stubs.server.Store.strings;

final class Catalogue {
    /** The app shows EPG times at GMT+7; a "date" query is a day in that zone. */
    static final ZoneOffset LOCAL = ZoneOffset.ofHours(7);
    private final Store store;

    Catalogue(Store store) { this.store = store; }

    // ------------------------------------------------------------------ item model

    JsonObject item(String id) { return store.byId("items", id); }

    long startMs(JsonObject it) { return store.startedAt + l(it, "start_min", 0) * 60_000L; }
    long endMs(JsonObject it) { return startMs(it) + l(it, "duration_min", 0) * 60_000L; }

    /** "live", "finish" or "not_started", from the item's times (channels are always live, videos finished). */
    String status(JsonObject it) {
        String kind = s(it, "kind");
        if ("channel".equals(kind)) return "live";
        if ("video".equals(kind)) return "finish";
        long now = now();
        return now < startMs(it) ? "not_started" : now < endMs(it) ? "live" : "finish";
    }

    /** 1 = live stream, 2 = VOD (the player treats type != 2 as live). */
    static int type(JsonObject it) { return "video".equals(s(it, "kind")) ? 2 : 1; }

    private String media(String origin, String key) { return origin + s(store.cfg().getAsJsonObject("media"), key); }

    String url(JsonObject it, String origin) {
        String u = s(it, "url");
        if (u != null) return u.startsWith("/") ? origin + u : u;
        return media(origin, type(it) == 2 || "finish".equals(status(it)) ? "vod" : "live");
    }

    List<String> preventive(JsonObject it, String origin) { return List.of(media(origin, "preventive")); }

    static String contentId(JsonObject it) { return s(it, "content_id", "cnt-" + s(it, "id")); }

    /** Every field any of the app's item models reads (Gson ignores the ones a model lacks). */
    JsonObject view(JsonObject it, String origin, JsonObject block) {
        boolean channel = "channel".equals(s(it, "kind"));
        String status = status(it);
        JsonObject league = store.byId("leagues", s(it, "league_id"));
        String thumb = media(origin, "thumbnail");
        long created = Math.min(store.startedAt, channel ? store.startedAt : startMs(it)) - 86_400_000L;
        List<String> topicChannels = strings(it, "topic_channel_ids");
        String url = url(it, origin);
        return obj("id", s(it, "id"), "name", s(it, "name"), "type", type(it), "status", status, "is_live", "live".equals(status),
                "is_active", true, "is_protected", b(it, "is_protected"), "is_premium", b(it, "is_premium"),
                "package_type", i(it, "package_type", 0), "is_monopoly", b(it, "is_monopoly"),
                "created", Store.isoMs(created), "duration", l(it, "duration_min", 0) * 60,
                "start_time", channel ? "" : Store.isoMs(startMs(it)), "over_time", channel ? "" : Store.isoMs(endMs(it)),
                "thumbnail", thumb, "thumbnail_horizontal", thumb, "thumbnail_vertical", thumb, "thumbnail_category", thumb,
                "thumbnail_category_banner", thumb, "block_thumbnail", thumb,
                "block_type", block == null ? 0 : i(block, "type_block", 0), "block_display_type", block == null ? 0 : i(block, "display_type", 0),
                "league_id", s(it, "league_id", channel ? s(it, "id") : ""), "league_name", league == null ? "" : s(league, "name"), "league", league == null ? "" : s(league, "name"),
                "sport_type", league == null ? "1" : String.valueOf(i(league, "sport_type", 1)), "season", league == null ? "" : s(league, "current_season", ""),
                "location", s(it, "location", ""), "match_sync_id", s(it, "id"),
                "channel_id", channel ? s(it, "id") : topicChannels.isEmpty() ? "" : topicChannels.get(0),
                "topic_id", s(it, "topic_id", ""), "content_id", contentId(it), "url", url, "link", url,
                "link_preventive", preventive(it, origin), "skip_ads", !it.has("skip_ads") || b(it, "skip_ads"), "is_timeshift", false, "shopping", false, "event", s(it, "id"),
                "attribute", obj("home_name", s(it, "home", ""), "away_name", s(it, "away", ""), "home_logo", thumb, "away_logo", thumb,
                        "home_score", i(it, "home_score", 0), "away_score", i(it, "away_score", 0)),
                "topic_channel_ids", topicChannels, "is_noticed", false, "is_selected", false, "is_fullmatch", b(it, "is_fullmatch"));
    }

    private List<JsonElement> views(List<JsonObject> items, String origin, JsonObject block) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject it : items) out.add(view(it, origin, block));
        return out;
    }

    private List<JsonObject> itemsOf(JsonObject holder) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : strings(holder, "item_ids")) { JsonObject it = item(id); if (it != null) out.add(it); }
        return out;
    }

    private static String origin(Req r, String base) { return r.origin(base); }

    // ------------------------------------------------------------------ routes

    JsonObject appVersion(Req r) { return ok(store.cfg().get("version")); }

    JsonObject appConfig(Req r, String base) {
        JsonObject c = store.cfg().getAsJsonObject("app_config").deepCopy();
        JsonObject ads = c.getAsJsonObject("ads1");
        String t = s(ads, "thumbnail", "");
        if (t.startsWith("/")) ads.addProperty("thumbnail", origin(r, base) + t);
        return ok(c);
    }

    JsonObject slides(Req r, String base) {
        String o = origin(r, base);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject sl : store.list("slides").stream().sorted(Comparator.comparingInt(x -> i(x, "order_number", 0))).toList()) {
            JsonObject it = item(s(sl, "item_id"));
            if (it == null) continue;
            out.add(obj("event", view(it, o, null), "id", s(sl, "id"), "link", url(it, o), "name", s(sl, "name"),
                    "order_number", i(sl, "order_number", 0), "thumbnail", media(o, "thumbnail"), "is_monopoly", b(it, "is_monopoly")));
        }
        return ok(Store.array(out));
    }

    /** GET /api/v3/publish/events/: home blocks in order_number order, page_num/page_size over blocks. */
    JsonObject homeEvents(Req r, String base) {
        String o = origin(r, base);
        List<JsonObject> blocks = store.list("home_blocks").stream().sorted(Comparator.comparingInt(x -> i(x, "order_number", 0))).toList();
        int pageNum = r.qInt("page_num", 1), pageSize = r.qInt("page_size", 20);
        if (pageNum < 1 || pageSize < 1) throw err(400, "page_num và page_size phải lớn hơn 0");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject bl : blocks.subList(Math.min(blocks.size(), (pageNum - 1) * pageSize), Math.min(blocks.size(), pageNum * pageSize))) {
            List<JsonObject> items = itemsOf(bl);
            out.add(obj("events", Store.array(views(items, o, bl)), "id", i(bl, "id", 0), "is_live", items.stream().anyMatch(x -> "live".equals(status(x))),
                    "name", s(bl, "name"), "display_type", i(bl, "display_type", 0), "order_number", i(bl, "order_number", 0),
                    "type_block", i(bl, "type_block", 0), "thumbnail", media(o, "thumbnail"), "thumbnail_banner", media(o, "thumbnail")));
        }
        return ok(Store.array(out));
    }

    /** GET /api/v2/publish/video/: highlights (VOD), filtered by league_id and is_fullmatch, newest first, paged. */
    JsonObject videos(Req r, String base) {
        String league = r.q("league_id");
        String fm = r.q("is_fullmatch");
        List<JsonObject> items = store.where("items", it -> "video".equals(s(it, "kind"))
                && (league == null || league.isEmpty() || league.equals(s(it, "league_id")))
                && (fm == null || fm.isEmpty() || Boolean.parseBoolean(fm) == b(it, "is_fullmatch")));
        items.sort(Comparator.comparingLong(this::startMs).reversed());
        return Http.page(views(items, origin(r, base), null), r.qInt("page_num", 1), r.qInt("page_size", 16));
    }

    /** GET /api/v3/publish/category/see-more/{id}/: the category's items, paged. */
    JsonObject seeMoreCategory(Req r, String base, String id) {
        JsonObject cat = store.byId("categories", id);
        if (cat == null) throw err(404, "Danh mục không tồn tại");
        return Http.page(views(itemsOf(cat), origin(r, base), null), r.qInt("page_num", 1), r.qInt("page_size", 16));
    }

    /** GET /api/v3/publish/see-more/events/{blockId}/: a home block's items, optionally only those of topic_id, paged. */
    JsonObject seeMoreEvents(Req r, String base, String blockId) {
        JsonObject block = store.first("home_blocks", x -> String.valueOf(i(x, "id", -1)).equals(blockId));
        if (block == null) throw err(404, "Khối nội dung không tồn tại");
        String topic = r.q("topic_id");
        List<JsonObject> items = itemsOf(block).stream().filter(it -> topic == null || topic.isEmpty()
                || topic.equals(s(it, "topic_id")) || topicOfChannels(it).contains(topic)).toList();
        return Http.page(views(items, origin(r, base), block), r.qInt("page_num", 1), r.qInt("page_size", 16));
    }

    private List<String> topicOfChannels(JsonObject it) {
        List<String> out = new ArrayList<>();
        for (String ch : strings(it, "topic_channel_ids")) { JsonObject c = item(ch); if (c != null) out.add(s(c, "topic_id")); }
        return out;
    }

    /** GET /api/v3/publish/topic/: one body valid both as DefaultResponse<List<ChanelDetail>> and as ChannelGroupData. */
    JsonObject topics(Req r) {
        String created = Store.isoMs(store.startedAt - 30 * 86_400_000L);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : store.list("topics"))
            out.add(obj("id", s(t, "id"), "name", s(t, "name"), "is_active", true, "created", created, "modified", created));
        return obj("success", true, "error_code", 0, "error_message", "", "data", Store.array(out));
    }

    /** GET /api/v3/publish/topic/channel/?topic_id=&event_id=: channels of a topic ("" = all), event_id marked selected. */
    JsonObject topicChannels(Req r, String base) {
        String topic = r.q("topic_id"), selected = r.q("event_id");
        if (topic != null && !topic.isEmpty() && store.byId("topics", topic) == null) throw errText(404, "Chủ đề không tồn tại");
        String o = origin(r, base);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject ch : store.where("items", it -> "channel".equals(s(it, "kind")) && (topic == null || topic.isEmpty() || topic.equals(s(it, "topic_id"))))) {
            JsonObject v = view(ch, o, null);
            v.addProperty("is_selected", s(ch, "id").equals(selected));
            out.add(v);
        }
        return obj("success", true, "error_code", 0, "error_message", "", "data", Store.array(out));
    }

    JsonObject leagues(Req r, String base) {
        String o = origin(r, base);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject lg : store.list("leagues"))
            out.add(obj("backgroud_color", s(lg, "backgroud_color", "#000000"), "created", Store.isoMs(store.startedAt - 365 * 86_400_000L),
                    "current_season", s(lg, "current_season", ""), "id", s(lg, "id"), "league_sync_id", s(lg, "id"),
                    "league_type", i(lg, "league_type", 1), "logo", media(o, "thumbnail"), "name", s(lg, "name"), "sport_type", i(lg, "sport_type", 1)));
        return ok(Store.array(out));
    }

    /** GET /api/v3/publish/category/{id}: ResponceCustom3 with the category and its items. */
    JsonObject category(Req r, String base, String id) {
        JsonObject cat = store.byId("categories", id);
        if (cat == null) throw err(404, "Danh mục không tồn tại");
        String o = origin(r, base);
        JsonObject c = obj("id", s(cat, "id"), "created", Store.isoMs(store.startedAt - 30 * 86_400_000L), "name", s(cat, "name"),
                "thumbnail", media(o, "thumbnail"), "is_active", true, "events", Store.array(views(itemsOf(cat), o, null)));
        return obj("success", true, "error_code", null, "error_message", null, "data", List.of(c));
    }

    /** GET /api/v3/publish/events/live/: events live now, paged, with tabs. */
    JsonObject liveEvents(Req r, String base) {
        List<JsonObject> items = store.where("items", it -> "event".equals(s(it, "kind")) && "live".equals(status(it)));
        items.sort(Comparator.comparingLong(this::startMs));
        JsonObject p = Http.page(views(items, origin(r, base), null), r.qInt("page_num", 1), r.qInt("page_size", 16));
        p.add("tabs", new com.google.gson.JsonArray());
        return p;
    }

    /** GET /api/v3/publish/event/?id=&type=&platform=: detail incl. url and link_preventive. */
    JsonObject eventDetail(Req r, String base) {
        JsonObject it = item(r.q("id"));
        if (it == null) throw err(404, "Nội dung không tồn tại");
        return obj("data", view(it, origin(r, base), null), "error_code", null, "error_message", null, "success", true);
    }

    /** GET /api/v3/publish/event/related-to/?id=&type=: same league or same channel topic, excluding the item itself. */
    JsonObject related(Req r, String base) {
        JsonObject it = item(r.q("id"));
        if (it == null) throw err(404, "Nội dung không tồn tại");
        String league = s(it, "league_id");
        List<String> topics = new ArrayList<>(topicOfChannels(it));
        if (s(it, "topic_id") != null) topics.add(s(it, "topic_id"));
        List<JsonObject> rel = store.where("items", x -> !s(x, "id").equals(s(it, "id"))
                && ((league != null && league.equals(s(x, "league_id"))) || topics.contains(s(x, "topic_id"))
                || topicOfChannels(x).stream().anyMatch(topics::contains)));
        return Http.page(views(rel, origin(r, base), null), r.qInt("page_num", 1), r.qInt("page_size", 10));
    }

    /** GET /api/v3/publish/broadcast/?date=yyyy-MM-dd&event_id=<channel>: that day's programmes from the channel's daily schedule. */
    JsonObject broadcast(Req r, String base) {
        LocalDate day;
        try { day = LocalDate.parse(String.valueOf(r.q("date"))); } catch (DateTimeParseException e) { throw errText(400, "date phải có dạng yyyy-MM-dd"); }
        String chId = r.q("event_id");
        JsonObject ch = item(chId);
        if (ch == null) throw errText(404, "Kênh không tồn tại");
        String o = origin(r, base);
        JsonObject chView = view(ch, o, null);
        List<JsonElement> out = new ArrayList<>();
        com.google.gson.JsonElement sched = store.root.getAsJsonObject("schedules").get(chId);
        if (sched != null) {
            int n = 0;
            long now = now();
            for (JsonElement e : sched.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                long start = day.atTime(LocalTime.parse(s(p, "at"))).toInstant(LOCAL).toEpochMilli();
                long end = start + l(p, "minutes", 60) * 60_000L;
                boolean ended = end <= now;
                String pid = chId + "-" + day + "-" + n++;
                out.add(obj("catch_up_link", ended ? media(o, "vod") : "", "channel", chView, "channel_title", s(ch, "name"),
                        "description", s(p, "description", ""), "duration", (end - start) / 1000, "end", Store.isoZ(end), "episode", "",
                        "id", pid.hashCode() & 0x3fffffff, "image", media(o, "thumbnail"), "is_auto_update", false, "is_catchup", ended,
                        "is_disable", false, "is_live", start <= now && now < end, "is_notification", false, "is_start_over", false,
                        "programme_id", pid, "rating", 0, "start", Store.isoZ(start), "synopsis", s(p, "description", ""), "title", s(p, "title")));
            }
        }
        return obj("success", true, "error_code", 0, "error_message", "", "data", Store.array(out));
    }

    /** GET /api/v3/publish/events/elastic-search/?search=: every word must occur (case- and accent-insensitive) in name, league or teams. */
    JsonObject search(Req r, String base) {
        String q = fold(r.q("search") == null ? "" : r.q("search")).trim();
        List<JsonObject> hits = new ArrayList<>();
        if (!q.isEmpty()) {
            String[] words = q.split("\\s+");
            for (JsonObject it : store.list("items")) {
                JsonObject league = store.byId("leagues", s(it, "league_id"));
                String hay = fold(String.join(" ", s(it, "name", ""), league == null ? "" : s(league, "name"), s(it, "home", ""), s(it, "away", "")));
                boolean all = true;
                for (String w : words) all &= hay.contains(w);
                if (all) hits.add(it);
            }
        }
        return Http.page(views(hits, origin(r, base), null), r.qInt("page_num", 1), r.qInt("page_size", 10));
    }

    static String fold(String text) {
        String n = Normalizer.normalize(text.replace('đ', 'd').replace('Đ', 'D'), Normalizer.Form.NFD);
        return n.replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
    }
}
