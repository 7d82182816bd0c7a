/*
 * Builds one video thumbnail and stores it in a Compose state holder, so the tile that reads that
 * state recomposes from placeholder to image.
 */
package app.upload.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import `in`.landeno.pregnancy.baby.app.data.models.MediaItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoThumbnailJob(
    private val activity: UploadMediaActivity,
    private val video: MediaItems.Video,
    private val thumbnailState: MutableState<Bitmap?>
) {

    suspend fun run() {
        // Runs on the caller's dispatcher; only the publish step below is moved to the main
        // thread.
        val thumbnail = UploadMediaActivity.createVideoThumbnail(video.path)

        // Publish the thumbnail on the main thread
        withContext(Dispatchers.Main) {
            thumbnailState.value = thumbnail
        }
    }
}
