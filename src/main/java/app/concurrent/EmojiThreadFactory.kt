package app.concurrent

import java.util.concurrent.ThreadFactory

/**
 * The thread factory that AppLinkDispatcher.load hands its one-thread emoji loader executor. Kind 1
 * is emoji2's background-priority factory (ConcurrencyHelpers.createBackgroundPriorityExecutor):
 * each thread is named [name] and given priority 10.
 */
class EmojiThreadFactory(@JvmField val name: String, @JvmField val kind: Int) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        when (kind) {
            1 -> {
                val thread = Thread(runnable, name)
                thread.priority = 10
                return thread
            }
            else -> throw IllegalStateException("EmojiThreadFactory kind $kind is not written")
        }
    }
}
