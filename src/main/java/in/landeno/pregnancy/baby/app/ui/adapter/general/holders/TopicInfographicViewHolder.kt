/*
 * Binds an infographic card in a topic list: it sizes the card to half the screen width, shows the
 * bold title and the post's first image, and opens a detail screen on click. setBindingData must
 * run before bindView, because it supplies the binding and creates the FeedItemBinder that setData
 * dereferences with !!. bindView stores its arguments in fields and then calls setData. setData
 * configures the footer and topic parts through FeedItemBinder, fills the views and attaches a
 * click listener. That listener reads the stored event data and position only when the card is
 * tapped.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.trackCardClick
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.gesture.FeedItemBinder
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import app.prefs.SharedPreferencesUtil
import app.databinding.ItemInfographicTopicDetailBinding
import com.bumptech.glide.Glide
import community.ImageLoadListener2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.InfographicDetailPage
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import com.bumptech.glide.load.engine.DiskCacheStrategy

class TopicInfographicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var feedMasterUIUtil: FeedItemBinder? = null
    var binding:ItemInfographicTopicDetailBinding?=null
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    private lateinit var eventsData: EventsData
    private lateinit var responseGeneralData: ResponseGeneralData
    private var adaptPosition = 0
    private var className=""

    fun bindView(
        responseGeneralData: ResponseGeneralData, screenName: String, tagDetailRes: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?, sharedPreferencesUtil: SharedPreferencesUtil,
        adaptPosition: Int, eventsData: EventsData, className: String,
    ) {
        // The analytics argument must be non-null; the !! throws otherwise.
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil!!
        this.responseGeneralData = responseGeneralData
        this.eventsData = eventsData
        this.adaptPosition = adaptPosition
        this.className=className
        // The card's height is half the screen width; for example, a 1080 px wide screen gives a
        // 540 px tall card.
        var screenWidth = SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context)
        var params = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            screenWidth / 2
        )
        binding?.rootLayout?.setLayoutParams(params)
        // responseGeneralData.content must be non-null, or the !! throws.
        setData(responseGeneralData.content!!, screenWidth)
    }

    private fun setData(
        rowItem: CommonFeedV2Outer, screenWidth: Int
    ) {
        // These flags are set before bindWithFlags so that the binding call already sees them.
        feedMasterUIUtil!!.isInTopic = true
        feedMasterUIUtil!!.hideSaveCount = true
        feedMasterUIUtil!!.useWhiteTheme = true
        feedMasterUIUtil!!.bindWithFlags(
            rowItem,
            PostType.INFOGRAPHIC,
            true,
            false,
            true,
            className
        )
        var rowItemContent = rowItem.content
        var title = rowItemContent.title
        // Newlines become <br> because Html.fromHtml treats a raw newline as ordinary whitespace.
        title = title.replace("\n".toRegex(), "<br>")

        binding?.titleText?.visibility = View.VISIBLE
        val boldTitle = "<b>$title</b>"
        // Only the part before "||" is shown as the title
        if (boldTitle.contains("||")) {
            // The pipes are escaped because | means alternation in a regex, and element 0 is the
            // text before the first "||".
            val firstPart = boldTitle.split("\\|\\|".toRegex()).toTypedArray()[0]
            binding?.titleText?.setText(Html.fromHtml(firstPart))
        } else {
            binding?.titleText?.setText(Html.fromHtml(boldTitle))
        }
        if (rowItemContent.newFiles != null && rowItemContent.newFiles.size > 0) {
            binding?.iconImage?.visibility = View.VISIBLE
            // The image is a square with sides of half the screen width; when that half is 0
            // (width 0 or 1), it falls back to full width and wrapped height.
            if (screenWidth / 2 != 0) {
                val params = RelativeLayout.LayoutParams(
                    screenWidth / 2,
                    screenWidth / 2
                )
                binding?.iconImage?.setLayoutParams(params)
            } else {
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                binding?.iconImage?.setLayoutParams(params)
            }
            // Only the first file in newFiles is shown, even when there are more.
            val imageUrl: String = rowItemContent.newFiles.get(0)
            if (itemView.context != null) {
                // RESOURCE caches the decoded, transformed image on disk, and the pattern drawable
                // shows while the image loads.
                Glide.with(itemView.context).load(imageUrl).apply(
                    PdpUtils.createDefaultInstance().centerCrop()
                        .placeholder(R.drawable.pattern).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                ).listener(
                    ImageLoadListener2(
                        25,
                        this,
                        imageUrl
                    ) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>
                ).into(binding!!.iconImage)
            }
        } else {
            binding?.iconImage?.visibility = View.GONE
        }
        binding?.rootLayout?.setOnClickListener { v: View? ->
            val analyticsTracker = AnalyticsTracker(itemView.context)
            trackCardClick(analyticsTracker, responseGeneralData,
                adaptPosition, eventsData.screenName, eventsData.contest_sectionName, eventsData.contest_sectionId, adaptPosition, false, eventsData)
            // An is_home of exactly "0" opens the article feed screen; null or any other value
            // opens InfographicDetailPage, with the post passed as its toString() text under
            // "EXTRA_COMMON_FEED_V2".
            if (rowItem.is_home != null && rowItem.is_home == "0") {
                OwnArticleFeedDetailActivityNew.startWithFeed(rowItem, rowItem.content.feedId,itemView.context)
            } else {
                val context: Context = itemView.context
                val mInFinalPosition: Int = InfographicDetailPage.INITIAL_POSITION
                val intent = Intent(context, InfographicDetailPage::class.java)
                val b = Bundle()
                b.putString("EXTRA_COMMON_FEED_V2", rowItem.toString())
                intent.putExtras(b)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Each call replaces the binding and creates a new FeedItemBinder for the footer and topic
     * parts, which setData then configures.
     */
    fun setBindingData(itemViewBinding: ItemInfographicTopicDetailBinding) {
      this.binding=itemViewBinding
      feedMasterUIUtil = FeedItemBinder(itemViewBinding.footerPart,
          this.binding!!.topicPart)

    }
}
