package app.suspend

import androidx.work.OneTimeWorkRequest

/**
 * WorkManager's one-time request builder under the name the Kotlin callers use:
 * OneTimeWorkRequestBuilder(WorkerClass::class.java).
 */
typealias OneTimeWorkRequestBuilder = OneTimeWorkRequest.Builder
