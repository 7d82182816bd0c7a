/*
 * Lays out the upload screen as one vertically scrolling column: the media source sheet, a
 * compressing banner while isCompressing is set, and, once files are chosen, a counted heading
 * above a horizontal row of tiles. Everything it shows comes from constructor values and
 * callbacks, and it holds no state of its own beyond the scroll position. Each tile is drawn by a
 * MediaItemContent built with the same list and removal callback, so removal goes straight back to
 * the owner through onRemoveFile.
 */
package app.upload.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.landeno.pregnancy.baby.app.data.models.MediaItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity

class UploadScreenContent(
    private val activity: UploadMediaActivity,
    private val onAddImage: () -> Unit,
    private val onAddVideo: () -> Unit,
    private val onAddFile: () -> Unit,
    private val allowVideo: Boolean,
    private val onAddDocument: () -> Unit,
    private val isCompressing: Boolean,
    private val selectedFiles: List<MediaItems>,
    private val onRemoveFile: (MediaItems) -> Unit
) {
    @Composable
    fun Content(innerPadding: PaddingValues) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // Remembered so the same no-op lambda is handed to MediaSourceSheet on every
            // recomposition, rather than a new instance each time.
            val emptyAction: () -> Unit = remember { {} }
            // MediaSourceSheet is called with the activity as receiver, so it resolves against
            // UploadMediaActivity.
            with(activity){
                MediaSourceSheet(
                    emptyAction,
                    onAddImage = onAddImage,
                    onAddVideo = onAddVideo,
                    onAddFile = onAddFile,
                    allowVideo = allowVideo,
                    onAddDocument = onAddDocument
                )
            }
            Spacer(Modifier.height(24.dp))

            // Shown in addition to, not instead of, the file list below.
            if (isCompressing) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator()
                    Spacer(Modifier.width(8.dp))
                    Text("Compressing video...", fontWeight = FontWeight.Medium)
                }
            }

            // With no files the heading, the row and the trailing spacer are all skipped.
            if (selectedFiles.isNotEmpty()) {
                Text(
                    "\u2714 Selected Files (${selectedFiles.size})",
                    modifier = Modifier.padding(horizontal = 12.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(16.dp))

                // spacedBy adds 12dp between tiles on top of each tile's own 12dp end padding, so
                // neighbouring tile bodies sit 24dp apart.
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Items are keyed by position only. Removing one shifts later files into
                    // earlier slots; a video thumbnail, remembered by its path, doesn't carry
                    // over to the shifted item.
                    items(selectedFiles.size) { index ->
                        MediaItemContent(selectedFiles, activity, onRemoveFile).Item(index)
                    }
                }

                Spacer(Modifier.height(32.dp))
            }
        }
    }
}
