/*
 * Coroutine body that decides what selecting a live event does, after LiveBindAction has filled
 * the adapter's playerData. Events that have not started show a notice, protected events go
 * through checkLoginAndPlay, and all others call openMediaPlayer with an empty string.
 */
package app.live;

import com.norsato.onsportstv.data.model.live.LiveEventData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.norsato.onsportstv.ui.live.LiveAdapter$onBindViewHolder$3$2$2", f = "LiveAdapter.kt", l = {}, m = "invokeSuspend")
public final class LiveStatusAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LiveEventData liveData;
    public final LiveEventAdapter adapter;

    public LiveStatusAction(LiveEventData liveEventData, LiveEventAdapter liveEventAdapter, Continuation<? super LiveStatusAction> continuation) {
        super(2, (Continuation) continuation);
        this.liveData = liveEventData;
        this.adapter = liveEventAdapter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LiveStatusAction(this.liveData, this.adapter, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Runs the body at once on a new instance. The scope argument is not used.
        new LiveStatusAction(this.liveData, this.adapter, continuation).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // areEqual accepts a null status. A null status does not match not_started, so it moves on
        // to the protected check.
        if (Intrinsics.areEqual(this.liveData.getStatus(), "not_started")) {
            String startTime = this.liveData.getStart_time();
            // An event that has not started and has no start time does nothing at all, not even
            // playback.
            if (startTime != null) {
                this.adapter.clickListener.showEventNotStarted(this.liveData.getName(), startTime);
            }
        } else if (this.liveData.is_protected()) {
            this.adapter.clickListener.checkLoginAndPlay();
        } else {
            this.adapter.openMediaPlayer("");
        }
        return Unit.INSTANCE;
    }
}
