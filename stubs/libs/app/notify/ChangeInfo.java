// Stand-in for the library's change value that app.events2.EventHandler hands to a
// ListenerRegistry.Listener. The library is not on the class path.
package app.notify;

public interface ChangeInfo {
}
