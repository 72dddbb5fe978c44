/*
 * Copies the chosen item, cast to SeeAllResponseData, into the fragment's shared player data, then
 * hands the choice of what to show to PlayerStatusCoroutine. The copy runs in one straight pass
 * with no suspension, and the follow-up is launched on the main dispatcher in GlobalScope only
 * after all six fields are set. Any exception in the pass is logged and swallowed, so a bad item
 * or a missing playerData leaves no dialog and no player start.
 */
package app.home.seeall;

import android.util.Log;

import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;
import com.norsato.onsportstv.data.model.player.PlayerDataWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import a0.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@DebugMetadata(c = "com.norsato.onsportstv.ui.home.thumbvertical.ChildThumbVerticalSeeAll$navigateONSportsPlayer$1", f = "ChildThumbVerticalSeeAll.kt", l = {}, m = "invokeSuspend")
public final class NavigatePlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChildThumbVerticalFragment owner;
    // Held as Object and cast on every use; a value of another type throws ClassCastException,
    // which the catch below logs.
    public final Object seeAllItem;

    public NavigatePlayerCoroutine(ChildThumbVerticalFragment childThumbVerticalFragment, Object obj, Continuation<? super NavigatePlayerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = childThumbVerticalFragment;
        this.seeAllItem = obj;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create builds a fresh coroutine that carries the same fragment and item into the
        // new run.
        return (Continuation) new NavigatePlayerCoroutine(this.owner, this.seeAllItem, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke goes through create, then runs the body with Unit as the resumed value.
        return ((NavigatePlayerCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resume before any field is touched.
        ResultKt.throwOnFailure(obj);
        try {
            PlayerDataWrapper playerDataWrapper = this.owner.playerData;
            // Each nested check re-reads owner.playerData before the next setter. A null at any
            // step throws UninitializedPropertyAccessException, which the catch turns into a log
            // line, and the fields written before it stay written.
            if (playerDataWrapper != null) {
                playerDataWrapper.setId(((SeeAllResponseData) this.seeAllItem).getId());
                PlayerDataWrapper playerDataWrapper2 = this.owner.playerData;
                if (playerDataWrapper2 != null) {
                    playerDataWrapper2.setTitle(((SeeAllResponseData) this.seeAllItem).getName());
                    PlayerDataWrapper playerDataWrapper3 = this.owner.playerData;
                    if (playerDataWrapper3 != null) {
                        playerDataWrapper3.setUrl(((SeeAllResponseData) this.seeAllItem).getUrl());
                        PlayerDataWrapper playerDataWrapper4 = this.owner.playerData;
                        if (playerDataWrapper4 != null) {
                            playerDataWrapper4.setType(new Integer(((SeeAllResponseData) this.seeAllItem).getType()));
                            PlayerDataWrapper playerDataWrapper5 = this.owner.playerData;
                            if (playerDataWrapper5 != null) {
                                playerDataWrapper5.set_protected(((SeeAllResponseData) this.seeAllItem).is_protected());
                                PlayerDataWrapper playerDataWrapper6 = this.owner.playerData;
                                if (playerDataWrapper6 != null) {
                                    playerDataWrapper6.setThumbnail(((SeeAllResponseData) this.seeAllItem).getThumbnail());
                                    // In GlobalScope this follow-up is not cancelled with the
                                    // fragment or its view; Dispatchers.getMain() runs its dialog
                                    // and startActivity work on the main thread.
                                    BuildersKt.launch$default(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new PlayerStatusCoroutine(this.seeAllItem, this.owner, null), 2, null);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playerDataWrapper");
                throw null;
            }
        } catch (Exception e) {
            // Only the exception's toString is logged; the coroutine still returns Unit normally.
            Log.d("playerData Exception", e.toString());
        }
        return Unit.INSTANCE;
    }
}
