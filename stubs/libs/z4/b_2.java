// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
// (CriticalSection.execute renamed c). The transport library is not on the class path.
package z4;

public interface b_2 {
    interface a_2<T> {
        T c();
    }
}
