/*
 * Lazy supplier for a failed scenario load, built from the caught exception; a null exception
 * message appears as "null" in the text.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadScenarioErrorLog extends Lambda
    implements Function0
{

    @Override
    public Object invoke()
    {
        return (new StringBuilder()).append("loadScenarioVod: error: ").append(error.getMessage()).toString();
    }

    public final Exception error;

    public LoadScenarioErrorLog(Exception exception)
    {
        super(0);
        error = exception;
    }
}
