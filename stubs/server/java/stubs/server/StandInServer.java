// Part of the stand-in for the app's backend: one loopback HTTP origin for every REST interface of
// the app (AuthApi, PublishApi, SubscriptionApi, GiftCodeApi, SignKeyApi, the player's side calls,
// static media) plus the in-process MQTT-over-WebSocket broker. Entry points for tests and manual runs.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.server.Http.ApiError;
import stubs.server.Http.Req;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    private static final Pattern USERS = Pattern.compile("/api/users/([^/]+)");
    private static final Pattern SEE_MORE_CATEGORY = Pattern.compile("/api/v3/publish/category/see-more/([^/]+)");
    private static final Pattern CATEGORY = Pattern.compile("/api/v3/publish/category/([^/]+)");
    private static final Pattern SEE_MORE_EVENTS = Pattern.compile("/api/v3/publish/see-more/events/([^/]+)");
    private static final Pattern PURCHASE = Pattern.compile("/api/products/([^/]+)/purchase");
    private static final Pattern PRODUCTS = Pattern.compile("/api/user/packages/([^/]+)/products");

    private final Store store;
    private final MqttBroker mqtt;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Path mediaDir;
    private final String baseUrl;
    private final Accounts accounts;
    private final Catalogue catalogue;
    private final Billing billing;
    private final Playback playback;
    private final List<String> served = new java.util.ArrayList<>();
    private final Interactive interactive;

    private StandInServer(Store store, MqttBroker mqtt, HttpServer http, Path mediaDir) {
        this.store = store;
        this.mqtt = mqtt;
        this.http = http;
        this.mediaDir = mediaDir.toAbsolutePath().normalize();
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        Jwt jwt = new Jwt(store.cfg().get("jwt_secret").getAsString());
        this.accounts = new Accounts(store, jwt, mqtt);
        this.catalogue = new Catalogue(store);
        this.billing = new Billing(store, accounts);
        this.playback = new Playback(store, jwt, accounts, catalogue, billing);
        this.pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        this.interactive = new Interactive(store, baseUrl);
        http.createContext("/socket.io/", interactive::forward);
    }

    /**
     * Starts the HTTP server and the MQTT broker on 127.0.0.1. A port of 0 picks a free one. The
     * state is read from dataFile and written back to it on every change. Media are served from
     * the "media" folder beside dataFile, or else from stubs/server/data/media under the working
     * directory or one of its parents.
     */
    public static StandInServer start(int httpPort, int mqttWsPort, Path dataFile) throws IOException {
        Store store = new Store(dataFile);
        Path media = dataFile.toAbsolutePath().resolveSibling("media");
        for (Path d = Path.of("").toAbsolutePath(); !Files.isDirectory(media) && d != null; d = d.getParent())
            media = d.resolve("stubs/server/data/media");
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        MqttBroker mqtt;
        try {
            mqtt = new MqttBroker(mqttWsPort == 0 ? freePort() : mqttWsPort);
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            throw e;
        }
        StandInServer s = new StandInServer(store, mqtt, http, media);
        http.start();
        return s;
    }

    private static int freePort() throws IOException {
        try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) { return ss.getLocalPort(); }
    }

    public int httpPort() { return http.getAddress().getPort(); }
    public int mqttWsPort() { return mqtt.wsPort; }
    /** Path-less origin for every REST interface, e.g. http://127.0.0.1:8080 */
    public String baseUrl() { return baseUrl; }
    /** Broker URI for the app's Paho client, e.g. ws://127.0.0.1:8083 (Paho adds /mqtt). */
    public String mqttUrl() { return "ws://127.0.0.1:" + mqtt.wsPort; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        mqtt.stop();
        interactive.stop();
        synchronized (store) { store.saveIfChanged(); }
    }

    // ------------------------------------------------------------------ test-only state changes (not reachable over HTTP)

    /** Gives a user a package (its longest product) for the product's period; returns the subscription id. */
    public int grantPackage(int userId, int packageId) {
        synchronized (store) { try { return billing.grantPackage(userId, packageId); } finally { store.saveIfChanged(); } }
    }

    /** Adds an unused gift code for a product; the gift-code route then accepts it once. */
    public void seedGiftCode(String code, int productId, int timeActiveDays) {
        synchronized (store) { try { billing.seedGiftCode(code, productId, timeActiveDays); } finally { store.saveIfChanged(); } }
    }

    /**
     * Sets one value of a config section ("version" for version-app, "app_config" for app-config),
     * e.g. setConfig("version", "smart_tv_android_version_code", 40), or with section null one of the
     * config's own values (setConfig(null, "access_ttl_s", 0)); returns the value it replaces.
     */
    public Object setConfig(String section, String key, Object value) {
        synchronized (store) {
            try {
                JsonObject s = section == null ? store.cfg() : store.cfg().getAsJsonObject(section);
                JsonElement old = s.get(key);
                s.add(key, Store.GSON.toJsonTree(value));
                store.changed();
                return Store.GSON.fromJson(old, value.getClass());
            } finally {
                store.saveIfChanged();
            }
        }
    }

    /** Device ids that joined an item's interactive room (Socket.IO "join-room") and have not left it. */
    public java.util.Set<String> interactiveRoom(String itemId) { return interactive.room(itemId); }

    /** Sends the data's "interactive" entry of this item and name (an overlay, a branching action...) to its room. */
    public void sendInteractive(String itemId, String name) { interactive.send(itemId, name); }

    /** The data of the overlay actions reported for an item's rooms (POST /interactive/action), oldest first, as JSON. */
    public List<String> interactiveActions(String itemId) {
        synchronized (store) { return interactive.actions(itemId); }
    }

    /** The OTP last issued to a phone, or null (tests read it instead of an SMS). */
    public String peekOtp(String phone) {
        synchronized (store) { return accounts.peekOtp(phone); }
    }

    /**
     * The phone app's approval of a TV code: logs the user in on the TV's device and publishes the
     * login payload on login_smarttv/&lt;device_id&gt;. Returns the published payload as JSON text.
     * Throws IllegalArgumentException (message = the error envelope) for unknown, used or expired
     * codes and wrong credentials.
     */
    public String approveTvCode(String code, String phone, String password) {
        synchronized (store) {
            try {
                return Store.GSON.toJson(accounts.approveTvCode(code, phone, password).get("payload"));
            } catch (ApiError e) {
                throw new IllegalArgumentException(e.status + " " + e.body, e);
            } finally {
                store.saveIfChanged();
            }
        }
    }

    /** The requests served so far, oldest first, as "METHOD /path" (tests check what reached the server). */
    public List<String> served() {
        synchronized (served) { return new java.util.ArrayList<>(served); }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req(ex);
            synchronized (served) { served.add(r.method + " " + r.path); }
            if (r.method.equals("GET") && r.path.startsWith("/media/")) { serveMedia(ex, r.path); return; }
            int status = 200;
            JsonElement body;
            synchronized (store) {
                try {
                    body = route(r);
                } catch (ApiError e) {
                    status = e.status;
                    body = e.body;
                } finally {
                    store.saveIfChanged();
                }
            }
            send(ex, status, "application/json; charset=utf-8", Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", Store.GSON.toJson(Http.err(500, "Lỗi máy chủ").body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement route(Req r) {
        String m = r.method, p = r.path;
        switch (m + " " + p) {
            // AuthApi
            case "POST /api/verify_otp": return accounts.requestOtp(r);
            case "GET /api/verify_otp": return accounts.verifyOtp(r);
            case "GET /api/phone": return accounts.checkPhone(r);
            case "POST /api/logout": return accounts.logout(r);
            case "POST /api/logout_device": return accounts.logoutDevice(r);
            case "POST /api/login": return accounts.login(r);
            case "GET /api/my": return accounts.me(r);
            case "POST /api/kickout_device": return accounts.kickOutDevice(r);
            case "POST /api/token/refresh": return accounts.refresh(r);
            case "POST /api/qrcode/kickout_device": return accounts.kickOutQrDevice(r);
            case "GET /api/device": return accounts.devices(r);
            case "POST /api/smart_tv/code": return accounts.tvCode(r);
            case "POST /stand-in/tv-code/approve": return accounts.approveTvCodeRoute(r);
            // PublishApi
            case "GET /api/v2/publish/version-app": return catalogue.appVersion(r);
            case "GET /api/v2/publish/video": return catalogue.videos(r, baseUrl);
            case "GET /api/v3/publish/slides": return catalogue.slides(r, baseUrl);
            case "GET /api/v3/publish/event": return catalogue.eventDetail(r, baseUrl);
            case "GET /api/v3/publish/event/related-to": return catalogue.related(r, baseUrl);
            case "GET /api/v3/publish/topic": return catalogue.topics(r);
            case "GET /api/v3/publish/topic/channel": return catalogue.topicChannels(r, baseUrl);
            case "GET /api/v2/publish/leagues": return catalogue.leagues(r, baseUrl);
            case "GET /api/v3/publish/events": return catalogue.homeEvents(r, baseUrl);
            case "GET /api/v3/publish/events/live": return catalogue.liveEvents(r, baseUrl);
            case "GET /api/v2/publish/app-config/ad/renew", "GET /api/v2/publish/app-config": return catalogue.appConfig(r, baseUrl);
            case "GET /api/v3/publish/broadcast": return catalogue.broadcast(r, baseUrl);
            case "GET /api/v3/publish/events/elastic-search": return catalogue.search(r, baseUrl);
            // SubscriptionApi, GiftCodeApi
            case "GET /api/v2/history/product": return billing.history(r);
            case "GET /api/v2/my_subscription": return billing.mySubscriptions(r, baseUrl);
            case "GET /api/user/packages": return billing.packages(r, baseUrl);
            case "PUT /api/v1/public/active-redeem": return billing.redeem(r);
            // SignKeyApi and the player's side calls
            case "GET /api/sign_key", "GET /api/sign_key/ad/renew": return playback.signKey(r, baseUrl);
            case "PUT /api/ad/can_watch": return playback.canWatch(r);
            case "GET /license-api/v1/drm/health-check": return playback.healthCheck(r);
            case "POST /license-api/v1/drm/licenses/widevine": throw playback.widevineLicence();
            case "POST /tracking": return playback.tracking(r);
            case "POST /interactive/action": return interactive.action(r);
            // the interactive service
            case "GET /scenario": return interactive.scenario(r);
            default: break;
        }
        Matcher x;
        if (m.equals("PUT") && (x = USERS.matcher(p)).matches()) return accounts.resetPassword(r, x.group(1));
        if (m.equals("GET") && (x = SEE_MORE_CATEGORY.matcher(p)).matches()) return catalogue.seeMoreCategory(r, baseUrl, x.group(1));
        if (m.equals("GET") && (x = CATEGORY.matcher(p)).matches()) return catalogue.category(r, baseUrl, x.group(1));
        if (m.equals("GET") && (x = SEE_MORE_EVENTS.matcher(p)).matches()) return catalogue.seeMoreEvents(r, baseUrl, x.group(1));
        if (m.equals("GET") && (x = PURCHASE.matcher(p)).matches()) return billing.checkPurchase(r, x.group(1));
        if (m.equals("GET") && (x = PRODUCTS.matcher(p)).matches()) return billing.products(r, baseUrl, x.group(1));
        throw Http.err(404, "Không tìm thấy " + m + " " + p);
    }

    private void serveMedia(HttpExchange ex, String path) throws IOException {
        Path f = mediaDir.resolve(path.substring("/media/".length())).normalize();
        if (!f.startsWith(mediaDir) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = f.getFileName().toString();
        String type = name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : name.endsWith(".ts") ? "video/mp2t"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /**
     * Args: http port, MQTT WebSocket port (0 = pick free ones), optional data file. Without a data
     * file the seed stubs/server/data/data.json is copied to a temp file so the repo copy stays unchanged.
     */
    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        Path data;
        if (args.length > 2) {
            data = Path.of(args[2]);
        } else {
            data = Files.createTempFile("stand-in-data", ".json");
            Files.copy(Path.of("stubs", "server", "data", "data.json"), data, StandardCopyOption.REPLACE_EXISTING);
        }
        StandInServer s = start(httpPort, wsPort, data);
        System.out.println("stand-in http " + s.baseUrl() + " (port " + s.httpPort() + ")");
        System.out.println("stand-in mqtt " + s.mqttUrl() + MqttBroker.WS_PATH + " (port " + s.mqttWsPort() + ")");
        System.out.println("stand-in data " + data.toAbsolutePath());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
