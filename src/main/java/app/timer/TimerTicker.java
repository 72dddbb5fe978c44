/*
 * Coroutine block that TimerStarter launches. a() builds a fresh copy bound to the given receiver
 * and continuation. k() makes that copy and runs its o() with Unit. o() logs the main tick
 * message, then calls onTick if it is set. o() has no suspending call, and every path returns
 * Unit.
 */
package app.timer;

import bf.a_2;
import bf.p_2;

import app.util.CommonUtils;

import kotlinx.coroutines.CoroutineScope;

@we.e_2(c="vn.pelvirex.playertv.utils.CustomTimer$timer$1$2", f="CustomTimer.kt", l={}, m="invokeSuspend")
public final class TimerTicker
extends we.i_2
implements p_2<Object, Object, Object> {
    public Object scope;
    public final a_2<kotlin.Unit> $onTick;

    public TimerTicker(a_2<kotlin.Unit> callback, kotlin.coroutines.Continuation<? super TimerTicker> continuation) {
        super(2, (kotlin.coroutines.Continuation)continuation);
        this.$onTick = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object object, kotlin.coroutines.Continuation<?> continuation) {
        TimerTicker timerTicker = new TimerTicker(this.$onTick, (kotlin.coroutines.Continuation)continuation);
        // The receiver is stored so that o() can pass it to the logger, cast to CoroutineScope.
        timerTicker.scope = object;
        return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)timerTicker;
    }

    @Override
    public Object k(Object object, Object continuation) {
        return ((TimerTicker)(kotlin.coroutines.Continuation)this.a(object, (kotlin.coroutines.Continuation)continuation)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object object) {
        bg.f_2.F(object);
        CommonUtils.ignoreWithDefault((CoroutineScope)this.scope, null, TimerMainLog.INSTANCE, 1);
        a_2<kotlin.Unit> callback = this.$onTick;
        // With no tick callback, the run ends after logging only.
        if (callback == null) return kotlin.Unit.INSTANCE;
        callback.d();
        return kotlin.Unit.INSTANCE;
    }
}
