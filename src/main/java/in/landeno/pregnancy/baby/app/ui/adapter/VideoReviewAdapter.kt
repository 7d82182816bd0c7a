/*
 * Shows a list of video review cards and logs analytics for them. onCreateViewHolder inflates each
 * card, and VideoReviewViewHolder caches its views. onBindViewHolder fills a card with a thumbnail
 * and title that depend on the language, plus a profile image and username. Tapping a card opens
 * its deeplink and logs "clicked_video". handleVisibleCard logs impressions for positions the
 * caller reports as visible. Both events carry feedId and productId from the constructor.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import de.hdodenhof.circleimageview.CircleImageView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

class VideoReviewAdapter(
    var context: Context,
    var list: ArrayList<ResponseGeneralData>,
    var widthOfTheScreen: Int,
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    var feedId: Int,
    var productId: Int
) : RecyclerView.Adapter<VideoReviewAdapter.VideoReviewViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Logs one "impression_video_section" event for each visible position below list.size and
     * skips the rest. The content_ids payload always covers the whole list, so positions [0, 1] on
     * a three-item list log two identical events.
     */
    fun handleVisibleCard(visiblePositions: ArrayList<Int>) {
        for (i in visiblePositions) {
            if (list.size > i) {
                val bundle = Bundle()
                bundle.putInt("source_content_id", feedId)
                bundle.putInt("id", productId)
                val arraylist = ArrayList<Int>()
                for (j in list.indices) {
                    val l = list[j]
                    // A null contentId becomes -1, so every item keeps its slot. For example, ids
                    // 5, null and 7 give "[5, -1, 7]".
                    arraylist.add(l.contentId ?: -1)
                }
                bundle.putString("content_ids", arraylist.toString())
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
                    "impression_video_section", bundle
                )
            }
        }
    }

    override fun onBindViewHolder(videoReviewViewHolder: VideoReviewViewHolder, i: Int) {
        val dataGeneralItem = list[i]
        // Uses the Hindi image and title only when the session language is Hindi and imageHi is
        // non-empty. The title follows the same choice as the image, so a null titleHi gives a
        // blank title and does not fall back to title.
        if (SessionManager2.getInstance(context).getLanguage()
                .equals(Language.HINDI) && dataGeneralItem.imageHi != null && !dataGeneralItem.imageHi!!.isEmpty()) {
            HomeCardUtils.loadImageAny(videoReviewViewHolder.videoImg, dataGeneralItem.imageHi)
            videoReviewViewHolder.prdName.text =
                if (dataGeneralItem.titleHi != null) dataGeneralItem.titleHi else ""
        } else {
            HomeCardUtils.loadImageAny(videoReviewViewHolder.videoImg, dataGeneralItem.image)
            videoReviewViewHolder.prdName.text =
                if (dataGeneralItem.title != null) dataGeneralItem.title else ""
        }
        // A null or empty profileImage loads nothing, and userImg keeps the image it already has.
        if (dataGeneralItem.profileImage != null) {
            if (!dataGeneralItem.profileImage!!.isEmpty()) {
                HomeCardUtils.loadImageAny(
                    videoReviewViewHolder.userImg,
                    dataGeneralItem.profileImage
                )
            }
        }
        videoReviewViewHolder.userName.text =
            if (dataGeneralItem.username != null) dataGeneralItem.username else ""
        // The listener captures dataGeneralItem and the bind-time position i, which is then logged
        // as "position".
        videoReviewViewHolder.rlMain.setOnClickListener{
            val data = ResponseListHomeBannerCardsDetails()
            // Kotlin's toString on a null deeplink produces the text "null".
            data.deeplink = dataGeneralItem.deeplink.toString()
            data.deeplink_value = if (dataGeneralItem.deeplinkValue != null) dataGeneralItem.deeplinkValue.toString() else ""
            val intent = DeeplinkHandler(context).getDeeplinkIntent(data)
            // An activity starts only when the handler returns an intent, but the click event
            // below is logged either way.
            if (intent != null) {
                context.startActivity(intent)
            }
            val bundle = Bundle()
            bundle.putInt("source_content_id", feedId)
            bundle.putInt("id", productId)
            // Unlike the impression event, content_ids here holds a single id as text, with -1
            // when the id is null.
            bundle.putString("content_ids", (if(dataGeneralItem.contentId!=null) dataGeneralItem.contentId else-1).toString())
            bundle.putInt("position", i)
            (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("clicked_video", bundle)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): VideoReviewViewHolder {
        return VideoReviewViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_video_detail_general, viewGroup, false)
        )
    }

    /**
     * The view lookups run once per holder. rlMain is the mainVideo layout, and it is the target
     * for clicks.
     */
    inner class VideoReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var videoImg: ImageView
        val prdName: TextView
        val userImg: CircleImageView
        val userName: TextView
        val rlMain: RelativeLayout

        init {
            videoImg = view.findViewById(R.id.videoImg)
            prdName = view.findViewById(R.id.prdName)
            userImg = view.findViewById(R.id.userImg)
            userName = view.findViewById(R.id.userName)
            rlMain = view.findViewById(R.id.mainVideo)
        }
    }
}
