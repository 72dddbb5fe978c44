/*
 * Stateless zero-argument callback whose invoke calls the function returned by f_2.f() and then
 * returns Unit. showTab passes INSTANCE to the three-tab UserInfoFragment.
 */
package profile;

import androidx.compose.ui.platform.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlatformCallbackFour extends Lambda implements Function0 {
    public static final PlatformCallbackFour INSTANCE = new PlatformCallbackFour();

    @Override
    public Object invoke() {
        f_2.f().invoke();
        return Unit.INSTANCE;
    }

    public PlatformCallbackFour() {
        super(0);
    }
}
