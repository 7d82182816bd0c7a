/*
 * Shows search results for the "all" tab as a list of section cards, one for each Search entry
 * given to setData. Every card uses the same layout. Sections keyed "tags" become topic holders
 * that fill a TopicsView grid. Every other section fills a nested RecyclerView, and its key and
 * viewType pick which adapter it gets. handleVisibleSection logs each section impression only
 * once. Tag clicks in topic cards are tracked and then open a contest, topic or QnA tag screen.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.helpers.ServiceLocator
import app.component.SingletonComponentImpl
import app.launch.AppEntryPoint
import app.helpers2.SharedHelpers.Companion.startTopicDetail
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.TagsViewData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.Search
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.CommonTopicsAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TagClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customViews.topics.TopicsView
import `in`.landeno.pregnancy.baby.app.ui.activity.ContestDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.QnATabActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.SearchActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.SearchProductAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.comments.dpToPx

/**
 * queryParam goes into every analytics bundle and every inner adapter. getTabPosition is the host
 * SearchActivity, which the holder asks for tab indices by title. queryInterface supplies the
 * current tab name.
 */
class AllSearchResultAdapter(
    @JvmField
    internal val activity: Activity,
    var startForCommentSnippet: Boolean,
    var getTabPosition: SearchActivity,
    var queryInterface: TabNamed,
    private var queryParam: String,
    var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setData runs, and getItemCount reports 0 until then. setData keeps the
     * caller's list object itself, so clearData empties that same list.
     */
    private var searchResult: MutableList<Search>? = null
    /**
     * Holds the section positions already logged as impressions. Neither clearData nor setData
     * resets it, so a logged position stays suppressed for the life of this adapter.
     */
    private val impressionPosition: ArrayList<Int> = ArrayList()
    internal lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    internal lateinit var firebaseAnalyticsUtil : FirebaseAnalyticsUtil

    /**
     * Resolves the app component and casts it to SingletonComponentImpl; the cast throws if the
     * located entry point is a different type. Both fields are set here, so the lateinit fields
     * are ready before any binding.
     */
    init {
        val component = ServiceLocator.get(MyloApplication.getInstance(), AppEntryPoint::class.java) as SingletonComponentImpl
        sharedPreferencesUtil = component.getSession()
        firebaseAnalyticsUtil = component.getCache()
    }

    /**
     * Does nothing if setData never ran. Otherwise it empties the stored list in place and
     * redraws.
     */
    fun clearData() {
        if (searchResult != null) {
            searchResult!!.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return searchResult?.size ?: 0
    }

    /**
     * Keys match "tags" ignoring case, so "Tags" also gives TYPE_TOPICS (1). Every other key falls
     * back to RecyclerView's default of 0, which equals TYPE_NORMAL, so onCreateViewHolder marks a
     * holder as a topic holder only for tags sections.
     */
    override fun getItemViewType(position: Int): Int {
        return if (searchResult!![position].key.equals("tags", ignoreCase = true))
            TYPE_TOPICS
        else super.getItemViewType(position)

    }

    /**
     * Positions outside the current list are skipped and not recorded, so they can still be logged
     * once the data grows. For example, with 3 sections, [0, 1, 5] logs 0 and 1; a later call with
     * [1, 2] logs only 2. The bundle puts the same index in both "position" and
     * "section_position".
     */
    fun handleVisibleSection(positionList: ArrayList<Int>) {
        for (section_position in positionList) {
            if (searchResult!!.size > section_position && !impressionPosition.contains(section_position) ) {
                impressionPosition.add(section_position)
                val section: Search = searchResult!![section_position]
                val bundle = Bundle().apply {
                    putString("query_params", queryParam)
                    putString("subtab_screen_name", "all")
                    putString("section_name", section.key)
                    putInt("position", section_position)
                    putInt("section_position", section_position)
                }
                (firebaseAnalyticsUtil as AnalyticsTracker).logEvent("impression_section_in_search",bundle)
            }
        }
    }

    /**
     * The position argument is not used. handleCard reads its section through adapterPosition. The
     * cast holds because onCreateViewHolder only creates AllSearchViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        holder as AllSearchViewHolder
        holder.handleCard()
    }

    /**
     * Every view type inflates the same summary layout. Only the isTopic flag passed to the holder
     * differs.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_view_search_summary,
            parent,
            false
        )
        return AllSearchViewHolder(
            v,
            viewType != TYPE_NORMAL
        )
    }

    /**
     * Keeps the reference and redraws the whole list. The section objects must carry non-null data
     * and count, because handleCard dereferences both with !!.
     */
    fun setData(searchResult: MutableList<Search>) {
        this.searchResult = searchResult
        notifyDataSetChanged()
    }




    /**
     * isTopic is fixed when the holder is created, and recycling only reuses a holder for the same
     * view type. Because of that, a topic holder only ever binds tags sections. The holder is
     * itself the TagClickListener for its TopicsView.
     */
    inner class AllSearchViewHolder(itemView: View, internal var isTopic: Boolean) :
        RecyclerView.ViewHolder(itemView),
        TagClickListener {

        /** The enclosing adapter, for the click and scroll listeners that reach its fields. */
        @JvmField
        val adapter: AllSearchResultAdapter = this@AllSearchResultAdapter

        @JvmField
        internal var lastVisiblePosition = -1
        internal lateinit var tvTitle: TextView
        internal lateinit var rvInternal: RecyclerView
        internal lateinit var llEmptyState: LinearLayout
        internal lateinit var llMoreResult: LinearLayout
        internal lateinit var tvMoreResultNew: TextView
        internal lateinit var tags: TopicsView
        internal lateinit var cvMainView: CardView
        /**
         * Only the non-topic branch of handleCard rebuilds this. onTagClick reads its section
         * fields when it tracks a click.
         */
        internal var eventsData = EventsData()



        init {

            tvTitle = itemView.findViewById(R.id.tvTitle)
            rvInternal = itemView.findViewById(R.id.rvSearchSummary)
            llEmptyState = itemView.findViewById(R.id.llEmptyState)
            llMoreResult = itemView.findViewById(R.id.llMoreResults)
            tvMoreResultNew = itemView.findViewById(R.id.tvMoreResultNew)
            tags = itemView.findViewById(R.id.tags)
            cvMainView = itemView.findViewById(R.id.cvMainView)
        }

        /**
         * Matches the key exactly, with case, unlike the ignoreCase checks in handleCard. The key
         * is mapped to the index of the tab whose localized title matches, for example "video" to
         * the text_video tab. Unknown keys give 0.
         */
        @JvmName("getTabPosition")
        internal fun getTabPosition(search: Search): Int {
            when (search.key) {
                "products" -> return (getTabPosition as SearchActivity).findTabIndex(activity.getString(R.string.text_search_products))
                "people" -> return (getTabPosition as SearchActivity).findTabIndex(activity.getString(R.string.text_search_people))
                "article" -> return (getTabPosition as SearchActivity).findTabIndex(activity.getString(R.string.text_article))
                "QnA" -> return (getTabPosition as SearchActivity).findTabIndex(activity.getString(R.string.text_search_QandA))
                "tags" -> return (getTabPosition as SearchActivity).findTabIndex(activity.getString(R.string.text_search_topic))
                "video" -> return (getTabPosition as SearchActivity).findTabIndex(activity.getString(R.string.text_video))
                "utilities" -> return (getTabPosition as SearchActivity).findTabIndex(activity.getString(R.string.text_search_tools))
                else -> return 0
            }
        }

        fun handleCard() {

            val search = searchResult!![adapterPosition]
            // Recycled holders keep listeners from an earlier bind. Without this line, a listener
            // added for a product section would keep firing for whatever section now sits here.
            rvInternal.clearOnScrollListeners()
            tvTitle.text = search.title

            // An empty section shows only the empty state. The check at the end of this method
            // still sets the visibility of the "view more" text.
            if (search.data!!.size == 0) {
                rvInternal.visibility = View.GONE
                llEmptyState.visibility = View.VISIBLE
                llMoreResult.visibility = View.GONE
            } else {
                var data: List<SearchItem>
                // Sections with more than 3 items are cut and show the more-results row. Topic
                // sections keep up to 6 items and others keep 3. For example, 5 topics stay 5, 10
                // topics become 6, and 4 products become 3. A section with 3 or fewer items shows
                // them all and hides the row.
                if (search.data!!.size > 3) {
                    if (isTopic) {
                        if (search.data!!.size < 6) {
                            data = search.data!!
                        } else {
                            data = search.data!!.subList(0, 6)
                        }
                    } else {
                        data = search.data!!.subList(0, 3)
                    }


                    llMoreResult.visibility = View.VISIBLE
                    // A new listener is set on every bind, so the row always acts on the section
                    // bound now.
                    llMoreResult.setOnClickListener(SeeMoreClickListener(this, search))

                } else {

                    data = search.data!!
                    llMoreResult.visibility = View.GONE
                }

                rvInternal.visibility = View.VISIBLE
                llEmptyState.visibility = View.GONE
                // Strips the parentheses from the count, so "(42)" becomes "42". The trim below
                // also removes whitespace and control characters.
                val count = search.count!!.replace("(", "").replace(")", "")
                // Hindi gets a fixed label with no count. Other languages fill
                // text_search_view_more with the count and the section title.
                if (SessionManager2.getInstance(activity).getLanguage() == Language.HINDI) {
                    tvMoreResultNew.text = "और देखें"
                } else {
                    tvMoreResultNew.text = String.format(activity.getString(R.string.text_search_view_more), count.trim { it <= ' ' }, search.title)
                }
                tvMoreResultNew.visibility = View.VISIBLE
                // The corner radius and margins are reset on every bind, so a recycled card gets
                // the same flat, edge-to-edge look.
                cvMainView.radius = 0f
                val layoutParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.setMargins(0, 0, 0, 0)
                cvMainView.layoutParams = layoutParams
                if (isTopic) {

                    tags.visibility = View.VISIBLE
                    rvInternal.visibility = View.GONE
                    // Builds the TopicsView input from the trimmed items. The description follows
                    // the session language, the same way as the label above.
                    val tagsWithIDS = ArrayList<TagsWithID>()
                    for (i in data.indices) {
                        val tagsWithID = TagsWithID()
                        tagsWithID.term_id = data[i].termId.toString() + ""
                        tagsWithID.image = data[i].image

                        tagsWithID.is_general_tab_eligible = data[i].is_general_tab_eligible
                        if (SessionManager2.getInstance(activity).getLanguage() == Language.HINDI) {
                            tagsWithID.description = data[i].hindiDescription
                        } else {
                            tagsWithID.description = data[i].description
                        }
                        tagsWithIDS.add(tagsWithID)
                    }

                    tags.setOnTagClickListener(this)
                    val query = queryParam
                    val tabName = queryInterface.getTabName()
                    tags.tagsList = tagsWithIDS
                    tags.queryParam = query
                    tags.query = tabName
                    tags.isSticky = true
                    // more topics get more rows, once the span count is unset
                    if (tags.spanCount == 0) {
                        // Topic data is capped at six items above, so the result is 1 row for 4
                        // tags and 2 rows for 6. When spanCount is already set, it keeps its value
                        // even if the tag count changes.
                        tags.spanCount = 1
                        if (tagsWithIDS.size in 5..15) {
                            tags.spanCount = 2
                        } else if (tagsWithIDS.size > 15) {
                            tags.spanCount = 3
                        }
                    }

                    if (tags.backgroundColor != null) {
                        tags.rvTags.setBackgroundColor(tags.backgroundColor!!)
                    }
                    // Copies the TopicsView's own styling into TagsViewData, so the adapter built
                    // below draws tags in the view's style.
                    val tagsViewData = TagsViewData(
                        tags.textColor,
                        tags.textSize,
                        tags.subTextColor,
                        tags.showIcons,
                        tags.dividerColor,tags.bordered,
                        tags.forMemoryData
                    )

                    tags.tagsViewData = tagsViewData



                    // A horizontal staggered grid lays tags out in spanCount rows that scroll
                    // sideways.
                    tags.rvTags.layoutManager =
                        StaggeredGridLayoutManager(tags.spanCount, StaggeredGridLayoutManager.HORIZONTAL)
                    // The listener is read from tags after setOnTagClickListener has run earlier
                    // in this branch.
                    tags.rvTags.adapter = CommonTopicsAdapter(tagsWithIDS, query, tabName, true,
                    tags.tagsViewData, tags.tagClickListener)


                } else {
                    tags.visibility = View.GONE
                    rvInternal.visibility = View.VISIBLE
                    // item layout code used by SearchResultAdapter for this section
                    val viewTypeCode: Int
                    // viewType stays empty unless the key is products or services; those take
                    // search.viewType, which must then be non-null. An empty value picks the
                    // vertical SearchResultAdapter below, and the other branches pick product
                    // layouts.
                    var viewType = ""
                    if (search.key.equals("liveSession", ignoreCase = true)) {
                        viewTypeCode = 11
                    } else if (search.key.equals("article", ignoreCase = true) || search.key.equals(
                            "video",
                            ignoreCase = true)) {
                        viewTypeCode = 9
                    } else if (search.key.equals("QnA", ignoreCase = true)) {
                        viewTypeCode = 7
                    } else if (search.key.equals("products", ignoreCase = true) || search.key.equals(
                            "services",
                            ignoreCase = true)) {
                        viewTypeCode = 4
                        viewType = search.viewType!!
                    } else if (search.key.equals("people", ignoreCase = true)) {
                        viewTypeCode = 10
                    } else if (search.key.equals("utilities", ignoreCase = true)) {
                        viewTypeCode = 3
                    } else {
                        viewTypeCode = 0
                    }

                    // Rebuilt on every bind so that the section name and position sent with inner
                    // clicks match the section now shown here.
                    eventsData = EventsData()
                    eventsData.sectionName = search.key ?: ""
                    eventsData.sectionPosition=adapterPosition
                    if (viewType.isEmpty()) {
                        val adapter = SearchResultAdapter(
                            activity,
                            viewTypeCode,
                            startForCommentSnippet,
                            "all", queryParam,
                            ""
                        )

                        adapter.setEventsData(eventsData)

                        val manager = WrapContentLinearLayoutManager()

                        rvInternal.layoutManager = manager
                        rvInternal.adapter = adapter
                        adapter.setData(data, false)
                        // Called right after setData, so the inner adapter gets the section's key,
                        // title and outer position along with its items.
                        adapter.handleVisibleSection(search.key, search.title, adapterPosition)

                    } else if (viewType == "HORIZONTAL" || search.key == "services") {

                        // Adds 12dp of top padding only in this horizontal product layout.
                        val padding = dpToPx(12)
                        rvInternal.setPadding(0, padding, 0, 0)

                        val adapter = SearchProductAdapter(
                            activity,
                            viewType,
                            "product",
                            queryParam,
                            "all",
                            startForCommentSnippet,
                            queryInterface.getTabName(),
                            firebaseAnalyticsUtil
                        )

                        adapter.eventsData = eventsData

                        val manager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                        rvInternal.layoutManager = manager
                        rvInternal.adapter = adapter
                        adapter.setData(data)
                        // There is at most one scroll listener per bind, because handleCard clears
                        // the old ones at its start.
                        rvInternal.addOnScrollListener(
                            VisibleSectionScrollListener(
                                this@AllSearchViewHolder,
                                manager,
                                adapter,
                                search
                            )
                        )

                    } else if (viewType == "GRID") {
                        val adapter = SearchProductAdapter(
                            activity,
                            viewType,
                            "product",
                            queryParam,
                            "all",
                            startForCommentSnippet,
                            queryInterface.getTabName(),
                            firebaseAnalyticsUtil
                        )

                        adapter.eventsData = eventsData

                        // Product items in this layout are shown two per row.
                        val manager =
                            GridLayoutManager(activity, 2)
                        rvInternal.layoutManager = manager
                        rvInternal.adapter = adapter
                        adapter.setData(data)
                        rvInternal.addOnScrollListener(
                            GridVisibleSectionScrollListener(
                                this@AllSearchViewHolder,
                                manager,
                                adapter,
                                search
                            )
                        )
                    }

                }
            }

            // Runs for every section, empty ones included. It overrides the VISIBLE set above for
            // "services" and "liveSession", matched exactly with case, so "liveSession" hides the
            // text and "LiveSession" shows it.
            if (search.key.equals("services") || search.key.equals("liveSession")) {
                tvMoreResultNew.visibility = View.GONE
            } else {
                tvMoreResultNew.visibility = View.VISIBLE
            }
        }

        /**
         * Acts only when popularTopic is true and tagsWithID is non-null; otherwise the click is
         * ignored. It first logs the click, with the section fields taken from eventsData. Then it
         * opens a contest screen, a topic detail or a QnA tag detail. Integer.parseInt throws
         * NumberFormatException when term_id is not numeric.
         */
        override fun onTagClick(
            id: String,
            tag: String,
            popularTopic: Boolean,
            tagsWithID: TagsWithID?,
            position: Int,
            topicSection: String
        ) {
            if (popularTopic && tagsWithID != null) {
                (firebaseAnalyticsUtil as AnalyticsTracker).trackSearchResultClick(
                    Integer.parseInt(tagsWithID.term_id),
                    position,
                    eventsData.sectionPosition!!,
                    "topics",
                    id,
                    "all",
                    tagsWithID.description,
                    eventsData.sectionName,
                    false
                )
                // is_contest is nullable, and null is treated the same as false.
                if (tagsWithID.is_contest != null && tagsWithID.is_contest == true) {

                    ContestDetailActivity.startWithTag(
                        Integer.parseInt(tagsWithID.term_id),
                        activity)

                } else if (tagsWithID.is_general_tab_eligible) {
                    startTopicDetail(
                        activity,
                        "" + tagsWithID.term_id)
                } else {
                    QnATabActivity.openTagDetail(
                        activity,
                        "" + tagsWithID.term_id,
                        tagsWithID.interestTag
                    )
                }
            }
        }

        /**
         * Cross clicks are ignored in search results.
         */
        override fun onTagCrossClick(position: Int) {

        }


    }



    /**
     * TYPE_NORMAL equals the 0 that the default getItemViewType returns, so every key except tags
     * falls under it.
     */
    companion object {
        internal val TYPE_NORMAL = 0
        internal val TYPE_TOPICS = 1
    }



}
