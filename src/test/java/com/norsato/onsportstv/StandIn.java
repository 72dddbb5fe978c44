package com.norsato.onsportstv;

import app.network.ServerAddress;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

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
}
