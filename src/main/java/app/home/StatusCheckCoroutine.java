/*
 * Decides how a selected event is opened, using the event and fragment captured when
 * NavigatePlayerCoroutine launched it. The checks run in a fixed order: an event still marked not
 * started only shows a notice, a protected one goes through the login check, and any other event
 * starts the player directly. a and k rebuild the block with the same captured pair, and k runs
 * the body immediately.
 */
package app.home;

import com.norsato.onsportstv.data.model.home_events.Event;
import kotlin.jvm.internal.Intrinsics;

@we.e_2(c = "com.norsato.onsportstv.ui.home.FragmentHomeContent$navigateONSportsPlayer$2$1", f = "FragmentHomeContent.kt", l = {}, m = "invokeSuspend")
public final class StatusCheckCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {
    public final Object event;
    public final HomeContentFragment fragment;

    public StatusCheckCoroutine(Object event, HomeContentFragment homeContentFragment, kotlin.coroutines.Continuation<? super StatusCheckCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.event = event;
        this.fragment = homeContentFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new StatusCheckCoroutine(this.event, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object k(Object scope, Object continuation) {
        StatusCheckCoroutine statusCheckCoroutine = new StatusCheckCoroutine(this.event, this.fragment, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        statusCheckCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);
        // Intrinsics.areEqual compares by equals and tolerates null, so a null status falls
        // through to the next branch. This check comes first, so a protected event that has not
        // started shows the notice without prompting a login.
        if (Intrinsics.areEqual(((Event) this.event).getStatus(), "not_started")) {
            this.fragment.showEventNotStarted(((Event) this.event).getName(), ((Event) this.event).getStart_time());
        } else if (((Event) this.event).is_protected()) {
            // Static helper given the fragment, rather than an instance call.
            HomeContentFragment.checkLoginAndOpen(this.fragment);
        } else {
            // Unprotected events open with an empty string argument.
            this.fragment.startPlayerActivity("");
        }
        return kotlin.Unit.INSTANCE;
    }
}
