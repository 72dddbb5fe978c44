/*
 * Builds the leave-room response log line by parsing the first argument's string form as JSON and
 * printing it again, e.g. {"ok": true} becomes "Socket leave room ACK {"ok":true}".
 */
package branching;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class LeaveAckLog extends Lambda implements Function0 {
    public final Object[] args;

    public LeaveAckLog(Object[] objArr) {
        super(0);
        this.args = objArr;
    }

    @Override
    public Object invoke() {
        try {
            // An empty argument array fails on the index and non-JSON text fails in the JSONObject
            // constructor; both propagate out of invoke.
            String jSONObject = new JSONObject(this.args[0].toString()).toString();
            return new StringBuilder("Socket leave room ACK ").append(jSONObject).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
