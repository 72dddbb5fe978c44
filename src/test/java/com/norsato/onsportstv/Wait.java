package com.norsato.onsportstv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Waits for the app's background work (network calls on OkHttp's threads, coroutines, Rx) while
 * running what it posts to the main looper, as a device would between frames.
 */
public final class Wait {
    private Wait() {
    }

    /** Runs the main looper until {@code done} holds; fails after {@code seconds}. */
    public static void until(BooleanSupplier done, int seconds) {
        until(done, seconds, Duration.ZERO);
    }

    /** As {@link #until(BooleanSupplier, int)}, the looper's clock moving by {@code step} each round. */
    public static void until(BooleanSupplier done, int seconds, Duration step) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("still waiting after " + seconds + " s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
