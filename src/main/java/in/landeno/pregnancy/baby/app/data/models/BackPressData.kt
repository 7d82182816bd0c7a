/*
 * Holds a back-press popup's texts, image, product, validity and call to action.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * Every property is nullable; texts default to empty strings, objects to null and showConfetti to
 * false.
 */
data class BackPressData(
        var heading: String? = "",
        var subHeading: String? = "",
        var image: String? = "",
        var product: CartAndOrderSummaryProductItem? = null,
        var validity: Validity? = null,
        var cta: CTA? = null,
        var showConfetti: Boolean? = false
)
