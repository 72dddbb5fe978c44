// Stand-in under the renamed name that the decompiled code uses for io.reactivex.schedulers.Schedulers
// (DEFAULT = io()).
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class BackgroundSchedulers {
    public static final Scheduler DEFAULT = Schedulers.io();

    private BackgroundSchedulers() {
    }
}
