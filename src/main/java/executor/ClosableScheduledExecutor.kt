/*
 * A single-thread scheduled executor that reports task failures after each run and can be closed
 * as an AutoCloseable. Each constructor fixes mode and target together. Mode 1 uses a name-based
 * thread factory, a RejectHandler and a logger target. Mode 0 uses the given NamedThreadFactory
 * and a CheckInClickListener target. afterExecute and close both branch on mode, and mode decides
 * which type target is cast to.
 */
package executor

import closing.ExecutorShutdown
import diagnostics.logExecutionError
import errorhandling.ErrorHandler
import listeners.CheckInClickListener
import com.datadog.android.api.InternalLogger
import rejection.RejectHandler
import app.gcm.NamedThreadFactory
import threads.ThreadNaming
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor

internal class ClosableScheduledExecutor : ScheduledThreadPoolExecutor, AutoCloseable {

    private val mode: Int

    /**
     * Holds either the logger or the listener. afterExecute casts it according to mode, so target
     * must match the constructor that set mode.
     */
    private val target: Any

    constructor(name: String, logger: InternalLogger, errorHandler: ErrorHandler) : super(
        1,
        ThreadNaming(name, 1),
        RejectHandler(name, logger, errorHandler)
    ) {
        mode = 1
        target = logger
    }

    constructor(errorHandler: CheckInClickListener, threadFactory: NamedThreadFactory) : super(
        1,
        threadFactory
    ) {
        mode = 0
        target = errorHandler
    }

    override fun afterExecute(task: Runnable?, throwable: Throwable?) {
        when (mode) {
            0 -> {
                super.afterExecute(task, throwable)

                @Suppress("NAME_SHADOWING") var throwable = throwable
                // ScheduledThreadPoolExecutor runs tasks as futures, so throwable usually arrives
                // as null and the failure has to be read from the Future.
                if ((task != null) && (throwable == null) && (task is Future<*>)) {
                    try {
                        // The isDone check keeps get() from blocking. A periodic task that ran
                        // successfully is reset and is not done, so it is skipped here.
                        if (task.isDone) {
                            task.get() // this call will throw ExecutionException if the task threw an exception
                        }
                    } catch (_: CancellationException) { // a cancelled task is not reported
                    } catch (executionException: ExecutionException) { // tasks submitted as a Future keep their exception inside it, so unwrap it here
                        throwable = executionException.cause
                    } catch (_: InterruptedException) {
                        Thread.currentThread().interrupt() // restore the interrupt status
                    }
                }

                // The listener receives either the unwrapped cause or the throwable passed in
                // directly.
                if (throwable != null) {
                    (target as CheckInClickListener).onError(throwable)
                }
            }

            else -> {
                super.afterExecute(task, throwable)
                // In mode 1, the task and throwable go to logExecutionError unchanged, with no
                // Future unwrapping done here.
                logExecutionError(task, throwable, target as InternalLogger)
            }
        }
    }

    override fun close() {
        when (mode) {
            0 -> ExecutorShutdown.shutdown(this)
            else -> ExecutorShutdown.shutdownImmediately(this)
        }
    }
}
