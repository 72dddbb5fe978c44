package app.network;

import java.net.URI;

/**
 * The one setting that points every host the app names (all under ".example") at another machine.
 * The system property "onsports.hosts" lists origins separated by commas, for example
 * "http://127.0.0.1:8080,ws://127.0.0.1:8081": http and https addresses go to the http origin,
 * ws and wss addresses to the ws origin. Without it every address stays as written.
 */
public final class ServerAddress {
    public static final String SETTING = "onsports.hosts";

    private ServerAddress() {
    }

    public static String resolve(String url) {
        String setting = System.getProperty(SETTING);
        URI uri = URI.create(url);
        if (setting == null || uri.getHost() == null || !uri.getHost().endsWith(".example")) {
            return url;
        }
        boolean socket = uri.getScheme().startsWith("ws");
        for (String origin : setting.split(",")) {
            origin = origin.trim();
            if (origin.startsWith("ws") == socket) {
                String rest = uri.getRawPath() == null ? "" : uri.getRawPath();
                if (uri.getRawQuery() != null) {
                    rest += "?" + uri.getRawQuery();
                }
                return origin + rest;
            }
        }
        return url;
    }
}
