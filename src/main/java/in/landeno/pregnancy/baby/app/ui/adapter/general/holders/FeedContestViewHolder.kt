/*
 * Binds one contest feed card in a list, choosing a question, article, poll or media layout from
 * the item's content type. The adapter must call setBindingData first to supply the view binding,
 * context and header/footer binder, then bindView, which stores the item, analytics helpers and
 * position and passes the content to setData. setData sizes the top card and hands off to one
 * setXData method. That method fills the title or subtitle from the feed text, shows or hides the
 * bottom image card based on the first attached file, and installs a click listener. Each listener
 * logs the card click, sends a Firebase contest event (question and media only when contest data
 * exists) and opens the matching detail screen.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.trackCardClick
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.gesture.FeedItemBinder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.prefs.SharedPreferencesUtil
import app.dates.CommonUtils
import app.databinding.ItemViewContestForYouBinding
import community.ImageLoadListener2
import com.bumptech.glide.Glide
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.GlideImageModel
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageGifFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.OwnArticleFeedDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.PollFeedDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.BaseViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.DestroyListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The holder serves all four contest content types; the type-specific work happens in the private
 * setXData methods, chosen on each bind.
 */
class FeedContestViewHolder(itemView: View) : BaseViewHolder(itemView), DestroyListener {
    /**
     * Null until setBindingData runs; every setXData method dereferences it with !!, so binding
     * before setBindingData throws.
     */
    var binding: ItemViewContestForYouBinding? = null
    var feedMasterUIUtil: FeedItemBinder? = null
    /**
     * Set in bindView and read later inside click listeners, so a click always reports the most
     * recently bound item's section data.
     */
    private lateinit var eventsData: EventsData
    /**
     * Position passed in at bind time; trackCardClick uses it, while the Firebase events read the
     * holder's adapterPosition at click time, so the two can differ if the list changed after
     * binding.
     */
    private var adaptPosition = 0
    private lateinit var context: Context
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private lateinit var responseGeneralData: ResponseGeneralData
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null
    private var className = ""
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
        // The !! makes a null analytics helper throw here, at bind time, instead of later inside a
        // click listener.
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil!!
        this.responseGeneralData = responseGeneralData
        this.eventsData = eventsData
        this.adaptPosition = adaptPosition
        // This writes into the caller's EventsData object, not a copy, so the screen name is
        // visible to anyone else holding that object.
        eventsData.screenName = screenName
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.className = className
        setOnDestroyListener(this)
        // A null content throws here; there is no empty-card fallback.
        val commonFeedV2Outer: CommonFeedV2Outer = responseGeneralData.content!!
        setData(commonFeedV2Outer)
    }

    /**
     * Only logs; this holder keeps no resources to release when it is recycled.
     */
    override fun onDestroyed() {
        Log.d("fatal::memory", "onViewRecycled::" + FeedContestViewHolder::class.java.name)
    }

    /**
     * Must run before bindView, because setData relies on binding, context and feedMasterUIUtil
     * set here.
     */
    fun setBindingData(itemViewBinding: ItemViewContestForYouBinding, context: Context) {
        this.context = context
        setOnDestroyListener(this)
        binding = itemViewBinding
        // The header and footer views of this binding are handed to one binder, which each
        // setXData call then fills through bindWithFlags.
        feedMasterUIUtil = FeedItemBinder(itemViewBinding.footer, binding!!.header)
    }

    /**
     * A null content type, or any value other than the four checked below, leaves the card's text,
     * image and click listener as they were.
     */
    fun setData(commonFeedV2Outer: CommonFeedV2Outer) {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding!!.topCard.context.resources.getDimension(R.dimen.value_12)
        // getDimension returns pixels as a Float, and toInt truncates it. For example, 8dp at a
        // density of 2.625 gives 21.0, so the margin is 21px on every side of the top card.
        val eightDp = binding!!.topCard.context.resources.getDimension(R.dimen.eightdp).toInt()
        layoutParams.setMargins(eightDp, eightDp, eightDp, eightDp)
        binding!!.topCard.layoutParams = layoutParams
        val contentType: String? = commonFeedV2Outer.contentType
        if (contentType != null) {
            // Root-locale lowercasing first, so a Turkish default locale cannot turn "I" into "ı".
            val contentType = contentType.lowercase(Locale.ROOT)
            if (contentType.lowercase(Locale.getDefault()) == "question") {
                setQuestionData(commonFeedV2Outer)
            } else if (contentType.lowercase(Locale.getDefault()) == "article") {
                setArticleData(commonFeedV2Outer)
            } else if (contentType.lowercase(Locale.getDefault()) == "poll") {
                setPollData(commonFeedV2Outer)
            } else if (contentType.lowercase(Locale.getDefault()) == "media") {
                setMediaData(commonFeedV2Outer)
            }
        }
    }

    private fun setArticleData(outer: CommonFeedV2Outer) {
        // The same three flag values are passed for all four content types; only the PostType and
        // the item differ.
        feedMasterUIUtil!!.bindWithFlags(outer, PostType.ARTICLE_OWN, true, false, false, className)
        val contentFeed: CommonFeedV2 = outer.content
        val title___: String = contentFeed.title
        val titlePattern: Pattern = Pattern.compile("\n")
        // Newlines become <br> so they survive Html.fromHtml, which would otherwise collapse them.
        // For example, "Hi\nthere" becomes "Hi<br>there".
        val editedCaption: String = titlePattern.matcher(title___).replaceAll("<br>")
        binding!!.subtitleText.visibility = View.VISIBLE
        // only the part before the first "||" is shown
        if ("<b>$editedCaption</b>".contains("||")) {
            val strings: Array<String> =
                "<b>$editedCaption</b>".split("\\|\\|".toRegex(), 2).toTypedArray()
            binding!!.subtitleText.text = Html.fromHtml(strings[0])
        } else {
            binding!!.subtitleText.text = Html.fromHtml("<b>$editedCaption</b>")
        }
        val captions = contentFeed.body
        if (captions != null) {
            // The lazy match removes each <img ...> tag up to its first ">", so "a<img src=x>b"
            // becomes "ab". Because "." does not match a newline, a tag that spans lines is not
            // removed.
            val pattern: Pattern = Pattern.compile("<img.+?>")
            val matcher: Matcher = pattern.matcher(captions)
            val _sourceHtml: String = matcher.replaceAll("")
            // The body, with images stripped and mentions processed by getMentionedMessage, is
            // shown in titleText, while the article title goes in subtitleText above.
            binding!!.titleText.text = Html.fromHtml(
                CommonUtils.getMentionedMessage(
                    context,
                    _sourceHtml
                )
            )
            binding!!.titleText.visibility = View.VISIBLE
        } else {
            binding!!.titleText.visibility = View.GONE
        }
        val arraylist = contentFeed.newFiles
        // Only the first entry of newFiles is loaded; an empty or null list hides the whole bottom
        // card.
        if (arraylist != null && arraylist.size > 0) {
            binding!!.bottomCard.visibility = View.VISIBLE
            val galleryFile = arraylist[0]!!
            val options = PdpUtils.createDefaultInstance()
                .centerCrop().placeholder(R.drawable.pattern).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            val requestBuilder =
                Glide.with(context).load(galleryFile)
                    .apply(options)
            val glideRequestListener =
                ImageLoadListener2(
                    19,
                    this,
                    galleryFile
                ) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>
            // Attaching the listener before into() lets ImageLoadListener2 see the success or
            // failure of this specific load.
            requestBuilder.listener(glideRequestListener).into(binding!!.image)
        } else {
            binding!!.bottomCard.visibility = View.GONE
        }
        binding!!.topCard.setOnClickListener {
            val tracker = AnalyticsTracker(context)
            trackCardClick(
                tracker, responseGeneralData, adaptPosition, eventsData.screenName,
                eventsData.contest_sectionName, eventsData.contest_sectionId, 0,
                false, eventsData
            )
            // Unlike the media and question cards, this reads outer.contest without a null check,
            // so a missing contest makes the click throw before navigation.
            val contestId = outer.contest.contest_id
            val contestName = outer.contest.contest_name
            firebaseAnalyticsUtil!!.trackContestItemClickWithSection(
                contestName,
                outer.contentType,
                (contentFeed.feedId).toString() + "",
                adapterPosition.toString() + "",
                eventsData.contest_sectionId,
                contestId,
                eventsData.contest_sectionName
            )
            // Navigation runs after both tracking calls, so an exception in either one stops the
            // detail screen from opening.
            OwnArticleFeedDetailActivityNew.startWithFeed(outer, outer.content.feedId, itemView.context)
        }
    }

    private fun setMediaData(outer: CommonFeedV2Outer) {
        // Both values stay null unless a first file exists; a null mediaUrl later hides the bottom
        // card.
        var mediaUrl: String? = null
        var mime: String? = null
        feedMasterUIUtil!!.bindWithFlags(outer, PostType.IMAGE_GIF, true, false, false, className)
        binding!!.subtitleText.visibility = View.GONE
        binding!!.titleText.visibility = View.VISIBLE
        val feed: CommonFeedV2 = outer.content
        val title: String? = feed.title
        if (null != title) {
            val pattern: Pattern = Pattern.compile("\n")
            val matcher: Matcher = pattern.matcher(title)
            val desString = matcher.replaceAll("<br>")
            // Only the text before the first "||" is shown. For example, "Cute!\nLook||tag"
            // renders "Cute!<br>Look" after mention processing.
            if (desString.contains("||")) {
                val strings: Array<String> =
                    desString.split("\\|\\|".toRegex(), 2).toTypedArray()
                val effectedText: String =
                    CommonUtils.getMentionedMessage(context, strings[0])
                binding!!.titleText.text = Html.fromHtml(effectedText)
            } else {
                val effectedText: String = CommonUtils.getMentionedMessage(context, desString)
                binding!!.titleText.text = Html.fromHtml(effectedText)
            }
        }
        val files = feed.files
        if (files != null && files.size > 0) {
            mediaUrl = files[0].imageUrl
            mime = files[0].mime_type
        }
        if (null != mediaUrl) {
            binding!!.bottomCard.visibility = View.VISIBLE
            // A substring check, so "image/gif" goes through GlideAndShareUtils with the pattern
            // placeholders, and any other or null MIME type goes through plain Glide.
            if (mime != null && mime.contains("gif")) {
                val model: GlideImageModel = GlideImageModel(mediaUrl, 0.1f, R.drawable.pattern, R.drawable.pattern, true, null, false)
                GlideAndShareUtils.loadImage(binding!!.image, model)
            } else {
                val option = PdpUtils.createDefaultInstance()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                Glide.with(context).load(mediaUrl)
                    .apply(option)
                    .listener(
                        ImageLoadListener2(
                            20,
                            this,
                            mediaUrl
                        ) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>
                    )
                    .into(binding!!.image)
            }
        } else {
            binding!!.bottomCard.visibility = View.GONE
        }
        binding!!.topCard.setOnClickListener {
            // Tracking is wrapped so that any exception is recorded in Crashlytics and the detail
            // screen still opens afterwards.
            try {
                val tracker = AnalyticsTracker(context)
                trackCardClick(
                    tracker, responseGeneralData, adaptPosition, eventsData.screenName,
                    eventsData.contest_sectionName, eventsData.contest_sectionId, 0,
                    false, eventsData
                )
                val conTest = outer.contest
                if (conTest != null) {
                    val contestId = conTest.contest_id
                    firebaseAnalyticsUtil!!.trackContestItemClickWithSection(
                        conTest.contest_name + "",
                        outer.contentType + "",
                        feed.feedId.toString() + "",
                        adapterPosition.toString() + "",
                        eventsData.contest_sectionId,
                        contestId,
                        eventsData.contest_sectionName
                    )
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            ImageGifFeedDetailActivity.startWithFeed(outer, outer.content.feedId, context)
        }
    }

    private fun setPollData(outer: CommonFeedV2Outer) {
        val pollFeed: CommonFeedV2 = outer.content
        feedMasterUIUtil!!.bindWithFlags(outer, PostType.POLLS, true, false, false, className)
        // Polls use the question field rather than title or body, and show it in subtitleText with
        // the image card and titleText hidden.
        val title: String = pollFeed.question
        val pattern: Pattern = Pattern.compile("\n")
        val matcher: Matcher = pattern.matcher(title)
        val desString = matcher.replaceAll("<br>")
        binding!!.bottomCard.visibility = View.GONE
        binding!!.subtitleText.visibility = View.VISIBLE
        binding!!.titleText.visibility = View.GONE
        if (desString.contains("||")) {
            // As in the other cards, a limit of 2 splits at the first "||" only, and strings[0]
            // holds the shown part.
            val strings: Array<String> =
                desString.split("\\|\\|".toRegex(), 2).toTypedArray()
            val effectedText: String =
                CommonUtils.getMentionedMessage(context, strings[0])
            binding!!.subtitleText.text = Html.fromHtml(effectedText)
        } else {
            val effectedText: String = CommonUtils.getMentionedMessage(context, desString)
            binding!!.subtitleText.text = Html.fromHtml(effectedText)
        }
        binding!!.topCard.setOnClickListener {
            val tracker = AnalyticsTracker(context)
            trackCardClick(
                tracker, responseGeneralData, adaptPosition, eventsData.screenName,
                eventsData.contest_sectionName, eventsData.contest_sectionId, 0,
                false, eventsData
            )
            // Like the article card, this reads contest fields directly, so a null contest throws
            // before the detail screen opens.
            val contestId = outer.contest.contest_id
            val contestName = outer.contest.contest_name
            firebaseAnalyticsUtil!!.trackContestItemClickWithSection(
                contestName,
                outer.contentType,
                (pollFeed.feedId).toString() + "",
                adapterPosition.toString() + "",
                eventsData.contest_sectionId,
                contestId,
                eventsData.contest_sectionName
            )
            // Both the inner content feedId and the outer item feedId are passed, along with the
            // whole item.
            PollFeedDetailActivity.startFromFeed(itemView.context, outer.content.feedId, outer.feedId, outer)
        }
    }

    private fun setQuestionData(outer: CommonFeedV2Outer) {
        val feedQuestion: CommonFeedV2 = outer.content
        feedMasterUIUtil!!.bindWithFlags(outer, PostType.QUESTION, true, false, false, className)
        // Any exception while reading or rendering the message hides titleText instead of failing
        // the bind.
        try {
            val title: String = feedQuestion.message
            val pattern: Pattern = Pattern.compile("\n")
            val matcher: Matcher = pattern.matcher(title)
            val desString = matcher.replaceAll("<br>")
            // Unlike the other types, the question text is not trimmed at "||" and is not run
            // through getMentionedMessage.
            binding!!.titleText.text = Html.fromHtml(desString)
            binding!!.titleText.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding!!.titleText.visibility = View.GONE
        }
        val arraylist = feedQuestion.files
        if (arraylist != null && arraylist.size > 0) {
            binding!!.bottomCard.visibility = View.VISIBLE
            val mediaUrl = arraylist[0].imageUrl
            // The image is loaded with the same pattern placeholders as the GIF path, plus corners
            // rounded to 8.
            var model: GlideImageModel = GlideImageModel(mediaUrl, 0.1f, R.drawable.pattern, R.drawable.pattern, true, null, false)
            model.roundedCorner = 8
            GlideAndShareUtils.loadImage(binding!!.image, model)
        } else {
            binding!!.bottomCard.visibility = View.GONE
        }
        binding!!.topCard.setOnClickListener {
            // Before opening the detail screen, the stored community tab is set so the next
            // community screen uses that tab; this is skipped if no preferences object was bound.
            if (sharedPreferencesUtil != null) {
                sharedPreferencesUtil!!.currentCommunityTab = "microcommunity_birthclub"
            }
            val tracker = AnalyticsTracker(context)
            trackCardClick(
                tracker, responseGeneralData, adaptPosition, eventsData.screenName,
                eventsData.contest_sectionName, eventsData.contest_sectionId, 0,
                false, eventsData
            )
            val contest = outer.contest
            if (contest != null) {
                val contestId = contest.contest_id
                firebaseAnalyticsUtil!!.trackContestItemClickWithSection(
                    contest.contest_name,
                    outer.contentType,
                    (feedQuestion.feedId).toString() + "",
                    adapterPosition.toString() + "",
                    eventsData.contest_sectionId,
                    contestId,
                    eventsData.contest_sectionName
                )
            }
            CommonUtils.openFeedDetail(
                HomeCardUtils.getActivityFromContext(itemView.context)!!,
                outer.content.feedId, outer.feedId, outer
            )
        }
    }
}
