/*
 * Builds a producer coroutine over a new channel and lets its body suspend until that channel
 * closes, then run cleanup. produce2 starts the coroutine, and awaitClose2 is meant to be called
 * inside the body it runs.
 */
package app.coroutines

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import app.coroutines.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.CoroutineContext

suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // The calling continuation's context, not the scope's own context property
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        // Resumes only when the channel closes; if the coroutine is cancelled first, this
        // suspension throws instead.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Inside finally, so the cleanup runs after either a close or a cancellation.
        block()
    }
}

fun <E> CoroutineScope.produce2(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    start: CoroutineStart,
    onCompletion: CompletionHandler?,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // With onCancelling = false, the handler fires at final completion; invokeImmediately runs it
    // at once if the coroutine has already completed.
    if (onCompletion != null) coroutine.invokeOnCompletion(
        onCancelling = false,
        invokeImmediately = true,
        handler = onCompletion
    )
    coroutine.start(start, coroutine, block)
    return coroutine
}
