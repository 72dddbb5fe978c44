/*
 * Decides, each time it runs for ActivityProducts, whether the user must log in before buying or
 * can go straight to the purchase check. An empty stored "TOKEN" hands a new
 * RequireLoginCoroutine, with the activity's LifecycleCoroutineScope, to a0.e_2.n. Otherwise it
 * sets AppConfig.state to 1 and calls CheckUserCanBuyCoroutineKt.CheckUserCanBuyCoroutine with the
 * view model, the token and the id from the activity's subscriptionWrapper. a makes a new instance
 * bound to the same activity, and k chains a into o, so o does all the work.
 */
package app.subscription;

import config.AppConfig;
import com.norsato.onsportstv.data.model.subscription.SubscriptionWrapper;
import com.norsato.onsportstv.ui.subscription.ActivityProducts;
import com.norsato.onsportstv.ui.subscription.SubscriptionsViewModel;

/**
 * Coroutine that checks if a user is logged in and can purchase a selected package.
 */
@we.e_2(c = "com.norsato.onsportstv.ui.subscription.ActivityProducts$initListener$3$1$1", f = "ActivityProducts.kt", l = {}, m = "invokeSuspend")
public final class CheckTokenCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {

    public CheckTokenCoroutine(ActivityProducts activity, kotlin.coroutines.Continuation<? super CheckTokenCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.activity = activity;
    }

    public final ActivityProducts activity;

    // Returns a fresh instance bound to the same activity and the given completion; the value
    // argument is ignored.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CheckTokenCoroutine(activity, (kotlin.coroutines.Continuation<? super CheckTokenCoroutine>) completion);
    }

    // Runs one pass: builds a new instance through a, then calls its o with Unit, so each call
    // runs on its own instance.
    @Override
    public Object k(Object scope, Object completion) {
        return ((CheckTokenCoroutine) (kotlin.coroutines.Continuation) a(scope, (kotlin.coroutines.Continuation<?>) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);

        ActivityProducts activityParam = activity;
        // A missing key reads as the "" default, so length 0 means no token is stored and the
        // login dialog path is taken.
        if (String.valueOf(activityParam.getSharedPref().getString("TOKEN", "")).length() == 0) {

            androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner =  androidx.activity.p_2.g(activityParam);

            kotlinx.coroutines.CoroutineDispatcher dispatcher = mf.o0_2.a;

            a0.e_2.n(
                    lifecycleOwner,
                    rf.m_2.a,
                    0,
                    (bf.p_2) new RequireLoginCoroutine(activityParam, null),
                    2,
                    (Object) null);

        } else {
            AppConfig.state = 1;
            SubscriptionsViewModel vm = activityParam.getSubscriptionsViewModel();

            SubscriptionWrapper subWrapper = activityParam.subscriptionWrapper;

            // A null wrapper stops the method here, so the purchase check is never called without
            // a package id.
            if (subWrapper == null) {
                l0.b_2.r("subscriptionWrapper");
                throw null;
            }

            int id  = subWrapper.getId();
            // The token is read again, this time from the view model's own preferences rather than
            // the activity's, and passed with the package id.
            String token = String.valueOf(vm.preferences.getString("TOKEN", ""));
            CheckUserCanBuyCoroutineKt.CheckUserCanBuyCoroutine(vm, token, id);
        }

        return kotlin.Unit.INSTANCE;
    }
}
