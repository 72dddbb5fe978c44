// Stand-in for the library notifier whose per-listener call app.events2.EventHandler implements
// (ListenerCall.accept hands one change to one listener). The library is not on the class path.
package app.notify;

public interface Notifier {
    interface ListenerCall {
        void accept(ListenerRegistry.Listener listener);
    }
}
