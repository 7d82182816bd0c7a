/*
 * Builds a home "today digest" card that shows one child card in actionRow for each feed item.
 * bindView clears the row and then loops over the items. For each item, getRecommendedCardTypeNew
 * picks a numeric card type, getRecommendedView inflates the matching layout and replaces the
 * shared viewHolder field, and setRecommended binds that holder and logs impressions through
 * fireImpressionEvents. Each item carries its own impression flag, so most impression events fire
 * once per item object. Doctor daily playback is driven from outside through
 * checkForVisibilityOfDoctorDaily and stopDoctorDoctorDailyV2, which use the last doctor daily
 * holder created.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFetchHomeCards
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ViewAllTopicsActivity

import app.prefs.SharedPreferencesUtil

import app.databinding.HomeNewTodayDigestV2Binding
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.dispatch9.TaskDispatcher
import app.helpers3.CommonHelpers
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import articledetail.AppUtils

import java.util.ArrayList

class HomeDigestViewHolder(val binding: HomeNewTodayDigestV2Binding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Copied from data.size in bindView and used as the loop bound, so it always matches the list
     * passed to the latest bind.
     */
    var size = 0
    lateinit var data: ArrayList<CommonFeedV2Outer>
    /**
     * Container whose children are rebuilt from scratch on every bindView call.
     */
    var main: ViewGroup? = null
    /**
     * article, infographics, multiImage, article_video and doctorDaily each keep only the latest
     * view inflated of their kind, because every matching item overwrites them.
     */
    var article: View? = null
    var infographics: View? = null
    var multiImage: View? = null
    var article_video: View? = null
    var context: Context? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    var sharedPreferencesUtil: SharedPreferencesUtil? = null
    var doctorDaily: View? = null
    var screenName: String = ""
    var parentKey: String = ""
    /**
     * Belongs to this holder instance and is never reset, so the doctor daily impression event is
     * logged at most once per holder, even across rebinds.
     */
    var eventForDoctorDailyFired: Boolean = false
    /**
     * Assigned inside getRecommendedView and read by setRecommended right after. Reading it before
     * any getRecommendedView call throws, because it is lateinit.
     */
    lateinit var viewHolder: RecyclerView.ViewHolder
    /**
     * Kept so the doctor daily player can be played or stopped later. If there are several doctor
     * daily items, it holds the last one.
     */
    private var doctorDailyViewHolder: DoctorDailyTipViewHolder? = null
    var eventsData: EventsData? = null

    /**
     * Set only by checkForVisibilityOfDoctorDaily. stopDoctorDoctorDailyV2 sends a stop command
     * only while this is true.
     */
    var isDoctorVisible = false

    fun bindView(
        data: ArrayList<CommonFeedV2Outer>,
        screenName: String,
        sectionName: String,
        parentKey: String,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        this.data = data
        size = data.size
        this.screenName = screenName
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.sharedPreferencesUtil = sharedPreferencesUtil
        val inflater = LayoutInflater.from(itemView.context)
        // The listener captures the firebaseAnalyticsUtil passed to this bind. Each rebind
        // replaces the listener.
        binding.cardRoot.setOnClickListener { view ->
            onViewAllTopicsClick(firebaseAnalyticsUtil, this, view)
        }

        // Recycled holders are bound again, so the old child cards are removed first. Without
        // this, cards would pile up in the row.
        main =  binding.actionRow
        if (main != null) {
            main!!.removeAllViews()
        }

        if (main != null) {
            main!!.removeAllViewsInLayout()
        }

        // With an empty list nothing is added, and this call does not make contentLayout visible.
        for (i in 0 until size) {
            Log.d("kdjvnklnnknk", data[i].isReviewCard.toString())

            val contentType: String = data[i].contentType
            val card_type: String = data[i].content.card_type
            // Example: contentType "Article" with card_type "multi_image" and both flags false
            // gives 50. The same contentType with card_type "large" gives 11.
            val cardType: Int = getRecommendedCardTypeNew(
                contentType,
                data[i].isDoctorDailyVideo,
                data[i].isReviewCard,
                card_type
            )
            if (main != null) {
                main!!.addView(getRecommendedView(cardType, itemView))
            }
            // Relies on the viewHolder that getRecommendedView just set for this same item, so the
            // two calls must stay paired and in this order.
            setRecommended(viewHolder, i, cardType)
            HomeCardUtils.makeVisible(binding.contentLayout)
        }

    }

    // Card type codes: 106 review card, 38 doctor daily, 14 infographic,
    // 11 large article/video, 50 multi image, 12/13 medium/small article/video.
    private fun getRecommendedCardTypeNew(
        type: String,
        isDoctorDailyVideo: Boolean,
        isReviewCard: Boolean,
        card_type: String?
    ): Int {
        // Checks run in priority order. For example, an item with isReviewCard true and
        // contentType "Videos" gets 106, and the doctor daily flag is checked only when the review
        // flag is false.
        return if (isReviewCard) {
            106
        } else if (isDoctorDailyVideo) {
            38
        } else if (type == "Infographic") {
            14
        } else if (type == "Videos") {
            11
        } else if (type == "Article" && card_type != null && card_type.equals(
                "multi_image",
                ignoreCase = true
            ) ||
            type == "Media" && card_type != null && card_type.equals(
                "multi_image",
                ignoreCase = true
            )
        ) {
            50
        } else if ("large".equals(card_type, ignoreCase = true)) 11 else 12
    }

    /**
     * Each layout is inflated with main as parent but without attaching, so main's layout params
     * apply and bindView does the actual addView. Every branch also replaces viewHolder.
     */
    private fun getRecommendedView(resId: Int, parent: View): View {
        val view: View
        when (resId) {
            38 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.content_home_cards_dr_daily_tip, main, false)
                doctorDailyViewHolder = DoctorDailyTipViewHolder(view, "B")
                viewHolder = doctorDailyViewHolder!!
                doctorDaily = view
            }

            12, 13 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.content_home_slots_article_n_videos_medium_small, main, false)
                viewHolder = ArticleMediumViewHolder(view, resId, true)
                article = view
            }

            14 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.content_home_slots_infographics, main, false)
                viewHolder = ArticleLargeViewHolder(view,true, true)
                infographics = view
            }

            50 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.content_home_slots_multiimage, main, false)
                viewHolder = ArticleMultiImageHolder(view, resId, true)
                multiImage = view
            }

            106 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.content_home_digest_review_card, main, false)
                // The review card sets none of the per-kind view fields.
                viewHolder = DigestReviewCardViewHolder(view)
            }

            else -> {
                // Handles 11 and any other code not listed above.
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.content_home_slots_article_n_videos_large, main, false)
                viewHolder = ArticleLargeViewHolder(view, true, true)
                article_video = view
            }
        }
        return view
    }

    /**
     * Dispatches on the card type and binds the matching holder. Each cast is guarded by an
     * is-check, so a holder of another class is skipped rather than cast wrongly. The final
     * position also gets isLastItem.
     */
    private fun setRecommended(viewHolder: RecyclerView.ViewHolder, pos: Int, resId: Int) {
        when (resId) {
            12, 13 -> {
                if (pos >= 0 && viewHolder is ArticleMediumViewHolder) {
                    (viewHolder as ArticleMediumViewHolder?)!!.handleUI(data[pos], pos)
                    // isLastItem runs only for the final index. For example, with 3 items only pos
                    // 2 gets it.
                    if (pos == data.size - 1) (viewHolder as ArticleMediumViewHolder?)!!.isLastItem()
                    fireImpressionEvents(resId, data[pos], pos)
                }
            }

            14, 11 -> {
                if (pos >= 0 && viewHolder is ArticleLargeViewHolder) {
                    (viewHolder as ArticleLargeViewHolder?)!!.handleUI(data[pos], pos, "home")
                    if (pos == data.size - 1) (viewHolder as ArticleLargeViewHolder?)!!.isLastItem()
                    fireImpressionEvents(resId, data[pos], pos)
                }
            }

            // getRecommendedView creates an ArticleMultiImageHolder for 50, so only the first
            // check matches in that path. The impression fires whichever holder type is present.
            50 -> {
                if (pos >= 0 && viewHolder is ArticleMultiImageHolder) {
                    (viewHolder as ArticleMultiImageHolder?)!!.handleUI(data[pos], pos)
                    if (pos == data.size - 1) (viewHolder as ArticleMultiImageHolder?)!!.isLastItem()
                }

                if (pos >= 0 && viewHolder is ArticleLargeViewHolder) {
                    (viewHolder as ArticleLargeViewHolder?)!!.handleUI(data[pos], pos, "home")
                    if (pos == data.size - 1) (viewHolder as ArticleLargeViewHolder?)!!.isLastItem()
                }
                fireImpressionEvents(resId, data[pos], pos)
            }

            // The doctor daily holder gets the whole list plus the position. Instead of
            // fireImpressionEvents, it logs one auto-play impression per holder lifetime.
            38 -> if (viewHolder is DoctorDailyTipViewHolder) {
                viewHolder.setDoctorDailyTipData(data, pos)
                val itemCount = data.size
                if (!eventForDoctorDailyFired) {
                    val bundle = Bundle()
                    bundle.putBoolean("doctor_daily_auto_play", true)
                    bundle.putString("screen", "home")
                    firebaseAnalyticsUtil!!.logEvent(
                        "impression_doctor_daily_video",
                        bundle
                    )
                    eventForDoctorDailyFired = true
                }
            }

            else -> if (pos >= 0) {
                if (viewHolder is ArticleLargeViewHolder) {
                    (viewHolder as ArticleLargeViewHolder?)!!.handleUI(data[pos], pos, "home")
                    if (pos == data.size - 1) (viewHolder as ArticleLargeViewHolder?)!!.isLastItem()
                }
                fireImpressionEvents(resId, data[pos], pos)
            }
        }
    }

    /**
     * Fills a bundle shared by all impression events, then picks the event name from the card type
     * and from whether the item is shoppable. It dereferences sharedPreferencesUtil and
     * firebaseAnalyticsUtil with !!, so bindView must have run first.
     */
    fun fireImpressionEvents(resId: Int, data: CommonFeedV2Outer, position: Int) {
        val bundle = Bundle()
        bundle.putBoolean(
            "is_fsow_home",
            sharedPreferencesUtil?.isFirstSessionOfWeekOfHome!!
        )
        bundle.putString("source_logic", data.source_logic)
        bundle.putInt("content_id", data.feedId)
        bundle.putInt("object_id", data.content.feedId)
        bundle.putString("title", data.content.title)
        bundle.putInt("position", position)
        bundle.putString("screen", "home")
        bundle.putString("section_name", "today_digest")
        when (resId) {
            14 -> {
                // The flag is stored on the item itself, so binding the same item object again
                // does not repeat the event.
                if (!data.isImpression_event_fired) {
                    data.isImpression_event_fired = true
                    data.feedId
                    firebaseAnalyticsUtil!!.trackBundledEvent(
                        "impression_recommended_infographics",
                        false, 0, null, bundle
                    )
                }
            }

            11, 12, 13, 50 -> {
                // Falls back to 0 when multiImage is null or empty, for example an article with no
                // image list.
                val numberOfImages = if (data.content != null && data.content.multiImage != null
                    && data.content.multiImage.size > 0
                ) data.content.multiImage.size else 0
                bundle.putInt("number_of_images", numberOfImages)

                // Unlike getRecommendedCardTypeNew, this check ignores case, so "videos" also
                // counts as video here.
                if (data.contentType.equals("Videos", ignoreCase = true)) {
                    // A video counts as shoppable only when content_shoppable exists and
                    // getShoppable2 returns nonzero.
                    if (data.content.content_shoppable != null &&
                        PdpUtils.getShoppable2(data) != 0
                    ) {
                        if (!data.isImpression_event_fired) {
                            data.isImpression_event_fired = true
                            data.feedId
                            firebaseAnalyticsUtil!!.trackBundledEvent(
                                "impression_recommended_video",
                                true, data.content.content_shoppable.shoppable,
                                null, bundle
                            )
                        }
                        // This ad impression is outside the once-only flag check, so it is sent on
                        // every bind of a shoppable item.
                        firebaseAnalyticsUtil!!.trackAdImpression(
                            "home", position, data.content.content_shoppable.shoppable, "NA",
                            CommonHelpers.appendOuterFeedId(data, StringBuilder(""))
                        )
                    } else if (!data.isImpression_event_fired) {
                        data.isImpression_event_fired = true
                        data.feedId
                        firebaseAnalyticsUtil!!.trackBundledEvent(
                            "impression_recommended_video",
                            false, 0, null, bundle
                        )
                    }
                } else {
                    if (data.content.content_shoppable != null &&
                        PdpUtils.getShoppable2(data) != 0
                    ) {
                        if (!data.isImpression_event_fired) {
                            data.isImpression_event_fired = true
                            // A non-empty body adds "product_one_liner" to the event. An empty or
                            // null body passes null instead.
                            if (data.content.body != null && data.content.body.length != 0) {
                                data.feedId
                                firebaseAnalyticsUtil!!.trackBundledEvent(
                                    "impression_recommended_article", true,
                                    data.content.content_shoppable.shoppable, "product_one_liner", bundle
                                )
                            } else {
                                data.feedId
                                firebaseAnalyticsUtil!!.trackBundledEvent(
                                    "impression_recommended_article", true,
                                    data.content.content_shoppable.shoppable, null, bundle
                                )
                            }
                        }
                        // As with video, the shoppable article ad impression repeats on every
                        // bind.
                        firebaseAnalyticsUtil!!.trackAdImpression(
                            "home", position, data.content.content_shoppable.shoppable, "NA",
                            CommonHelpers.appendOuterFeedId(data, StringBuilder(""))
                        )
                    } else if (!data.isImpression_event_fired) {
                        data.isImpression_event_fired = true
                        data.feedId
                        firebaseAnalyticsUtil!!.trackBundledEvent(
                            "impression_recommended_article",
                            false, 0, null, bundle
                        )
                    }
                }
            }
        }
    }
    /**
     * Fills the header from a home card. Title and caption are set before the color is parsed, so
     * if parseColor throws on a missing or malformed headingBgColor, the text stays set but the
     * icon is neither set nor tinted. The exception is only recorded.
     */
    fun handleUI(
        data: ResponseListFetchHomeCards?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        context: Context
    ) {
        try {
            binding.titleView.text = data?.title
            binding.captionView.text = data?.description
            val icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.helpful_tools)
            val color = Color.parseColor(data?.headingBgColor)
            binding.iconView.setImageDrawable(icon)
            binding.iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * getGlobalVisibleRect returns true when any part of the doctor daily view is on screen, and
     * then the player is told to play. A null doctorDaily gives a null result, which takes the
     * stop branch. That branch does nothing when no doctor daily holder exists.
     */
    fun checkForVisibilityOfDoctorDaily() {
        try {
            val inflater = LayoutInflater.from(itemView.context)
            val rect = Rect()
            val getLocal = doctorDaily?.getGlobalVisibleRect(rect)
            if (getLocal == true) {
                doctorDailyViewHolder?.playerHandling("play")
                isDoctorVisible = true
                Log.d("DoctorDailyVisible", "yes")
            } else {
                doctorDailyViewHolder?.playerHandling("stop")
                isDoctorVisible = false
                Log.d("DoctorDailyVisible", "no")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Stops only after a visibility check has marked the player visible, so repeated calls do not
     * send repeated stop commands.
     */
    fun stopDoctorDoctorDailyV2() {
        try {
            if (isDoctorVisible) {
                doctorDailyViewHolder?.playerHandling("stop")
                isDoctorVisible = false
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    companion object {
        private fun onViewAllTopicsClick(
            firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
            holder: HomeDigestViewHolder,
            view: View
        ) {
            // The CTA event is logged before navigating, with position 0 and section
            // "daily_digest".
            firebaseAnalyticsUtil.trackHomeSectionCta(
                0,
                "view_all_topics",
                "daily_digest"
            )
            // The destination depends on the isTopicFilterView flag. The cast throws if
            // TaskDispatcher's config is not a FirebaseConfig, and this code does not catch that.
            if ((TaskDispatcher.getInstance().config as FirebaseConfig).isTopicFilterView) {
                val initialTabIndex = TopicFilterDetailActivity.INITIAL_TAB_INDEX
                AppUtils.openTopicFilter(holder.itemView.context)
            } else {
                ViewAllTopicsActivity.start(holder.itemView.context)
            }

        }
    }

}
