/*
 * Coroutine body that moves input focus to the keyboard grid of the search screen's text keyboard.
 * It holds the SearchFragment it acts on. invoke runs the body without suspending, by creating a
 * fresh copy for the given continuation and calling invokeSuspend on it.
 */
package search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.norsato.onsportstv.ui.search.FragmentSearch$initListener$3$1$1",
        f = "FragmentSearch.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FocusKeyboardCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    public FocusKeyboardCollector(SearchFragment fragment, Continuation<? super FocusKeyboardCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create( final Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FocusKeyboardCollector(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast fails, though the scope itself
        // is not used.
        return ((FocusKeyboardCollector) (Continuation) create((Object)((CoroutineScope)obj ), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Needs fragmentTextKeyBoard to be set, which happens in onCreateView; a null field here
        // throws.
        fragment.fragmentTextKeyBoard.getBinding().keyboardGrid.requestFocus();
        return Unit.INSTANCE;
    }
}
