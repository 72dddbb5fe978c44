// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
// (its store and WorkScheduler). The transport library is not on the class path; only the members
// app.events2.EventHandler uses.
package app.events2;

import app.persistence.EventStore;
import app.transport.TransportContext;

public final class WorkInitializer {
    public final EventStore store;
    public final Scheduler scheduler;

    public WorkInitializer(EventStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    /** WorkScheduler. */
    public interface Scheduler {
        void schedule(TransportContext context, int attemptNumber);
    }
}
