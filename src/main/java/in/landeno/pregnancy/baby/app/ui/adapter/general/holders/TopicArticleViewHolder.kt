/*
 * Binds one card in a horizontally scrolling topic row. It sizes the card from the screen width,
 * then fills it by the lowercased content type of the feed item: video, article, media, poll or
 * question. setBindingData must run first, because it stores the view binding, the context and the
 * FeedItemBinder that every content branch uses. bindView then stores the item, position and event
 * data and calls setData, whose branch sets the text, the image, which of footer and right image
 * show, and a click listener. Clicks go to companion functions that log the card click through
 * trackCardClick from the holder's stored fields and then open the matching detail screen.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.trackCardClick
import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.gesture.FeedItemBinder
import app.helpers2.SharedHelpers
import app.prefs.SharedPreferencesUtil
import app.dates.CommonUtils
import app.databinding.ItemTopicFeaturedArticleBinding
import community.ImageLoadListener2
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.LiveVideoSessionActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.VideoLinkArticleFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.util.Locale
import java.util.regex.Pattern
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comments.dpToPx
import articledetail.AppUtils

/**
 * The holder is its own DestroyListener. Both bind methods register it, and its onDestroyed body
 * is empty.
 */
class TopicArticleViewHolder(itemView: View) : BaseViewHolder(itemView), DestroyListener {
    /**
     * Public and nullable, but bindView overwrites it on every bind. openMediaDetail dereferences
     * it with !! inside a try block, so a failure there is only recorded to Crashlytics.
     */
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * A new instance is made in each setBindingData call from the body and header views. Every
     * content branch calls it with !!, so setBindingData must have run before bindView.
     */
    var feedMasterUIUtil: FeedItemBinder? = null
    /**
     * These lateinit fields are set by setBindingData or bindView. Reading one earlier throws
     * UninitializedPropertyAccessException, so the companion click handlers only work on a holder
     * that has been bound.
     */
    private lateinit var binding: ItemTopicFeaturedArticleBinding
    private lateinit var responseGeneralData: ResponseGeneralData
    private lateinit var eventsData: EventsData
    private lateinit var context: Context
    private var className: String = ""
    /**
     * The position comes from the caller, not from the adapter. setData uses it for the leading
     * margin, and click tracking passes it as both of its position arguments.
     */
    private var adaptPosition = 0

    fun bindView(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        config: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        adaptPosition: Int,
        eventsData: EventsData,
        className: String
    ) {
        // A null argument throws here, so after a bind this field is always non-null.
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil!!
        this.responseGeneralData = responseGeneralData
        this.eventsData = eventsData
        this.className = className
        this.adaptPosition = adaptPosition
        setOnDestroyListener(this)
        // The screen width is the only size input to the card width computed in setData.
        val width =
            SessionManager2.getInstance(itemView.context).getScreenWidth(itemView.context)
        // content must be non-null or this throws. The outer item is passed on, not its inner
        // content, because the branches read fields of both levels.
        setData(responseGeneralData.content!!, width)
    }

    override fun onDestroyed() {
    }

    /**
     * Must be called before bindView, because it supplies the binding and context that setData and
     * every click handler read.
     */
    fun setBindingData(itemViewBinding: ItemTopicFeaturedArticleBinding) {
        context = itemView.context
        setOnDestroyListener(this)
        binding = itemViewBinding
        feedMasterUIUtil = FeedItemBinder(itemViewBinding.bodyView, itemViewBinding.headerView)
    }

    private fun setData(outer: CommonFeedV2Outer, screenWidth: Int) {
        // The card is narrower than the screen by 55 dp. For example, if dpToPx(55) returns 165, a
        // 1080-pixel screen gives a 915-pixel-wide card, so part of the next card shows beside it.
        val chipWidth = (screenWidth - dpToPx(55))
        val params: ViewGroup.MarginLayoutParams = LayoutParams(
            chipWidth,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val additionalPadding = itemView.context.resources.getDimension(R.dimen.value_12)

        // The gap is converted to whole pixels, and toInt truncates any fraction toward zero.
        val itemGap = itemView.resources.getDimension(R.dimen.value_8).toInt()

        // The first card also gets a leading margin
        if (adaptPosition == 0) {
            // With an 8-pixel gap, card 0 gets 8 on both sides and each later card gets only 8
            // after it. That way every space between neighbours is exactly one gap wide.
            params.setMargins(itemGap, 0, itemGap, 0)
        } else {
            params.setMargins(0, 0, itemGap, 0)

        }

        // The width is fixed to chipWidth and the height fills the parent.
        binding.rootLayout.setLayoutParams(params)
        binding.rootLayout.setGravity(Gravity.CENTER)

        // A null content type skips every branch. No text, image or click listener is then set
        // during this bind.
        if (outer.contentType != null) {
            // Matching uses lowercase with the default locale, so "Article" and "ARTICLE" both
            // pick the article branch. Any value not listed falls into the empty else and binds
            // nothing.
            when (outer.contentType.lowercase(Locale.getDefault())) {
                "videos" -> setVideoData(outer)
                "article" -> setArticleData(outer)
                "media" -> setMediaData(outer)
                "poll" -> setPollData(outer)
                "question" -> setQuetionData(outer)

                else ->{

                }
            }
        }
    }

    /**
     * Question cards have no divider. Their text comes from the message of the content, not from a
     * title.
     */
    private fun setQuetionData(feedv2Outer: CommonFeedV2Outer) {

        binding.divider.visibility = View.GONE

        val feedv2 = feedv2Outer.getContent()
        // The five branches call bindWithFlags with the same three flags and className; only the
        // post type differs.
        feedMasterUIUtil!!.bindWithFlags(feedv2Outer, PostType.QUESTION, true, false, true, className)
        try {
            val html: String = feedv2.message
            // Each newline becomes <br>, because Html.fromHtml treats raw newlines as plain
            // whitespace and would merge the lines.
            val replacedHtml = html.replace("\n".toRegex(), "<br>")
            binding.textView.setText(Html.fromHtml(replacedHtml))
            binding.textView.setVisibility(View.VISIBLE)
        } catch (e: Exception) {
            binding.textView.setVisibility(View.GONE)
        }

        // With at least one file, only the first file's image shows, the text is cut to 2 lines
        // and the footer is hidden. With no files, the footer shows and the text may use up to 5
        // lines.
        if (feedv2.getFiles() != null && feedv2.getFiles().size > 0) {


            binding.imageLeft.setVisibility(View.VISIBLE)
            binding.cardView.setVisibility(View.VISIBLE)

            val imgData = GlideImageModel(
                feedv2.files[0].imageUrl, 0.1f, R.drawable.pattern,
                R.drawable.pattern, true, null, false
            )
            imgData.roundedCorner = 8
            `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(binding.imageLeft, imgData)

            HomeCardUtils.makeGone(binding.imageRight)
            binding.bodyView.footer.visibility = View.GONE
            binding.textView.maxLines = 2

        } else {
            binding.cardView.setVisibility(View.GONE)
            binding.imageLeft.setVisibility(View.GONE)
            HomeCardUtils.makeGone(binding.imageRight)
            binding.bodyView.footer.visibility = View.VISIBLE
            binding.textView.maxLines = 5
        }

        // The lambda captures this holder, so the handler reads its fields as they are at click
        // time, not as they were when this listener was set.
        binding.rootLayout.setOnClickListener { view -> openQuestionDetail(this, feedv2Outer, view) }

    }

    /**
     * Poll cards always hide the image area and always show the footer. The text is the poll
     * question, passed through CommonUtils.getMentionedMessage before HTML parsing.
     */
    private fun setPollData(feedv2Outer: CommonFeedV2Outer) {

        binding.divider.visibility = View.GONE

        val feedv2 = feedv2Outer.content
        feedMasterUIUtil!!.bindWithFlags(feedv2Outer, PostType.POLLS, true, false, true, className)

        val msg = feedv2!!.question
        val replacedMessage = msg.replace("\n".toRegex(), "<br>")
        binding.cardView.visibility = View.GONE
        binding.imageLeft.visibility = View.GONE
        HomeCardUtils.makeGone(binding.imageRight)
        binding.textView.visibility = View.VISIBLE
        binding.textView.maxLines = 2
        // Example: "Which?\nA||B" becomes "Which?<br>A||B", and limit 2 keeps only "Which?<br>A".
        // A question that starts with "||" gives an empty string.
        if (replacedMessage.contains("||")) {
            val finalStr: String =
                replacedMessage.split("\\|\\|".toRegex(), limit = 2).toTypedArray()[0]
            val mentionText = CommonUtils.getMentionedMessage(context, finalStr)
            binding.textView.text = Html.fromHtml(mentionText)
        } else {
            val mentionText = CommonUtils.getMentionedMessage(context, replacedMessage)
            binding.textView.text = Html.fromHtml(mentionText)
        }
        binding.rootLayout.setOnClickListener { view -> openPollDetail(this, feedv2Outer, view) }
        binding.bodyView.footer.visibility = View.VISIBLE

    }

    /**
     * Media cards show the divider and mark the binder as in-topic. The text view is set GONE
     * below and this method never makes it visible again, so setting the title only changes its
     * content.
     */
    private fun setMediaData(feedv2Outer: CommonFeedV2Outer) {

        binding.divider.visibility = View.VISIBLE
        feedMasterUIUtil!!.isInTopic = true
        feedMasterUIUtil!!.bindWithFlags(
            feedv2Outer, PostType.IMAGE_GIF, true, false, true, className
        )

        binding.textView.visibility = View.GONE

        val feedv2 = feedv2Outer.content
        val html = feedv2.title
        // A null title skips all text setting, leaving whatever text the view already held.
        if (html != null) {
            val matcher = Pattern.compile("\n").matcher(html)
            val message = matcher.replaceAll("<br>")
            // Only the part before the first "||" separator is shown
            if (message.contains("||")) {
                val finalStr: String =
                    message.split("\\|\\|".toRegex(), limit = 2).toTypedArray()[0]
                val mentionText = CommonUtils.getMentionedMessage(context, finalStr)
                binding.textView.text = Html.fromHtml(mentionText)
            } else {
                val mentionText = CommonUtils.getMentionedMessage(context, message)
                binding.textView.text = Html.fromHtml(mentionText)
            }
        }

        binding.textView.maxLines = 2

        var imageurl: String? = null
        var mimeType: String? = null
        // Only the first file is used. A null or empty files list leaves imageurl null, which
        // leads to the no-image branch with the footer visible.
        if (feedv2.files != null && feedv2.files.size > 0) {
            imageurl = feedv2.files[0].imageUrl
            mimeType = feedv2.files[0].mime_type
        }


        if (imageurl != null) {
            binding.imageLeft.visibility = View.VISIBLE
            binding.cardView.visibility = View.VISIBLE

            // A mime type containing "gif", such as image/gif, goes through GlideAndShareUtils
            // with the pattern drawable as placeholder. A null or other type loads straight
            // through Glide.
            if (mimeType != null && mimeType.contains("gif")) {
                val imgData =
                    GlideImageModel(imageurl, 0.1f, R.drawable.pattern, R.drawable.pattern, true, null, false)
                `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadImage(binding.imageLeft, imgData)
            } else {
                val requestOptions = PdpUtils.createDefaultInstance()
                // DiskCacheStrategy.RESOURCE stores only the decoded, transformed image on disk,
                // not the original download.
                com.bumptech.glide.Glide.with(context)
                    .load(imageurl)
                    .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .listener(
                        ImageLoadListener2(
                    24,
                    this,
                    imageurl
                ) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>
            )
                    .into(binding.imageLeft)
            }
            HomeCardUtils.makeGone(binding.imageRight)
            binding.bodyView.footer.visibility = View.GONE
        } else {
            binding.imageLeft.visibility = View.GONE
            binding.cardView.visibility = View.GONE
            HomeCardUtils.makeGone(binding.imageRight)
            binding.bodyView.footer.visibility = View.VISIBLE
        }
        binding.rootLayout.setOnClickListener { view ->
            openMediaDetail(this, feedv2Outer, feedv2, view)
        }

    }

    /**
     * Article cards bold the whole title before splitting. When the first entry of getNewFiles
     * exists, they show it as an image.
     */
    private fun setArticleData(feedv2Outer: CommonFeedV2Outer) {

        binding.divider.visibility = View.VISIBLE

        feedMasterUIUtil!!.isInTopic = true
        feedMasterUIUtil!!.bindWithFlags(
            feedv2Outer, PostType.ARTICLE_OWN, true, false, true, className
        )
        val feedv2 = feedv2Outer.content
        // Both content and title must be non-null here. content throws through !!, and the matcher
        // needs a non-null title.
        val html = feedv2!!.title
        val message = Pattern.compile("\n").matcher(html).replaceAll("<br>")
        binding.textView.visibility = View.VISIBLE
        // The title is wrapped in bold before the split, so "A||B" becomes "<b>A||B</b>" and the
        // kept part is "<b>A".
        val html1 = "<b>$message</b>"
        if (html1.contains("||")) {
            val finalStr: String =
                html1.split("\\|\\|".toRegex(), limit = 2).toTypedArray()[0]
            binding.textView.text = Html.fromHtml(finalStr)
        } else {
            binding.textView.text = Html.fromHtml(html1)
        }

        binding.textView.maxLines = 2


        // The first entry of getNewFiles is used directly as the image address. It is scaled with
        // centerInside, and the pattern drawable is the error image.
        if (feedv2.getNewFiles() != null && feedv2.getNewFiles().size > 0) {
            binding.imageLeft.setVisibility(View.VISIBLE)
            binding.cardView.setVisibility(View.VISIBLE)

            val newFile: String = feedv2.getNewFiles().get(0)
            val requestOptions =
                PdpUtils.createDefaultInstance().centerInside().error(R.drawable.pattern)
            com.bumptech.glide.Glide.with(context).load(newFile).apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(
                    ThumbnailRequestListener(this, newFile, 0)
                )
                .into(binding.imageLeft)

            HomeCardUtils.makeGone(binding.imageRight)
            binding.bodyView.footer.visibility = View.GONE


        } else {
            binding.imageLeft.setVisibility(View.GONE)
            binding.cardView.setVisibility(View.GONE)
            HomeCardUtils.makeGone(binding.imageRight)
            binding.bodyView.footer.visibility = View.VISIBLE
        }
        binding.rootLayout.setOnClickListener { view ->
            openArticleDetail(this, feedv2Outer, view)
        }

    }

    /**
     * Video cards hide the footer in every case, even without a thumbnail, unlike the other
     * branches.
     */
    private fun setVideoData(feedv2Outer: CommonFeedV2Outer) {
        binding.divider.visibility = View.VISIBLE
        val feedVideos = feedv2Outer

        feedMasterUIUtil!!.isInTopic = true
        feedMasterUIUtil!!.bindWithFlags(
            feedv2Outer, PostType.VIDEOS, true, false, true, className
        )

        val feedv2 = feedVideos.content
        val html = feedv2!!.title
        val message = Pattern.compile("\n").matcher(html).replaceAll("<br>")
        binding.textView.visibility = View.VISIBLE
        val html1 = "<b>$message</b>"
        if (html1.contains("||")) {
            val myStr: String =
                html1.split("\\|\\|".toRegex(), limit = 2).toTypedArray()[0]
            binding.textView.text = Html.fromHtml(myStr)
        } else {
            binding.textView.text = Html.fromHtml(html1)
        }

        binding.textView.maxLines = 2


        // The url field serves as the video link. A non-empty value produces a thumbnail; a null
        // or empty one hides the image area.
        val nonEmptyThumb = feedv2.url
        if (nonEmptyThumb != null && nonEmptyThumb.length > 0) {
            binding.imageLeft.setVisibility(View.VISIBLE)
            binding.cardView.setVisibility(View.VISIBLE)

            // The id comes from SharedHelpers.extractYoutubeId and is put into a fixed thumbnail
            // path to form the image address.
            val id: String = SharedHelpers.extractYoutubeId(nonEmptyThumb)

            val url = "http://img.youtube.com/vi/" + id + "/0.jpg"
            val requestOptions =
                PdpUtils.createDefaultInstance().centerInside().error(R.drawable.pattern)
            com.bumptech.glide.Glide.with(context).load(url).apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(
                    ThumbnailRequestListener(
                this,
                url,
                1
            )
                )
                .into(binding.imageLeft)

            // imageRight is shown only here, for videos with a link. Every other branch hides it.
            HomeCardUtils.makeVisible(binding.imageRight)

        } else {
            binding.imageLeft.setVisibility(View.GONE)
            binding.cardView.setVisibility(View.GONE)

            HomeCardUtils.makeGone(binding.imageRight)

        }
        binding.rootLayout.setOnClickListener { view ->
            handleVideoClick(
                this,
                feedVideos,
                feedv2,
                nonEmptyThumb,
                view
            )
        }

        binding.bodyView.footer.visibility = View.GONE
    }

    /**
     * The handlers take the holder as a parameter and read its lateinit fields at click time. Each
     * one calls trackCardClick before navigating, so tracking always runs before the detail screen
     * opens.
     */
    companion object {
        private fun openPollDetail(topicArticleViewHolder: TopicArticleViewHolder, feedv2Outer: CommonFeedV2Outer, v: View){
            val analyticsTracker = AnalyticsTracker(topicArticleViewHolder.context)


            // adaptPosition fills both position arguments, and the false flag is the same in every
            // handler.
            trackCardClick(
                analyticsTracker,
                topicArticleViewHolder.responseGeneralData,
                topicArticleViewHolder.adaptPosition,
                topicArticleViewHolder.eventsData.screenName,
                topicArticleViewHolder.eventsData.contest_sectionName,
                topicArticleViewHolder.eventsData.contest_sectionId,
                topicArticleViewHolder.adaptPosition,
                false,
                topicArticleViewHolder.eventsData
            )

            // The activity lookup is forced with !!, so a null result throws instead of opening
            // the screen. The inner content feedId comes before the outer item's feedId.
            PollFeedDetailActivity.startFromFeed(
                HomeCardUtils.getActivityFromContext(topicArticleViewHolder.context)!!,
                feedv2Outer.content.feedId,
                feedv2Outer.feedId,
                feedv2Outer
            )
        }

        private fun openQuestionDetail(topicArticleViewHolder: TopicArticleViewHolder, feedv2Outer: CommonFeedV2Outer, v: View){
            val analyticsTracker = AnalyticsTracker(topicArticleViewHolder.context)


            trackCardClick(
                analyticsTracker,
                topicArticleViewHolder.responseGeneralData,
                topicArticleViewHolder.adaptPosition,
                topicArticleViewHolder.eventsData.screenName,
                topicArticleViewHolder.eventsData.contest_sectionName,
                topicArticleViewHolder.eventsData.contest_sectionId,
                topicArticleViewHolder.adaptPosition,
                false,
                topicArticleViewHolder.eventsData
            )


            // Questions open through CommonUtils.openFeedDetail, with the same argument order as
            // polls.
            CommonUtils.openFeedDetail(
                HomeCardUtils.getActivityFromContext(topicArticleViewHolder.context)!!,
                feedv2Outer.content.feedId,
                feedv2Outer.feedId,
                feedv2Outer
            )
        }

        private fun openArticleDetail(topicArticleViewHolder: TopicArticleViewHolder, feedv2Outer: CommonFeedV2Outer, v: View){
            val analyticsTracker = AnalyticsTracker(topicArticleViewHolder.context)


            trackCardClick(
                analyticsTracker,
                topicArticleViewHolder.responseGeneralData,
                topicArticleViewHolder.adaptPosition,
                topicArticleViewHolder.eventsData.screenName,
                topicArticleViewHolder.eventsData.contest_sectionName,
                topicArticleViewHolder.eventsData.contest_sectionId,
                topicArticleViewHolder.adaptPosition,
                false,
                topicArticleViewHolder.eventsData
            )
            // Only is_home exactly "0" opens OwnArticleFeedDetailActivityNew with the plain
            // context. A null or any other value goes through AppUtils.openArticleDetail with the
            // looked-up activity.
            if (feedv2Outer.is_home != null && feedv2Outer.is_home == "0") {
                OwnArticleFeedDetailActivityNew.startWithFeed(
                    feedv2Outer,
                    feedv2Outer.content.feedId,
                    topicArticleViewHolder.context
                )
            } else {
                AppUtils.openArticleDetail(
                    HomeCardUtils.getActivityFromContext(topicArticleViewHolder.context)!!,
                    feedv2Outer
                )
            }
        }

        private fun openMediaDetail(topicArticleViewHolder: TopicArticleViewHolder, feedv2Outer: CommonFeedV2Outer,feedv2: CommonFeedV2, v: View){
                    // Tracking failures are caught and recorded to Crashlytics, so the detail
                    // screen opens even when tracking throws.
                    try {
                        val analyticsTracker = AnalyticsTracker(topicArticleViewHolder.context)


                        trackCardClick(
                            analyticsTracker,
                            topicArticleViewHolder.responseGeneralData,
                            topicArticleViewHolder.adaptPosition,
                            topicArticleViewHolder.eventsData.screenName,
                            topicArticleViewHolder.eventsData.contest_sectionName,
                            topicArticleViewHolder.eventsData.contest_sectionId,
                            topicArticleViewHolder.adaptPosition,
                            false,
                            topicArticleViewHolder.eventsData
                        )
                        // Contest tracking runs only for items that carry a contest. The "" +
                        // concatenation turns a null name, type or id into the text "null" instead
                        // of throwing.
                        if (feedv2Outer.contest != null) {
                            topicArticleViewHolder.firebaseAnalyticsUtil!!.trackContestItemClickWithSection(
                                "" + feedv2Outer.contest.contest_name,
                                "" + feedv2Outer.contentType,
                                "" + feedv2.feedId, topicArticleViewHolder.adapterPosition.toString(), topicArticleViewHolder.eventsData.contest_sectionId,
                                feedv2Outer.contest.contest_id, topicArticleViewHolder.eventsData.contest_sectionName
                            )
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    // This call sits outside the try block, so it runs whether or not tracking
                    // succeeded.
                    ImageGifFeedDetailActivity.startWithFeed(
                        feedv2Outer,
                        feedv2Outer.content.feedId,
                        topicArticleViewHolder.context
                    )
        }

        /**
         * Unlike the other handlers it is public, and the view parameter may be null.
         */
        fun handleVideoClick(topicArticleViewHolder: TopicArticleViewHolder, feedVideos: CommonFeedV2Outer, feedv2: CommonFeedV2, nonEmptyThumb: String?, v: View?){
                    val analyticsTracker = AnalyticsTracker(topicArticleViewHolder.context)


                    trackCardClick(
                        analyticsTracker,
                        topicArticleViewHolder.responseGeneralData,
                        topicArticleViewHolder.adaptPosition,
                        topicArticleViewHolder.eventsData.screenName,
                        topicArticleViewHolder.eventsData.contest_sectionName,
                        topicArticleViewHolder.eventsData.contest_sectionId,
                        topicArticleViewHolder.adaptPosition,
                        false,
                        topicArticleViewHolder.eventsData
                    )

                    // Items that are not live open VideoLinkArticleFeedDetailActivity with the
                    // whole outer item. Live sessions open LiveVideoSessionActivity with only the
                    // inner id, title and url.
                    if (!feedVideos.isIs_live_session) VideoLinkArticleFeedDetailActivity.startFromFeed(
                        feedVideos,
                        feedVideos.content.feedId,
                        topicArticleViewHolder.context
                    ) else LiveVideoSessionActivity.startFromFeed(
                        topicArticleViewHolder.context,
                        feedv2.feedId, false, feedv2.title, feedv2.url
                    )
        }
    }
}
