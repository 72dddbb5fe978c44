// Stand-in for the library's shared background executor holder that app.events2.EventHandler reads
// (the read only forces the holder's initialisation).
package app.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private BackgroundExecutors() {
    }
}
