package app.tls;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

import re.t;

import wf.x_2;

import dg.e_2;

import zf.d_2;

public final class LoggerRegistry {

    public static final LoggerRegistry INSTANCE = null;

    public static final CopyOnWriteArraySet<Logger> loggers = new CopyOnWriteArraySet<>();

    public static final Map<String, String> loggerNames;

    static {
        Map map = new LinkedHashMap();
        Package pack = x_2.class.getPackage();
        String name = pack != null ? pack.getName() : null;
        if (name != null) {
            map.put(name, "OkHttp");
        }
        map.put(x_2.class.getName(), "");
        map.put(e_2.class.getName(), "");
        map.put(d_2.class.getName(), "okhttp.TaskRunner");
        map.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
        loggerNames = t.I(map);
    }

}
