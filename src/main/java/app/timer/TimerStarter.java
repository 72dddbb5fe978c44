/*
 * Callback that CustomTimer gives to its tick coroutine. Each d() call logs the background
 * message, then runs onFinish if present. It then launches a new TimerTicker in the timer's scope
 * on m_2.a to run onTick. Either callback may be null, since CustomTimer's mask can clear them.
 */
package app.timer;

import bf.a_2;

import cf.j_2;

import app.util.CommonUtils;

import kotlinx.coroutines.CoroutineScope;
import eventloop.o0_2;
import kotlinx.coroutines.CoroutineDispatcher;

import rf.m_2;

public final class TimerStarter
extends j_2
implements a_2 {
    public final CustomTimer $this_apply;
    public final a_2<kotlin.Unit> $onFinish;
    public final a_2<kotlin.Unit> $onTick;

    public TimerStarter(CustomTimer customTimer, a_2<kotlin.Unit> callback, a_2<kotlin.Unit> callback2) {
        super(0);
        this.$this_apply = customTimer;
        this.$onFinish = callback;
        this.$onTick = callback2;
    }

    @Override
    public Object d() {
        CommonUtils.ignoreWithDefault(this.$this_apply, null, TimerBackgroundLog.INSTANCE, 1);
        a_2<kotlin.Unit> callback = this.$onFinish;
        if (callback != null) {
            callback.d();
        }
        CoroutineScope coroutineScope = this.$this_apply.scope;
        CoroutineDispatcher coroutineDispatcher = o0_2.a;
        // onTick is not called inline here. It runs inside the launched TimerTicker, which is tied
        // to the timer's scope and job.
        a0.e_2.n(coroutineScope, m_2.a, 0, new TimerTicker(this.$onTick, null), 2, null);
        return kotlin.Unit.INSTANCE;
    }
}
