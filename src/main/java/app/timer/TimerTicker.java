package app.timer;

import bf.a_2;
import bf.p_2;

import app.util.CommonUtils;

import eventloop.c0_2;

@we.e_2(c="vn.pelvirex.playertv.utils.CustomTimer$timer$1$2", f="CustomTimer.kt", l={}, m="invokeSuspend")
public final class TimerTicker
extends we.i_2
implements p_2 {
    public Object scope;
    public final a_2<qe.k_2> $onTick;

    // callback may be null, and the tick then only logs.
    public TimerTicker(a_2<qe.k_2> callback, ue.d_2<? super TimerTicker> continuation) {
        this.$onTick = callback;
        super(2, (ue.d_2)continuation);
    }

    @Override
    public final ue.d_2<qe.k_2> a(Object object, ue.d_2<?> continuation) {
        TimerTicker timerTicker = new TimerTicker(this.$onTick, (ue.d_2)continuation);
        timerTicker.scope = object;
        return (ue.d_2<qe.k_2>)(ue.d_2)timerTicker;
    }

    @Override
    public Object k(Object object, Object continuation) {
        return ((TimerTicker)this.a(object, (ue.d_2)continuation)).o(qe.k_2.a);
    }

    @Override
    public final Object o(Object object) {
        bg.f_2.F(object);
        // Logs the main-thread message on every tick before the callback runs.
        CommonUtils.ignoreWithDefault((c0_2)this.scope, null, TimerMainLog.INSTANCE, 1);
        a_2<qe.k_2> callback = this.$onTick;
        // Null onTick is allowed, and the tick still completes normally.
        if (callback == null) return qe.k_2.a;
        callback.d();
        return qe.k_2.a;
    }
}
