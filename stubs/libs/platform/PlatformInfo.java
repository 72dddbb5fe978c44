// Stand-in under the renamed name that the decompiled code uses for okhttp3.internal.platform.Platform
// (Companion.isAndroid, Companion.alpnProtocolNames) and the Android API level it checks (sdkInt).
package platform;

import android.os.Build;

import java.util.List;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public final class PlatformInfo {
    public static final boolean isAndroid = Platform.Companion.isAndroid();
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }

    public static List<String> alpnProtocolNames(List<? extends Protocol> protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
