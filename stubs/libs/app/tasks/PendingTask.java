// Stand-in for com.google.android.gms.tasks.Task. The Play services tasks library is not on the
// class path; only the members app.events2.EventHandler calls.
package app.tasks;

public interface PendingTask<T> {
    boolean isSuccessful();

    T getResult();

    Exception getException();
}
