/*
 * Runnable that packs three untyped slots and a kind code so one class can stand for several small
 * callbacks, with run() switching on the kind and casting the slots to the types that branch
 * needs. Kind 0 hands query.a() and a program's steps to a wrapper's delegate. Kind 1 posts a
 * wrapped runnable to an executor. Any other kind reports a response, or a cancellation, to a
 * callback.
 */
package app.tasks;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatchTask implements Runnable {

    public final Object first;

    public final Object second;

    public final Object third;

    // Selects which of the bundled tasks run() performs
    public final int kind;

    public CallbackDispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // A slot whose type doesn't match its branch throws ClassCastException at the cast, and
        // the null checks in case 0 throw before the delegate is reached.
        switch (this.kind) {
            case 0:
                SqliteDatabaseWrapper sqliteDatabaseWrapper = (SqliteDatabaseWrapper) this.first;
                o2.e_2 query = (o2.e_2) this.second;
                QueryInterceptorProgram queryInterceptorProgram = (QueryInterceptorProgram) this.third;
                Intrinsics.checkNotNullParameter(sqliteDatabaseWrapper, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                sqliteDatabaseWrapper.delegate.a(query.a(), queryInterceptorProgram.steps);
                return;
            case 1:
                e9.f_2 executorHolder = (e9.f_2) this.first;
                executorHolder.a.execute(new c1.h_2((Runnable) this.second, (e9.g_2.b_2) this.third, 6));
                return;
            // Any kind other than 0 or 1 lands here. The cancel check runs first, so a cancelled
            // call gets callback.b with an IOException instead of the response.
            default:
                vg.g_2.b_2.a responseCallback = (vg.g_2.b_2.a) this.first;
                vg.d_2 callback = (vg.d_2) this.second;
                vg.x_2 response = (vg.x_2) this.third;
                boolean canceled = responseCallback.this$0.b.d();
                vg.g_2.b_2 call = responseCallback.this$0;
                if (canceled) {
                    callback.b(call, new IOException("Canceled"));
                    return;
                } else {
                    callback.c(call, response);
                    return;
                }
        }
    }
}
