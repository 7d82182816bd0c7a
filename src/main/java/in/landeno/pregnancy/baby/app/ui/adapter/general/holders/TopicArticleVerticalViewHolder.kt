/*
 * Binds one topic-feed card (article, media, video, question or poll) into a shared item layout
 * and routes taps to the matching detail screen. The adapter must call setBindingData before
 * bindView, because every set*Data method dereferences feedMasterUIUtil with !!. bindView stores
 * the item, events data, class name and position on the holder, then setData picks a per-type
 * binder from the lowercased content type and afterwards applies the doctor block. The static
 * click handlers in the companion read those stored fields back from the holder to log the card
 * click before starting an activity.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.trackCardClick
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemArticleTopicDetailBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.analytics.params.HomeCardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils
import app.helpers3.CommonHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.gesture.FeedItemBinder
import preferences.PreferenceHelper
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.DoctorProfileData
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
import `in`.landeno.pregnancy.baby.app.ui.adapter.PostType
import java.util.Locale
import java.util.regex.Pattern
import app.prefs.SharedPreferencesUtil
import app.dates.CommonUtils
import app.helpers2.SharedHelpers
import articledetail.AppUtils

/**
 * The holder is recycled across positions, so each bind path sets the visibility of every optional
 * view it touches (image, rating row, bookmark, divider, summary, tags) in both directions rather
 * than relying on layout defaults.
 */
class TopicArticleVerticalViewHolder(binding: ItemArticleTopicDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned in init from the constructor argument and replaced wholesale by setBindingData; all
     * view lookups go through this reference.
     */
    var binding: ItemArticleTopicDetailBinding
    /**
     * Kept so the companion click handlers can pass the original response to trackCardClick; it is
     * lateinit, so a click before the first bindView would throw.
     */
    private lateinit var responseGeneralData: ResponseGeneralData
    private lateinit var eventsData: EventsData
    /**
     * Forwarded unchanged as the last argument of every bindWithFlags call.
     */
    private var className = ""
    /**
     * Position captured at bind time; the click handlers pass it to trackCardClick twice, while
     * the contest event in onMediaClick reads the live adapterPosition instead.
     */
    private var adaptPosition = 0
    /**
     * Read once from the inflated layout so setData can undo the maxLines of 5 that a question
     * without images applies, before the holder is reused for another item.
     */
    private val defaultDateMaxLines = binding.dateText.maxLines
    /**
     * Exposed as a plain Java field; the click handlers cast it to AnalyticsTracker, so the
     * instance passed in must be of that type for those events to be sent.
     */
    @JvmField
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    /**
     * Null until setBindingData runs; it binds the shared footer and content sub-bindings for
     * every post type.
     */
    var feedMasterUIUtil: FeedItemBinder? = null
    /**
     * Entry point from the adapter for each position. It throws if firebaseAnalyticsUtil or
     * responseGeneralData.content is null, since both are force-unwrapped.
     */
    fun bindView(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig?,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        position: Int,
        eventsData: EventsData,
        hideDivider: Boolean,
        className: String
    ) {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil!!
        this.responseGeneralData = responseGeneralData
        this.eventsData = eventsData
        this.className = className
        adaptPosition = position
        // The outer feed wrapper; all type-specific binding and click routing below works on it.
        val data1 = responseGeneralData.content!!
        setData(data1)
        // Both branches are needed: a recycled holder that hid its divider for one item must show
        // it again for the next.
        if (hideDivider) {
            if (binding != null && binding.divider != null) binding.divider.setVisibility(View.GONE)
        } else {
            if (binding != null && binding.divider != null) binding.divider.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Replaces the binding created in the constructor and builds the FeedItemBinder that every
     * per-type binder uses, so it must run before bindView.
     */
    fun setBindingData(itemViewBinding: ItemArticleTopicDetailBinding) {
        binding = itemViewBinding
        feedMasterUIUtil = FeedItemBinder(itemViewBinding.footerBinding, binding.contentBinding)
    }

    private fun setData(data: CommonFeedV2Outer) {
        // Resets the line limit first because only the question-without-files path changes it;
        // without this a later article in the same holder would stay clipped at 5 lines.
        binding.dateText.maxLines = defaultDateMaxLines
        // Matching is case-insensitive, so "Article" and "ARTICLE" both reach setArticleData; a
        // null or unrecognised type skips the per-type binding but the doctor block below still
        // runs.
        if (data.getContentType() != null) when (data.getContentType()!!.lowercase(Locale.getDefault())) {
            "article" -> setArticleData(data)
            "media" -> setMediaData(data)
            "videos" -> setVideoData(data)
            "question" -> setQuestionData(data)
            "poll" -> setPollData(data)
        }
        //Set Doctor info
        if (data.getContent() != null && data.getContent().expertData != null && (data.getContent()
                .createdByDoctor == true || data.getContent().verifiedByDoctor == true)
        ) {
            // Reached only when expertData exists and at least one of createdByDoctor or
            // verifiedByDoctor is exactly true; a null flag does not count as true.
            val doctorData = data.getContent().expertData
            // Wraps the specialization in parentheses, e.g. "Gynecologist" becomes
            // "(Gynecologist)"; a null specialization would show as "(null)" through string
            // templating.
            val specialisation = "(${doctorData.specialization})"
            binding.titleText.text = doctorData.name
            binding.authorText.text = specialisation
            val context = binding.infoContainer.context
            binding.infoContainer
                .background = context.getDrawable(R.drawable.bg_expert_gradient)
            binding.tagsContainer.setOnClickListener { view ->
                onExpertClick(
                    this,
                    doctorData,
                    data,
                    view
                )
            }
            // Summary and tags rows are shown only for doctor content; tapping the tags row opens
            // the expert profile through onExpertClick.
            binding.summaryText.visibility = View.VISIBLE
            binding.tagsContainer.visibility = View.VISIBLE
        } else if (data.getContent() != null && data.getContent().expertData != null && (data.getContent()
                .createdByDoctor == false && data.getContent().verifiedByDoctor == false)
        ) {
            // Both flags explicitly false: hide the doctor rows and reset the gradient background
            // a previous doctor item may have left on this recycled holder.
            binding.summaryText.visibility = View.GONE
            binding.tagsContainer.visibility = View.GONE
            binding.infoContainer.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            // Covers a missing content or expertData, and flag combinations such as one false and
            // one null; the result matches the branch above.
            binding.summaryText.visibility = View.GONE
            binding.tagsContainer.visibility = View.GONE
            binding.infoContainer.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Question cards show the message text and, when files exist, the first file as a rounded
     * thumbnail; taps go to the generic feed detail through onQuestionClick.
     */
    private fun setQuestionData(data: CommonFeedV2Outer) {
        val postContent = data.getContent()
        feedMasterUIUtil!!.bindWithFlags(
            data,
            PostType.QUESTION,
            true,
            false,
            true,
            className
        )
        val title: String
        // Newlines become <br> because Html.fromHtml would collapse them; any exception while
        // building the text hides the text line instead of failing the whole bind.
        try {
            title = Pattern.compile("\n").matcher(postContent.getMessage())
                .replaceAll("<br>")
            binding.dateText.setText(Html.fromHtml(title))
            binding.dateText.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.dateText.visibility = View.GONE
        }
        // Only the first attached file is shown, e.g. with three files just files[0].imageUrl is
        // loaded.
        if (postContent.getFiles() != null && postContent.getFiles().size > 0) {
            binding.topicImage.visibility = View.VISIBLE
            binding.ratingLayout.visibility = View.VISIBLE
            val mImageUrl = postContent.getFiles()[0].imageUrl
            // Loaded through the shared GlideAndShareUtils helper rather than a direct Glide call,
            // with an 8-unit corner radius set on the model before loading.
            val glideImageModel = GlideImageModel(
                mImageUrl,
                0.1f,
                R.drawable.pattern,
                R.drawable.pattern,
                true,
                null,
                false
            )

            // set corner radius
            glideImageModel.roundedCorner = 8
            GlideAndShareUtils.loadImage(
                binding.topicImage,
                glideImageModel
            )
            HomeCardUtils.makeGone(binding.bookmarkIcon)
        } else {
            binding.ratingLayout.visibility = View.GONE
            binding.topicImage.visibility = View.GONE
            HomeCardUtils.makeGone(binding.bookmarkIcon)
            // With no thumbnail there is more room, so the question text may run to 5 lines;
            // setData restores the layout default on the next bind.
            binding.dateText.maxLines = 5
        }
        // The whole info area is the tap target; the closure captures this item's data, so
        // rebinding replaces the listener for the new item.
        binding.infoContainer.setOnClickListener { view ->
            onQuestionClick(
                this,
                data,
                view
            )
        }
    }

    /**
     * Media cards show an optional caption and the first file, choosing the image loader by the
     * file's mime type.
     */
    private fun setMediaData(data: CommonFeedV2Outer) {
        val postContent = data.getContent()
        // Set before bindWithFlags so the binder knows it is rendering inside a topic list;
        // setQuestionData and setPollData do not set it.
        feedMasterUIUtil!!.isInTopic = true
        feedMasterUIUtil!!.bindWithFlags(
            data,
            PostType.IMAGE_GIF,
            true,
            false,
            true,
            className
        )
        // Hidden by default so a media item without a title shows no stale caption from the
        // previous item bound to this holder.
        binding.dateText.visibility = View.GONE
        if (postContent.getTitle() != null) {
            val title = Pattern.compile("\n").matcher(postContent.getTitle())
                .replaceAll("<br>")
            binding.dateText.visibility = View.VISIBLE
            // Only the first piece of the split on "||" is kept, e.g. "Cute kick<br>week
            // 20||extra" shows "Cute kick<br>week 20"; in both branches
            // CommonUtils.getMentionedMessage runs on the text before HTML parsing.
            if (title.contains("||")) {
                val spannableString = PreferenceHelper.split(
                    2,
                    "\\|\\|",
                    title
                ).toTypedArray()[0]
                binding.dateText.text = Html.fromHtml(
                    CommonUtils.getMentionedMessage(
                        itemView.context,
                        spannableString
                    )
                )
            } else {
                binding.dateText.text = Html.fromHtml(
                    CommonUtils.getMentionedMessage(
                        itemView.context,
                        title
                    )
                )
            }
        }
        // Both stay null when there are no files, which sends the bind to the no-image branch
        // below.
        var imageUrl: String? = null
        var mime_type: String? = null
        if (postContent.getFiles() != null && postContent.getFiles().size > 0) {
            imageUrl = postContent.getFiles()[0].imageUrl
            mime_type = postContent.getFiles()[0].mime_type
        }
        if (imageUrl != null) {
            binding.topicImage.visibility = View.VISIBLE
            binding.ratingLayout.visibility = View.VISIBLE
            // GIFs go through GlideAndShareUtils; any other mime type, or a null one, is loaded
            // directly with Glide, caching the decoded resource on disk.
            if (mime_type != null && mime_type.contains("gif")) {
                val model = GlideImageModel(
                    imageUrl!!,
                    0.1f,
                    R.drawable.pattern,
                    R.drawable.pattern,
                    true,
                    null,
                    false
                )
                GlideAndShareUtils.loadImage(binding.topicImage, model)
            } else {
                Glide.with(binding.topicImage.context)
                    .load(imageUrl)
                    .apply(
                        PdpUtils.createDefaultInstance().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .listener(object : RequestListener<Drawable> {
                        // Returning false from both callbacks lets Glide carry on with its normal
                        // handling, so these listeners do not change how the image is shown.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(binding.topicImage)
            }
            // The bookmark icon is hidden for media whether or not an image was shown.
            HomeCardUtils.makeGone(binding.bookmarkIcon)
        } else {
            binding.topicImage.visibility = View.GONE
            binding.ratingLayout.visibility = View.GONE
            HomeCardUtils.makeGone(binding.bookmarkIcon)
        }
        binding.infoContainer.setOnClickListener { view -> onMediaClick(this, data, postContent, view) }
    }

    /**
     * Article cards show a bold title and the first entry of newFiles as the header image; taps go
     * through onArticleClick.
     */
    private fun setArticleData(data: CommonFeedV2Outer) {
        feedMasterUIUtil!!.isInTopic = true
        feedMasterUIUtil!!.bindWithFlags(
            data,
            PostType.ARTICLE_OWN,
            true,
            false,
            true,
            className
        )
        val postContent = data.getContent()
        var title =
            Pattern.compile("\n").matcher(postContent.title).replaceAll("<br>")
        // The bold tags wrap the text before the "||" split below, e.g. "Diet tips\nweek 8"
        // becomes "<b>Diet tips<br>week 8</b>".
        title = "<b>$title</b>"
        binding.dateText.visibility = View.VISIBLE
        // only the part before "||" is shown
        if (title.contains("||")) {
            val spannableString = PreferenceHelper.split(
                2,
                "\\|\\|",
                title
            ).toTypedArray()[0]
            binding.dateText.text = Html.fromHtml(spannableString)
        } else {
            binding.dateText.text = Html.fromHtml(title)
        }
        // Unlike the media path, this reads newFiles, and the first entry is passed to Glide as
        // the load source directly.
        if (postContent.getNewFiles() != null && postContent.getNewFiles().size > 0) {
            binding.topicImage.visibility = View.VISIBLE
            binding.ratingLayout.visibility = View.VISIBLE
            val imageUrl = postContent.getNewFiles()[0]
            if (itemView.context != null) {
                Glide.with(itemView.context)
                    .load(imageUrl)
                    .apply(
                        PdpUtils.createDefaultInstance()
                            .centerCrop()
                            .placeholder(R.drawable.pattern)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                return false
                            }

                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                return false
                            }
                        })
                    .into(binding.topicImage)
            }
            HomeCardUtils.makeGone(binding.bookmarkIcon)
        } else {
            binding.topicImage.visibility = View.GONE
            binding.ratingLayout.visibility = View.GONE
            HomeCardUtils.makeGone(binding.bookmarkIcon)
        }
        binding.infoContainer.setOnClickListener { view ->
            onArticleClick(
                this,
                data,
                view
            )
        }
    }

    /**
     * Poll cards are text-only: the question is shown, while image, rating row and bookmark are
     * always hidden.
     */
    private fun setPollData(data: CommonFeedV2Outer) {
        val postContent = data.getContent()
        feedMasterUIUtil!!.bindWithFlags(
            data,
            PostType.POLLS,
            true,
            false,
            true,
            className
        )
        // Same newline-to-<br> step as the other types, applied to the poll question rather than a
        // title.
        val title = Pattern.compile("\n").matcher(postContent.question)
            .replaceAll("<br>")
        binding.ratingLayout.visibility = View.GONE
        binding.topicImage.visibility = View.GONE
        HomeCardUtils.makeGone(binding.bookmarkIcon)
        binding.dateText.visibility = View.VISIBLE
        if (title.contains("||")) {
            val spannableString = PreferenceHelper.split(
                2,
                "\\|\\|",
                title
            ).toTypedArray()[0]
            binding.dateText.text = Html.fromHtml(
                CommonUtils.getMentionedMessage(
                    itemView.context,
                    spannableString
                )
            )
        } else {
            binding.dateText.text = Html.fromHtml(
                CommonUtils.getMentionedMessage(
                    itemView.context,
                    title
                )
            )
        }
        binding.infoContainer.setOnClickListener { view ->
            onPollClick(
                this,
                data,
                view
            )
        }
    }

    /**
     * Video cards show a bold title and, when a URL is present, a thumbnail built from the video
     * id; this is the only path that shows the bookmark icon.
     */
    private fun setVideoData(data: CommonFeedV2Outer) {
        feedMasterUIUtil!!.isInTopic = true
        feedMasterUIUtil!!.bindWithFlags(
            data,
            PostType.VIDEOS,
            true,
            false,
            true,
            className
        )
        val postContent = data.getContent()
        // Same bold wrap and "||" handling as setArticleData.
        var title =
            Pattern.compile("\n").matcher(postContent.title).replaceAll("<br>")
        title = "<b>$title</b>"
        binding.dateText.visibility = View.VISIBLE
        if (title.contains("||")) {
            val spannableString = PreferenceHelper.split(
                2,
                "\\|\\|",
                title
            ).toTypedArray()[0]
            binding.dateText.text = Html.fromHtml(spannableString)
        } else {
            binding.dateText.text = Html.fromHtml(title)
        }
        val videoUrl = postContent.url
        // An empty or null URL hides the image, rating row and bookmark rather than trying to
        // build a thumbnail.
        if (videoUrl != null && videoUrl.length > 0) {
            binding.topicImage.visibility = View.VISIBLE
            binding.ratingLayout.visibility = View.VISIBLE
            // SharedHelpers.extractYoutubeId reads the video id from the URL; that id is the only
            // varying part of the thumbnail address below.
            val videoId = SharedHelpers.extractYoutubeId(videoUrl)
            if (itemView.context != null) {
                // The thumbnail comes from YouTube's public image path for that id, not from the
                // feed's own files.
                val mImageUrl = "http://img.youtube.com/vi/$videoId/0.jpg"
                Glide.with(itemView.context)
                    .load(mImageUrl)
                    .apply(
                        PdpUtils.createDefaultInstance()
                            .centerCrop()
                            .placeholder(R.drawable.pattern)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    )
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(binding.topicImage)
            }
            // Shown only when a video URL exists; the else branch hides it again for recycled
            // holders.
            HomeCardUtils.makeVisible(binding.bookmarkIcon)
        } else {
            binding.topicImage.visibility = View.GONE
            binding.ratingLayout.visibility = View.GONE
            HomeCardUtils.makeGone(binding.bookmarkIcon)
        }
        // Passes both the inner content and the URL so onVideoClick can choose between the
        // live-session and the normal video screen.
        binding.infoContainer.setOnClickListener { view ->
            onVideoClick(
                this,
                data,
                postContent,
                videoUrl,
                view
            )
        }
    }

    /**
     * Stores the constructor binding so the holder works before setBindingData, although the
     * per-type binders still need feedMasterUIUtil from that call.
     */
    init {
        this.binding = binding
    }

    /**
     * The handlers take the holder as a parameter and read its stored fields at tap time, so a
     * click always reflects the item most recently bound.
     */
    companion object {
        /**
         * Logs the card click, and a contest click when the item belongs to a contest, then opens
         * the image/GIF detail screen.
         */
        private fun onMediaClick(
            holder: TopicArticleVerticalViewHolder,
            data: CommonFeedV2Outer,
            commonFeedListsContent: CommonFeedV2,
            v: View?
        ) {
            // Tracking sits in a try block so a failure there, including a failed AnalyticsTracker
            // cast, is only recorded and navigation still happens.
            try {
                val analyticsTracker = AnalyticsTracker(
                    holder.itemView.context
                )
                // The same argument set is used by every card-type handler here, with the stored
                // bind position passed in both position slots.
                trackCardClick(
                    analyticsTracker,
                    holder.responseGeneralData,
                    holder.adaptPosition,
                    holder.eventsData.screenName,
                    holder.eventsData.contest_sectionName,
                    holder.eventsData.contest_sectionId,
                    holder.adaptPosition,
                    false,
                    holder.eventsData,
                    false,
                    3584
                )
                // String concatenation turns null fields into the text "null" rather than
                // throwing.
                if (data.contest != null) {
                    (holder.firebaseAnalyticsUtil!! as AnalyticsTracker).trackContestItemClickWithSection(
                        "" + data.contest.contest_name,
                        "" + data.contentType,
                        "" + commonFeedListsContent.feedId,
                        "" + holder.adapterPosition,
                        holder.eventsData.contest_sectionId,
                        data.contest.contest_id,
                        holder.eventsData.contest_sectionName
                    )
                }
            } catch (exception: Exception) {
                // Recorded as a non-fatal so the tap still falls through to opening the detail
                // screen.
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
            // Opened with the whole outer item plus the inner feed id.
            ImageGifFeedDetailActivity.startWithFeed(
                data,
                data.getContent().getFeedId(),
                holder.itemView.context
            )
        }

        /**
         * Opens the expert profile for the doctor's user id, then logs a named profile click with
         * the screen label "Home".
         */
        private fun onExpertClick(
            holder: TopicArticleVerticalViewHolder,
            doctorData: DoctorProfileData,
            data: CommonFeedV2Outer,
            view: View?
        ) {
            // The activity starts before tracking, so a failed cast in the tracking call below
            // does not block navigation, but it is not caught here.
            holder.itemView.context
                .startActivity(
                    ExpertProfileActivity.createIntent(
                        doctorData.user_id,
                        holder.itemView.context
                    )
                )
            (holder.firebaseAnalyticsUtil!! as AnalyticsTracker).trackNamedProfileClick(
                doctorData.name, holder.position,
                PdpUtils.appendUserId(doctorData, StringBuilder(), ""),
                "Home",
                CommonHelpers.appendOuterFeedIdAndSuffix(data, StringBuilder(), ""), data.contentType
            )
        }

        /**
         * Logs the card click, then opens the poll detail with both the inner content id and the
         * outer feed id.
         */
        private fun onPollClick(
            holder: TopicArticleVerticalViewHolder,
            data: CommonFeedV2Outer,
            view: View?
        ) {
            // The run block only scopes the tracker variable; it has no effect on control flow.
            run {
                val analyticsTracker = AnalyticsTracker(
                    holder.itemView.context
                )
                trackCardClick(
                    analyticsTracker,
                    holder.responseGeneralData,
                    holder.adaptPosition,
                    holder.eventsData.screenName,
                    holder.eventsData.contest_sectionName,
                    holder.eventsData.contest_sectionId,
                    holder.adaptPosition,
                    false,
                    holder.eventsData,
                    false,
                    3584
                )
            }
            // The full outer item is passed along with both ids.
            PollFeedDetailActivity.startFromFeed(
                holder.itemView.context,
                data.content.feedId,
                data.feedId, data
            )
        }

        /**
         * Logs the card click, then opens the question through the shared feed-detail opener.
         */
        private fun onQuestionClick(
            holder: TopicArticleVerticalViewHolder,
            data: CommonFeedV2Outer,
            view: View?
        ) {
            run {
                val analyticsTracker = AnalyticsTracker(
                    holder.itemView.context
                )
                trackCardClick(
                    analyticsTracker,
                    holder.responseGeneralData,
                    holder.adaptPosition,
                    holder.eventsData.screenName,
                    holder.eventsData.contest_sectionName,
                    holder.eventsData.contest_sectionId,
                    holder.adaptPosition,
                    false,
                    holder.eventsData,
                    false,
                    3584
                )
            }
            // The holder's context must resolve to an activity, because the lookup result is
            // force-unwrapped.
            CommonUtils.openFeedDetail(
                HomeCardUtils.getActivityFromContext(
                    holder.itemView.context
                )!!, data.content.feedId, data.feedId, data
            )
        }

        /**
         * Logs the card click, then branches on the live-session flag of the outer item.
         */
        fun onVideoClick(
            holder: TopicArticleVerticalViewHolder,
            data: CommonFeedV2Outer,
            commonFeedListsContent: CommonFeedV2,
            videoUrl: String?,
            view: View?
        ) {
            val analyticsTracker = AnalyticsTracker(
                holder.itemView.context
            )
            trackCardClick(
                analyticsTracker,
                holder.responseGeneralData,
                holder.adaptPosition,
                holder.eventsData.screenName,
                holder.eventsData.contest_sectionName,
                holder.eventsData.contest_sectionId,
                holder.adaptPosition,
                false,
                holder.eventsData,
                false,
                3584
            )
            // Live sessions get the inner feed id, false, the title and the URL from the inner
            // content; all other videos open the link-article detail with the outer item.
            if (data.isIs_live_session()) LiveVideoSessionActivity.startFromFeed(
                holder.itemView.context,
                commonFeedListsContent.feedId, false, commonFeedListsContent.title,
                commonFeedListsContent.url
            ) else VideoLinkArticleFeedDetailActivity.startWithFeed(
                data,
                data.getContent().getFeedId(), holder.itemView.context
            )
        }

        /**
         * Logs the card click, then picks the article screen from is_home.
         */
        private fun onArticleClick(
            holder: TopicArticleVerticalViewHolder,
            data: CommonFeedV2Outer,
            view: View?
        ) {
            val analyticsTracker = AnalyticsTracker(
                holder.itemView.context
            )
            trackCardClick(
                analyticsTracker,
                holder.responseGeneralData,
                holder.adaptPosition,
                holder.eventsData.screenName,
                holder.eventsData.contest_sectionName,
                holder.eventsData.contest_sectionId,
                holder.adaptPosition,
                false,
                holder.eventsData,
                false,
                3584
            )
            // Only the exact string "0" opens the own-article screen; a null is_home or any other
            // value goes to AppUtils.openArticleDetail, which needs an activity resolved from the
            // context.
            if (data.is_home != null && data.is_home == "0") OwnArticleFeedDetailActivityNew.startWithFeed(
                data,
                data.getContent().getFeedId(), holder.itemView.context
            ) else AppUtils.openArticleDetail(
                HomeCardUtils.getActivityFromContext(
                    holder.itemView.context
                )!!, data
            )

        }
    }
}
