package app.tasks

import app.tracker.DataLoadedListener

/**
 * Hands text read from the file cache back to its listener on the cache handler's thread: the
 * text (empty when nothing was cached) and the key it was read for (TaskRunnable kind 21).
 */
class DataLoadedTask(
    private val listener: DataLoadedListener?,
    private val text: String,
    private val key: String?
) : Runnable {

    override fun run() {
        listener!!.onDataLoaded(text, key!!)
    }
}
