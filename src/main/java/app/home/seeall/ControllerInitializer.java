/*
 * Function behind the fragment's Lazy loading dialog: each invoke makes a new
 * LoadingDialogFragment, but the Lazy calls it only once.
 */
package app.home.seeall;

import dialog.LoadingDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControllerInitializer extends Lambda implements Function0 {
    public static final ControllerInitializer INSTANCE = new ControllerInitializer();

    public ControllerInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LoadingDialogFragment();
    }
}
