/*
 * Shows a RegisterDialogFragment over ActivityProducts with the require-login message, a cancel
 * label and a login label, wired to a RequireLoginListener for the same activity. a builds a new
 * instance bound to the same activity, and k chains a into o, which does the work. An
 * IllegalStateException raised while building or showing the dialog is written to the log under
 * "BugDialog", and the run still returns Unit.
 */
package app.subscription;

import android.util.Log;

import com.norsato.onsportstv.ui.subscription.ActivityProducts;
import dialog.RegisterDialogFragment;

/**
 * Coroutine for showing the dialog that requires a user to log in.
 */
@we.e_2(c = "com.norsato.onsportstv.ui.subscription.ActivityProducts$checking$1", f = "ActivityProducts.kt", l = {}, m = "invokeSuspend")
public final class RequireLoginCoroutine extends we.i_2 implements bf.p_2<Object, Object, Object> {

    public RequireLoginCoroutine(ActivityProducts activity, kotlin.coroutines.Continuation<? super RequireLoginCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.activity = activity;
    }

    // Supplies the strings, the listener's activity and the fragment manager the dialog is shown
    // with.
    public final ActivityProducts activity;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> a(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RequireLoginCoroutine(activity, (kotlin.coroutines.Continuation<? super RequireLoginCoroutine>) completion);
    }

    @Override
    public Object k(Object scope, Object completion) {
        return ((RequireLoginCoroutine) (kotlin.coroutines.Continuation) a(scope, (kotlin.coroutines.Continuation<?>) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object result) {
        bg.f_2.F(result);

        try {
            // The three strings are resolved from the activity's resources each time the coroutine
            // runs.
            String requireLogin = activity.getString(com.norsato.onsportstv.R.string.require_login);
            l0.b_2.h(requireLogin, "getString(R.string.require_login)");
            String cancel = activity.getString(com.norsato.onsportstv.R.string.cancel);
            l0.b_2.h(cancel, "getString(R.string.cancel)");
            String login = activity.getString(com.norsato.onsportstv.R.string.login);
            l0.b_2.h(login, "getString(R.string.login)");
            ActivityProducts activity2 = activity;
            RequireLoginListener listener = new RequireLoginListener(activity2);

            RegisterDialogFragment registerDialogFragment = new RegisterDialogFragment(
                    requireLogin,
                    cancel,
                    login,
                    listener,
                    0,
                    16);

            // FragmentManager throws IllegalStateException when the activity's state is already
            // saved; the catch below keeps that from ending the run.
            registerDialogFragment.show(activity.getSupportFragmentManager(), "");


        } catch (IllegalStateException e2) {
            // Only IllegalStateException is caught; any other exception leaves o.
            Log.e("BugDialog", e2.toString());
        }

        return kotlin.Unit.INSTANCE;
    }
}
