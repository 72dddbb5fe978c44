/*
 * Posts an Event2 of type FOCUS_FIRST to EventBus when run as a coroutine body. LiveKeyListener
 * hands it to e_2.n when Back is pressed on any item after the first. It holds no state, so create
 * and invoke only build a fresh instance around the continuation they are given.
 */
package app.live;

import events.Event2;
import events.EventBus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.norsato.onsportstv.ui.live.LiveAdapter$onBindViewHolder$3$1", f = "LiveAdapter.kt", l = {}, m = "invokeSuspend")
public final class FocusFirstAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public FocusFirstAction(Continuation<? super FocusFirstAction> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FocusFirstAction((Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Runs the body at once on a new instance. The scope argument is not used, and the result
        // is always Unit.
        new FocusFirstAction(continuation).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so no event is posted in that case.
        ResultKt.throwOnFailure(obj);
        Event2 event = new Event2();
        event.type = "FOCUS_FIRST";
        EventBus.post(event);
        return Unit.INSTANCE;
    }
}
