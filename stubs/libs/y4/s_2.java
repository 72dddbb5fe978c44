// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
// (d = recordLogEventDropped, b_2 = its cursor Function). The transport library is not on the class
// path; only the names inputcontent.CallbackRouter uses.
package y4;

public interface s_2 {
    void d(long count, u4.c_2.a_2 reason, String logSource);

    interface b_2<T, U> {
        U apply(T value);
    }
}
