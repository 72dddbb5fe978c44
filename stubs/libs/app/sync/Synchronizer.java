// Stand-in for the transport runtime's second critical-section type that app.events2.EventHandler
// implements (a block run under the store's lock; run renamed produce). The transport library is
// not on the class path.
package app.sync;

public interface Synchronizer {
    interface Action<T> {
        T produce();
    }
}
