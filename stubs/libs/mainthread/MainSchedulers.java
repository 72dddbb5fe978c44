// Stand-in under the renamed name that the decompiled code uses for
// io.reactivex.android.schedulers.AndroidSchedulers (MAIN = mainThread()). RxAndroid is not served:
// the scheduler runs its work on the main Looper through a Handler, as AndroidSchedulers does.
package mainthread;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class MainSchedulers {
    public static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private MainSchedulers() {
    }
}
