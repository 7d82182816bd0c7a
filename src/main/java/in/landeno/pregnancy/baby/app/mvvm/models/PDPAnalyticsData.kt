/*
 * Holds a product's prices, charges, discounts, offer and deal flag as mutable fields that can be
 * set after construction, and is Serializable so the whole object can be passed along.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import `in`.landeno.pregnancy.baby.app.data.models.OfferData

import java.io.Serializable

/**
 * Every field has a default, so the no-argument form is valid; introLevel alone starts at -1
 * rather than zero or empty.
 */
data class PDPAnalyticsData(
    var price: Int = 0,
    var strikePrice: Int = 0,
    var nickName : String ="",
    var skuType: String = "",
    var deliveryCharge: Int = 0,
    var myloCoinsDiscount: Int = 0,
    var baseDiscount: Int = 0,
    var offer: OfferData? = null,
    var introLevel: Int = -1,
    var name: String = "",
    var lightningDeal: Boolean = false
) : Serializable
