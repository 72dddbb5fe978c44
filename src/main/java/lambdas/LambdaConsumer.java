package lambdas;

import androidx.lifecycle.LifecycleOwnerKt;

import events.Event2;
import io.reactivex.functions.Consumer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import search.FocusKeyboardCollector;
import search.SearchFragment;

/**
 * Bus listeners that belong to one screen, in one class: kind selects the listener and owner is
 * the screen it works on. Kind 9 is SearchFragment's listener.
 */
public final class LambdaConsumer implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public LambdaConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 9: {
                // A search card passed Up (RequestFocusContinuation): the focus goes back to the
                // on-screen keyboard, on the main thread while the screen lives.
                SearchFragment fragment = (SearchFragment) owner;
                if ("REQUESTFOCUSTEXT".equals(((Event2) value).type)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(),
                            CoroutineStart.DEFAULT, new FocusKeyboardCollector(fragment, null));
                }
                return;
            }
            default:
                throw new IllegalStateException("No bus listener of kind " + kind);
        }
    }
}
