/*
 * Holds one language's popup title and cta text, both empty strings by default.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

data class AddToCartSimilarProductsPopupDataLang(
    var title: String="",
    var cta:String=""
)
