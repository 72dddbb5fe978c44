/*
 * Declares the single hook through which a MainActivity receives its injected fields.
 */
package app.injection;

import com.norsato.onsportstv.ui.main.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
