// Part of the stand-in for the app's backend: the MQTT broker (Moquette) the TV's Paho client
// reaches over WebSocket (ws://127.0.0.1:<port>/mqtt), plus the server's internal publish.
package stubs.server;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;

final class MqttBroker {
    /** Path Paho's WebSocket client requests when the server URI has none. */
    static final String WS_PATH = "/mqtt";
    private final Server server = new Server();
    final int wsPort;

    MqttBroker(int wsPort) throws IOException {
        this.wsPort = wsPort;
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "disabled");                 // no plain TCP listener: WebSocket only
        p.setProperty("websocket_port", String.valueOf(wsPort));
        p.setProperty("websocket_path", WS_PATH);
        p.setProperty("allow_anonymous", "true");          // the app connects without credentials
        p.setProperty("persistence_enabled", "false");     // in-memory sessions, no files
        p.setProperty("telemetry_enabled", "false");       // no outbound calls
        p.setProperty("netty.mqtt.message_size", "65536");
        server.startServer(new MemoryConfig(p), List.of());
    }

    /** Publishes (QoS 1, not retained) as the broker itself. */
    void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "stand-in-server");
    }

    void stop() { server.stopServer(); }
}
