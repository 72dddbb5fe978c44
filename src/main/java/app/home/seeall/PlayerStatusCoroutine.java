/*
 * Chooses what happens after an item has been copied into the player data, checking status first.
 * A status of finish shows a dialog with a NoOpLoginCallback, not_started goes to
 * showEventNotStarted, and any other status plays at once unless the item is protected. For a
 * protected item, a stored TOKEN decides between the player and a login dialog handled by
 * LoginCallback.
 */
package app.home.seeall;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.data.model.home_events.SeeAllResponseData;

import dialog.RegisterDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.norsato.onsportstv.ui.home.thumbvertical.ChildThumbVerticalSeeAll$navigateONSportsPlayer$1$1", f = "ChildThumbVerticalSeeAll.kt", l = {}, m = "invokeSuspend")
public final class PlayerStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object seeAllItem;
    public final ChildThumbVerticalFragment owner;

    public PlayerStatusCoroutine(Object obj, ChildThumbVerticalFragment childThumbVerticalFragment, Continuation<? super PlayerStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.seeAllItem = obj;
        this.owner = childThumbVerticalFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PlayerStatusCoroutine(this.seeAllItem, this.owner, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((PlayerStatusCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Status is checked before is_protected, so a finished or not-started protected item never
        // reaches the token check.
        if (Intrinsics.areEqual(((SeeAllResponseData) this.seeAllItem).getStatus(), "finish")) {
            String finishMessage = this.owner.getString(R.string.event_finish);
            Intrinsics.checkNotNullExpressionValue(finishMessage, "getString(R.string.event_finish)");
            new RegisterDialogFragment(finishMessage, "", "Đóng", new NoOpLoginCallback(), 0, 16).show(this.owner.getChildFragmentManager(), "");
        } else if (Intrinsics.areEqual(((SeeAllResponseData) this.seeAllItem).getStatus(), "not_started")) {
            this.owner.showEventNotStarted(((SeeAllResponseData) this.seeAllItem).getName(), ((SeeAllResponseData) this.seeAllItem).getStart_time());
        } else if (((SeeAllResponseData) this.seeAllItem).is_protected()) {
            ChildThumbVerticalFragment childThumbVerticalFragment = this.owner;
            SharedPreferences sharedPreferences = null;
            Context context = childThumbVerticalFragment.getContext();
            if (context != null) {
                // Reads the preferences file named by R.string.auth in private mode (0), not the
                // fragment's sharedPref field.
                sharedPreferences = context.getSharedPreferences(childThumbVerticalFragment.requireContext().getString(R.string.auth), 0);
            }
            // Worked case: an absent TOKEN gives the empty default, so the login dialog opens; a
            // stored value such as abc starts the player with an empty message.
            if (String.valueOf(sharedPreferences != null ? sharedPreferences.getString("TOKEN", "") : null).equals("")) {
                String loginMessage = this.owner.getString(R.string.require_login);
                Intrinsics.checkNotNullExpressionValue(loginMessage, "getString(R.string.require_login)");
                String cancelText = this.owner.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
                // Here the login label is the third argument, so LoginCallback acts on
                // onNegativeClick; the dialog is stored in the fragment's loginDialog, the same
                // field checkLoginAndPlay uses.
                this.owner.loginDialog = new RegisterDialogFragment(loginMessage, cancelText, "Đăng nhập", new LoginCallback(this.owner), 0, 16);
                this.owner.loginDialog.show(this.owner.getChildFragmentManager(), "");
            } else {
                // An empty message is passed here, whereas checkLoginAndPlay forwards
                // pendingMessage.
                this.owner.startPlayer("");
            }
        } else {
            this.owner.startPlayer("");
        }
        return Unit.INSTANCE;
    }
}
