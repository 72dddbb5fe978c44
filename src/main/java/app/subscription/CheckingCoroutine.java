/*
 * Posts a new Event2 whose type is "CHECKING" through EventBus.post each time it runs, then
 * returns Unit. a makes a new instance for each completion, and k chains a into o, so o holds all
 * the work.
 */
package app.subscription;

import events.Event2;
import events.EventBus;

/**
 * Coroutine for posting the CHECKING event to the EventBus.
 */
@we.e_2(c = "com.norsato.onsportstv.ui.subscription.ProductsAdapter$onBindViewHolder$2$1", f = "ProductsAdapter.kt", l = {}, m = "invokeSuspend")
public final class CheckingCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {

    public CheckingCoroutine(kotlin.coroutines.Continuation<? super CheckingCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
    }

    // Builds a fresh instance for the given completion; the value argument is ignored.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CheckingCoroutine((kotlin.coroutines.Continuation<? super CheckingCoroutine>) completion);
    }

    @Override
    public Object k(Object scope, Object completion) {
        return ((CheckingCoroutine) (kotlin.coroutines.Continuation) a(scope, (kotlin.coroutines.Continuation<?>) completion)).o(kotlin.Unit.INSTANCE);
    }

    // A new Event2 is built on every run, so an event already posted is never changed by a later
    // run.
    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);
        EventBus bus = EventBus.INSTANCE;
        Event2 event = new Event2();
        event.type = "CHECKING";
        EventBus.post(event);
        return kotlin.Unit.INSTANCE;
    }
}
