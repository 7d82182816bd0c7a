/*
 * Runs the coupon screen's no-argument action chosen by kind: kind 0 closes the activity, and any
 * other kind opens a support chat built from the activity's pendingState. The chat path turns
 * pendingState into a JSONObject by way of Gson, then copies string fields from it into a
 * FreshchatData. It wraps that data in a banner-card details object, which DeeplinkHandler turns
 * into an Intent, starts the intent and logs a clicked_cta event. pendingState must be set before
 * this runs; CouponListObserver kind 2 sets it.
 */
package coupon.ui

import com.freshchat.consumer.sdk.Freshchat
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.data.models.FreshchatData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.ui.couponList.CouponListActivity
import `in`.landeno.pregnancy.baby.app.utils.AppUtils
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.analytics.AnalyticsTracker
import app.analytics.params.EventParams
import app.callback.ValueProducer
import org.json.JSONObject

class CouponFreshchatAction(
    private val activity: CouponListActivity,
    private val kind: Int
) : ValueProducer {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                activity.finish()
                return Unit
            }
            else -> {
                // When no pending state is set, the action returns at once, so no chat opens and
                // no event is logged.
                val pending = activity.pendingState.value ?: return Unit
                val json = Gson().toJson(pending)
                val jsonObject = JSONObject(json)
                // getString throws JSONException if this key or any later one is missing, so the
                // intent is never started.
                val title = jsonObject.getString("title")
                val data = FreshchatData()
                data.setTags(jsonObject.getString("freshchat_channel"))
                data.setFreshchat_user_id(
                    Freshchat.getInstance(activity.applicationContext).getFreshchatUserId()
                )
                // The Hindi message field is used when the app's Hindi flag is set, and the
                // default message field otherwise.
                if (AppUtils.getInstance(activity).getIsHindi()) {
                    data.setMessageTag(jsonObject.getString("freshchat_message_hi"))
                } else {
                    data.setMessageTag(jsonObject.getString("freshchat_message"))
                }
                data.setFrom("coupon_page")

                val responseListHomeBannerCardsDetails = ResponseListHomeBannerCardsDetails().apply {
                    deeplink = "102"
                    previousScreenName = "coupon_page"
                    deeplinkExtraValue = activity.queryParams
                    freshchatData = data
                }

                val intent = DeeplinkHandler(activity.applicationContext)
                    .getDeeplinkIntent(responseListHomeBannerCardsDetails)
                activity.startActivity(intent)

                val tracker = activity.firebaseAnalyticsUtil as AnalyticsTracker
                tracker.sendEvent(
                    EventParams.buildBundle(
                        tracker,
                        "screen_name", "coupon_page",
                        "cta", title
                    ),
                    "clicked_cta"
                )
                return Unit
            }
        }
    }
}
