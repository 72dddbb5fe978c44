/*
 * Coroutine body that, when run in a CoroutineScope, prints one fixed marker line to standard
 * output and finishes with Unit. It never suspends, so invoke runs the whole body at once through
 * create and invokeSuspend.
 */
package search;

import java.io.PrintStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.norsato.onsportstv.ui.search.FragmentSearchResult$initListeners$3$1$1",
        f = "FragmentSearchResult.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DebugLogCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public DebugLogCollector(Continuation<? super DebugLogCollector> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create( final Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance bound to the given continuation, so one run never
        // shares state with another.
        return (Continuation<Unit>) (Continuation) new DebugLogCollector((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DebugLogCollector) (Continuation) create((Object)((CoroutineScope)obj ), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure result; otherwise the body goes on.
        ResultKt.throwOnFailure(object);
        PrintStream printStream =  System.out;
        printStream.println("aaaa");
        return Unit.INSTANCE;
    }
}
