/*
 * Coroutine launched on the IO dispatcher when a see-all item is opened. It copies the item's id,
 * name, protection flag, type, url, thumbnail and creation time into the adapter's shared
 * playerData, and sets a subtitle from the formatted creation time. It then launches
 * SeeAllStatusAction on the main dispatcher. The launch comes last, so the status step runs only
 * after every field is written.
 */
package app.home;

import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;

import a0.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.Continuation;
import utils.DateTimeUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Copies the selected item into the adapter's player data, then handles it on the main thread. */
public final class SeeAllPlayerUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The adapter whose playerData is written and which is passed on to the status step.
     */
    public final SeeAllAdapter holder;
    public final SeeAllResponseData data;

    public SeeAllPlayerUpdate(SeeAllAdapter holder, SeeAllResponseData data, Continuation<? super SeeAllPlayerUpdate> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SeeAllPlayerUpdate(holder, data, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SeeAllPlayerUpdate) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // These setters use playerData without a null check, so it must be non-null here; only the
        // subtitle step checks it.
        holder.playerData.setId(data.getId());
        holder.playerData.setTitle(data.getName());
        holder.playerData.set_protected(data.is_protected());
        PlayerDataWrapper typeTarget = holder.playerData;
        typeTarget.setType(new Integer(data.getType()));
        holder.playerData.setUrl(data.getUrl());
        holder.playerData.setThumbnail(data.getThumbnail());
        holder.playerData.setCreateTime(data.getCreated());
        PlayerDataWrapper subtitleTarget = holder.playerData;
        if (subtitleTarget != null) {
            // The subtitle comes from the creation time, not from the start time that the status
            // step uses.
            subtitleTarget.setSubtitle(DateTimeUtils.focusSoundPlayer.formatDate(data.getCreated()));
        }
        BuildersKt.launch$default(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, 0, new SeeAllStatusAction(
                data, holder, null), 2, null);
        return Unit.INSTANCE;
    }
}
