package app.subscription;

import app.events.BusEvent;
import app.events.EventBus;

/**
 * Coroutine for posting the CHECKING event to the EventBus.
 */
@we.e_2(c = "com.norsato.onsportstv.ui.subscription.ProductsAdapter$onBindViewHolder$2$1", f = "ProductsAdapter.kt", l = {}, m = "invokeSuspend")
public final class CheckingCoroutine extends we.i_2 implements bf.p_2 {

    public CheckingCoroutine(ue.d_2<? super CheckingCoroutine> completion) {
        super(2, (ue.d_2) completion);
    }

    @Override
    public final ue.d_2<qe.k_2> a(Object value, ue.d_2<?> completion) {
        // Every start builds a fresh instance; nothing is carried over.
        return (ue.d_2<qe.k_2>) (ue.d_2) new CheckingCoroutine((ue.d_2<? super CheckingCoroutine>) completion);
    }

    @Override
    public Object k(Object scope, Object completion) {
        return ((CheckingCoroutine) (ue.d_2) a(scope, (ue.d_2<?>) completion)).o(qe.k_2.a);
    }

    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);
        EventBus bus = EventBus.INSTANCE;
        BusEvent event = new BusEvent();
        // The action string is the only data this event carries.
        event.action = "CHECKING";
        EventBus.post(event);
        return qe.k_2.a;
    }
}
