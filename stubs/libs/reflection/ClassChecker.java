// Stand-in under the renamed name that the decompiled code uses for
// org.eclipse.paho.client.mqttv3.internal.ExceptionHelper (isAvailable = isClassAvailable).
package reflection;

import org.eclipse.paho.client.mqttv3.internal.ExceptionHelper;

public final class ClassChecker {
    private ClassChecker() {
    }

    public static boolean isAvailable(String className) {
        return ExceptionHelper.isClassAvailable(className);
    }
}
