/*
 * A Kotlin zero-argument function object whose invoke builds a new LoadingDialogFragment on every
 * call; INSTANCE is the shared singleton.
 */
package app.login;

import dialog.LoadingDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientSupplier extends Lambda implements Function0 {
    public static final ClientSupplier INSTANCE = new ClientSupplier();

    @Override
    public Object invoke() {
        return new LoadingDialogFragment();
    }

    public ClientSupplier() {
        super(0);
    }
}
