// Stand-in under the renamed name that the decompiled code uses for io.reactivex.Observable
// (g = subscribeActual). It is the real Observable: a real Observer that subscribes reaches g as an f_2.
package od;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public abstract class d_2<T> extends io.reactivex.Observable<T> {
    protected abstract void g(f_2<? super T> observer);

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        if (observer instanceof f_2) {
            g((f_2<? super T>) observer);
            return;
        }
        g(new f_2<T>() {
            @Override
            public void b() {
                observer.onComplete();
            }

            @Override
            public void c(pd.b_2 disposable) {
                observer.onSubscribe(Disposables.fromAction(disposable::a));
            }

            @Override
            public void d(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void e(T value) {
                observer.onNext(value);
            }
        });
    }
}
