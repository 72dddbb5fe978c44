package threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

@Volatile
private var choreographer: Choreographer? = null

// Dispatcher on the main looper, or null when it cannot be created
private val mainDispatcher: HandlerDispatcher? = runCatching {
    // runCatching turns any failure while building the handler into a null dispatcher.
    HandlerContext(createHandler(Looper.getMainLooper(), true), null, false)
}.getOrNull()

// Async handlers are obtained reflectively, falling back to a plain handler
fun createHandler(looper: Looper, async: Boolean = false): Handler {
    if (!async) return Handler(looper)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Handler.createAsync exists only from API 28. Its messages are not held back by
        // synchronization barriers.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }
    val constructor: Constructor<Handler> = try {
        // Before API 28, the hidden (Looper, Callback, boolean) constructor sets the async flag.
        // Without it, a plain synchronous handler is returned.
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        return Handler(looper)
    }
    return constructor.newInstance(looper, null, true)
}
