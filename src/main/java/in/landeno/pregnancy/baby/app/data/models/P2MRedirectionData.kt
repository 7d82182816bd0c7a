/*
 * Mutable bundle of a post tag, message, content type, title and body.
 */
package `in`.landeno.pregnancy.baby.app.data.models

data class P2MRedirectionData(
    var postTagId: TagsWithID? = null,
    var postMessage: String = "",
    var contentType: String = "",
    var postTitle: String = "",
    var postBody: String = "",
)
