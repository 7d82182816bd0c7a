/*
 * Fills the send button's row with either an uploading spinner and label or a send icon and a file
 * count, picked by the uploading flag given at construction.
 */
package app.upload.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * selectedFiles is only counted, so a list of any element type works.
 */
class SendButtonContent(
    private val uploading: Boolean,
    private val selectedFiles: List<*>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Runs the body with the caller's RowScope as receiver; the children land in whatever row
        // content calls invoke.
        scope.run {
            if (uploading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
                Spacer(Modifier.width(8.dp))
                Text("Uploading...", color = Color.White)
            } else {
                Icon(
                    imageVector = Icons.Filled.Send,
                    contentDescription = null,
                    tint = Color.White
                )
                Spacer(Modifier.width(8.dp))
                // There is no singular form: one item reads "Send 1 files" and none reads "Send 0
                // files".
                Text(
                    "Send ${selectedFiles.size} files",
                    color = Color.White
                )
            }
        }
    }
}
