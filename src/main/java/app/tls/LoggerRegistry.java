/*
 * Builds a static table that maps OkHttp package and class names to logger names, alongside a
 * concurrent set of Logger objects.
 */
package app.tls;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

import re.t;

import okhttp3.OkHttpClient;

import okhttp3.internal.http2.Http2;

import okhttp3.internal.concurrent.TaskRunner;

public final class LoggerRegistry {

    public static final LoggerRegistry INSTANCE = null;

    /**
     * Duplicates are ignored, and iterating the set while another thread adds to it does not
     * throw.
     */
    public static final CopyOnWriteArraySet<Logger> loggers = new CopyOnWriteArraySet<>();

    public static final Map<String, String> loggerNames;

    static {
        // The map keeps insertion order, so the package entry, if present, comes before the class
        // entries.
        Map map = new LinkedHashMap();
        Package pack = OkHttpClient.class.getPackage();
        String name = pack != null ? pack.getName() : null;
        // getPackage can return null for some class loaders, and in that case the package entry is
        // skipped.
        if (name != null) {
            map.put(name, "OkHttp");
        }
        map.put(OkHttpClient.class.getName(), "");
        map.put(Http2.class.getName(), "");
        map.put(TaskRunner.class.getName(), "okhttp.TaskRunner");
        map.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
        loggerNames = t.I(map);
    }

}
