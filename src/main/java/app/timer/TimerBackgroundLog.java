/*
 * Stateless message supplier with one shared INSTANCE. TimerStarter passes it to
 * CommonUtils.ignoreWithDefault each time it runs.
 */
package app.timer;

import bf.a_2;

import cf.j_2;

public final class TimerBackgroundLog
extends j_2
implements a_2 {
    public static final TimerBackgroundLog INSTANCE;

    static {
        INSTANCE = new TimerBackgroundLog();
    }

    public TimerBackgroundLog() {
        super(0);
    }

    @Override
    public Object d() {
        return "timer background - tic tok";
    }
}
