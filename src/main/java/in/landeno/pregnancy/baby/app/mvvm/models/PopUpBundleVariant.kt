/*
 * Serializable record of one pop-up bundle variant, holding its title, image, chosen quantity,
 * position, product id and its stock and selection flags.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

data class PopUpBundleVariant(
    var title: String = "",
    var image: String = "",
    var userSelectedQuantity: Int = 0,
    var selectedPosition: Int = -1,
    var product_id: Int = -2,
    var isDefaultSelected: Boolean = false,
    var isOutOfStock: Boolean = false,
    var preSelected: Boolean = false,
) : Serializable
