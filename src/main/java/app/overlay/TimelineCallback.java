package app.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text: the timeline reached the time at which scheduled overlays are shown. */
public final class TimelineCallback extends Lambda<Object> implements Function0<Object> {
    public final long time;

    public TimelineCallback(long time) {
        super(0);
        this.time = time;
    }

    @Override
    public Object invoke() {
        return "timeline: show overlay at time = " + this.time;
    }
}
