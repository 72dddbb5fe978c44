/*
 * Stateless block that posts a SHOW_EMPTY event on the shared EventBus. a and k build fresh
 * instances for the given continuation, and k runs the body at once with Unit and returns Unit.
 */
package app.home;

import events.Event2;
import events.EventBus;

@we.e_2(c = "com.norsato.onsportstv.ui.home.HomeContentFragmentViewModel$getCategory$1$1$1", f = "HomeContentFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowEmptyCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {
    public ShowEmptyCoroutine(kotlin.coroutines.Continuation<? super ShowEmptyCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowEmptyCoroutine((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public Object k(Object scope, Object continuation) {
        // Both arguments except the continuation are ignored; the block has no captured data to
        // copy.
        ShowEmptyCoroutine showEmptyCoroutine = new ShowEmptyCoroutine((kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        showEmptyCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object value) {
        bg.f_2.F(value);
        EventBus eventBus = EventBus.INSTANCE;
        Event2 event = new Event2();
        // Only the type string is set before posting; it is the sole data this event carries.
        event.type = "SHOW_EMPTY";
        EventBus.post(event);
        return kotlin.Unit.INSTANCE;
    }
}
