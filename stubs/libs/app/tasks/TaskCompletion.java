// Stand-in for com.google.android.gms.tasks.TaskCompletionSource. The Play services tasks library
// is not on the class path; only the members app.events2.EventHandler calls.
package app.tasks;

public interface TaskCompletion<T> {
    void setResult(T result);

    void setException(Exception exception);
}
