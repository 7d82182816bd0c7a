/*
 * Routes an API response, received as an untyped value, to the article screen by kind. Kind 0
 * stores similar elements and topics on the activity, binds the post, and loads ads into up to
 * four banner slots. Every other kind hands the response data to bindArticlesFromExpert, with only
 * the flag and expert name differing. Each branch casts the data to ResponseListFeedData.
 */
package app.articledetail

import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail.HomeNewArticleDetailsActivity
import `in`.landeno.pregnancy.baby.app.ui.customviews.AdMobAdsView
import `in`.landeno.pregnancy.baby.app.utils.AdMobAdLoader
import java.util.Locale
import kotlin.math.min

/**
 * Serves as a plain (Any?) -> Unit callback; kind is fixed at construction and picks the branch on
 * every call.
 */
class ArticleDetailsResponseHandler(private val activity: HomeNewArticleDetailsActivity,
                                    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(idCount: Any?) {
        // A null argument yields null here, which kind 0 tolerates; a non-null value of another
        // type throws ClassCastException.
        val apiCommonResponse = idCount as APICommonResponse<*>?
        when(kind) {
            0 -> {
                val articleDetailsList = apiCommonResponse?.let {
                    it.data as ResponseListFeedData?
                }
                // Both fields are assigned even when the response or its data is null, which
                // clears them to null.
                activity.similarElements = articleDetailsList?.similarElements
                activity.relatedTopic = articleDetailsList?.similarTopics
                apiCommonResponse?.let {
                    val data = it.data as ResponseListFeedData?
                    if (data != null) {
                        val feedDetailsData = data.post
                        if (feedDetailsData != null) {
                            // The article is bound only when both the response data and its post
                            // are present.
                            feedDetailsData?.let { it1 -> activity.bindArticle(it1) }
                        }
                    }
                }

                apiCommonResponse?.let {
                    val data = it.data as ResponseListFeedData?
                    if (data != null) {
                        val adsData = data.adsData
                        if (adsData != null) {
                            // Slot order matters: an ad's position value indexes this list, so
                            // position 0 is adBanner1 and position 3 is adBanner4.
                            val nativeAdView2 = ArrayList<AdMobAdsView?>()
                            nativeAdView2.add(activity.binding.adBanner1)
                            nativeAdView2.add(activity.binding.adBanner2)
                            nativeAdView2.add(activity.binding.adBanner3)
                            nativeAdView2.add(activity.binding.adBanner4)
                            val tracker = activity.chatClient
                            if (adsData.isNotEmpty()) {
                                // Caps how many entries are read: six ads against four slots reads
                                // entries 0 to 3, and two ads reads entries 0 and 1.
                                val min = min(adsData.size, nativeAdView2.size)
                                for (i in 0 until min) {
                                    val adsDataModel = adsData[i]
                                    val position = adsDataModel!!.position
                                    // position is used as an index into the ad view slots
                                    if (position < nativeAdView2.size) {
                                        // The type match is case-sensitive because ignoreCase is
                                        // false, so only the exact text NATIVE_AD selects a native
                                        // ad.
                                        if (adsDataModel.type.equals("NATIVE_AD", false)) {
                                            val adView = nativeAdView2[adsDataModel.position]
                                            AdMobAdLoader.loadNativeAd(activity,adView!!, adsDataModel, tracker)
                                        } else {
                                            val size = adsDataModel.size
                                            // Lowercasing with Locale.ROOT keeps the match
                                            // independent of the device language, so LARGE_BANNER
                                            // and large_banner both match; a null or unknown size
                                            // falls through to the small banner.
                                            val concreteSize = size?.lowercase(Locale.ROOT)
                                            if (concreteSize == "large_banner") {
                                                AdMobAdLoader.loadLargeBanner(
                                                    nativeAdView2[adsDataModel.position]!!,
                                                    adsDataModel,
                                                    tracker
                                                )
                                            } else if (concreteSize == "medium_rectangle") {
                                                AdMobAdLoader.loadMediumRectangle(
                                                    nativeAdView2[adsDataModel.position]!!,
                                                    adsDataModel,
                                                    tracker
                                                )
                                            } else {
                                                AdMobAdLoader.loadSmallBanner(
                                                    nativeAdView2[adsDataModel.position]!!,
                                                    adsDataModel,
                                                    tracker
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            1 -> {
                // Kind 1 passes true with the expert's first name, or an empty string when
                // feedContent, expertData or firstname is missing; the response must be non-null
                // here.
                activity.bindArticlesFromExpert(true, apiCommonResponse!!.data as ResponseListFeedData?,
                    activity.feedContent?.expertData?.firstname ?: "")
            }
            else -> {
                // Any other kind passes false and no name; a null response throws here.
                activity.bindArticlesFromExpert(false, apiCommonResponse!!.data as ResponseListFeedData?, "")
            }
        }
    }

}
