/*
 * Chooses what a see-all item does. If the status is not_started, the adapter's listener shows the
 * not-started dialog with the name and start time. Otherwise a protected item goes through the
 * listener's openProtectedContent. Any other item opens the player with an empty message.
 */
package app.home2;

import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.norsato.onsportstv.ui.home.thumbhorizontal.SeeAllfromChildAdapter$onBindViewHolder$2$1$1", f = "SeeAllfromChildAdapter.kt", l = {}, m = "invokeSuspend")
public final class SeeAllItemClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeeAllResponseData $data;
    public final EventCardAdapter $holder;

    public SeeAllItemClickCoroutine(SeeAllResponseData seeAllResponseData, EventCardAdapter eventCardAdapter, Continuation<? super SeeAllItemClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$data = seeAllResponseData;
        this.$holder = eventCardAdapter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SeeAllItemClickCoroutine(this.$data, this.$holder, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SeeAllItemClickCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The status is checked first, so a protected item that has not started shows the
        // not-started dialog, not the login check; a null status is unequal and falls through.
        if (Intrinsics.areEqual(this.$data.getStatus(), "not_started")) {
            this.$holder.listener.showEventNotStarted(this.$data.getName(), this.$data.getStart_time());
        } else if (this.$data.is_protected()) {
            this.$holder.listener.openProtectedContent();
        } else {
            // An empty message is passed because no extra text belongs to a direct play.
            this.$holder.openPlayer("");
        }
        return Unit.INSTANCE;
    }
}
