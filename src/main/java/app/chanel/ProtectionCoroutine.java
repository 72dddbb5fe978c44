/*
 * Second step of a card selection, launched on the main dispatcher after PlayerDataCoroutine has
 * written the adapter's player data. It branches only on the item's is_protected flag, calling
 * analytics.onProtectedContent or openMediaPlayer. With no suspension points, one invokeSuspend
 * pass does all the work.
 */
package app.chanel;

import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import runtime.LogMessage;

// Protected items go through the adapter's protection step, others open the player directly.
@DebugMetadata(c = "com.norsato.onsportstv.ui.home.chanel.ChanelContentAdapter$onBindViewHolder$1$2$1", f = "ChanelContentAdapter.kt", l = {}, m = "invokeSuspend")
public final class ProtectionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SeeAllResponseData data;
    public final SeeAllAdapter seeAllAdapter;

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Rebuilds the instance with the same item and adapter for the completion that launch
        // supplies.
        return (Continuation<Unit>) (Continuation) new ProtectionCoroutine(this.data, this.seeAllAdapter, (Continuation) continuation);
    }

    // The constructor takes data first and the adapter second, the reverse of PlayerDataCoroutine.
    public ProtectionCoroutine(SeeAllResponseData seeAllResponseData, SeeAllAdapter seeAllAdapter, Continuation<? super ProtectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.data = seeAllResponseData;
        this.seeAllAdapter = seeAllAdapter;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Function2 entry point: creates a fresh instance and runs its body with Unit as the
        // resume value.
        return ((ProtectionCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LogMessage.throwOnFailure(obj);
        // Only is_protected is read here. Everything else about the item reaches the adapter
        // through playerData, which was written before this coroutine was launched.
        if (this.data.is_protected()) {
            this.seeAllAdapter.analytics.onProtectedContent();
        } else {
            this.seeAllAdapter.openMediaPlayer("");
        }
        return Unit.INSTANCE;
    }
}
