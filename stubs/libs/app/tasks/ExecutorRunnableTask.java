// Stand-in under the readable name the decompiled code gives an R8 merged-lambda Runnable of
// androidx.room (the runnable handed to the executor of e9.f_2, with its e9.g_2.b_2 and lambda id).
// Room is not on the class path: running it runs the wrapped runnable.
package app.tasks;

public final class ExecutorRunnableTask implements Runnable {
    public final Runnable runnable;
    public final e9.g_2.b_2 callback;
    public final int id;

    public ExecutorRunnableTask(Runnable runnable, e9.g_2.b_2 callback, int id) {
        this.runnable = runnable;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
