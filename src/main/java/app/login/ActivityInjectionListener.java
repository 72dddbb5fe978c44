package app.login;

import android.content.Context;

import com.norsato.onsportstv.ui.login.ActivityRegister;

/**
 * The injected flag makes this run at most once, even if the context callback fires again.
 */
public class ActivityInjectionListener implements b.b_2 {
    public final BaseHiltActivity activity;

    public ActivityInjectionListener(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }

    // Injects the activity once, as soon as its context is available.
    @Override // b.b_2
    public void a(Context context) {
        BaseHiltActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.n()).injectActivity((ActivityRegister) activity);
        }
    }
}
