package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.callbacks8.TabPositionListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

/**
 * Opening a card's deeplink: the deeplink type, its value and its query parameters go through
 * DeeplinkHandler, as a banner card's do, and the screen it names is started.
 */

/**
 * Opens the deeplink. With a request code of 0 or more and an activity to start from, the screen
 * is started for a result under that code.
 */
fun openDeeplink(context: Context, deeplink: Any?, deeplinkValue: String?, queryParams: String?, requestCode: Int = -1) {
    try {
        val card = ResponseListHomeBannerCardsDetails()
        card.deeplink = deeplink?.toString()
        card.deeplink_value = deeplinkValue
        if (!queryParams.isNullOrEmpty()) card.query_params = queryParams
        val intent = DeeplinkHandler(context).getIntent(card) ?: return
        val activity = getActivityFromContext(context)
        when {
            activity != null && requestCode >= 0 -> activity.startActivityForResult(intent, requestCode)
            activity != null -> activity.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

/**
 * Opens a section card's deeplink (the card's type, value and query parameters); the card, its
 * place and its section name where the click came from. Add-to-cart clicks pass fromCta = true.
 * Callers of the full form (the holders' `HomeCardUtils.openSectionCard`) also pass the popup
 * listener last; the defaults form leaves out the last two.
 */
fun openSectionCardDefaults(
    context: Context,
    destinationId: Int,
    deepLinkPath: String?,
    queryParam: String?,
    data: Any?,
    position: Int,
    screenName: String?,
    sectionName: String?,
    sectionId: String?,
    cardIndex: Int,
    isMultiCardView: Boolean?,
    eventsData: EventsData?,
    tabPositionListener: TabPositionListener?,
    parentKey: String?,
    fromCta: Boolean = false,
    openPopUpListener: Any? = null
) {
    openDeeplink(context, destinationId, deepLinkPath, queryParam)
}

/** As openSectionCardDefaults, for a card shown outside a tabbed page. */
fun openCardDeeplink(
    context: Context,
    destinationId: Int,
    deepLinkPath: String,
    queryParam: String,
    data: Any?,
    position: Int,
    screenName: String?,
    sectionName: String?,
    sectionId: String?,
    cardIndex: Int,
    isMultiCardView: Boolean?,
    eventsData: EventsData?,
    parentKey: String?
) {
    openDeeplink(context, destinationId, deepLinkPath, queryParam)
}
