/*
 * CoroutineDispatcher base with a lazily created FIFO of BaseFragment tasks and a packed use
 * count. enqueue adds tasks, and runNextTask or nextTime runs them one at a time.
 */
package eventloop

import kotlinx.coroutines.CoroutineDispatcher
import queue.ArrayQueue

internal abstract class EventLoop : CoroutineDispatcher() {
    var queue: ArrayQueue<BaseFragment<*>>? = null // null | Queue<_>
    private var activeCount = 0L

    private var shutdownPending = false

    /**
     * Unconfined uses count in the upper 32 bits and others in the lower bits. One unconfined use
     * plus two others gives 4294967298.
     */
    private fun delta(unconfined: Boolean) =
        if (unconfined) (1L shl 32) else 1L

    open fun nextTime(): Long {
        // Runs one task: 0 means a task ran, and Long.MAX_VALUE means the queue was empty.
        if (!runNextTask()) return Long.MAX_VALUE
        return 0
    }

    fun enqueue(task: BaseFragment<*>) {
        val queue = queue ?: ArrayQueue<BaseFragment<*>>().also { queue = it }
        queue.addLast(task)
    }

    fun runNextTask(): Boolean {
        val queue = queue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    fun incrementUseCount(unconfined: Boolean = false) {
        activeCount += delta(unconfined)
        if (!unconfined) shutdownPending = true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        activeCount -= delta(unconfined)
        // shutdown runs only when the count reaches zero after some confined use was recorded.
        if (activeCount > 0) return
        if (shutdownPending) shutdown()
    }

    /**
     * Holds when the count is at least 1 shl 32, which means one or more unconfined uses are open.
     */
    fun isActive() = activeCount >= delta(true)

    open fun shutdown() {}
}
