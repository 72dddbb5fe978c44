/*
 * A coroutine body that publishes one Event2 of type FOCUS_FIRST on the EventBus, then finishes.
 * It captures no state, so create only builds a new instance around the given continuation. Any
 * Event2 subscriber receives it, including the one ThumbBannerFragment registers.
 */
package app.home2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import events.Event2;
import events.EventBus;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "com.norsato.onsportstv.ui.home.thumbhorizontal.SeeAllfromChildAdapter$onBindViewHolder$2$2", f = "SeeAllfromChildAdapter.kt", l = {}, m = "invokeSuspend")
public final class FocusFirstCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public FocusFirstCoroutine(Continuation<? super FocusFirstCoroutine> continuation) {
        // Arity 2 matches Function2, whose invoke takes the scope and the continuation.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FocusFirstCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FocusFirstCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure passed in as the resume value is rethrown before anything is published.
        ResultKt.throwOnFailure($result);
        EventBus eventBus = EventBus.INSTANCE;
        Event2 event = new Event2();
        event.type = "FOCUS_FIRST";
        EventBus.publish(event);
        return Unit.INSTANCE;
    }
}
