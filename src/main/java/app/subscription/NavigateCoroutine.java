package app.subscription;

import app.events.BusEvent;
import app.events.EventBus;

/**
 * Coroutine for posting the NAVIGATE event to the EventBus.
 */
@we.e_2(c = "com.norsato.onsportstv.ui.subscription.PackagesAdapter$onBindViewHolder$2$1$1", f = "PackagesAdapter.kt", l = {}, m = "invokeSuspend")
public final class NavigateCoroutine extends we.i_2 implements bf.p_2 {

    public NavigateCoroutine(ue.d_2<? super NavigateCoroutine> completion) {
        super(2, (ue.d_2) completion);
    }

    @Override
    public final ue.d_2<qe.k_2> a(Object value, ue.d_2<?> completion) {
        // Each start builds a fresh instance; the coroutine keeps no state.
        return (ue.d_2<qe.k_2>) (ue.d_2) new NavigateCoroutine((ue.d_2<? super NavigateCoroutine>) completion);
    }

    @Override
    public Object k(Object scope, Object completion) {
        return ((NavigateCoroutine) (ue.d_2) a(scope, (ue.d_2<?>) completion)).o(qe.k_2.a);
    }

    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);
        EventBus bus = EventBus.INSTANCE;
        BusEvent event = new BusEvent();
        // The action string is the only data this event carries.
        event.action = "NAVIGATE";
        EventBus.post(event);
        return qe.k_2.a;
    }
}
