/*
 * Coroutine body that builds an Event2 with type "FOCUS_FIRST" and posts it on the shared
 * EventBus. It takes no input of its own. HomeKeyListener launches it on the main dispatcher when
 * BACK is pressed on a see-all item past the first.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import events.Event2;
import events.EventBus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Posts a FOCUS_FIRST event on the event bus. */
public final class FocusFirstAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public FocusFirstAction(Continuation<? super FocusFirstAction> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance bound to the given completion, and the value argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new FocusFirstAction((Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FocusFirstAction) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any event is posted.
        ResultKt.throwOnFailure(result);
        EventBus eventBus = EventBus.INSTANCE;
        Event2 event = new Event2();
        event.type = "FOCUS_FIRST";
        EventBus.post(event);
        return Unit.INSTANCE;
    }
}
