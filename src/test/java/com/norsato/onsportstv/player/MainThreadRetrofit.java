package com.norsato.onsportstv.player;

import java.lang.reflect.Constructor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Retrofit picks its Android platform (answers of enqueued calls delivered on the main thread)
 * only on a Dalvik VM; under Robolectric it would call back on OkHttp's threads. The player's
 * callbacks (can-watch, related content) touch the screen, so the player tests run Retrofit as on
 * a device.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class MainThreadRetrofit {
    @Implementation
    protected static Object findPlatform() throws ReflectiveOperationException {
        Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }
}
