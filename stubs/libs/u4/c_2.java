// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
// (a_2 = Reason). The transport library is not on the class path.
package u4;

public final class c_2 {
    private c_2() {
    }

    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
