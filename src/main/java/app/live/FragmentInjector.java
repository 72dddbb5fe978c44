/*
 * Lets a generated component inject fields into a LiveFragment.
 */
package app.live;

public interface FragmentInjector {
    void inject(LiveFragment liveFragment);
}
