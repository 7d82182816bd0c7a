/*
 * Closed set of media kinds: images by Uri, and videos and files by path.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import android.net.Uri

sealed class MediaItems {
    data class Image(val uri: Uri) : MediaItems()
    data class Video(val path: String) : MediaItems()
    data class File(val path: String) : MediaItems()
}
