package p10

import java.util.concurrent.Executor

/**
 * Runs each task at once on the calling thread. `MiscHelpers.awaitTaskResult` (the inlined
 * `Task.await()` of kotlinx-coroutines-play-services) hands it to `addOnCompleteListener`, as the
 * library does with its own `kotlinx.coroutines.tasks.DirectExecutor`, which is private to that
 * library (javap, 1.6.4: `execute(Runnable)` only) and so cannot be imported.
 */
object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
