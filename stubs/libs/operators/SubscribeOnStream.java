// Stand-in under the renamed name that the decompiled code uses for
// io.reactivex.internal.operators.observable.ObservableSubscribeOn (Observable.subscribeOn); that
// class is final, so this one hands every subscription on to it.
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

public final class SubscribeOnStream<T> extends Observable<T> {
    private final ObservableSubscribeOn<T> operator;

    public SubscribeOnStream(ObservableSource<T> source, Scheduler scheduler) {
        this.operator = new ObservableSubscribeOn<>(source, scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.operator.subscribe(observer);
    }
}
