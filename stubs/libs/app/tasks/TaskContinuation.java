// Stand-in for com.google.android.gms.tasks.Continuation (then renamed onComplete). The Play
// services tasks library is not on the class path.
package app.tasks;

public interface TaskContinuation<T, R> {
    R onComplete(PendingTask<T> task);
}
