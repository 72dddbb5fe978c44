/*
 * Component contract that ActivityInjectionListener casts to and calls to inject an
 * ActivityRegister.
 */
package app.login;

import com.norsato.onsportstv.ui.login.ActivityRegister;

public interface ActivityInjector {
    void injectActivity(ActivityRegister activityRegister);
}
