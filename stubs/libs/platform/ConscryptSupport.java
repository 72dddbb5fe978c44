// Stand-in under the renamed name that the decompiled code uses for
// okhttp3.internal.platform.ConscryptPlatform.Companion (isAvailable = isSupported).
package platform;

import okhttp3.internal.platform.ConscryptPlatform;

public final class ConscryptSupport {
    public static final boolean isAvailable = ConscryptPlatform.Companion.isSupported();

    private ConscryptSupport() {
    }
}
