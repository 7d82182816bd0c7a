/*
 * Checks that both a source and a target file are set and, if so, hands the task itself, wrapped
 * in a SwitchLambda, to runAfterDelay with a half-second (500,000,000 ns) delay plus the given
 * logger and time provider. If either file is null, it logs a maintainer-targeted error naming the
 * missing one and returns without scheduling anything.
 */
package app.files

import com.facebook.appevents.g_2
import app.comments.AppUtils
import java.io.File
import java.util.concurrent.TimeUnit
import app.dialog.SwitchLambda
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target
import app.scheduling.runAfterDelay
import app.storage.FileMover

internal class FileCleanupTask(
    val sourceFile: File?,
    val targetFile: File?,
    val fileMover: FileMover?,
    val internalLogger: InternalLogger,
    val timeProvider: g_2
) : Runnable {
    override fun run() {
        // Source is checked first, so when both are null only the missing-source error is logged.
        if (sourceFile == null) {
            AppUtils.logErrorWithDefaults(
                internalLogger,
                4,
                Target.MAINTAINER,
                FileErrorMessage.CLEANUP_MISSING_SOURCE,
                null,
                false,
                56
            )
            return
        }
        if (targetFile == null) {
            AppUtils.logErrorWithDefaults(
                internalLogger,
                4,
                Target.MAINTAINER,
                FileErrorMessage.CLEANUP_MISSING_TARGET,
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
            SwitchLambda(this, 10)
        )
    }

    companion object {
        val DELAY_NANOS =
            TimeUnit.MILLISECONDS.toNanos(500L)
    }
}
