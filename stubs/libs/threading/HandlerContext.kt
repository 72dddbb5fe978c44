// Stand-in under the names the decompiled code uses for kotlinx.coroutines.android.HandlerDispatcher and
// its (library-internal) HandlerContext(handler, name, invokeImmediately), handing on to asCoroutineDispatcher.
package threading

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher

fun HandlerContext(handler: Handler, name: String?, invokeImmediately: Boolean): HandlerDispatcher {
    val dispatcher = handler.asCoroutineDispatcher(name)
    return if (invokeImmediately) dispatcher.immediate else dispatcher
}
