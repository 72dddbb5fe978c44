/*
 * Listener that BaseHiltActivity registers in its constructor; it shares that activity's injected
 * flag and asks the activity's component, cast to ActivityInjector, to inject it.
 */
package app.login;

import android.content.Context;

import com.norsato.onsportstv.ui.login.ActivityRegister;

public class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ActivityInjectionListener(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }

    // Injects the activity once, as soon as its context is available.
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        BaseHiltActivity activity = this.activity;
        // The flag is set before injecting, so a repeated callback on the same activity does
        // nothing; the cast requires the activity to be an ActivityRegister.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).injectActivity((ActivityRegister) activity);
        }
    }
}
