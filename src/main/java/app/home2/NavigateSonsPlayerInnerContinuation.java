/*
 * Coroutine body that decides what happens when an event is picked: a finished event shows a
 * closing dialog, an event not yet started shows its start time, a protected event asks for login
 * when no token is stored, and any other event launches the player. It has no suspension point and
 * reports only through dialogs shown on the fragment's child fragment manager or a player launch.
 */
package app.home2;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsato.onsportstv.data.model.home_events.CategoryEventData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import dialog.RegisterDialogFragment;
import kotlin.jvm.functions.Function2;
import results.LogMessage;

@DebugMetadata(c = "com.norsato.onsportstv.ui.home.thumbhorizontal.ChildThumbHorizontalAddBanner$navigateONSportsPlayer$1$1", f = "ChildThumbHorizontalAddBanner.kt", l = {}, m = "invokeSuspend")
public final class NavigateSonsPlayerInnerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object eventData;
    public final HomeContentFragment this$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NavigateSonsPlayerInnerContinuation(this.eventData, this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        NavigateSonsPlayerInnerContinuation navigateSonsPlayerInnerContinuation = new NavigateSonsPlayerInnerContinuation(this.eventData, this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        navigateSonsPlayerInnerContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LogMessage.throwOnFailure(obj);
        // Status is checked first, so a finished protected event shows the finish dialog and never
        // reaches the login check.
        if (Intrinsics.areEqual(((CategoryEventData) this.eventData).getStatus(), "finish")) {
            String L = this.this$0.getString(com.norsato.onsportstv.R.string.event_finish);
            Intrinsics.checkNotNullExpressionValue(L, "getString(R.string.event_finish)");
            CloseDialogListener closeDialogListener = new CloseDialogListener();
            // Message from the event_finish resource, an empty second label and a literal button
            // label; the callback does nothing on any button.
            RegisterDialogFragment kt_dialog = new RegisterDialogFragment(L, "", "Đóng", closeDialogListener, 0, 16);
            kt_dialog.show(this.this$0.getChildFragmentManager(), "");
        } else if (Intrinsics.areEqual(((CategoryEventData) this.eventData).getStatus(), "not_started")) {
            String start_time = ((CategoryEventData) this.eventData).getStart_time();
            // Without a start time, nothing is shown for a not-started event.
            if (start_time != null) {
                this.this$0.showEventNotStarted(((CategoryEventData) this.eventData).getName(), start_time);
            }
        } else if (((CategoryEventData) this.eventData).is_protected()) {
            HomeContentFragment fragment = this.this$0;
            int i10 = HomeContentFragment.REQUEST_CODE;
            Context v10 = fragment.getContext();
            SharedPreferences sharedPreferences = null;
            if (v10 != null) {
                // Opens the preferences file named by the auth string resource in private mode
                // (0).
                sharedPreferences = v10.getSharedPreferences(fragment.requireContext().getString(com.norsato.onsportstv.R.string.auth), 0);
            }
            // A missing TOKEN reads as the default empty string, so an absent token and an empty
            // one both lead to the login dialog.
            if (Intrinsics.areEqual(String.valueOf(sharedPreferences != null ? sharedPreferences.getString("TOKEN", "") : null), "")) {
                String L2 = fragment.getString(com.norsato.onsportstv.R.string.require_login);
                Intrinsics.checkNotNullExpressionValue(L2, "getString(R.string.require_login)");
                String L3 = fragment.getString(com.norsato.onsportstv.R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(L3, "getString(R.string.cancel)");
                // The dialog is kept in fragment.dialogFactory before being shown; its listener
                // starts login from the negative button.
                LoginRequiredListener loginRequiredListener = new LoginRequiredListener(fragment);
                (fragment.dialogFactory = new RegisterDialogFragment(L2, L3, "Đăng nhập", loginRequiredListener, 0, 16)).show(fragment.getChildFragmentManager(), "");
            } else {
                // A stored token goes straight to the player with an empty argument.
                fragment.launchPlayer("");
            }
        } else {
            HomeContentFragment fragment3 = this.this$0;
            int i12 = HomeContentFragment.REQUEST_CODE;
            // Unprotected events with any other status, null included, launch the player directly.
            fragment3.launchPlayer("");
        }
        return Unit.INSTANCE;
    }

    public NavigateSonsPlayerInnerContinuation(Object obj, HomeContentFragment HomeContentFragment, Continuation<? super NavigateSonsPlayerInnerContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.eventData = obj;
        this.this$0 = HomeContentFragment;
    }
}
