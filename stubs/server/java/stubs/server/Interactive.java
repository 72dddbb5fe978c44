// Part of the stand-in for the app's backend: the Socket.IO server of the interactive overlays (the app's
// branching/SocketIOManagement on socket.io-client 2.x). socket.io-server 4 over engine.io-server 6 runs in an
// embedded Jetty on its own loopback port; the stand-in's HTTP origin hands every /socket.io/ request on to it,
// so the app reaches it through the one setting. Polling transport only (a websocket upgrade is refused and
// the client stays on polling). It answers "join-room" and "leave-room" with their acks and sends the
// "overlay", "branching" (and any other) events of the data's "interactive" list to an item's rooms (a room is
// named by the media content id the player joins with: the item's content id, or its id when it has none).
// It also takes the overlay pages' action reports the player posts (POST /interactive/action) and answers the
// interactive service's scenario fetch (GET /scenario) from the data's "scenarios" list.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Interactive {
    private final Store store;
    private final String baseUrl;
    private final EngineIoServer engine = new EngineIoServer(EngineIoServerOptions.newFromDefault()
            .setAllowedCorsOrigins(EngineIoServerOptions.ALLOWED_CORS_ORIGIN_ALL));
    private final SocketIoNamespace root = new SocketIoServer(engine).namespace("/");
    private final Server jetty;
    private final String jettyOrigin;
    private final HttpClient client = HttpClient.newHttpClient();
    /** mediaContentId -> device ids in its room */
    private final Map<String, Set<String>> rooms = new ConcurrentHashMap<>();

    Interactive(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
        root.on("connection", args -> onConnection((SocketIoSocket) args[0]));
        jetty = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        ServletHolder holder = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                engine.handleRequest(req, resp);
            }
        });
        holder.setAsyncSupported(true);
        context.addServlet(holder, "/socket.io/*");
        jetty.setHandler(context);
        try {
            jetty.start();
        } catch (Exception e) {
            throw new IllegalStateException("Socket.IO server did not start", e);
        }
        jettyOrigin = "http://127.0.0.1:" + ((org.eclipse.jetty.server.NetworkConnector) jetty.getConnectors()[0]).getLocalPort();
    }

    private void onConnection(SocketIoSocket socket) {
        socket.on("join-room", args -> {
            JSONObject room = (JSONObject) args[0];
            String media = room.optString("mediaContentId"), device = room.optString("deviceId");
            socket.joinRoom(media);
            rooms.computeIfAbsent(media, k -> ConcurrentHashMap.newKeySet()).add(device);
            ack(args, media, true);
        });
        socket.on("leave-room", args -> {
            JSONObject room = (JSONObject) args[0];
            String media = room.optString("mediaContentId");
            socket.leaveRoom(media);
            Set<String> devices = rooms.get(media);
            if (devices != null) devices.remove(room.optString("deviceId"));
            ack(args, media, false);
        });
    }

    private static void ack(Object[] args, String media, boolean joined) {
        if (args[args.length - 1] instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback) {
            JSONObject reply = new JSONObject();
            try {
                reply.put("success", true).put("room", media).put("joined", joined);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            ((SocketIoSocket.ReceivedByLocalAcknowledgementCallback) args[args.length - 1]).sendAcknowledgement(reply);
        }
    }

    /** Device ids in an item's rooms. */
    Set<String> room(String itemId) {
        Set<String> devices = new java.util.HashSet<>();
        for (String media : roomsOf(itemId)) devices.addAll(rooms.getOrDefault(media, Set.of()));
        return devices;
    }

    private String[] roomsOf(String itemId) {
        synchronized (store) {
            JsonObject item = store.byId("items", itemId);
            return item == null ? new String[] {itemId} : new String[] {itemId, Catalogue.contentId(item)};
        }
    }

    /**
     * Sends the data's "interactive" entry of this item and name to the item's rooms: the entry's
     * event name with its payload, where a "src" or "video.url" starting with "/" is put under the
     * stand-in's origin.
     */
    void send(String itemId, String name) {
        JsonObject entry;
        synchronized (store) {
            entry = store.first("interactive", x -> itemId.equals(Store.s(x, "item_id")) && name.equals(Store.s(x, "name")));
            if (entry == null) throw new IllegalArgumentException("no interactive entry " + itemId + "/" + name);
            entry = entry.deepCopy();
        }
        JsonObject payload = entry.getAsJsonObject("payload");
        payload.addProperty("serverTime", System.currentTimeMillis());
        if (payload.has("src") && payload.get("src").getAsString().startsWith("/"))
            payload.addProperty("src", baseUrl + payload.get("src").getAsString());
        JsonObject video = payload.has("video") ? payload.getAsJsonObject("video") : null;
        if (video != null && video.get("url").getAsString().startsWith("/"))
            video.addProperty("url", baseUrl + video.get("url").getAsString());
        try {
            root.broadcast(roomsOf(itemId), Store.s(entry, "event"), new Object[] {new JSONObject(Store.GSON.toJson(payload))});
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * POST /interactive/action {deviceId, mediaContentId, tenantId, data:{type, ...}, timeStamp}: an overlay
     * page's action report. Keeps the newest reports (config actions_keep) and answers {"msg":"success"}.
     */
    JsonObject action(Http.Req r) {
        JsonObject body = r.json();
        for (String k : new String[] {"deviceId", "mediaContentId", "tenantId"})
            if (Store.s(body, k, "").isEmpty()) throw Http.err(400, k + " is required");
        if (!body.has("data") || !body.get("data").isJsonObject()) throw Http.err(400, "data must be a JSON object");
        store.add("actions", Store.obj("received_at", Store.now(), "device_id", Store.s(body, "deviceId"),
                "media_content_id", Store.s(body, "mediaContentId"), "tenant_id", Store.s(body, "tenantId"),
                "time_stamp", Store.l(body, "timeStamp", Store.now()), "data", body.get("data")));
        var all = store.arr("actions");
        while (all.size() > store.cfgLong("actions_keep")) all.remove(0);
        return Store.obj("msg", "success");
    }

    /** The data of the actions reported for an item's rooms, oldest first, as JSON text. */
    java.util.List<String> actions(String itemId) {
        Set<String> media = Set.of(roomsOf(itemId));
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonObject a : store.list("actions"))
            if (media.contains(Store.s(a, "media_content_id"))) out.add(Store.GSON.toJson(a.get("data")));
        return out;
    }

    /**
     * GET /scenario?mediaContentId= (the interactive service's fetch of a VOD item's scenario): the
     * data's "scenarios" entry of the item whose id or content id is the media content id, each
     * timeline overlay carrying that id, a "src" starting with "/" put under the stand-in's origin.
     * 400 without a media content id, 404 for a media that has no scenario.
     */
    JsonObject scenario(Http.Req r) {
        String media = r.q("mediaContentId");
        if (media == null || media.isBlank()) throw new Http.ApiError(400, Store.obj("message", "mediaContentId is required"));
        JsonObject item = store.first("items", it -> media.equals(Store.s(it, "id")) || media.equals(Catalogue.contentId(it)));
        JsonObject entry = item == null ? null : store.first("scenarios", x -> Store.s(item, "id").equals(Store.s(x, "item_id")));
        if (entry == null) throw new Http.ApiError(404, Store.obj("message", "no scenario for " + media));
        JsonArray timeline = entry.getAsJsonArray("timeline").deepCopy();
        for (JsonElement e : timeline) {
            JsonObject overlay = e.getAsJsonObject().getAsJsonObject("overlay");
            overlay.addProperty("mediaContentId", media);
            if (overlay.has("src") && overlay.get("src").getAsString().startsWith("/"))
                overlay.addProperty("src", baseUrl + overlay.get("src").getAsString());
        }
        return Store.obj("mediaContentId", media, "timeline", timeline);
    }

    /** Hands a /socket.io/ request of the stand-in's HTTP origin on to Jetty and its answer back. */
    void forward(HttpExchange ex) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(jettyOrigin + ex.getRequestURI()))
                .method(ex.getRequestMethod(), body.length == 0 ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null) req.header("Content-Type", type);
        // Long polls wait in Jetty; the exchange is answered when Jetty answers, without holding a thread.
        client.sendAsync(req.build(), HttpResponse.BodyHandlers.ofByteArray()).whenComplete((resp, error) -> {
            try (ex) {
                if (error != null) {
                    ex.sendResponseHeaders(502, -1);
                    return;
                }
                resp.headers().firstValue("Content-Type").ifPresent(v -> ex.getResponseHeaders().set("Content-Type", v));
                byte[] out = resp.body();
                ex.sendResponseHeaders(resp.statusCode(), out.length == 0 ? -1 : out.length);
                if (out.length > 0) ex.getResponseBody().write(out);
            } catch (IOException ignored) {
                // the app closed the connection
            }
        });
    }

    void stop() {
        try {
            jetty.stop();
        } catch (Exception ignored) {
            // stopping anyway
        }
        engine.shutdown();
    }
}
