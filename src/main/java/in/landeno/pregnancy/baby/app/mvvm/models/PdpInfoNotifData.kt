/*
 * Holds mutable content and product fields, all empty by default, and is Serializable for Java
 * object streams.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

data class PdpInfoNotifData(
    var contentId: String="",
    var productId: String="",
    var contentType: String="",
    var productUrl: String="",
    var imageUrl: String=""
) : Serializable
