/*
 * Shows a horizontal row of video cards whose size comes from the screen width, and loads each
 * card's reel thumbnail. Tapping a card serializes the whole list, rotated so the tapped card
 * comes first, and passes it to AppUtils.openReels; the tap then logs a click event on whichever
 * known activity hosts the adapter. handleVisibleCard is called separately with the visible
 * positions and logs one impression per feed id. Only the secondary constructor sets the list and
 * the screen metrics; with the no-arg constructor the list stays null and the adapter reports zero
 * items.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemVideoBinding
import app.analytics.params.HomeCardUtils
import utils.AppUtils
import androidx.databinding.DataBindingUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListFeedData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.communityDetailPage.QandAFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import app.comments.dpToPx

class VideoItemViewAdapterNew() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    var sectionName: String = ""
    /**
     * Feed ids that have already had an impression handled; handleVisibleCard checks this list so
     * a card is reported at most once while this adapter lives.
     */
    private val impressionFiredForCardIds = ArrayList<String>()
    /**
     * skip, limit, totalReels and redirectionKey are public so the host can set them before a tap;
     * they are passed unchanged to AppUtils.openReels.
     */
    var skip = 20
    var limit = 20
    var totalReels = 100
    var redirectionKey = ""
    private var screenName: String = "pdp"
    private var list: ArrayList<ResponseListFeedData>? = null
    private var activity: Activity? = null
    /**
     * Card width in pixels, set once in the secondary constructor and used to size every bound
     * card; it stays 0 with the no-arg constructor.
     */
    var cardWidth: Int = 0
    var sectionPosition = 0

    constructor(
        list: ArrayList<ResponseListFeedData>,
        context: Context,
        activity: Activity,
        sectionPosition: Int,
        sectionName: String
    ) : this() {

        this.list = list
        this.context = context
        this.activity = activity

        val displayMetrics = DisplayMetrics()
        // Fills displayMetrics with the current display size in pixels, which the card width below
        // is derived from.
        activity.windowManager
            .defaultDisplay.getMetrics(displayMetrics);
        // For example, a 1080 px wide screen gives 1080 / 2.75 = 392.7, minus 32 is 360.7,
        // truncated to 360 px.
        cardWidth = (displayMetrics.widthPixels / 2.75 - 32).toInt()
        this.sectionPosition = sectionPosition
        this.sectionName = sectionName
    }

    /**
     * Rotates the list so it starts at position and wraps around, e.g. [A, B, C, D] at position 2
     * gives [C, D, A, B]. It never returns null, and it throws on an empty list or any position
     * outside the list.
     */
    private fun rearrangeList(
        originalList: List<ResponseListFeedData>,
        position: Int
    ): List<ResponseListFeedData>? {
        if (position < 0 || position >= originalList.size) {
            throw IllegalArgumentException("Position index out of bounds.")
        }
        val reArrangedList = ArrayList<ResponseListFeedData>()
        // Add selected item and items from the selected position till end
        for (i in position until originalList.size) {
            reArrangedList.add(originalList[i])
        }
        // Add items from start to selected position
        for (i in 0 until position) {
            reArrangedList.add(originalList[i])
        }
        return reArrangedList
    }

    override fun getItemCount(): Int {
        // Returns the list size, or 0 when the list is null.
        return if (list != null) {
            if (list!!.size > 0) {
                list!!.size
            } else {
                0
            }
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only one view type exists, so every row inflates item_video and is cast to its generated
        // binding class.
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_video,
            parent,
            false
        ) as ItemVideoBinding

        return VideoItemViewHolderNew(binding)

    }

    /**
     * Positions at or beyond the list size are skipped. An impression is sent only when the host
     * activity is one of the three matched types and the feed id has not been seen before.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        // Logs an impression event for each visible card not yet reported
        for (i in 0 until visiblePositions.size) {
            val position = visiblePositions[i]
            if (list != null && list!!.size > position) {
                val data = list!![position]
                try {
                    val bundle = Bundle()
                    bundle.putString("card_id", data.post.feedId.toString())
                    bundle.putString("card_ui", "horizontal_new_video_card")
                    bundle.putString("deeplink", data.post.content.deeplink.toString())
                    bundle.putString(
                        "deeplink_value",
                        if (data.post.content.deeplink_value != null) data.post.content.deeplink_value else ""
                    )
                    bundle.putString("section_name", sectionName)
                    // These checks use the activity field, whereas the click handler checks
                    // context for these same three types. A PdpActivityNew host gets no impression
                    // event here.
                    if (activity is OwnArticleFeedDetailActivityNew &&
                        !impressionFiredForCardIds.contains(data.post.feedId.toString())
                    ) {
                        (activity as OwnArticleFeedDetailActivityNew).openReviewDetail(
                            bundle,
                            "impression_card_in_review_detail_page"
                        )
                    } else if (activity is QandAFeedDetailActivity &&
                        !impressionFiredForCardIds.contains(data.post.feedId.toString())
                    ) {
                        (activity as QandAFeedDetailActivity).sendPdpEvent(
                            bundle,
                            "impression_card_in_review_detail_page"
                        )
                    } else if (activity is ImageGifFeedDetailActivity &&
                        !impressionFiredForCardIds.contains(data.post.feedId.toString())
                    ) {
                        (activity as ImageGifFeedDetailActivity).logCardEvent(
                            bundle,
                            "impression_card_in_story_detail_page"
                        )
                    }
                    // The id is recorded after any branch, even when no event was sent. If
                    // building the bundle throws first, the id is not recorded, so a later call
                    // retries it.
                    impressionFiredForCardIds.add(data.post.feedId.toString())
                } catch (e: java.lang.Exception) {
                    // Failures are reported to Crashlytics instead of stopping the loop, so the
                    // remaining positions are still processed.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is a VideoItemViewHolderNew because onCreateViewHolder creates only that
        // type.
        if (holder is VideoItemViewHolderNew) {
            holder.bindView(list!![position], context, position)
        }
    }

    inner class VideoItemViewHolderNew(val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: ResponseListFeedData, context: Context, position: Int) {
            // Portrait 9:16 sizing: a 360 px card becomes 640 px tall. The thumbnail view is made
            // 20 dp larger in each dimension than the card.
            binding.cardView.layoutParams.height = cardWidth * 16 / 9
            binding.cardView.layoutParams.width = cardWidth
            binding.iconOne.layoutParams.height = cardWidth * 16 / 9 + dpToPx(20)
            binding.iconOne.layoutParams.width = cardWidth + dpToPx(20)

            binding.rootLayout.layoutParams.height = cardWidth * 16 / 9
            binding.rootLayout.layoutParams.width = cardWidth

            val imageView = binding.iconOne
            // Loads the reel's thumbnail URL into the oversized image view.
            extensions.loadImage(imageView, data.post.content.reelsData.thumbnail)


            // This local copy shadows the adapter's field. It fails if bind runs while the field
            // is null, but getItemCount is 0 in that case.
            val list = list!!
            // The rotated list is built and serialized each time a card is bound, so a tap opens
            // the reels starting at this card. This work grows with the length of the list.
            val list1 = rearrangeList(list, position)

            val jsonString = Gson().toJson(list1)
            binding.cardView.setOnClickListener {
                // Reels are opened before the click event is logged, so a logging failure does not
                // stop navigation.
                AppUtils.openReels(
                    context,
                    jsonString!!,
                    skip,
                    limit,
                    totalReels,
                    redirectionKey,
                    screenName
                )
                // Only this branch checks the activity field and adds position and
                // section_position to the bundle; the remaining branches test context.
                if (activity is PdpActivityNew) {
                    val pdpActivity = activity as PdpActivityNew
                    try {
                        val bundle = Bundle()
                        bundle.putString("card_id", data.post.feedId.toString())
                        bundle.putString("card_ui", "horizontal_new_video_card")
                        bundle.putInt("position", position)
                        bundle.putInt("section_position", sectionPosition)
                        bundle.putString("deeplink", data.post.content.deeplink.toString())
                        bundle.putString("deeplink_value", data.post.content.deeplink_value ?: "")
                        bundle.putString("section_name", sectionName)
                        // When nativePdpFragment is null, no click event is sent.
                        pdpActivity.nativePdpFragment?.logEvent("clicked_card_in_pdp", bundle)
                    } catch (e: Exception) {
                    }
                } else if (context is OwnArticleFeedDetailActivityNew) {
                    // The non-PDP branches label the card vertical_new_video_card and report
                    // review_detail_page as the screen, even though the same view is used.
                    val ownArticleActivity = context as OwnArticleFeedDetailActivityNew
                    try {
                        val bundle = Bundle()
                        bundle.putString("card_id", data.post.feedId.toString())
                        bundle.putString("card_ui", "vertical_new_video_card")
                        bundle.putString("deeplink_value", data.post.content.deeplink_value ?: "")
                        bundle.putString("screen_name", "review_detail_page")
                        bundle.putString("section_name", sectionName)
                        ownArticleActivity.openReviewDetail(bundle, "clicked_card_in_review_detail_page")
                    } catch (e: Exception) {
                        // The error is recorded and the tap has already opened reels, so only the
                        // analytics event is lost.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else if (context is ImageGifFeedDetailActivity) {
                    val imageGifActivity = context as ImageGifFeedDetailActivity
                    try {
                        val bundle = Bundle()
                        bundle.putString("card_id", data.post.feedId.toString())
                        bundle.putString("card_ui", "vertical_new_video_card")
                        bundle.putString("deeplink_value", data.post.content.deeplink_value ?: "")
                        bundle.putString("screen_name", "review_detail_page")
                        bundle.putString("section_name", sectionName)
                        // Story detail hosts use a different event name from the review detail
                        // hosts.
                        imageGifActivity.logCardEvent(bundle, "clicked_card_in_story_detail_page")
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else if (context is QandAFeedDetailActivity) {
                    val qandAActivity = context as QandAFeedDetailActivity
                    try {
                        val bundle = Bundle()
                        bundle.putString("card_id", data.post.feedId.toString())
                        bundle.putString("card_ui", "vertical_new_video_card")
                        bundle.putString("deeplink", data.post.content.deeplink.toString())
                        bundle.putString("deeplink_value", data.post.content.deeplink_value ?: "")
                        bundle.putString("screen_name", "review_detail_page")
                        bundle.putString("section_name", sectionName)
                        // Q&A hosts send the same click event name as article hosts, but through
                        // sendPdpEvent and with the deeplink included.
                        qandAActivity.sendPdpEvent(bundle, "clicked_card_in_review_detail_page")
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

        }


    }



}
