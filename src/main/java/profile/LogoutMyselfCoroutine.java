/*
 * Coroutine body that posts an event of type LOGOUT_DEVICE_SUCCESS on EventBus when it runs.
 * invoke builds a new instance through create and calls invokeSuspend on it directly, so each call
 * posts one event on the calling thread and returns Unit.
 */
package profile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import events.Event2;
import events.EventBus;
import app.log.LogMessage;

@DebugMetadata(c = "com.norsato.onsportstv.ui.profile.DeviceManagerViewModel$logoutMyself$2", f = "DeviceManagerViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoutMyselfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public LogoutMyselfCoroutine(Continuation<? super LogoutMyselfCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new LogoutMyselfCoroutine((Continuation) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        LogoutMyselfCoroutine log = (LogoutMyselfCoroutine) (Continuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        log.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If this call throws, no event is posted.
        LogMessage.throwOnFailure($result);
        EventBus manager = EventBus.INSTANCE;
        Event2 evt = new Event2();
        evt.type = "LOGOUT_DEVICE_SUCCESS";
        // The event carries only its type; no other field of Event2 is set here.
        EventBus.post(evt);
        return Unit.INSTANCE;
    }
}
