package app.helpers

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Looks up an entry point of the application's singleton component from any context.
 */
object ServiceLocator {

    @JvmStatic
    fun <T> get(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)

    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)

    /**
     * The form fields of a save/unsave request sent with postStringMap: the post id, its content
     * type and the new saved state, under the keys WatchYoutubeActivityNew sends for the same
     * request.
     */
    @JvmStatic
    fun buildFavouriteParams(postId: String?, contentType: String?, isFavorite: Boolean): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["id"] = postId ?: ""
        params["content_type"] = contentType ?: ""
        params["is_favorite"] = "" + isFavorite
        return params
    }
}
