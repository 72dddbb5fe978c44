// Stand-in for the library listener registry whose Listener app.events2.EventHandler notifies. The
// library is not on the class path.
package app.notify;

public interface ListenerRegistry {
    interface Listener {
        void onChanged(ChangeInfo change);
    }
}
