// Stand-in under the renamed name that the decompiled code uses for
// io.reactivex.internal.operators.observable.ObservableObserveOn (Observable.observeOn); that class
// is final, so this one hands every subscription on to it.
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableObserveOn;

public final class ObserveOnStream<T> extends Observable<T> {
    private final ObservableObserveOn<T> operator;

    public ObserveOnStream(ObservableSource<T> source, Scheduler scheduler, boolean delayError, int bufferSize) {
        this.operator = new ObservableObserveOn<>(source, scheduler, delayError, bufferSize);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.operator.subscribe(observer);
    }
}
