package com.norsato.onsportstv;

import android.provider.Settings;

import app.network.ServerAddress;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * The stand-in backend for the tests: one server for the test run (per class loader), on free loopback ports,
 * over a fresh copy of its data file, with the app's one setting pointed at it on each call.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                Path data = Files.createTempFile("stand-in", ".json");
                Files.copy(Path.of("stubs/server/data/data.json"), data, StandardCopyOption.REPLACE_EXISTING);
                server = StandInServer.start(0, 0, data);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Robolectric's sandbox and plain JUnit load this class apart, each with its own server:
        // the app follows the server its test asked for last.
        System.setProperty(ServerAddress.SETTING, server.baseUrl() + "," + server.mqttUrl() + "/mqtt");
        return server;
    }

    /** As {@link #server()}, this TV made the device with that Android id. */
    public static StandInServer serverFor(String androidId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        return server();
    }

    /**
     * Makes the user paid, as only a test may: a subscription to the package's longest product, bought now
     * for that product's period, in the server's data.
     */
    public static void grantPackage(int userId, int packageId) {
        server().editData(data -> {
            JsonObject product = null;
            for (JsonElement e : data.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("package_id").getAsInt() == packageId
                        && (product == null || p.get("period").getAsInt() > product.get("period").getAsInt())) {
                    product = p;
                }
            }
            long now = System.currentTimeMillis();
            JsonObject sub = new JsonObject();
            sub.addProperty("id", nextId(data, "subscriptions"));
            sub.addProperty("user_id", userId);
            sub.addProperty("product_id", product.get("id").getAsInt());
            sub.addProperty("package_id", packageId);
            sub.addProperty("code", "GRANT");
            sub.addProperty("price", 0);
            sub.addProperty("original_price", product.get("price").getAsInt());
            sub.addProperty("transaction_type", 3);
            sub.addProperty("created_at", now);
            sub.addProperty("expired_at", now + product.get("period").getAsInt() * 86_400_000L);
            data.getAsJsonArray("subscriptions").add(sub);
        });
    }

    /** Adds an unused gift code for a product, valid for that many days once redeemed, to the server's data. */
    public static void seedGiftCode(String code, int productId, int timeActiveDays) {
        server().editData(data -> {
            JsonObject gift = new JsonObject();
            gift.addProperty("id", nextId(data, "gift_codes"));
            gift.addProperty("code", code);
            gift.addProperty("product_id", productId);
            gift.addProperty("time_active", timeActiveDays);
            gift.addProperty("is_used", false);
            gift.addProperty("created_at", System.currentTimeMillis());
            data.getAsJsonArray("gift_codes").add(gift);
        });
    }

    private static int nextId(JsonObject data, String list) {
        int max = 0;
        for (JsonElement e : data.getAsJsonArray(list)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }
}
