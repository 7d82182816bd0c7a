/*
 * Handles taps on the clinic detail screen with one View.OnClickListener class, picking its
 * behaviour from an integer action id fixed when the listener is built, so each button gets its
 * own instance. Every branch works through the owning PdpClinicFragment, reading its binding views
 * and data and setting its flags and preferences. The scroll, callback and strip branches also log
 * an analytics event through fragment.trackEvent, with a Bundle that copies the text shown on
 * screen at the moment of the click.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.View
import app.prefs.AppPreferences
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.utils.ShareHelper
import java.util.concurrent.ExecutorService

class PdpClickListener(
    private val fragment: PdpClinicFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ACTION_BACK_1,
            ACTION_BACK_2 -> fragment.onBackClicked()

            ACTION_SCROLL_TO_TOP -> {
                // The target position is read from the fragment on each click, so it follows
                // whatever pendingScrollTarget holds at that moment.
                fragment.binding.recyclerView.smoothScrollToPosition(fragment.pendingScrollTarget)
                val refData = Bundle()
                with(refData) {
                    putString("name", "fab")
                    putString("cta", fragment.binding.valueText.text.toString())
                }
                fragment.trackEvent("clicked_fab_button", refData)
            }

            ACTION_CALLBACK_STRIP -> {
                // The flag is set and the stored hospital id is cleared to 0 before the popup
                // opens, so both hold by the time showCallbackPopup runs.
                fragment.isCallbackStripClicked = true
                fragment.sharedPreferencesUtil.setHospitalId(0)
                fragment.showCallbackPopup(fragment.popupData, false)
                val refData = Bundle()
                with(refData) {
                    putString("cta", fragment.binding.hintText.text.toString())
                }
                fragment.trackEvent("clicked_talk_to_an_expert", refData)
            }

            ACTION_FIND_NEAR_BY -> {
                // Runs closeImage's own click handling through performClick, so this action
                // behaves exactly like tapping that image.
                fragment.binding.closeImage.performClick()
            }

            ACTION_SHARE_FRAGMENT -> {
                // Sharing is skipped entirely until basicData has been loaded.
                if (fragment.basicData != null) {
                    val data: PdpBasicData = fragment.basicData!!
                    var deepLink = data.webURL!!
                    // A URL that has a query loses it ("a/b?x=1" becomes "a/b"), a URL without one
                    // gets the app share UTM parameters appended, and an empty URL stays empty.
                    if (deepLink.isNotEmpty() && deepLink.contains("?"))
                        deepLink = deepLink.substringBefore("?")
                    else {
                        if (deepLink.isNotEmpty())
                            deepLink += "?utm_source=app&utm_medium=share&utm_campaign=pdp"
                    }
                    val text: String = fragment.binding.captionText.text.toString()
                    val productId = fragment.productId.toInt()
                    val context = fragment.context
                    SessionManager2.getInstance(fragment.context).initialize()
                    val executor: ExecutorService = ShareHelper.executor
                    // The product id and the "pdppage" content type go into AppPreferences before
                    // the share link and helper are created.
                    AppPreferences(context).setReferralContentId("" + productId)
                    AppPreferences(context).setShareContentType("pdppage")
                    val shareUrl = ShareHelper.getDeepLink("" + productId, "clinic")
                    // The share text is the checkout_product_in_clinic string with the current
                    // caption substituted through String.format.
                    val shareHelper =
                        ShareHelper(
                            fragment.activity,
                            shareUrl,
                            fragment.requireContext()
                                .getString(R.string.checkout_product_in_clinic)
                                .format(fragment.binding.captionText.text.toString()),
                            4, "clinic", false
                        )
                    // The fragment's sourceScreen is passed along with the image load and share
                    // call.
                    shareHelper.loadImageAndShare(fragment.sourceScreen)
                }
            }

            else -> {
                // While the fragment is still on its first load, a strip tap does nothing: it
                // opens no deeplink and logs no event.
                if (fragment.isFirstLoad) return
                // The string template turns a missing topStrip or deeplink into the literal text
                // "null".
                fragment.openDeeplink("${fragment.topStrip?.deeplink}", fragment.topStrip?.deeplinkValue, "")
                val refData = Bundle().apply {
                    putString("title", fragment.binding.subtitleLabel.text.toString())
                    putString("position", "bottom")
                    putString("cta", "health assesment")
                    putString("strip_type", "health assessment strip")
                    // This also stores the deeplink value on the fragment as a side effect while
                    // the Bundle is being built.
                    fragment.stripDeeplink = fragment.topStrip?.deeplinkValue!!
                    putString("deeplink_value", fragment.topStrip?.deeplinkValue!!)
                }
                fragment.trackEvent("clicked_strip", refData)
            }
        }
    }

    companion object {
        // Any other action id opens the health assessment strip.
        private const val ACTION_CALLBACK_STRIP = 0
        private const val ACTION_SCROLL_TO_TOP = 1
        /**
         * Two separate ids lead to the same back navigation.
         */
        private const val ACTION_BACK_1 = 2
        private const val ACTION_BACK_2 = 3
        private const val ACTION_FIND_NEAR_BY = 4
        private const val ACTION_SHARE_FRAGMENT = 5
    }
}
