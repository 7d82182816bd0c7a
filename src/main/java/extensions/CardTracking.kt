@file:JvmName("CardTracking")

package extensions

import android.os.Bundle
import app.analytics.FirebaseAnalyticsUtil
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

/**
 * Click analytics of the section cards, beside openSectionCardDefaults: the clicked card, its
 * place and its section go into one "clicked_card_in_<screen>" event; a card that shows a feed
 * post adds the post's fields (putContentBundle).
 */

/**
 * Logs the click on card data at position of section sectionName/sectionId (the section's place
 * sectionPosition) of screenName. fromCta marks a click on the card's CTA (its text from
 * eventsData.ctaText); deeplink/deeplinkValue, when given, are the target that opens instead of
 * the card's own.
 */
@JvmOverloads
fun trackCardClick(
    firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
    data: ResponseGeneralData,
    position: Int,
    screenName: String?,
    sectionName: String?,
    sectionId: String?,
    sectionPosition: Int,
    isGeneralActivity: Boolean,
    eventsData: EventsData?,
    fromCta: Boolean = false,
    deeplink: Int? = null,
    deeplinkValue: String? = null
) {
    val bundle = Bundle()
    bundle.putString("card_id", data.id)
    bundle.putString("card_name", data.name ?: data.itemName ?: data.heading ?: "")
    bundle.putString("card_display_style", data.itemType ?: "")
    bundle.putString("card_ui", data.viewType ?: "")
    bundle.putString("screen_name", screenName)
    bundle.putString("section_name", sectionName)
    bundle.putString("section_id", sectionId)
    bundle.putString("section_position", sectionPosition.toString())
    bundle.putString("position", (position + 1).toString())
    bundle.putString("deeplink", (deeplink ?: data.deeplink ?: 0).toString())
    bundle.putString("deeplink_value", deeplinkValue ?: data.deeplinkValue ?: "")
    bundle.putString("query_params", data.queryParam ?: eventsData?.queryParams ?: "")
    bundle.putString("is_general_activity", isGeneralActivity.toString())
    if (fromCta) {
        bundle.putString("cta", eventsData?.ctaText ?: "")
    }
    data.content?.let { putContentBundle(bundle, it) }
    firebaseAnalyticsUtil?.logEvent("clicked_card_in_" + (screenName ?: ""), bundle)
}

/** Adds the feed post that a card shows: its id, type and title. */
fun putContentBundle(bundle: Bundle, content: CommonFeedV2Outer) {
    bundle.putString("content_id", content.feedId.toString())
    bundle.putString("content_type", content.contentType ?: "")
    bundle.putString("content_title", content.content?.title ?: content.title ?: "")
}
