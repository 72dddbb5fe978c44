/*
 * Lazy supplier that prefixes a JSON object with a fixed label; the object's toString runs at
 * invoke time, so later changes to it show up.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class TrackLog2 extends Lambda
    implements Function0
{

    public final JSONObject json;

    public TrackLog2(JSONObject json)
    {
        super(0);
        this.json = json;
    }

    @Override
    public Object invoke()
    {
        return (new StringBuilder()).append("log track = ").append(json).toString();
    }
}
