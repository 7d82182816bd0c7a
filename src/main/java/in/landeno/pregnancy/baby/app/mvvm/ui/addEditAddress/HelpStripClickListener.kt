/*
 * Handles taps on the address screen's two help entry points: mode 0 is the need-help footer and
 * any other mode the top strip. Both check isClickAllowed with sourceActivity and describe the
 * target in a ResponseListHomeBannerCardsDetails. They then start whatever intent DeeplinkHandler
 * builds from it, and do nothing when that is null. The footer also logs a clicked_cta event and
 * attaches chat data, while the strip may show a callback dialog instead. Any exception on either
 * path is caught and logged, so a failed tap just stops.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import android.os.Bundle
import android.util.Log
import android.view.View
import app.analytics.AnalyticsTracker
import com.freshchat.consumer.sdk.Freshchat
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.data.models.FreshchatData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageFields
import `in`.landeno.pregnancy.baby.app.data.models.shop.TopStripData
import `in`.landeno.pregnancy.baby.app.mvvm.models.CallbackPopPupData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CallbackRequestDialogFragment
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

// mode 0: need help footer, otherwise: top strip
class HelpStripClickListener(
    val sourceActivity: AddEditAddressActivityStatic,
    val activity: AddEditAddressActivityStatic,
    val fields: CustomPageFields,
    val mode: Int
) : View.OnClickListener {
    @Override
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                if (AddEditAddressActivityStatic.isClickAllowed(sourceActivity)) {
                    try {
                        val bundle = Bundle()
                        bundle.putString("screen_name", "address_page")
                        // When needHelp or its deeplink is null, toString yields the text "null",
                        // and both the event and the deeplink get that text.
                        bundle.putString("deeplink", fields.needHelp?.deeplink.toString())
                        bundle.putString("deeplink_value", fields.needHelp?.deeplinkValue)
                        bundle.putString("parent", "need_help")
                        // The cta value is the footer label as it is currently shown.
                        bundle.putString("cta", activity.binding.footerBinding.footerView.text.toString()
                        )

                        (activity.chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
                        val listHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                        listHomeBannerCardsDetails.setDeeplink(fields.needHelp?.deeplink.toString())
                        listHomeBannerCardsDetails.setDeeplink_value(fields.needHelp?.deeplinkValue)
                        listHomeBannerCardsDetails.setPreviousScreenName("address_page")
                        listHomeBannerCardsDetails.setDeeplinkExtraValue(activity.queryParams)
                        // The chat data carries needHelp's tag and message, each falling back to
                        // an empty string, plus the chat SDK's user id and "address_page" as the
                        // source.
                        val data = FreshchatData()
                        data.tags = fields.needHelp?.tag ?: ""
                        data.freshchat_user_id = (
                            Freshchat.getInstance(activity.applicationContext).getFreshchatUserId()
                        )
                        data.messageTag = fields.needHelp?.message ?: ""
                        data.isFrom = "address_page"
                        listHomeBannerCardsDetails.setFreshchatData(data)
                        val deeplinkIntent = DeeplinkHandler(activity).getDeeplinkIntent(listHomeBannerCardsDetails)
                        if (deeplinkIntent != null) {
                            activity.startActivity(deeplinkIntent)
                        }
                    } catch (e: Exception) {
                        Log.e("AddEditAddress", "Need help click error", e)
                    }
                }
            }
            else -> {
                if (AddEditAddressActivityStatic.isClickAllowed(sourceActivity)) {
                    try {
                        // A default CallbackPopPupData is used when the strip or its callback data
                        // is missing, so there is always something to serialize.
                        val callbackData: CallbackPopPupData = fields.strip?.callbackData ?: CallbackPopPupData()
                        val listHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                        listHomeBannerCardsDetails.setDeeplink(fields.strip?.deeplink.toString())
                        // deeplink 137 carries the callback popup data as JSON
                        val deeplinkValue: String? = if (fields.strip?.deeplink == 137) {
                            Gson().toJson(callbackData)
                        } else {
                            fields.strip?.deeplinkValue
                        }
                        listHomeBannerCardsDetails.setDeeplink_value(deeplinkValue)
                        val strip: TopStripData? = fields.strip
                        // The dialog receives the same JSON string that was set as the deeplink
                        // value, or "" if that is null, and the return skips DeeplinkHandler
                        // entirely.
                        if (strip != null && strip.deeplink == 137) {
                            val dialogData = listHomeBannerCardsDetails.getDeeplink_value() ?: ""
                            val callbackDialog = CallbackRequestDialogFragment()
                            val bundle = Bundle()
                            bundle.putString("dialog_data_string", dialogData)
                            bundle.putString("screen_name", "AddressPage")
                            callbackDialog.arguments = bundle
                            callbackDialog.show(activity.supportFragmentManager, "callbackbottomsheet")
                            return
                        }
                        val deeplinkIntent = DeeplinkHandler(activity).getDeeplinkIntent(listHomeBannerCardsDetails)
                        if (deeplinkIntent != null) {
                            activity.startActivity(deeplinkIntent)
                        }
                    } catch (e: Exception) {
                        Log.e("AddEditAddress", "Strip click error", e)
                    }
                }
            }
        }
    }
}
