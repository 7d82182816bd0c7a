/*
 * Shows one of four kinds of list on the article page, picked by the constructor flags.
 * getItemViewType and getItemCount check those flags in the same order, so one flag chooses both
 * the row layout and the backing list. Each nested view holder binds one row. Taps go through
 * companion functions: a heading is posted on the EventBus, a topic tag is logged and then opened
 * through DeeplinkHandler, and an article row opens HomeNewArticleDetailsActivity through
 * openArticle. The article holders copy the activity, analytics and source from this adapter when
 * they are created.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.homeArticleDetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.databinding.ItemArticleHeadingsBindingImpl
import app.databinding.ItemExpertNextArticleBinding
import app.databinding.RecyclerBinding5
import app.databinding.ItemArticleTopicViewBindingImpl
import app.network2.ApiService
import app.payload.HeadingHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2
import `in`.landeno.pregnancy.baby.app.data.models.CommonFeedV2Outer
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.mvvm.models.WebViewHeading
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import org.greenrobot.eventbus.EventBus

/**
 * The lists of the article page, one kind per instance: the headings index ([isHeading]), rows of
 * topic tags ([isTopics]), related articles ([isSimilar]) or more articles of the same author
 * ([isDoctorProfile]).
 */
class HomeNewArticleDetailAdapter(
    val context: Context,
    val activity: Activity,
    val isHeading: Boolean,
    val headingList: ArrayList<WebViewHeading>,
    val isTopics: Boolean,
    val tagLists: ArrayList<ArrayList<TagsWithID>>,
    val isSimilar: Boolean,
    val similarList: ArrayList<GenericRepost>,
    val isDoctorProfile: Boolean,
    val posts: ArrayList<CommonFeedV2Outer>,
    val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    val commonFeedV2Outer: CommonFeedV2Outer,
    val source: String,
    val isExpert: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataManager: ApiService? = null
    var isNewView = false
    var isFromBottomSheet = false
    var bottomSheetCallbacks: Any? = null

    fun setDataManager(dataManager: ApiService) {
        this.dataManager = dataManager
    }

    fun setNewView(isNewView: Boolean) {
        this.isNewView = isNewView
    }

    /**
     * Sets both fields together, so passing null callbacks replaces any callbacks stored before.
     */
    fun setIsFromBottomSheet(isFromBottomSheet: Boolean, callbacks: Any?) {
        this.isFromBottomSheet = isFromBottomSheet
        this.bottomSheetCallbacks = callbacks
    }

    /**
     * Called once the list has scrolled into view: reports which list was seen and how many rows
     * it shows.
     */
    fun handleVisiblePosition(isScrolled: Boolean) {
        val bundle = Bundle()
        bundle.putString("source", source)
        // The id is turned into a string by concatenation, so the event always carries a string
        // content_id.
        bundle.putString("content_id", "" + commonFeedV2Outer.feedId)
        // count is itemCount at the moment of the call. For example, 4 related articles log 4, and
        // an adapter with no flag set logs 0.
        bundle.putInt("count", itemCount)
        bundle.putBoolean("is_scrolled", isScrolled)
        // Only isSimilar is checked here, so any other adapter, including a headings or topics
        // one, logs "viewed_more_articles".
        firebaseAnalyticsUtil.logEvent(if (isSimilar) "viewed_related_articles" else "viewed_more_articles", bundle)
    }

    /**
     * position is ignored, so every row of one adapter has the same type. If several flags are
     * true, the first match wins: heading, then topics, then similar.
     */
    override fun getItemViewType(position: Int): Int = when {
        isHeading -> TYPE_HEADING
        isTopics -> TYPE_TOPICS
        isSimilar -> TYPE_RELATED
        else -> TYPE_MORE
    }

    override fun getItemCount(): Int = when {
        isHeading -> headingList.size
        isTopics -> tagLists.size
        isSimilar -> similarList.size
        // The last case needs isDoctorProfile. With no flag set, getItemViewType still answers
        // TYPE_MORE, but the count is 0, so no row is ever bound.
        isDoctorProfile -> posts.size
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADING -> ArticleHeadingViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_article_headings, parent, false)
            )
            TYPE_TOPICS -> ArticleTopicViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_article_topic_view_outer, parent, false)
            )
            // Related and more rows inflate the same item_expert_next_article layout and differ
            // only in their holder. The adapter is passed in so the holder can copy its activity,
            // analytics and source.
            TYPE_RELATED -> ArticleNextRelatedViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_expert_next_article, parent, false), this
            )
            else -> MoreArticleViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_expert_next_article, parent, false), this
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class and indexes the list that matches it. Because type and
        // count follow the same flag, position is always within that list's size.
        when (holder) {
            is ArticleHeadingViewHolder -> holder.bind(headingList[position])
            is ArticleTopicViewHolder -> holder.bind(tagLists[position], this, position)
            is ArticleNextRelatedViewHolder -> holder.bind(similarList[position], position)
            is MoreArticleViewHolder -> holder.bind(posts[position].content)
        }
    }

    /** One heading of the article; a tap scrolls the page to it. */
    class ArticleHeadingViewHolder(val binding: ItemArticleHeadingsBindingImpl) : RecyclerView.ViewHolder(binding.root) {
        fun bind(heading: WebViewHeading) {
            binding.titleText.text = heading.heading
            // The listener captures this bind's heading, so a recycled row opens the heading it
            // shows now.
            binding.root.setOnClickListener { v -> onHeadingClick(heading, v) }
        }

        companion object {
            /** The article screen scrolls to the heading it receives on the event bus. */
            @JvmStatic
            fun onHeadingClick(heading: WebViewHeading?, v: View?) {
                // A null heading posts nothing. Otherwise the heading is wrapped in a
                // HeadingHolder, the object type the subscriber receives.
                if (heading == null) return
                val holder = HeadingHolder()
                holder.heading = heading
                EventBus.getDefault().post(holder)
            }
        }
    }

    /** One row of topic tags, shown in a horizontal list. */
    class ArticleTopicViewHolder(val binding: RecyclerBinding5) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tags: ArrayList<TagsWithID>, adapter: HomeNewArticleDetailAdapter, row: Int) {
            // Each bind builds a new horizontal layout manager and a new TopicTagsAdapter, so a
            // recycled row never keeps the tags of its previous row.
            binding.recyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = TopicTagsAdapter(tags, adapter)
        }

        companion object {
            /** Logs the tapped topic and opens it through its deeplink. */
            @JvmStatic
            fun onTopicClick(
                analytics: FirebaseAnalyticsUtil?, index: Int, contentId: Int, tag: TagsWithID,
                totalLength: Int, activity: Activity, view: View?
            ) {
                val bundle = Bundle()
                bundle.putString("content_id", "" + contentId)
                bundle.putString("topic_name", tag.name)
                // Positions are 1-based. The third tag of a row of 5 logs position 3 and
                // total_topics 5.
                bundle.putInt("position", index + 1)
                bundle.putInt("total_topics", totalLength)
                analytics?.logEvent("clicked_article_topic", bundle)
                // The event is logged before navigation. If building or starting the deeplink
                // intent throws, the exception is sent to Crashlytics and the screen stays where
                // it is.
                try {
                    val details = ResponseListHomeBannerCardsDetails()
                    details.deeplink = "" + tag.deeplink
                    details.deeplink_value = tag.deeplinkValue
                    activity.startActivity(DeeplinkHandler(activity).getIntent(details))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /** The tags of one topic row. */
    class TopicTagsAdapter(
        private val tags: ArrayList<TagsWithID>,
        private val parent: HomeNewArticleDetailAdapter
    ) : RecyclerView.Adapter<TopicTagsAdapter.TagHolder>() {
        class TagHolder(val binding: ItemArticleTopicViewBindingImpl) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(group: ViewGroup, viewType: Int): TagHolder =
            TagHolder(DataBindingUtil.inflate(LayoutInflater.from(group.context), R.layout.item_article_topic_view, group, false))

        override fun getItemCount(): Int = tags.size

        override fun onBindViewHolder(holder: TagHolder, position: Int) {
            val tag = tags[position]
            holder.binding.titleText.text = tag.name
            holder.binding.root.setOnClickListener { v ->
                ArticleTopicViewHolder.onTopicClick(
                    parent.firebaseAnalyticsUtil, position, parent.commonFeedV2Outer.feedId, tag,
                    tags.size, parent.activity, v
                )
            }
        }
    }

    /** An article of the same author or expert. */
    class MoreArticleViewHolder(val binding: ItemExpertNextArticleBinding, adapter: HomeNewArticleDetailAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Copied once when the holder is created. The click listeners use activity!!, so they need
         * it to be non-null.
         */
        var activity: Activity? = adapter.activity
        var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = adapter.firebaseAnalyticsUtil
        private val isExpert = adapter.isExpert
        private val source = adapter.source
        var feed: CommonFeedV2? = null

        fun bind(feed: CommonFeedV2) {
            // The feed is kept so that isFavourite can update its saved flag after binding.
            this.feed = feed
            binding.tvThree.text = feed.title
            val images = feed.webpImages
            // Only the first webp image is loaded, and only when the list has one.
            if (!images.isNullOrEmpty()) {
                HomeCardUtils.loadImageAny(binding.ivBadge, images[0])
            }
            // The read count is set only when read_times_in_minutes is non-null.
            feed.read_times_in_minutes?.let { binding.saveView.setReadCount(it) }
            isFavourite(feed.isFavorite)
            // The text area and the footer card both open the same article with the same source
            // label.
            binding.clLeft.setOnClickListener { v -> onTopicTagClick(feed, activity!!, isExpert, source, v) }
            binding.cvFooter.setOnClickListener { v -> onTagBadgeClick(feed, activity!!, isExpert, source, v) }
        }

        /** Shows the saved state of the row's article. */
        fun isFavourite(favourite: Boolean) {
            // Before the first bind, feed is null, so only the save view changes.
            feed?.isFavorite = favourite
            binding.saveView.setIsSaved(favourite)
        }

        companion object {
            /** Opens the article of the row. */
            @JvmStatic
            fun onTopicTagClick(feed: CommonFeedV2, activity: Activity, isExpert: Boolean, listener: Any?, view: View?) {
                // The source label sent with the article depends only on isExpert.
                openArticle(activity, feed.feedId, if (isExpert) "expert_more_articles" else "author_more_articles")
            }

            /** The image of the row opens the same article. */
            @JvmStatic
            fun onTagBadgeClick(feed: CommonFeedV2, activity: Activity, isExpert: Boolean, listener: Any?, view: View?) {
                onTopicTagClick(feed, activity, isExpert, listener, view)
            }

            /** A tap elsewhere on the row acts as a tap on its article. */
            @JvmStatic
            fun forwardClickToBinding(holder: MoreArticleViewHolder?, v: View?) {
                // Performing a click on clLeft runs the listener set in bind. A null holder or
                // binding does nothing.
                holder?.binding?.clLeft?.performClick()
            }
        }
    }

    /** A related article, shown after the article body. */
    class ArticleNextRelatedViewHolder(val binding: ItemExpertNextArticleBinding, adapter: HomeNewArticleDetailAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        var activity: Activity? = adapter.activity
        var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = adapter.firebaseAnalyticsUtil
        var commonFeedV2Outer: CommonFeedV2Outer? = adapter.commonFeedV2Outer
        private val source = adapter.source
        /**
         * Read when the holder is created, so the "total" logged later is the adapter's count at
         * that moment, even if the list changes size afterwards.
         */
        private val count = adapter.itemCount
        lateinit var slotData: GenericRepost

        fun bind(item: GenericRepost, position: Int) {
            // slotData is lateinit, so it must not be read before the first bind.
            slotData = item
            binding.tvThree.text = item.title
            binding.tvFour.text = item.body
            HomeCardUtils.loadImageAny(binding.ivBadge, item.image_url)
            isFavourite(item.isSaved)
            // The listener captures this bind's item and position, so a recycled row logs and
            // opens its current article.
            binding.root.setOnClickListener { v ->
                onReadNextClick(activity!!, item, firebaseAnalyticsUtil, position, count, source, 0, v)
            }
        }

        /** Shows the saved state of the row's article. */
        fun isFavourite(favourite: Boolean) {
            binding.likeView.setIsSaved(favourite)
        }

        companion object {
            /** Logs the tap and opens the related article. */
            @JvmStatic
            fun onReadNextClick(
                activity: Activity, item: GenericRepost, analytics: FirebaseAnalyticsUtil?, position: Int,
                count: Int, routine: String, mode: Int, v: View?
            ) {
                val bundle = Bundle()
                bundle.putString("content_id", "" + item.content_id)
                // Positions are 1-based. The first of 6 related articles logs position 1 and total
                // 6.
                bundle.putInt("position", position + 1)
                bundle.putInt("total", count)
                bundle.putString("source", routine)
                analytics?.logEvent("clicked_related_article", bundle)
                // A null content_id opens the article page with id 0.
                openArticle(activity, item.content_id ?: 0, "related_articles")
            }
        }
    }

    companion object {
        /**
         * View-type keys. They only need to be distinct from each other.
         */
        const val TYPE_HEADING = 0
        const val TYPE_TOPICS = 1
        const val TYPE_MORE = 2
        const val TYPE_RELATED = 3

        /** Opens the article page for [id], the way other screens open it ("id", "SOURCE"). */
        @JvmStatic
        fun openArticle(activity: Activity, id: Int, source: String) {
            // The extras are the Int "id" and the String "SOURCE".
            val intent = Intent(activity, HomeNewArticleDetailsActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("SOURCE", source)
            activity.startActivity(intent)
        }
    }
}
