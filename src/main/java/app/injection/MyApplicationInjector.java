/*
 * Declares the single hook through which MyApplication receives its injected members.
 */
package app.injection;

import com.norsato.onsportstv.ui.main.MyApplication;

public interface MyApplicationInjector {
    void injectMyApplication(MyApplication application);
}
