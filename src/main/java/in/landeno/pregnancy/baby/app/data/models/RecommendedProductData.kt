/*
 * Bundles recommended products, headings, a view-all URL and feed items; only isNewView is
 * mutable, starting false.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.util.ArrayList

data class RecommendedProductData(
    val products: ArrayList<GenericRepost>?,
    val viewAllUrl: String?,
    val heading: String?,
    val sub_heading: String?,
    val items: ArrayList<CommonFeedV2Outer>,
    var isNewView: Boolean = false
)
