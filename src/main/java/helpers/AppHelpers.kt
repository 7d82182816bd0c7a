package helpers

import app.helpers.ServiceLocator

/**
 * The request helper under the name MultiRoleHandler's feed actions call it by.
 */
object AppHelpers {
    /**
     * The form fields of a save/unsave request (post id, content type, new saved state), as
     * ServiceLocator.buildFavouriteParams builds them for the article screens and holders that
     * post them through postStringMap.
     */
    @JvmStatic
    fun favouriteRequest(postId: String?, contentType: String?, isFavorite: Boolean): HashMap<String, String> =
        ServiceLocator.buildFavouriteParams(postId, contentType, isFavorite)
}
