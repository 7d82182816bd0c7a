/*
 * Maps a file's extension, ignoring case, to a Bitmap compression format: png and webp directly,
 * anything else JPEG.
 */
package imaging

import android.graphics.Bitmap
import java.io.File

object ImageUtils {
    val separator: String = File.separator

    fun toCompressFormat(file: File): Bitmap.CompressFormat {
        return when (file.extension.lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
    }
}
