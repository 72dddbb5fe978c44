// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
// (CriticalSection.execute renamed produce). The transport library is not on the class path; only
// the names app.events2.EventHandler uses are declared.
package app.guard;

public interface SyncGuard {
    interface CriticalSection<T> {
        T produce();
    }
}
