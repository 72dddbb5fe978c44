// Stand-in under the renamed name that the decompiled code uses for kotlin.ResultKt (createFailure,
// throwOnFailure) and kotlinx.coroutines' resumeCancellableWith (resumeCancellable; the old
// onCancellation argument is no longer taken by the library and must be null).
package messages;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class LogMessage {
    private LogMessage() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void resumeCancellable(Continuation continuation, Object result, Function1 onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
