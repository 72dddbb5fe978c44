/*
 * Copies one channel's details into the adapter's shared player data and then passes a
 * ProtectionCheckTask on. It is a Kotlin suspend lambda written out in Java: invoke builds a fresh
 * copy through create, bound to the given completion, and runs its invokeSuspend at once with
 * Unit.
 */
package app.media.player;

import com.norsato.onsportstv.data.model.epg.Channel;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ItemContentChannel$onBindViewHolder$2$1", f = "ItemContentChannel.kt", l = {}, m = "invokeSuspend")
public final class ChannelPlayerTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChannelAdapter adapter;
    public final Channel channel;


    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ChannelPlayerTask) (Continuation) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {

        // Rethrows if the value passed in is a failure result; otherwise the body runs once,
        // without suspending.
        ResultKt.throwOnFailure($result);
        this.adapter.playerData.setId(this.channel.getId());
        this.adapter.playerData.setTitle(this.channel.getName());
        PlayerDataWrapper playerData = this.adapter.playerData;
        // The type is boxed because setType takes an Integer object.
        playerData.setType(new Integer(this.channel.getType()));
        this.adapter.playerData.setUrl(this.channel.getUrl());
        this.adapter.playerData.set_protected(this.channel.is_protected());
        this.adapter.playerData.setThumbnail(this.channel.getThumbnail());
        // Clearing the subtitle keeps a value left by an earlier channel from showing with this
        // one.
        this.adapter.playerData.setSubtitle("");

        // The new task gets the same channel and adapter and a null continuation, and is passed
        // with GlobalScope and the main dispatcher.
        a0.e_2.n(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, 0, new ProtectionCheckTask(channel, adapter, (Continuation) null), 2, null);

        return Unit.INSTANCE;
    }

    public ChannelPlayerTask(ChannelAdapter adapter, Channel channel, Continuation originalContinuation) {
        // Arity 2 matches the two arguments that invoke accepts.
        super(2, originalContinuation);
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        // Each run gets its own instance carrying the same adapter and channel, so the instance
        // used by invoke is never reused.
        return (Continuation<Unit>) (Continuation) (new ChannelPlayerTask(adapter, channel, (Continuation) completion));

    }
}
