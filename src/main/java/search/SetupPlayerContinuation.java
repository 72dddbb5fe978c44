/*
 * Runs on the background dispatcher when a started or finished event is selected. It copies the
 * item's id, title, type, url, protection, thumbnail and created value into the adapter's shared
 * playerData. Only after that does it launch PlayOrRequestContinuation on the main dispatcher.
 * Because of this order, playerData already describes this item when that step either opens the
 * player or reports protected content.
 */
package search;

import com.norsato.onsportstv.data.model.search.SearchResponseData;

import launcher.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import eventloop.MainDispatcherHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.norsato.onsportstv.ui.search.SearchResultAdapter$onBindViewHolder$4$2",
        f = "SearchResultAdapter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetupPlayerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchResultAdapter adapter;
    public final SearchResponseData item;

    public SetupPlayerContinuation(SearchResultAdapter adapter, SearchResponseData item, Continuation<? super SetupPlayerContinuation> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets a new instance holding the same adapter and item.
        return (Continuation) new SetupPlayerContinuation(this.adapter, this.item, (Continuation) completion);
    }

    @Override
    public Object invoke(Object CoroutineScope, Object Continuation) {
        return ((SetupPlayerContinuation) (Continuation) this.create(CoroutineScope, (Continuation<?>) Continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.adapter.playerData.setId(this.item.getId());
        this.adapter.playerData.setTitle(this.item.getName());
        // The int type is boxed because setType takes an Integer.
        this.adapter.playerData.setType(new Integer(this.item.getType()));
        this.adapter.playerData.setUrl(this.item.getUrl());
        this.adapter.playerData.set_protected(this.item.is_protected());
        // Seeking is allowed for types 1 and 2 only. For example, type 0 gives false and type 2
        // gives true.
        this.adapter.playerData.setSeekable(this.item.getType() == 2 || this.item.getType() == 1);
        this.adapter.playerData.setThumbnail(this.item.getThumbnail());
        // The subtitle is filled from the item's created value, not from a separate subtitle
        // field.
        this.adapter.playerData.setSubtitle(this.item.getCreated());
        // The player step is launched, not awaited, so this coroutine returns Unit at once while
        // the main dispatcher picks up the rest.
        BuildersKt.launch(GlobalScope.INSTANCE,
                MainDispatcherHolder.mainDispatcher,
                0,
                new PlayOrRequestContinuation(item, adapter, (Continuation) null),
                2,
                null);

        return Unit.INSTANCE;
    }
}
