/*
 * Stateless lazy message supplier shared through INSTANCE; invoke returns a fixed text about the
 * ads loader's else branch.
 */
package app.playerui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdsLoaderElseLog extends Lambda
    implements Function0
{

    public static final AdsLoaderElseLog INSTANCE = new AdsLoaderElseLog();

    public AdsLoaderElseLog()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        return "adsLoader else";
    }
}
