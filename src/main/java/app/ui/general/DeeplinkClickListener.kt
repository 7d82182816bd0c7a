/*
 * Routes a click on one of the general tab's action views to a deeplink taken from the response's
 * ResponseGeneralList, chosen by actionType, and logs an analytics event for it. Codes 1 to 3 open
 * the FAB deeplink, 4 the CTA deeplink and any other value the toolbar deeplink, while 0 opens the
 * cash balance deeplink through the fragment's own openDeeplink. Opening through
 * openSectionCardDefaults needs the fragment's ctaListener; when it is null that step is skipped,
 * and exceptions from it are recorded to Crashlytics rather than thrown.
 */
package app.ui.general

import android.os.Bundle
import android.view.View
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList

class DeeplinkClickListener(
    val actionType: Int,
    val fragment: GeneralTabFragment,
    val response: APICommonResponse
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                // Concatenating with an empty string turns a null deeplink, balance or data into
                // the text "null"; the cast allows null data, but data of another type throws, and
                // this branch has no try around it.
                val myloToken: String = "" + (response.data as ResponseGeneralList?)?.myloCashBalance?.deeplink
                val token = (response.data as ResponseGeneralList?)?.myloCashBalance?.deeplinkValue
                fragment.openDeeplink(myloToken, token)
            }
            1 -> {
                // The FAB deeplink value is passed in two argument positions; the tab key, the
                // pending refresh flag and the pending video attachment type come from the
                // fragment.
                try {
                    val ctaListener = fragment.ctaListener
                    if (ctaListener != null) {
                        extensions.openSectionCardDefaults(
                            fragment.requireContext(),
                            (response.data as ResponseGeneralList).fabDeeplink,
                            (response.data as ResponseGeneralList).fabDeeplinkValue,
                            (response.data as ResponseGeneralList).fabDeeplinkValue,
                            null,
                            0,
                            fragment.tabKey,
                            "",
                            "",
                            0,
                            fragment.hasPendingRefresh,
                            fragment.getAttachmentTypeToShowPendingVideo(),
                            ctaListener,
                            fragment.mainTabKey
                        )
                    }
                } catch (e: Exception) {
                    // The exception is recorded and the click goes on to the analytics below.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // The event is logged outside the try, so it is sent even when ctaListener is null
                // or opening failed.
                val analyticsEventData = StaticHelpers.bundleWithString("support_variable", "pfy")
                fragment.firebaseAnalyticsUtil?.trackWithPageType(analyticsEventData, "clicked_cart_fab")
            }
            2 -> {
                try {
                    val ctaListener = fragment.ctaListener
                    if (ctaListener != null) {
                        extensions.openSectionCardDefaults(
                            fragment.requireContext(),
                            (response.data as ResponseGeneralList).fabDeeplink,
                            (response.data as ResponseGeneralList).fabDeeplinkValue,
                            (response.data as ResponseGeneralList).fabDeeplinkValue,
                            null,
                            0,
                            fragment.tabKey,
                            "",
                            "",
                            0,
                            fragment.hasPendingRefresh,
                            fragment.getAttachmentTypeToShowPendingVideo(),
                            ctaListener,
                            fragment.mainTabKey
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Same FAB deeplink as code 1; only the event differs, adding the main tab key as
                // screen name and "top" instead of "pfy".
                val eData = Bundle()
                eData.putString("screen_name", fragment.mainTabKey)
                eData.putString("support_variable", "top")
                fragment.firebaseAnalyticsUtil?.trackWithPageType(eData, "clicked_cart_fab")
            }
            3 -> {
                try {
                    // A showing tooltip is closed before navigation; if dismiss throws, the
                    // deeplink is not opened but the event below is still logged.
                    fragment.activeTooltip?.dismiss()

                    val ctaListener = fragment.ctaListener
                    if (ctaListener != null) {
                        // Unlike codes 1 and 2, the FAB callback data is passed as callbackObject.
                        extensions.openSectionCardDefaults(
                            fragment.requireContext(),
                            (response.data as ResponseGeneralList).fabDeeplink,
                            (response.data as ResponseGeneralList).fabDeeplinkValue,
                            (response.data as ResponseGeneralList).fabDeeplinkValue,
                            null,
                            0,
                            fragment.tabKey,
                            "",
                            "",
                            0,
                            fragment.hasPendingRefresh,
                            fragment.getAttachmentTypeToShowPendingVideo(),
                            ctaListener,
                            fragment.mainTabKey,
                            callbackObject = (response.data as ResponseGeneralList).fabCallbackData
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                val eData = StaticHelpers.bundleWithString("support_variable", "pfy")
                // This cast sits outside the try, so data that is not a ResponseGeneralList throws
                // out of onClick here.
                val listData = response.data as ResponseGeneralList
                eData.putInt("deeplink", listData.fabDeeplink)
                eData.putString("deeplink_value", listData.fabDeeplinkValue)
                eData.putString("screen_name", fragment.screenName)
                fragment.firebaseAnalyticsUtil?.trackWithPageType(eData, "clicked_fab")
            }
            4 -> {
                try {
                    val ctaListener = fragment.ctaListener
                    if (ctaListener != null) {
                        extensions.openSectionCardDefaults(
                            fragment.requireContext(),
                            (response.data as ResponseGeneralList).ctaDeeplink,
                            (response.data as ResponseGeneralList).ctaDeeplinkValue,
                            (response.data as ResponseGeneralList).ctaDeeplinkValue,
                            null,
                            0,
                            fragment.tabKey,
                            "",
                            "",
                            0,
                            fragment.hasPendingRefresh,
                            fragment.getAttachmentTypeToShowPendingVideo(),
                            ctaListener,
                            fragment.mainTabKey
                        )
                    }
                    // Logging runs inside the same try as opening, so an exception while opening
                    // skips the event, while a null ctaListener does not.
                    val listData = response.data as ResponseGeneralList
                    val eData = Bundle()
                    eData.putString("cta", listData.ctaText)
                    // The CTA deeplink value is handed to logScreenView with the tab key and the
                    // event name "clicked_cta", and the bundle carries the CTA text.
                    CommonUtils.logScreenView(
                        fragment.requireContext(),
                        fragment.firebaseAnalyticsUtil,
                        fragment.sharedPreferencesUtil,
                        fragment.tabKey,
                        "clicked_cta",
                        listData.ctaDeeplinkValue,
                        eData
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            else -> {
                // Every code other than 0 to 4 lands here and opens the toolbar deeplink with the
                // toolbar callback data.
                try {
                    // As in code 3, any open tooltip is dismissed first, inside the try.
                    fragment.activeTooltip?.dismiss()
                    val ctaListener = fragment.ctaListener
                    if (ctaListener != null) {
                        extensions.openSectionCardDefaults(
                            fragment.requireContext(),
                            (response.data as ResponseGeneralList).toolbarDeeplink,
                            (response.data as ResponseGeneralList).toolbarDeeplinkValue,
                            (response.data as ResponseGeneralList).toolbarDeeplinkValue,
                            null,
                            0,
                            fragment.tabKey,
                            "",
                            "",
                            0,
                            fragment.hasPendingRefresh,
                            fragment.getAttachmentTypeToShowPendingVideo(),
                            ctaListener,
                            fragment.mainTabKey,
                            callbackObject = (response.data as ResponseGeneralList).toolbarCallbackData
                        )
                    }
                    // The event records the toolbar text, deeplink and deeplink value together
                    // with the fragment's screen name.
                    val responseGeneralList = response.data as ResponseGeneralList
                    val eData = Bundle()
                    eData.putString("cta", responseGeneralList.toolbarText)
                    eData.putInt("deeplink", responseGeneralList.toolbarDeeplink)
                    eData.putString("deeplink_value", responseGeneralList.toolbarDeeplinkValue)
                    eData.putString("screen_name", fragment.screenName)
                    // Parent "toolbar" sets this event apart from other events sent under the
                    // "clicked_cta" name, which code 4 also passes.
                    eData.putString("parent", "toolbar")
                    fragment.firebaseAnalyticsUtil?.trackWithPageType(eData, "clicked_cta")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

}
