package events

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * The app-wide event bus. Every event goes through one RxJava subject; a receiver picks the
 * events of one class (usually [Event2]) and gets only those posted after it subscribed.
 */
object EventBus {
    private val subject: PublishSubject<Any> = PublishSubject.create()

    @JvmStatic
    fun post(event: Any) {
        subject.onNext(event)
    }

    @JvmStatic
    fun publish(event: Any) = post(event)

    @JvmStatic
    fun <T : Any> listen(eventType: Class<T>): Observable<T> = subject.ofType(eventType)

    @JvmStatic
    fun <T : Any> observe(eventType: Class<T>): Observable<T> = listen(eventType)

    @JvmStatic
    fun <T : Any> subscribe(eventType: Class<T>): Observable<T> = listen(eventType)

    @JvmStatic
    fun <T : Any> getEvent(eventType: Class<T>): Observable<T> = listen(eventType)

    @JvmStatic
    fun <T : Any> getEvents(eventType: Class<T>): Observable<T> = listen(eventType)
}

/** Ends this subscription when owner is destroyed: a screen's subscription, given its view's lifecycle, ends with its view. */
fun Disposable.disposeOnDestroy(owner: LifecycleOwner) = owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) = dispose()
})
