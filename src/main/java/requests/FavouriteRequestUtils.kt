package requests

import app.helpers.ServiceLocator

/**
 * The save/unsave request helper under the name HomeNewArticleDetailsActivity calls it by.
 */
object FavouriteRequestUtils {
    /**
     * The form fields of a save/unsave request (post id, content type, new saved state), as
     * ServiceLocator.buildFavouriteParams builds them for the other article screens and holders.
     */
    @JvmStatic
    fun buildFavouriteMap(postId: String?, contentType: String?, isFavorite: Boolean): HashMap<String, String> =
        ServiceLocator.buildFavouriteParams(postId, contentType, isFavorite)
}
