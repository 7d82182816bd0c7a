/*
 * Handles the two CTA buttons that P2mPopupBottomSheet binds for the baby_name screen. Index 0
 * opens the cta1 deep link when it has a value, logs "clicked_cta" and dismisses; without a value
 * it only dismisses. Any other index opens the cta2 link in the same way. When cta2 has no value,
 * it calls onBackPressed on a GetBabyInfoP2M host, logs "discard_popup" and dismisses. Deep links
 * are built by wrapping the link and value in a ResponseListHomeBannerCardsDetails and asking
 * DeeplinkHandler for an intent.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import android.os.Bundle
import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.analytics.FirebaseAnalyticsUtil

/**
 * Reads the sheet's binding and analytics at click time, so the sheet's view must still exist when
 * onClick runs.
 */
class PopupButtonClickListener(
    val popupData: P2MNewData,
    val sheet: P2mPopupBottomSheet,
    val screenName: String,
    val buttonIndex: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 selects the first CTA; every other value falls into the second-CTA branch.
        if (buttonIndex == 0) {
            if (popupData.popupName != null) {
                popupData.popupName?.cta1deeplink
                if (popupData.popupName?.cta1deeplinkValue != null) {
                    var bundle: Bundle

                    val responseListHomeBannerCardsDetails =
                        ResponseListHomeBannerCardsDetails()
                    // The link is placed in a string template, so a null cta1deeplink is stored as
                    // the text "null".
                    responseListHomeBannerCardsDetails.setDeeplink("${popupData.popupName?.cta1deeplink}")
                    responseListHomeBannerCardsDetails.setDeeplink_value(popupData.popupName?.cta1deeplinkValue)
                    val deepLinkIntent =
                        DeeplinkHandler(null).getIntent(
                            responseListHomeBannerCardsDetails
                        )
                    // Fragment.startActivity throws if the sheet is no longer attached to an
                    // activity.
                    sheet.startActivity(deepLinkIntent)
                    bundle = Bundle()
                    bundle.putString("support_variable", "p2m_new")
                    if (screenName == "DOB") {
                        bundle.putString("screen_name", "baby_info")
                    } else {
                        bundle.putString("screen_name", screenName)
                    }
                    bundle.putString("parent", "P2M_nudge_section")
                    // The logged CTA label is read from textTwo, even on this first-CTA path.
                    bundle.putString("cta_text", sheet.binding.textTwo.text.toString())
                    (sheet.analytics as FirebaseAnalyticsUtil?)?.logEvent("clicked_cta", bundle)
                    sheet.dismiss()

                } else sheet.dismiss()
            } else sheet.dismiss()
        } else {
            if (popupData.popupName != null) {
                popupData.popupName?.cta2deeplink
                if (popupData.popupName?.cta2deeplinkValue != null) {
                    var bundle: Bundle

                    val responseListHomeBannerCardsDetails =
                        ResponseListHomeBannerCardsDetails()
                    // The cta2 link goes through the same wrapping and null-to-text rule as cta1.
                    responseListHomeBannerCardsDetails.setDeeplink("${popupData.popupName?.cta2deeplink}")
                    responseListHomeBannerCardsDetails.setDeeplink_value(popupData.popupName?.cta2deeplinkValue)
                    val deepLinkIntent =
                        DeeplinkHandler(null).getIntent(
                            responseListHomeBannerCardsDetails
                        )
                    sheet.startActivity(deepLinkIntent)
                    bundle = Bundle()
                    bundle.putString("support_variable", "p2m_new")
                    if (screenName == "DOB") {
                        bundle.putString("screen_name", "baby_info")
                    } else {
                        bundle.putString("screen_name", screenName)
                    }
                    bundle.putString("parent", "P2M_nudge_section")
                    // On this path the label is read from textOne.
                    bundle.putString("cta_text", sheet.binding.textOne.text.toString())
                    (sheet.analytics as FirebaseAnalyticsUtil?)?.logEvent("clicked_cta", bundle)
                    sheet.dismiss()
                    // Returning here keeps a followed CTA from also logging "discard_popup" below.
                    return

                } else if (sheet.hostActivity is GetBabyInfoP2M) {
                    (sheet.hostActivity as GetBabyInfoP2M).onBackPressed()
                }
            } else if (sheet.hostActivity is GetBabyInfoP2M) {
                (sheet.hostActivity as GetBabyInfoP2M).onBackPressed()
            }

            // Reached when popupName or cta2deeplinkValue is null. Any back press on the host has
            // already run, and the event is logged whether or not the host is a GetBabyInfoP2M.
            var bundle = Bundle()
            bundle.putString("support_variable", "p2m_new")
            if (screenName == "DOB") {
                bundle.putString("screen_name", "baby_info")
            } else {
                bundle.putString("screen_name", screenName)
            }
            bundle.putString("parent", "P2M_nudge_section")
            (sheet.analytics as FirebaseAnalyticsUtil?)?.logEvent("discard_popup", bundle)
            sheet.dismiss()

        }
    }
}
