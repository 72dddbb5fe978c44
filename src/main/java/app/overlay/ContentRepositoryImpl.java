package app.overlay;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log text with the whole message an overlay page posted through the JS bridge. (The name is the
 * one the caller uses; the class only builds that log line.)
 */
public final class ContentRepositoryImpl extends Lambda<Object> implements Function0<Object> {
    public final JSONObject json;

    public ContentRepositoryImpl(JSONObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public Object invoke() {
        return "overlay: postMessage " + this.json;
    }
}
