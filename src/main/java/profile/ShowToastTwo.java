/*
 * Stateless zero-argument callback that forwards to f_2.o, which ProfileFragment.onCreateView sets
 * to its LogoutSuccessCallback. The three-tab DeviceManagerFragment receives INSTANCE, and invoke
 * throws UninitializedPropertyAccessException while f_2.o is null.
 */
package profile;

import androidx.compose.ui.platform.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowToastTwo extends Lambda implements Function0 {
    public static final ShowToastTwo INSTANCE = new ShowToastTwo();

    @Override
    public Object invoke() {
        Function0 showToastNew = f_2.o;
        if (showToastNew != null) {
            showToastNew.invoke();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("showToastNew");
        throw null;
    }

    public ShowToastTwo() {
        super(0);
    }
}
