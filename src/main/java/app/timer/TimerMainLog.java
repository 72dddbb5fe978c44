/*
 * Stateless message supplier with one shared INSTANCE. TimerTicker passes it to
 * CommonUtils.ignoreWithDefault each time o() runs.
 */
package app.timer;

import bf.a_2;

import cf.j_2;

public final class TimerMainLog
extends j_2
implements a_2 {
    public static final TimerMainLog INSTANCE;

    static {
        INSTANCE = new TimerMainLog();
    }

    public TimerMainLog() {
        super(0);
    }

    @Override
    public Object d() {
        return "timer mainThread - tic tok";
    }
}
