/*
 * Holds the text of a product gallery call-to-action.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

data class ProductGalleryCtaData(
    var text : String = ""
)
