/*
 * Posts a new Event2 whose type is "NAVIGATE" through EventBus.post on every run and returns Unit.
 * a creates a new instance for the given completion, and k chains a into o, which holds the work.
 */
package app.subscription;

import events.Event2;
import events.EventBus;

/**
 * Coroutine for posting the NAVIGATE event to the EventBus.
 */
@we.e_2(c = "com.norsato.onsportstv.ui.subscription.PackagesAdapter$onBindViewHolder$2$1$1", f = "PackagesAdapter.kt", l = {}, m = "invokeSuspend")
public final class NavigateCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {

    public NavigateCoroutine(kotlin.coroutines.Continuation<? super NavigateCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
    }

    // Returns a new instance tied to the given completion; the value argument plays no part.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NavigateCoroutine((kotlin.coroutines.Continuation<? super NavigateCoroutine>) completion);
    }

    @Override
    public Object k(Object scope, Object completion) {
        return ((NavigateCoroutine) (kotlin.coroutines.Continuation) a(scope, (kotlin.coroutines.Continuation<?>) completion)).o(kotlin.Unit.INSTANCE);
    }

    // Each run builds its own Event2, so one already posted is never altered by a later run.
    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);
        EventBus bus = EventBus.INSTANCE;
        Event2 event = new Event2();
        event.type = "NAVIGATE";
        EventBus.post(event);
        return kotlin.Unit.INSTANCE;
    }
}
