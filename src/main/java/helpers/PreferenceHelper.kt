package helpers

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest

/**
 * Work requests of the app's background workers (StoryUpload, AppLifecycleTracker).
 */
object PreferenceHelper {
    /** A one-time request builder for workerClass, tagged with tag (callers cancel by that tag). */
    @JvmStatic
    fun createTaggedRequest(workerClass: Class<out ListenableWorker>, tag: String): OneTimeWorkRequest.Builder =
        OneTimeWorkRequest.Builder(workerClass).addTag(tag)
}
