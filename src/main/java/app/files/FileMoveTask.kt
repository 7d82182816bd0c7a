/*
 * Checks that a source file is set and, if so, hands the task itself, wrapped in a SwitchLambda,
 * to runAfterDelay with a 500 ms delay, the logger and the time provider. A null source logs a
 * maintainer-targeted error and returns without scheduling anything; fileMover is not used by run
 * itself.
 */
package app.files

import com.facebook.appevents.g_2
import app.comments.AppUtils
import java.io.File
import java.util.concurrent.TimeUnit
import app.dialog.SwitchLambda
import app.storage.FileMover
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target
import app.scheduling.runAfterDelay

internal class FileMoveTask(
    val sourceFile: File?,
    val fileMover: FileMover,
    val internalLogger: InternalLogger,
    val timeProvider: g_2
) : Runnable {
    override fun run() {
        if (sourceFile == null) {
            AppUtils.logErrorWithDefaults(
                internalLogger,
                4,
                Target.MAINTAINER,
                FileErrorMessage.MOVE_MISSING_SOURCE,
                null,
                false,
                56
            )
            return
        }

        runAfterDelay(
            DELAY_NANOS,
            internalLogger,
            timeProvider,
            SwitchLambda(this, 11)
        )
    }

    companion object {
        val DELAY_NANOS =
            TimeUnit.MILLISECONDS.toNanos(500L)
    }
}
