/*
 * Coroutine body run for each debounced text change from the search field. It ignores the emitted
 * value and reads the field's current text, and it calls SearchFragment.performSearch only when
 * that text is not empty.
 */
package search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.norsato.onsportstv.ui.search.FragmentSearch$initListener$1",
        f = "FragmentSearch.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SearchInputCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    public SearchInputCollector(SearchFragment fragment, Continuation<? super SearchInputCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchInputCollector(fragment, (Continuation) continuation);

    }

    @Override
    public final Object invoke(Object invoke, Object invoke2) {
        // The emitted text is cast to CharSequence and then dropped; a fresh instance runs the
        // body without suspending.
        return ((SearchInputCollector) (Continuation) create((Object) (CharSequence) invoke, (Continuation) invoke2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean isEmpty = null;
        CharSequence text = fragment.binding.etKeyPhone.getText();
        if (text != null) {
            isEmpty = text.length() == 0;
        }
        // A null field text leaves isEmpty null, so this check throws instead of skipping the
        // search.
        Intrinsics.checkNotNull(isEmpty);
        if (!isEmpty) {
            // performSearch trims, so text made only of spaces passes this check but still starts
            // no search.
            fragment.performSearch();
        }

        return Unit.INSTANCE;
    }
}
