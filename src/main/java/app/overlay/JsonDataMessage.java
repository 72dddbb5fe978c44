package app.overlay;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text with the type and the data part of a message posted by an overlay page. */
public final class JsonDataMessage extends Lambda<Object> implements Function0<Object> {
    public final JSONObject json;

    public JsonDataMessage(JSONObject json) {
        super(0);
        this.json = json;
    }

    @Override
    public Object invoke() {
        return "overlay: type = " + this.json.optString("type") + ", data = " + this.json.opt("data");
    }
}
