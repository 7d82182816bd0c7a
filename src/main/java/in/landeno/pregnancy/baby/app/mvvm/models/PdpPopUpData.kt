/*
 * Mutable model for a popup's text, image strings, price rows and bullets. Every field has a
 * default, so it can be built with no arguments, and it is Serializable.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import java.io.Serializable

/**
 * The two savings rows default to null, while mrp and totalPayable start as empty price rows.
 */
data class PdpPopUpData(
    var heading: String = "",
    var body: String = "",
    var image: String = "",
    var myloCoinIcon: String = "",
    var mrp: PdpPopUpPriceDetails = PdpPopUpPriceDetails(),
    var baseDiscountSavings: PdpPopUpPriceDetails? = null,
    var myloCoinsSavings: PdpPopUpPriceDetails? = null,
    var totalPayable: PdpPopUpPriceDetails = PdpPopUpPriceDetails(),
    var titleBgImage: String = "",
    var isBackgroundVisible: Boolean = false,
    var title: String = "",
    var bullets: Array<String> = arrayOf(),
    var parent: String = "",
) : Serializable
