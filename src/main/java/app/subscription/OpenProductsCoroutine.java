/*
 * Starts ActivityProducts from the ActivityPackages it was built with, taking the intent's context
 * from PackageState.context. a makes a new instance bound to the same activity, and k chains a
 * into o, which does the work and returns Unit.
 */
package app.subscription;

import android.content.Context;
import android.content.Intent;

import com.norsato.onsportstv.ui.subscription.ActivityPackages;
import com.norsato.onsportstv.ui.subscription.ActivityProducts;

/**
 * Coroutine for opening ActivityProducts when called from ActivityPackages.
 */
@we.e_2(c = "com.norsato.onsportstv.ui.subscription.ActivityPackages$initListener$3$1$1", f = "ActivityPackages.kt", l = {}, m = "invokeSuspend")
public final class OpenProductsCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {

    public OpenProductsCoroutine(ActivityPackages activity, kotlin.coroutines.Continuation<? super OpenProductsCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.activity = activity;
    }

    // The activity that calls startActivity; the intent's context comes from PackageState instead.
    public final ActivityPackages activity;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new OpenProductsCoroutine(activity, (kotlin.coroutines.Continuation<? super OpenProductsCoroutine>) completion);
    }

    @Override
    public Object k(Object scope, Object completion) {
        return ((OpenProductsCoroutine) (kotlin.coroutines.Continuation) a(scope, (kotlin.coroutines.Continuation<?>) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);

        // PackageState.context is static and must be set before this runs; when it is null the
        // method stops before any activity starts.
        Context context = PackageState.context;
        if (context == null) {
            l0.b_2.r("context");
            throw null;
        }
        // No extras are put on the intent, so ActivityProducts is opened with none.
        Intent intent = new Intent(context, ActivityProducts.class);
        activity.startActivity(intent);

        return kotlin.Unit.INSTANCE;
    }
}
