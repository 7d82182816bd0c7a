/*
 * Holds a popup visibility flag and one block of title and cta text for each of the en, hi, bn and
 * te keys.
 */
package `in`.landeno.pregnancy.baby.app.data.models.firebase

/**
 * Every property has a default, so Kotlin also provides a no-argument constructor, and any
 * language left out starts with empty text.
 */
data class AddToCartSimilarProductsPopupData(
    var isVisible:Boolean=false,
    var en: AddToCartSimilarProductsPopupDataLang = AddToCartSimilarProductsPopupDataLang(),
    var hi: AddToCartSimilarProductsPopupDataLang = AddToCartSimilarProductsPopupDataLang(),
    var bn: AddToCartSimilarProductsPopupDataLang = AddToCartSimilarProductsPopupDataLang(),
    var te: AddToCartSimilarProductsPopupDataLang = AddToCartSimilarProductsPopupDataLang()
)
