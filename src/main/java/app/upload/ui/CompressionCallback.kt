/*
 * Applies a video compression result to the upload activity's shared state. Failure re-runs
 * compressVideo on the fallback path while pendingCount is below three; success records the output
 * as a selected video and a copied file, then clears isLoading.
 */
package app.upload.ui

import `in`.landeno.pregnancy.baby.app.data.models.MediaItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity
import videocompression.VideoCompressionListener
import java.io.File

class CompressionCallback(
    private val activity: UploadMediaActivity,
    private val outputPath: String,
    private val fallbackPath: String?
) : VideoCompressionListener {

    override fun onFailure(message: String) {
        // Retry up to three times, then stop loading and keep the fallback path
        if (activity.pendingCount < 3) {
            activity.compressVideo(fallbackPath)
        } else {
            activity.isLoading.value = false
            activity.currentPath = fallbackPath
        }

        activity.pendingCount++
    }

    override fun onSuccess() {
        activity.currentPath = outputPath
        activity.selectedMediaState.add(MediaItems.Video(outputPath))
        // Reads currentPath, so it must stay after the line that sets it.
        activity.copiedFiles.add(File(activity.currentPath!!))
        activity.isLoading.value = false
    }
}
