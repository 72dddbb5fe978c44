/*
 * Main-thread step after NavigatePlayerAction that picks one outcome from the banner event,
 * checked in order. Status "finish" shows a notice dialog, and "not_started" shows the fragment's
 * not-started message. A protected event goes through the fragment's login check, and anything
 * else starts the player activity with an empty argument. A finished protected event therefore
 * gets the notice, not the login check.
 */
package app.home;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.top_banner.TopBannerData;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import dialog.RegisterDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Shows the finished notice, the not-started message, the login check or the player, depending on the banner event. */
public final class NavigatePlayerDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object data;
    public final HomeContentFragment fragment;

    public NavigatePlayerDialog(Object data, HomeContentFragment fragment, Continuation<? super NavigatePlayerDialog> completion) {
        super(2, (Continuation) completion);
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NavigatePlayerDialog(data, fragment, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NavigatePlayerDialog) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Intrinsics.areEqual accepts a null status, which simply fails both status tests.
        if (Intrinsics.areEqual(((TopBannerData) data).getEvent().getStatus(), "finish")) {
            String eventFinished = fragment.getString(R.string.event_finish);
            // Throws if getString returned null.
            Intrinsics.checkNotNullExpressionValue(eventFinished, "getString(R.string.event_finish)");
            // Shown on the child fragment manager with EmptyCallback, so closing it starts nothing
            // further.
            new RegisterDialogFragment(eventFinished, "", "Đóng", new EmptyCallback(), 0, 16).show(fragment.getChildFragmentManager(), "");
        } else if (Intrinsics.areEqual(((TopBannerData) data).getEvent().getStatus(), "not_started")) {
            HomeContentFragment target = fragment;
            String name = ((TopBannerData) data).getEvent().getName();
            String startTime = ((TopBannerData) data).getEvent().getStart_time();
            // A null start time is passed as an empty string.
            target.showNotStarted(name, startTime != null ? startTime : "");
        } else if (((TopBannerData) data).getEvent().is_protected()) {
            HomeContentFragment.checkLoginAndOpen(fragment);
        } else {
            fragment.startPlayerActivity("");
        }
        return Unit.INSTANCE;
    }
}
