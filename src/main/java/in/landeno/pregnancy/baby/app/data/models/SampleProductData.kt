/*
 * Holds one product's listing, pricing, deeplink and inventory fields for Gson to fill from JSON;
 * the "_id" key maps to id, and every other field maps by its own name.
 */
package `in`.landeno.pregnancy.baby.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Kotlin requires images on every construction because it has no default, while inventoryAvailable
 * and countLeft start as null rather than false or empty.
 */
data class SampleProductData(
    @SerializedName("_id")
    var id: String? = "",
    var price: String = "",
    var strikePrice: String= "",
    var discount: String= "",
    val quantity: Int = 0,
    var name: String= "",
    var image: String= "",
    var images: ArrayList<String>,
    var nickname: String= "",
    var type: String= "",
    var deeplink: Int = 0,
    var deeplinkValue: String= "",
    var addToCartDeeplink: Int = 0,
    var addToCartDeeplinkValue: String= "",
    var isDisabled: Boolean = false,
    var dealPriceProduct: Boolean = false,
    var brand: String= "",
    var avgRating: String= "",
    var reviewCount: String= "",
    var inventoryAvailable: Boolean ?= null,
    var countLeft: String ?= null,
    var inventoryAvailableText: String? = null,
    var inventoryCtaText: String? = null,
    var isUnlock: Boolean = false,
    var toastText: String? = null) :Serializable
