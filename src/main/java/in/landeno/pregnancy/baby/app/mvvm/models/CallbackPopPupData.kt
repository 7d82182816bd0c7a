/*
 * Holds the content and state of a callback-request popup: heading and body text, a call-to-action
 * with its deeplink, form fields, and the message shown after submission.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.models

import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageData
import java.io.Serializable

/**
 * Every property has a default, so building it with no arguments gives empty strings and lists,
 * false, and -1 for both deeplink codes; serializing it also serializes each CustomPageData in
 * fields.
 */
data class CallbackPopPupData(
    var heading: String = "",
    var description: String = "",
    var body: ArrayList<String> = ArrayList(),
    var ctaText: String = "",
    var ctaDeeplink: Int = -1,
    var ctaDeeplinkvalue: String = "",
    var fields: ArrayList<CustomPageData> = ArrayList(),
    var callbackSubmitTitle: String = "",
    var callbackSubmitBody: String = "",
    var isCallbackRequestSubmitted: Boolean = false,
    var productId: String = "",
    var title: String = "",
    var deeplink: Int = -1,
    var deeplinkValue: String = "",
) : Serializable
