/*
 * Coroutine that fills the host fragment's playerData from a clicked top banner's event, then
 * launches NavigatePlayerDialog on the main dispatcher to decide what to show. The data is held as
 * Object and cast to TopBannerData at each use.
 */
package app.home;

import android.util.Log;

import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;
import com.norsato.onsportstv.data.model.top_banner.TopBannerData;

import a0.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.Continuation;
import utils.DateTimeUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Copies clicked banner event data into the player wrapper, then handles the event on the main thread. */
public final class NavigatePlayerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object data;
    public final HomeContentFragment fragment;

    public NavigatePlayerAction(HomeContentFragment fragment, Object data, Continuation<? super NavigatePlayerAction> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance carrying the same fragment and banner data.
        return (Continuation<Unit>) (Continuation) new NavigatePlayerAction(fragment, data, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NavigatePlayerAction) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any exception, including a failed cast or a null event, is caught and logged under
        // "playerData Exception". When it is thrown before the launch, no dialog coroutine starts,
        // and the block still completes normally.
        try {
            // playerData is re-read and null-checked before each setter, so a null wrapper skips
            // that field while the remaining steps and the launch still go ahead.
            PlayerDataWrapper forId = fragment.playerData;
            if (forId != null) {
                forId.setId(((TopBannerData) data).getEvent().getId());
            }
            PlayerDataWrapper forTitle = fragment.playerData;
            if (forTitle != null) {
                forTitle.setTitle(((TopBannerData) data).getEvent().getName());
            }
            PlayerDataWrapper forUrl = fragment.playerData;
            if (forUrl != null) {
                forUrl.setUrl(((TopBannerData) data).getEvent().getUrl());
            }
            PlayerDataWrapper forType = fragment.playerData;
            if (forType != null) {
                // The int type is boxed for setType.
                forType.setType(new Integer(((TopBannerData) data).getEvent().getType()));
            }
            PlayerDataWrapper forProtected = fragment.playerData;
            if (forProtected != null) {
                forProtected.set_protected(((TopBannerData) data).getEvent().is_protected());
            }
            PlayerDataWrapper forThumbnail = fragment.playerData;
            if (forThumbnail != null) {
                forThumbnail.setThumbnail(((TopBannerData) data).getEvent().getThumbnail());
            }
            // The subtitle is set only when the start time is non-null, using formatDate;
            // otherwise the wrapper's earlier subtitle is left as it was.
            String startTime = ((TopBannerData) data).getEvent().getStart_time();
            if (startTime != null) {
                PlayerDataWrapper forSubtitle = fragment.playerData;
                if (forSubtitle != null) {
                    forSubtitle.setSubtitle(DateTimeUtils.focusSoundPlayer.formatDate(startTime));
                }
            }
            // Launched after the copy, so the dialog step sees the updated wrapper.
            BuildersKt.launch$default(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, 0, new NavigatePlayerDialog(
                    data, fragment, null), 2, null);
        } catch (Exception e) {
            Log.d("playerData Exception", e.toString());
        }
        return Unit.INSTANCE;
    }
}
