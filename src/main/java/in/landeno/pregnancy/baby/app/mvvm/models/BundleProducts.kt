/*
 * Describes one product inside a bundle, with its SKU, quantity, display text and selectable
 * variants.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

/**
 * Java serialization also needs each PopUpBundleVariant in variantSku to be Serializable;
 * userSelectedQuantity starts at 0, unlike the -1 defaults.
 */
data class BundleProducts(
    var skuId: Int = -1,
    var visibility: Boolean  = false,
    var priority:Int = -1,
    var quantity:Int = -1,
    var quantityType: String = "",
    var description: String = "",
    var  popupDescription : String = "",
    var  is_consultation : Boolean = false,
    var Image: String = "",
    var variantSku : ArrayList<PopUpBundleVariant> = arrayListOf(),
    var viewType : String = "",
    var userSelectedQuantity: Int = 0
) : Serializable
