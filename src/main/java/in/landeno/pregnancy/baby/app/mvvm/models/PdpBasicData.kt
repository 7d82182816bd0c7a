/*
 * Holds the basic display data for a product detail page as a mutable, Java-Serializable data
 * class. Every property has a default, so a no-argument constructor exists and fields can be
 * filled one by one.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import `in`.landeno.pregnancy.baby.app.data.models.ProdFlagData
import java.io.Serializable

/**
 * Name, rating and price values are stored as strings that start empty rather than as numbers.
 * isBundleAddToCartCtaClicked is a nullable Boolean starting at false, so readers must treat null
 * separately from false.
 */
data class PdpBasicData(
        var name: String = "",
        var nameHi: String = "",
        var starRating: String = "",
        var startRatingSub: String = "",
        var price: String = "",
        var strikePrice: String = "",
        var image: String ="",
        var webURL: String ="",
        var flagData: ProdFlagData? = null,
        var infoGraphicImageUrl: String ="",
        var fileMemeType: String ="",
        var isFashionReady: Boolean = false,
        var largeImage: String = "",
        var openSizeChart: Boolean = false,
        var isBundle: Boolean = false,
        var isBundleAddToCartCtaClicked: Boolean? = false
    ): Serializable
