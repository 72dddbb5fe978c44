// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore. The
// transport library is not on the class path; only the members app.events2.EventHandler calls.
package app.persistence;

import app.transport.TransportContext;

public interface EventStore {
    int cleanUp();

    Iterable<TransportContext> loadActiveContexts();
}
