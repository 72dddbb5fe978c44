// Stand-in for com.google.android.datatransport.runtime.TransportContext. The transport library is
// not on the class path.
package app.transport;

public interface TransportContext {
}
