// Part of the stand-in for the app's backend: the JSON state file (read at start, written back on
// change) plus small JSON, time and hashing helpers shared by the route classes.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Loads one JSON object from the file at construction and serves its named top-level arrays as
 * lists of objects, with filtering, lookup by "id", appending, removal and next-numeric-id
 * helpers. A dirty flag links the two halves: add, removeIf and changed() set it, and
 * saveIfChanged writes pretty-printed JSON to a sibling ".tmp" file, moves it over the original
 * atomically and then clears the flag. Callers that edit an object returned by list, first or byId
 * must call changed() themselves, or the edit is not saved. The static helpers read fields with
 * null or default fallbacks, build objects from key/value pairs, format UTC timestamps, and make
 * random hex, UUIDs and SHA-256 hex digests.
 */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Gson PRETTY = new GsonBuilder().serializeNulls().disableHtmlEscaping().setPrettyPrinting().create();
    static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter ISO_Z = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter ISO_MS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    final Path file;
    final JsonObject root;
    /** Catalogue times are minutes relative to this instant. */
    final long startedAt = System.currentTimeMillis();
    private boolean dirty;

    Store(Path file) throws IOException {
        this.file = file;
        this.root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    JsonObject cfg() { return root.getAsJsonObject("config"); }
    long cfgLong(String key) { return cfg().get(key).getAsLong(); }

    JsonArray arr(String name) {
        JsonArray a = root.getAsJsonArray(name);
        if (a == null) { a = new JsonArray(); root.add(name, a); }
        return a;
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        for (JsonObject o : list(name)) if (p.test(o)) return o;
        return null;
    }

    JsonObject byId(String name, String id) {
        return id == null ? null : first(name, o -> id.equals(s(o, "id")));
    }

    void add(String name, JsonObject o) { arr(name).add(o); changed(); }

    void removeIf(String name, Predicate<JsonObject> p) {
        JsonArray a = arr(name);
        for (int i = a.size() - 1; i >= 0; i--) if (p.test(a.get(i).getAsJsonObject())) { a.remove(i); dirty = true; }
    }

    int nextId(String name) {
        int max = 0;
        for (JsonObject o : list(name)) if (o.has("id") && o.get("id").isJsonPrimitive() && o.get("id").getAsJsonPrimitive().isNumber()) max = Math.max(max, o.get("id").getAsInt());
        return max + 1;
    }

    void changed() { dirty = true; }

    /** Writes the state back (temp file + atomic rename) when something changed since the last save. */
    void saveIfChanged() {
        if (!dirty) return;
        try {
            Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
            Files.writeString(tmp, PRETTY.toJson(root), StandardCharsets.UTF_8);
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            dirty = false;
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    // ---- time ----
    static long now() { return System.currentTimeMillis(); }
    static String isoZ(long ms) { return ISO_Z.format(Instant.ofEpochMilli(ms)); }
    static String isoMs(long ms) { return ISO_MS.format(Instant.ofEpochMilli(ms)); }

    // ---- JSON field access ----
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
    static String s(JsonObject o, String k, String dflt) { String v = s(o, k); return v == null ? dflt : v; }
    static long l(JsonObject o, String k, long dflt) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? dflt : e.getAsLong();
    }
    static int i(JsonObject o, String k, int dflt) { return (int) l(o, k, dflt); }
    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    // ---- JSON building ----
    /** obj("k1", v1, "k2", v2, ...) with Java values converted to JSON (null stays an explicit null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) o.add((String) kv[n], tree(kv[n + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean bo) return new JsonPrimitive(bo);
        if (v instanceof List<?> list) { JsonArray a = new JsonArray(); for (Object x : list) a.add(tree(x)); return a; }
        return GSON.toJsonTree(v);
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    // ---- randomness and hashing ----
    static String uuid() { return UUID.randomUUID().toString(); }
    static String hex(int bytes) { byte[] b = new byte[bytes]; RANDOM.nextBytes(b); return HexFormat.of().formatHex(b); }
    static String sha256Hex(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
