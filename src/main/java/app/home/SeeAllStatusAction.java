/*
 * Main-thread step after SeeAllPlayerUpdate that decides how an opened see-all item is handled,
 * tested in order. A "not_started" status asks the adapter's item click handler to show the
 * not-started message, and a protected item asks it to show the login prompt. Any other item goes
 * to the adapter's launchPlayer with an empty string.
 */
package app.home;

import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Opens the selected item according to its status. */
public final class SeeAllStatusAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeeAllResponseData data;
    public final SeeAllAdapter holder;

    public SeeAllStatusAction(SeeAllResponseData data, SeeAllAdapter holder, Continuation<? super SeeAllStatusAction> completion) {
        super(2, (Continuation) completion);
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SeeAllStatusAction(data, holder, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SeeAllStatusAction) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A protected item that has not started gets the not-started message, not the login
        // prompt.
        if (Intrinsics.areEqual(data.getStatus(), "not_started")) {
            // The start time is passed on as returned, with no fallback for null.
            holder.itemClickHandler.showNotStarted(data.getName(), data.getStart_time());
        } else if (data.is_protected()) {
            holder.itemClickHandler.showLoginRequired();
        } else {
            holder.launchPlayer("");
        }
        return Unit.INSTANCE;
    }
}
