/*
 * Reports a channel choice to the selection callback of the adapter it was built with. invoke
 * makes a fresh copy through create and runs it straight away; invokeSuspend rethrows a failed
 * input result, then calls onProtectedChannelSelected for a protected channel and
 * onChannelSelected for any other, once per run.
 */
package app.media.player;

import com.norsato.onsportstv.data.model.epg.Channel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.norsato.onsportstv.ui.media_player.ItemContentChannel$onBindViewHolder$2$1$1", f = "ItemContentChannel.kt", l = {}, m = "invokeSuspend")
public final class ProtectionCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Channel channel;
    public final ChannelAdapter adapter;

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((ProtectionCheckTask) (Continuation) this.create(value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {

        ResultKt.throwOnFailure(value);

        // Only the protection flag picks the callback; the player data is not read here.
        if (this.channel.is_protected()) {
            this.adapter.callback.onProtectedChannelSelected();
        } else {
            this.adapter.callback.onChannelSelected();
        }

        return Unit.INSTANCE;
    }

    public ProtectionCheckTask(Channel channel, ChannelAdapter adapter, Continuation originalContinuation) {
        super(2, originalContinuation);
        this.channel = channel;
        this.adapter = adapter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        // The copy keeps the same channel and adapter, so each run reports the same choice.
        return (Continuation<Unit>) (Continuation) (new ProtectionCheckTask(channel, adapter, (Continuation) completion));
    }
}
