/*
 * Runs on the main dispatcher after SetupPlayerContinuation has filled the shared player data. It
 * either reports protected content to the adapter's favoritesStore or opens the player screen
 * through SearchResultAdapter.launchPlayer. The work finishes in a single invokeSuspend call with
 * no suspension point.
 */
package search;

import com.norsato.onsportstv.data.model.search.SearchResponseData;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.norsato.onsportstv.ui.search.SearchResultAdapter$onBindViewHolder$4$2$1",
        f = "SearchResultAdapter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PlayOrRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed in from SetupPlayerContinuation and carried through create, so every copy acts on the
    // same card.
    public final SearchResponseData item;
    public final SearchResultAdapter adapter;

    public PlayOrRequestContinuation(SearchResponseData item, SearchResultAdapter adapter, Continuation<? super PlayOrRequestContinuation> completion) {
        super(2, (Continuation) completion);
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final Continuation<Unit> create( Object value, Continuation<?> completion) {
        // Each run gets a new instance holding the same item and adapter together with the given
        // completion.
        return (Continuation) (new PlayOrRequestContinuation(this.item, this.adapter, (Continuation) completion));
    }

    @Override
    public Object invoke(Object CoroutineScope, Object Continuation) {
        // The scope argument is passed on to create, then the fresh copy runs invokeSuspend at
        // once.
        return ((PlayOrRequestContinuation) (Continuation) this.create(CoroutineScope, (Continuation<?>) Continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // A protected item never reaches launchPlayer from here, whatever
        // AppConfig.playbackBlocked says.
        if (this.item.is_protected()) {
            this.adapter.favoritesStore.onProtectedContent();
        } else {
            //Navigate to player screen
            this.adapter.launchPlayer("");
        }
        return Unit.INSTANCE;
    }
}
