/*
 * Holds helpers around Datadog's upload worker and internal logger. createService builds a
 * Retrofit service whose client adds SdkHeaderInterceptor with the given SDK version, git sha and
 * variant name. The two ValueStack extensions write into slots measured from the topmost frame.
 * Context.scheduleUpload enqueues a one-off UploadWorker for one SDK instance and logs either
 * success or the caught exception.
 */
package app.verification

import android.content.Context
import android.os.Build
import app.callback2.WorkInfoHolder
import app.collections.CollectionExtensions
import app.collections.EmptySet
import app.comments.AppUtils
import app.converter.ConverterFactory
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.InternalLogger.Target
import app.runtime.ValueStack
import app.suspend.CollectionUtils
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import app.suspend.WorkConstraints
import app.tasks.WaterReminderScheduler
import app.tasks.WorkContinuation
import app.uploadlogs.UploadLogMessages
import app.util4.OkHttpClient
import app.util4.OkHttpClientBuilder
import com.datadog.android.core.UploadWorker
import `in`.landeno.pregnancy.baby.app.utils.AppTaskHandler
import java.util.Collections
import java.util.concurrent.TimeUnit

fun <T> createService(baseUrl: String, serviceInterface: Class<T>, sdkVersion: String, gitSha: String, variantName: String): T {
    val builder = AppTaskHandler(2).apply {
        setBaseUrl(baseUrl)
        addInterceptor(ConverterFactory.create())
    }
    builder.client = OkHttpClient(
        OkHttpClientBuilder().apply {
            interceptors.add(SdkHeaderInterceptor(sdkVersion, gitSha, variantName))
        },
    )

    return builder.buildRetrofit().create(serviceInterface)
}

// Index is relative to the first value slot of the topmost frame.
fun ValueStack.setValue(index: Int, value: Any?) {
    // For example, with pointer 10 and a top-frame base of 4, index 2 writes data[8]. With an
    // empty frame list, frames[size - 1] throws an index exception.
    this.data[this.pointer - this.frames[this.size - 1].base + index] = value
}

fun ValueStack.setValues(
    index1: Int,
    value1: Any?,
    index2: Int,
    value2: Any?,
) {
    // The offset is computed once and then both slots are written. If index1 equals index2, value2
    // overwrites value1.
    val base = this.pointer - this.frames[this.size - 1].base
    this.data[index1 + base] = value1
    this.data[index2 + base] = value2
}

fun Context.scheduleUpload(instanceName: String, internalLogger: InternalLogger) {
    try {
        val workManager = WaterReminderScheduler.getInstance(this)
        // The trigger set stays empty. On API 24 (N) and above it passes through
        // CollectionExtensions.toSet, and below that EmptySet.INSTANCE is used instead.
        val contentUriTriggers = LinkedHashSet<Any>()
        val constraints =
            WorkConstraints( 4, false, false, false, false, -1L, -1L,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CollectionExtensions.toSet(contentUriTriggers)
                } else {
                    EmptySet.INSTANCE
                },
            )
        // The tag carries instanceName, so each SDK instance's work can be told apart by tag. The
        // initial delay holds the upload back at least 5 seconds after enqueue.
        val workRequest =
            OneTimeWorkRequest.Builder(UploadWorker::class.java)
                .apply {
                    (workSpec as WorkInfoHolder).constraints = constraints
                }
                .addTag("DatadogBackgroundUpload/$instanceName")
                .setInitialDelay(5000L, TimeUnit.MILLISECONDS)

        val inputData = Data(hashMapOf<String, Any?>("_dd.sdk.instanceName" to instanceName))
        Data.toByteArrayInternal(inputData)

        // The work name DatadogUploadWorker is the same for every instance; only the tag holds the
        // instance name.
        WorkContinuation(workManager, "DatadogUploadWorker", 1, Collections.singletonList(
            workRequest
                .setInputData(inputData)
                .build()), 0).enqueue()
        AppUtils.logErrorWithDefaults(
            internalLogger,
            3,
            Target.MAINTAINER,
            UploadLogMessages.SCHEDULED,
            null,
            false,
            56,
        )
    } catch (e: Exception) {
        // Any Exception thrown while scheduling is caught here and logged to both the maintainer
        // and telemetry targets. A success is logged above to the maintainer target only.
        AppUtils.logEventWithDefaults(
            internalLogger,
            5,
            CollectionUtils.asList(arrayOf(Target.MAINTAINER, Target.TELEMETRY)),
            UploadLogMessages.SCHEDULE_FAILED,
            e,
            null,
            48,
        )
    }
}
