/*
 * Coroutine body that closes the login activity with a success result. It sets RESULT_OK (-1) and
 * stores the login_success string under the extra key named by R.string.message, then finishes the
 * activity. It has no suspension points, so invokeSuspend runs straight through once started.
 */
package app.login;

import android.content.Intent;

import com.norsato.onsportstv.R;
import com.norsato.onsportstv.ui.login.ActivityLogin;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.norsato.onsportstv.ui.login.ActivityLogin$showDialogKick$1$onNegativeEventClick$1$1$2", f = "ActivityLogin.kt", l = {}, m = "invokeSuspend")
public final class LoginResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityLogin activity;

    public LoginResultCoroutine(ActivityLogin activityLogin, Continuation<? super LoginResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activityLogin;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoginResultCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // invoke ignores the scope, builds a fresh instance on the given continuation and runs its
        // body at once.
        LoginResultCoroutine loginResultCoroutine = new LoginResultCoroutine(this.activity, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loginResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // setResult has to come before finish so that the caller receives this result and its
        // extra.
        this.activity.setResult(-1, new Intent().putExtra(this.activity.getString(R.string.message), this.activity.getString(R.string.login_success)));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
