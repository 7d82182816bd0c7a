/*
 * Carries the content of a callback request screen: heading, description, body lines, a CTA,
 * CustomPageData form fields, the text shown after submission, and whether a request was already
 * submitted.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageData
import java.util.ArrayList

/**
 * Keeps two deeplink pairs, one for the CTA and one separate, both codes defaulting to -1; unlike
 * the CTA models it is not Serializable.
 */
data class CallbackData(
    var heading: String ="",
    var description: String ="",
    var body: ArrayList<String> = arrayListOf(),
    var ctaText: String = "",
    var ctaDeeplink: Int = -1,
    var ctaDeeplinkvalue: String = "",
    var fields: ArrayList<CustomPageData> = arrayListOf(),
    var callbackSubmitTitle: String = "",
    var callbackSubmitBody: String = "",
    var isCallbackRequestSubmitted: Boolean = false,
    var skuType: String = "",
    var deeplink: Int = -1,
    var deeplinkValue: String = "",
)
