/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text about
 * setupControllers initialising playerControlsFragment.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetupControllersLog extends Lambda
    implements Function0
{

    public static final SetupControllersLog INSTANCE = new SetupControllersLog();

    public SetupControllersLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "MinhTQ: setupControllers init playerControlsFragment";
    }
}
