package app.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * okhttp's MediaType.parse under the name the upload code calls it by: the media type a string
 * names, or null when it names none.
 */
object ContentTypes {
    @JvmStatic
    fun parse(mediaType: String): MediaType? = mediaType.toMediaTypeOrNull()
}
