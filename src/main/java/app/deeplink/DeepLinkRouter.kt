/*
 * Turns a deeplink type string and its JSON payload into an Intent for a screen, using the
 * SplashActivity as the context. buildIntent matches the type against fixed strings and reads ids
 * or urls from the payload for each one. Any type it does not list goes to buildBannerIntent,
 * which fills a ResponseListHomeBannerCardsDetails and passes it to DeeplinkHandler. Any exception
 * from reading the payload or building the Intent, including one from the fallback, is caught in
 * buildIntent and gives null.
 */
package app.deeplink

import android.content.Intent
import app.jobs.ResourceUtil
import app.util.CommonUtils
import app.util.createQuestionDetailIntent
import com.razorpay.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesDeltaActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.createPdpIntent
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.CommonFragmentActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyHoroscopeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.DailyTipDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.DiscoverWebActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.InfographicDetailPage
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ViewAllBadgesActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.WatchYoutubeActivityNew
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import org.json.JSONException
import org.json.JSONObject
import articledetail.AppUtils

/**
 * Maps a deeplink type and its JSON payload to the Intent of the matching screen.
 * Returns null when the payload cannot be read.
 */
object DeepLinkRouter {

    /**
     * A missing or unconvertible "id", "url" or "user_id" makes getInt or getString throw, so that
     * type returns null instead of an Intent with empty extras.
     */
    @JvmStatic
    fun buildIntent(activity: SplashActivity, type: String, json: JSONObject): Intent? =
        try {
            // Matching is exact and case-sensitive. "homeArticle" and "feedhomeart" both resolve
            // through AppUtils.articleIntentById with the same id.
            when (type) {
                "product" -> {
                    // org.json's getInt also accepts a numeric string, so an "id" of "42" becomes
                    // 42 and then "42". A non-numeric id throws, and the call returns null.
                    val productId = json.getInt("id").toString()
                    // The key is the literal "$canonical_url". The backslash stops Kotlin from
                    // reading it as a string template, and a missing key gives "".
                    createPdpIntent(activity, productId, json.optString("\$canonical_url", ""), null)
                }
                "infographic" ->
                    InfographicDetailPage.createIntent(json.getInt("id"), activity)

                "post" ->
                    CommonUtils.createQuestionDetailIntent(json.getInt("id"), activity)

                "poll" ->
                    PollFeedDetailActivity.buildIntent(json.getInt("id"), activity)

                "media" ->
                    ImageGifFeedDetailActivity.buildIntent(json.getInt("id"), activity)

                "homeArticle" ->
                    AppUtils.articleIntentById(json.getInt("id"), activity)

                "dailyTip" ->
                    DailyTipDetailActivity.createShareIntent(activity, json.getString("id"))

                "url" -> {
                    val url = json.getString("url")
                    // The page title is always the app name string, whatever the payload holds.
                    val title = activity.getString(R.string.app_name)
                    Intent(activity, DiscoverWebActivity::class.java).apply {
                        putExtra("discover_tool_url", url)
                        putExtra("title", title)
                    }
                }
                "gullack_url" ->
                    CommonFragmentActivity.createFragmentIntentWithDeeplink(activity, 1, json.getString("url"))

                "horoscope" ->
                    Intent(activity, DailyHoroscopeActivity::class.java)

                "homeArticleVideo" -> {
                    val id = json.getInt("id")
                    // The extras come only from the id and these fixed keys. Nothing else in the
                    // payload is forwarded.
                    val extras = ResourceUtil.bundleIntBool(id, "feedId", true, "ShareUrl")
                    Intent(activity, WatchYoutubeActivityNew::class.java).apply {
                        putExtras(extras)
                        // CLEAR_TOP brings an existing WatchYoutubeActivityNew in the task to the
                        // front and finishes the activities above it, instead of stacking a second
                        // copy.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                "feedvideoart" ->
                    VideoLinkArticleFeedDetailActivity.buildIntent(json.getInt("id"), activity)

                "feedownart" ->
                    OwnArticleFeedDetailActivityNew.buildIntent(json.getInt("id"), activity)

                "feedhomeart" ->
                    AppUtils.articleIntentById(json.getInt("id"), activity)

                "expert_profile_page" -> {
                    val id = json.getInt("id")
                    val deeplink = json.optString("\$canonical_url", "")
                    Intent(activity, ExpertProfileActivity::class.java).apply {
                        // The profile id is put as an Int extra, but the clinic id below is put as
                        // a String. Each receiver must read it with the matching getter, or it
                        // gets the default value.
                        putExtra("profile_id", id)
                        putExtra("deeplink_value", deeplink)
                    }
                }

                "clinic" -> {
                    val id = json.getInt("id").toString()
                    val params = json.optString("\$canonical_url", "")
                    Intent(activity, PdpClinicActivity::class.java).apply {
                        putExtra("product_id", id)
                        putExtra("query_params", params)
                    }
                }
                "l1_category" -> {
                    // getString turns a numeric id into its text form, so an id of 5 is sent as
                    // "5".
                    val id = json.getString("id")
                    Intent(activity, AllCategoriesDeltaActivity::class.java).apply {
                        putExtra("deeplink_value", id)
                    }
                }
                "l2_category" -> {
                    val id = json.getString("id")
                    Intent(activity, GeneralActivity::class.java).apply {
                        putExtra("key", id)
                        putExtra("is_from_notification", true)
                        putExtra("back_to_home", true)
                    }
                }
                "search" -> {
                    // The search case ignores the JSON entirely. The query comes from the value
                    // saved in SessionManager2.
                    val uuid = SessionManager2.getInstance(activity).getSearchQuery()
                    Intent(activity, SearchActivity::class.java).apply {
                        putExtra("QUERY", uuid)
                        putExtra("IS_MIC_OPEN", false)
                    }
                }
                "topicdetail" ->
                    QnATabActivity.createIntentWithInterest(activity, json.getString("id"), false)

                "badge" ->
                    ViewAllBadgesActivity.buildIntent(
                        activity,
                        json.optString("user_name", ""),
                        json.getString("user_id")
                    )

                else -> buildBannerIntent(activity, type, json)
            }
        } catch (ex: Exception) {
            // Catching Exception covers both JSONException and failures from the intent builders,
            // so SplashActivity receives null instead of a crash.
            ex.printStackTrace()
            null
        }

    /**
     * Fallback for all other types: strips the "refer_" prefix and resolves the type
     * like a home banner deeplink through [DeeplinkHandler].
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun buildBannerIntent(activity: SplashActivity, type: String, json: JSONObject): Intent? {
        // Stays "" when the payload has neither deeplink value key, and that empty value is still
        // set on the banner data.
        var deeplinkValue = ""
        // replace removes every "refer_", not only a leading one. "refer_product" becomes
        // "product", and a type without the prefix passes through unchanged.
        val deeplink = type.replace("refer_", "")
        val bannerData = ResponseListHomeBannerCardsDetails().apply {
            setDeeplink(deeplink)
        }

        // When both keys exist, the unprefixed "deeplink_value" wins over "$deeplink_value".
        if (json.has("deeplink_value")) {
            deeplinkValue = json.getString("deeplink_value")
        } else if (json.has("\$deeplink_value")) {
            deeplinkValue = json.getString("\$deeplink_value")
        }
        bannerData.deeplink_value = deeplinkValue

        // "$canonical_url" takes priority. "deeplink_extra_value" is used only when the canonical
        // url is absent and the field is still null or empty.
        if (json.has("\$canonical_url")) {
            bannerData.deeplinkExtraValue = json.getString("\$canonical_url")
        } else if (json.has("deeplink_extra_value") &&
            (bannerData.deeplinkExtraValue == null || bannerData.deeplinkExtraValue.length == 0)
        ) {
            bannerData.deeplinkExtraValue = json.getString("deeplink_extra_value")
        }

        // The handler's result is returned as is, so a banner deeplink it cannot resolve comes
        // back as null.
        return DeeplinkHandler(activity).getDeeplinkIntent(bannerData)
    }
}
