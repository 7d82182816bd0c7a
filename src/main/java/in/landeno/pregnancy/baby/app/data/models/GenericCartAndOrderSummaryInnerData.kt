/*
 * Holds one flat, mutable set of text, flag, coin and cash amount, link and pop-up fields in a
 * single data class. Every property has a default, so an instance can be built with no arguments
 * and filled in later.
 */
package `in`.landeno.pregnancy.baby.app.data.models

/**
 * Equality, hashCode and copy() cover all listed properties. copy() is shallow, so a copy shares
 * the same ctas list and cta object. Some strings are nullable and some are not, yet both start
 * empty. The experience field starts at -1, not 0.
 */
data class GenericCartAndOrderSummaryInnerData(
    var heading: String? = "",
    var topHeading: String? = "",
    var subHeading: String? = "",
    var applied: Boolean? = false,
    var removeable: Boolean? = true,
    var enabled: Boolean? = true,
    var myloCoins: Int = 0,
    var myloCash: Int = 0,
    var myloCoinsValue: Int = 0,
    var myloCashValue: Int = 0,
    var myloCoinsBalance: Int = 0,
    var myloCashBalance: Int = 0,
    var orderId: String? = "",
    var text: String? = "",
    var subText: String? = "",
    var estimatedDeliveryTime: String? = "",
    var icon: String? = "",
    var ctas: ArrayList<CTAData>? = null,
    var cta: CTAData? = null,
    var offerError:String? = "",
    var couponCount: Int = 0,
    var forText: String = "",
    var withText: String? = "",
    var freeText: String? = "",
    var eligibleText: String? = "",
    var specialization: String? = "",
    var experienceText: String = "",
    var experience: Int = -1,
    var image: String = "",
    var qualification: String = "",
    var coinDisableMessage: String = "You cannot apply coins on this product",
    var headingColor: String = "",
    var subHeadingColor: String = "",
    var lowerText: String = "",
    var arrivingText: String = "",
    var arrowIcon: String = "",
    var deeplink: Int = 0,
    var deeplinkValue: String = "",
    var popUpImage: String = "",
    var popUpCtaText: String = "",
    var popUpCtaDeeplink: Int = 0,
    var popUpCtaDeeplinkValue: String = "",
    var code: String = "",
)
