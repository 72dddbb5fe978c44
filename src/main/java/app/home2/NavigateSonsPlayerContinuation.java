/*
 * Coroutine body that fills the fragment's playerData with the chosen event's id, title, URL,
 * type, protection flag and thumbnail, then launches a second coroutine that decides whether to
 * play it. The fragment and the event are captured at construction; eventData is stored as Object
 * and must be a CategoryEventData, since every use casts it. invoke builds a fresh copy bound to
 * the given continuation and runs its body at once.
 */
package app.home2;

import com.norsato.onsportstv.data.model.home_events.CategoryEventData;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;

import builders.Builders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import dispatch.DispatcherHolder;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import eventloop.MainDispatcherHolder;
import kotlin.jvm.functions.Function2;
import results.LogMessage;

@DebugMetadata(c = "com.norsato.onsportstv.ui.home.thumbhorizontal.ChildThumbHorizontalAddBanner$navigateONSportsPlayer$1", f = "ChildThumbHorizontalAddBanner.kt", l = {}, m = "invokeSuspend")
public final class NavigateSonsPlayerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object eventData;
    public final HomeContentFragment this$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured fragment and event into a new instance bound to the given
        // continuation; the first argument is not used.
        return (Continuation<Unit>) (Continuation) new NavigateSonsPlayerContinuation(this.this$0, this.eventData, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        NavigateSonsPlayerContinuation navigateSonsPlayerContinuation = new NavigateSonsPlayerContinuation(this.this$0, this.eventData, continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke can return Unit as soon as it finishes.
        navigateSonsPlayerContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LogMessage.throwOnFailure(obj);
        // playerData is read again before each field, so a null wrapper skips that copy while the
        // launch at the end still happens.
        PlayerDataWrapper playerDataWrapper = this.this$0.playerData;
        if (playerDataWrapper != null) {
            String id = ((CategoryEventData) this.eventData).getId();
            // A null id throws NullPointerException; since fields are copied in order, a null
            // later field such as the URL leaves the id and title already set.
            Intrinsics.checkNotNull(id);
            playerDataWrapper.setId(id);
        }
        PlayerDataWrapper playerDataWrapper2 = this.this$0.playerData;
        if (playerDataWrapper2 != null) {
            String name = ((CategoryEventData) this.eventData).getName();
            Intrinsics.checkNotNull(name);
            playerDataWrapper2.setTitle(name);
        }
        PlayerDataWrapper playerDataWrapper3 = this.this$0.playerData;
        if (playerDataWrapper3 != null) {
            String url = ((CategoryEventData) this.eventData).getUrl();
            Intrinsics.checkNotNull(url);
            playerDataWrapper3.setUrl(url);
        }
        PlayerDataWrapper playerDataWrapper4 = this.this$0.playerData;
        if (playerDataWrapper4 != null) {
            // The type is copied as it is, with no null check.
            playerDataWrapper4.setType(((CategoryEventData) this.eventData).getType());
        }
        PlayerDataWrapper playerDataWrapper5 = this.this$0.playerData;
        if (playerDataWrapper5 != null) {
            // A null protection flag throws here instead of being copied.
            Boolean isProtected = ((CategoryEventData) this.eventData).is_protected();
            Intrinsics.checkNotNull(isProtected);
            playerDataWrapper5.set_protected(isProtected);
        }
        PlayerDataWrapper playerDataWrapper6 = this.this$0.playerData;
        if (playerDataWrapper6 != null) {
            String thumbnail = ((CategoryEventData) this.eventData).getThumbnail();
            Intrinsics.checkNotNull(thumbnail);
            playerDataWrapper6.setThumbnail(thumbnail);
        }
        PlayerDataWrapper playerDataWrapper7 = this.this$0.playerData;
        if (playerDataWrapper7 != null) {
            playerDataWrapper7.getSubtitle();
        }
        GlobalScope globalScope = GlobalScope.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        // The follow-up coroutine runs in GlobalScope, so it is not tied to the fragment's
        // lifecycle; it receives the same event and fragment.
        Builders.launch(globalScope, DispatcherHolder.INSTANCE, 0, new NavigateSonsPlayerInnerContinuation(this.eventData, this.this$0, null), 2, null);
        return Unit.INSTANCE;
    }

    // Arity 2 matches the two-argument invoke above.
    public NavigateSonsPlayerContinuation(HomeContentFragment HomeContentFragment, Object obj, Continuation<? super NavigateSonsPlayerContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = HomeContentFragment;
        this.eventData = obj;
    }
}
