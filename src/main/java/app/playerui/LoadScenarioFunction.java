/*
 * Handles a loaded scenario. It passes on a lazy success message and makes the overlay view
 * visible. When the player has an overlay manager, it launches a timeline-parsing coroutine on the
 * main dispatcher, passing the scenario timeline and the current content id. Any Exception along
 * the way is caught and wrapped in a LoadScenarioErrorLog, so the caller always gets Unit back.
 */
package app.playerui;

import java.util.ArrayList;

import app.overlay.OverlayManager;
import app.overlay.ParseTimelineCoroutine;
import app.util.CommonUtils;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import eventloop.MainDispatcherHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import scenario.Scenario;
import scenario.ScenarioItem;
import vn.pelvirex.playertv.SportPlayerTV;
import vn.pelvirex.playertv.overlay.OverlayView;

public final class LoadScenarioFunction extends Lambda
    implements Function1
{

    @Override
    public Object invoke(Object obj)
    {
        Scenario scenario = (Scenario) obj;
        try
        {
            CommonUtils.ignoreWithDefault(this.player, null, new LoadScenarioSuccessLog(scenario), 1);
            OverlayView overlayview = this.player.overlayView;
            if (overlayview == null)
            {
                // This exception is caught below, so an uninitialised overlay view ends in the
                // error message, not a crash.
                Intrinsics.throwUninitializedPropertyAccessException("overlayView");
                throw null;
            }
            CommonUtils.show(overlayview);
            // Each call hands the coroutine a fresh list of the scenario's timeline.
            ArrayList<ScenarioItem> arraylist = new ArrayList<>(scenario.getTimeline());
            SportPlayerTV sportplayertv = this.player;
            OverlayManager overlaymanager = sportplayertv.overlayManager;
            // Without an overlay manager, the overlay is still shown but no timeline is parsed.
            if (overlaymanager != null)
            {
                String s1 = sportplayertv.mediaContentId;
                CoroutineLauncher.launch(GlobalScope.INSTANCE, MainDispatcherHolder.dispatcher, 0, new ParseTimelineCoroutine(arraylist, overlaymanager, s1, null), 2, null);
            }
        }
        catch (Exception exception)
        {
            CommonUtils.ignoreWithDefault(this.player, null, new LoadScenarioErrorLog(exception), 1);
        }
        return Unit.INSTANCE;
    }

    public final SportPlayerTV player;

    public LoadScenarioFunction(SportPlayerTV sportplayertv)
    {
        super(1);
        player = sportplayertv;
    }
}
