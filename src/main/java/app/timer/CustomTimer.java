/*
 * Sets up a timer whose job and coroutine scope are built in the constructor. The scope combines a
 * fresh job with the o0_2.a dispatcher. One coroutine is launched on o0_2.b that runs
 * TimerTickCoroutine with the chosen delay and interval. That coroutine receives a TimerStarter
 * wrapping the finish and tick callbacks.
 */
package app.timer;

import bf.a_2;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import eventloop.o0_2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CustomTimer {
    public final CompletableJob job;
    public final CoroutineScope scope;
    public final Job tickJob;

    public CustomTimer(long initialDelay, long period, a_2 onFinish, a_2 onTick, int mask) {
        // bits set in mask select the default value of the matching argument
        long delay = (mask & 1) != 0 ? 0L : initialDelay;
        // Example: mask 6 sets bits 2 and 4. So initialDelay is kept, the interval becomes 0,
        // onFinish becomes null, and onTick is kept as passed.
        long interval = (mask & 2) == 0 ? period : 0L;
        a_2 finishCallback = (mask & 4) != 0 ? null : onFinish;
        a_2 tickCallback = (mask & 8) != 0 ? null : onTick;
        this.job = bg.f_2.a(null, 1);
        CoroutineDispatcher coroutineDispatcher = o0_2.a;
        // If the dispatcher field is null, construction fails here, before any scope or coroutine
        // exists.
        Objects.requireNonNull(coroutineDispatcher);
        this.scope = ah.d_2.a(ue.f_2.a_2.a_3.d(coroutineDispatcher, this.job));
        TimerStarter timerStarter = new TimerStarter(this, finishCallback, tickCallback);
        // Runs on o0_2.b with the resolved delay and interval.
        this.tickJob = a0.e_2.n(this.scope, o0_2.b, 0, new TimerTickCoroutine(delay, interval, timerStarter, null), 2, null);
    }
}
