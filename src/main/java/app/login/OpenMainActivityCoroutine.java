/*
 * Coroutine body that opens MainActivity from the login activity. It passes an int extra named
 * "type" with value 3 in a Bundle. This body does not finish the login activity. With no
 * suspension points, invokeSuspend completes in a single pass.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;

import com.norsato.onsportstv.ui.login.ActivityLogin;
import com.norsato.onsportstv.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.norsato.onsportstv.ui.login.ActivityLogin$initListener$1$1$1", f = "ActivityLogin.kt", l = {}, m = "invokeSuspend")
public final class OpenMainActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityLogin activity;

    public OpenMainActivityCoroutine(ActivityLogin activityLogin, Continuation<? super OpenMainActivityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activityLogin;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenMainActivityCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // invoke ignores its scope argument. It creates a new instance on the given continuation,
        // runs the body immediately and returns Unit.
        OpenMainActivityCoroutine openMainActivityCoroutine = new OpenMainActivityCoroutine(this.activity, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        openMainActivityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when obj holds a failed Kotlin Result, so MainActivity is not started after an
        // upstream failure.
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent(this.activity, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
