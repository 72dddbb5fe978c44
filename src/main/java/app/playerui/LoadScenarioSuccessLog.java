/*
 * Lazy supplier for a loaded scenario: it keeps the Scenario and appends it through its toString,
 * after a fixed label, only when invoke runs.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import scenario.Scenario;

public final class LoadScenarioSuccessLog extends Lambda
    implements Function0
{

    @Override
    public Object invoke()
    {
        return (new StringBuilder()).append("loadScenarioVod: success: ").append(scenario).toString();
    }

    public final Scenario scenario;

    public LoadScenarioSuccessLog(Scenario scenario)
    {
        super(0);
        this.scenario = scenario;
    }
}
