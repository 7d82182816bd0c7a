/*
 * Holds the icon-and-text pair that Item3.productSnipitVariants lists.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import java.io.Serializable

data class ProductSnipitVariant(
    val icon: String,
    val text: String
):Serializable
