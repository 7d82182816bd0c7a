/*
 * Draws one 150dp tile of the selected-media row, choosing its body by the item's subtype: a
 * loaded image, a video thumbnail with a play badge, or a PDF label for files. Video tiles hold
 * their bitmap in remembered state keyed by the path, fill it through VideoThumbnailJob inside a
 * LaunchedEffect, and show a spinner until it arrives. Each tile overlays a close button that
 * hands the item itself, not its index, back to onRemoveItem.
 */
package app.upload.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import `in`.landeno.pregnancy.baby.app.data.models.MediaItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.composeview.UploadMediaActivity

/**
 * Holds the whole list plus the activity so Item can look up its entry by position and pass the
 * activity to the thumbnail job; it keeps no state of its own, so Compose state lives only in the
 * remember calls inside Item.
 */
class MediaItemContent(
    private val items: List<MediaItems>,
    private val activity: UploadMediaActivity,
    private val onRemoveItem: (MediaItems) -> Unit
) {
    @Composable
    fun Item(index: Int) {
        // index must be within items; an out-of-range index throws here before anything is drawn.
        val item = items[index]
        // Only the first tile gets a 16dp start inset, so index 0 leaves 150 - 16 - 12 = 122dp of
        // content width and later tiles 150 - 12 = 138dp. The 12dp end inset is also the room the
        // close button is offset into.
        Box(
            Modifier
                .width(150.dp)
                .height(150.dp)
                .padding(
                    start = if (index == 0) 16.dp else 0.dp,
                    top = 4.dp,
                    end = 12.dp,
                    bottom = 4.dp
                )
        ) {
            when (item) {
                is MediaItems.Image -> {
                    // Coil loads the uri asynchronously; the painter is remembered, so
                    // recomposition with an unchanged uri doesn't restart the load.
                    val painter = rememberAsyncImagePainter(item.uri)
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(12.dp))
                            .border(1.dp, Color.Gray, RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop
                    )
                }

                is MediaItems.Video -> {
                    val context = LocalContext.current
                    // Keyed on the path, so when a removal shifts another file into this slot the
                    // old bitmap is dropped, and the placeholder shows until the new job
                    // publishes.
                    val thumbnail = remember(item.path) { mutableStateOf<Bitmap?>(null) }

                    // Runs the thumbnail job once per path; if the path changes or the tile leaves
                    // composition, its coroutine is cancelled.
                    LaunchedEffect(item.path) {
                        VideoThumbnailJob(
                            activity,
                            item,
                            thumbnail
                        ).run()
                    }

                    // Null means no bitmap has been published for this path yet.
                    if (thumbnail.value != null) {
                        val bitmap = thumbnail.value!!
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(12.dp))
                                .border(1.dp, Color.Gray, RoundedCornerShape(12.dp)),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop,
                            alpha = 1f
                        )
                        // Drawn after the image, so it sits on top, centred by the Box scope.
                        Icon(
                            imageVector = Icons.Filled.PlayArrow,
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(32.dp)
                                .background(Color.Black.copy(alpha = 0.5f), CircleShape),
                            tint = Color.White
                        )
                    } else {
                        // Placeholder while the thumbnail is being created
                        Box(
                            Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color.Gray.copy(alpha = 0.3f)),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(Modifier.size(32.dp))
                        }
                    }
                }

                is MediaItems.File -> {
                    // Every File item shows the same PDF label; nothing about the file itself is
                    // read.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(12.dp))
                            .border(1.dp, Color.Gray, RoundedCornerShape(12.dp))
                            .background(Color(0xFFE0E0E0)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "PDF",
                            color = Color.DarkGray,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            // Declared last so it draws over the tile body. It is shifted 12dp right into the end
            // inset and 12dp up, which is 8dp past the 4dp top inset.
            IconButton(
                onClick = { onRemoveItem(item) },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 12.dp, y = (-12).dp)
                    .background(Color.Red, CircleShape)
                    .size(24.dp)
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
