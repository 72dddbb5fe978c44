/*
 * A coroutine body that copies one see-all item's fields into the adapter's playerData, then
 * launches SeeAllItemClickCoroutine with the same item and adapter. It captures the adapter and
 * the item, and create rebuilds it with the same pair. The copy finishes before the launch, so
 * playerData already describes this item when the follow-up coroutine starts. It returns without
 * waiting for that coroutine.
 */
package app.home2;

import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import eventloop.DispatcherPool;
import eventloop.IoDispatcher;
import eventloop.MainDispatcherHolder;
import kotlinx.coroutines.CoroutineDispatcher;

@DebugMetadata(c = "com.norsato.onsportstv.ui.home.thumbhorizontal.SeeAllfromChildAdapter$onBindViewHolder$2$1", f = "SeeAllfromChildAdapter.kt", l = {}, m = "invokeSuspend")
public final class SeeAllItemBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Its playerData is overwritten on every run, so the item bound last wins.
    public final EventCardAdapter holder;
    public final SeeAllResponseData data;

    public SeeAllItemBindCoroutine(EventCardAdapter eventCardAdapter, SeeAllResponseData seeAllResponseData, Continuation<? super SeeAllItemBindCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.holder = eventCardAdapter;
        this.data = seeAllResponseData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SeeAllItemBindCoroutine(this.holder, this.data, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SeeAllItemBindCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        this.holder.playerData.setId(this.data.getId());
        this.holder.playerData.setTitle(this.data.getName());
        this.holder.playerData.set_protected(this.data.is_protected());
        // The int type is boxed because the setter takes an Integer.
        this.holder.playerData.setType(new Integer(this.data.getType()));
        this.holder.playerData.setUrl(this.data.getUrl());
        this.holder.playerData.setThumbnail(this.data.getThumbnail());
        this.holder.playerData.setCreateTime(this.data.getCreated());
        this.holder.playerData.setCreateTime(this.data.getCreated());
        IoDispatcher scope = IoDispatcher.INSTANCE;
        CoroutineDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
        // Launched with IoDispatcher as the scope and MainDispatcherHolder.INSTANCE as the context
        // argument; 0 and 2 pass straight to CoroutineUtils.launch.
        CoroutineUtils.launch(scope, MainDispatcherHolder.INSTANCE, 0, new SeeAllItemClickCoroutine(this.data, this.holder, null), 2, null);
        return Unit.INSTANCE;
    }
}
