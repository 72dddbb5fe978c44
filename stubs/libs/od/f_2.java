// Stand-in under the renamed name that the decompiled code uses for io.reactivex.Observer
// (b = onComplete, c = onSubscribe, d = onError, e = onNext). It is the real Observer: the real
// members hand on to the renamed ones.
package od;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface f_2<T> extends Observer<T> {
    void b();

    void c(pd.b_2 disposable);

    void d(Throwable error);

    void e(T value);

    @Override
    default void onSubscribe(Disposable disposable) {
        c(disposable::dispose);
    }

    @Override
    default void onNext(T value) {
        e(value);
    }

    @Override
    default void onError(Throwable error) {
        d(error);
    }

    @Override
    default void onComplete() {
        b();
    }
}
