// Stand-in under the renamed name that the decompiled code uses for
// okhttp3.internal.platform.BouncyCastlePlatform.Companion (isAvailable = isSupported).
package platform;

import okhttp3.internal.platform.BouncyCastlePlatform;

public final class BouncyCastleSupport {
    public static final boolean isAvailable = BouncyCastlePlatform.Companion.isSupported();

    private BouncyCastleSupport() {
    }
}
