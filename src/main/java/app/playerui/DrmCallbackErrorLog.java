/*
 * Keeps the caught exception and builds one log line from it, only when invoke is called.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text: handling the licence callback's text failed. */
public final class DrmCallbackErrorLog extends Lambda
    implements Function0
{

    public final Exception error;

    public DrmCallbackErrorLog(Exception error)
    {
        super(0);
        this.error = error;
    }

    @Override
    public Object invoke()
    {
        // When the exception has no message, the concatenation appends the text "null".
        return "onResponseDRMCallback: error: " + error.getMessage();
    }
}
