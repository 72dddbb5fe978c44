/*
 * Function object for a failed scenario load: invoke hands the shared ScenarioErrorLog supplier,
 * together with the player, to CommonUtils.ignoreWithDefault, then returns Unit.
 */
package app.playerui;

import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.pelvirex.playertv.SportPlayerTV;

public final class ScenarioFailureTask extends Lambda
    implements Function0
{

    @Override
    public Object invoke()
    {
        CommonUtils.ignoreWithDefault(player, null, ScenarioErrorLog.INSTANCE, 1);
        return Unit.INSTANCE;
    }

    public final SportPlayerTV player;

    public ScenarioFailureTask(SportPlayerTV sportplayertv)
    {
        super(0);
        player = sportplayertv;
    }
}
