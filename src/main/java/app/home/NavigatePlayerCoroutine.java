/*
 * Copies the tapped event into the fragment's shared playerData and then hands off to
 * StatusCheckCoroutine, which picks how to open it. a and k each rebuild the block with the same
 * fragment and event for a new continuation. k runs the body once with Unit and returns Unit. The
 * body casts event to Event, so any other object fails with a ClassCastException.
 */
package app.home;

import com.norsato.onsportstv.data.model.home_events.Event;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;

import eventloop.y0;
import utils.DateTimeUtils;

@we.e_2(c = "com.norsato.onsportstv.ui.home.FragmentHomeContent$navigateONSportsPlayer$2", f = "FragmentHomeContent.kt", l = {}, m = "invokeSuspend")
public final class NavigatePlayerCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {
    // Held as Object but always cast to Event before use.
    public final Object event;
    public final HomeContentFragment fragment;

    public NavigatePlayerCoroutine(HomeContentFragment homeContentFragment, Object event, kotlin.coroutines.Continuation<? super NavigatePlayerCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = homeContentFragment;
        this.event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // A fresh copy carries the same fragment and event, so each start works on its own
        // instance.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NavigatePlayerCoroutine(this.fragment, this.event, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object k(Object scope, Object continuation) {
        // The scope argument is unused; only the continuation is passed on.
        NavigatePlayerCoroutine navigatePlayerCoroutine = new NavigatePlayerCoroutine(this.fragment, this.event, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        navigatePlayerCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);
        // Each setter below re-reads fragment.playerData. If the field is null, every copy is
        // skipped, but the status check is still launched afterwards.
        PlayerDataWrapper playerDataWrapper = this.fragment.playerData;
        if (playerDataWrapper != null) {
            playerDataWrapper.setId(((Event) this.event).getId());
        }
        PlayerDataWrapper playerDataWrapper2 = this.fragment.playerData;
        if (playerDataWrapper2 != null) {
            playerDataWrapper2.setTitle(((Event) this.event).getName());
        }
        PlayerDataWrapper playerDataWrapper3 = this.fragment.playerData;
        if (playerDataWrapper3 != null) {
            playerDataWrapper3.setUrl(((Event) this.event).getUrl());
        }
        PlayerDataWrapper playerDataWrapper4 = this.fragment.playerData;
        if (playerDataWrapper4 != null) {
            // The int type is boxed because the setter takes an Integer.
            playerDataWrapper4.setType(new Integer(((Event) this.event).getType()));
        }
        PlayerDataWrapper playerDataWrapper5 = this.fragment.playerData;
        if (playerDataWrapper5 != null) {
            playerDataWrapper5.set_protected(((Event) this.event).is_protected());
        }
        PlayerDataWrapper playerDataWrapper6 = this.fragment.playerData;
        if (playerDataWrapper6 != null) {
            playerDataWrapper6.setThumbnail(((Event) this.event).getThumbnail());
        }
        PlayerDataWrapper playerDataWrapper7 = this.fragment.playerData;
        if (playerDataWrapper7 != null) {
            // The subtitle is the event's creation time run through DateTimeUtils.formatDate, not
            // its start time.
            playerDataWrapper7.setSubtitle(DateTimeUtils.INSTANCE.formatDate(((Event) this.event).getCreated()));
        }
        // Continue on the main dispatcher to decide how the event is opened.
        a0.e_2.n(y0.a, rf.m_2.a, 0, new StatusCheckCoroutine(this.event, this.fragment, null), 2, null);
        return kotlin.Unit.INSTANCE;
    }
}
