/*
 * Runs on the main dispatcher when UP is pressed on a search card. It posts an Event2 of type
 * REQUESTFOCUSTEXT through EventBus so that a subscriber elsewhere can move focus. It keeps no
 * state and finishes in one invokeSuspend call.
 */
package search;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import events.Event2;
import events.EventBus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.norsato.onsportstv.ui.search.SearchResultAdapter$onBindViewHolder$4$3",
        f = "SearchResultAdapter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RequestFocusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public RequestFocusContinuation(Continuation<? super RequestFocusContinuation> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The coroutine carries no fields, so create only needs the completion.
        return (Continuation) (new RequestFocusContinuation((Continuation) completion));
    }

    @Override
    public Object invoke(Object CoroutineScope, Object Continuation) {
        return ((RequestFocusContinuation) (Continuation) this.create(CoroutineScope, (Continuation<?>) Continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A new event is built on each run, and only its type is set.
        Event2 event = new Event2();
        event.type = "REQUESTFOCUSTEXT";
        EventBus.post(event);
        return Unit.INSTANCE;
    }
}
