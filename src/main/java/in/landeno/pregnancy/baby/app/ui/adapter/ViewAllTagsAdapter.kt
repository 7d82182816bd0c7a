/*
 * Displays a list of TopicsTagData rows in one of four layouts: trending tag strips, expandable
 * tag groups, a "jump to" button, or a banner. The banner is delegated to a shared
 * GeneralMainAdapter. getItemViewType picks the layout from each row's flags, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the row to that holder's handleUi.
 * expandedMap keeps the open or closed state of each group across rebinds. filterData, set through
 * filterTagData, fills the section_name analytics parameter. Use the secondary constructor,
 * because banner rows read the lateinit sharedPreferencesUtil and unwrap className with !!.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import app.callbacks3.ActionCallback
import app.analytics.FirebaseAnalyticsUtil
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks8.GeoPopupLoader
import app.dispatch9.TaskDispatcher
import app.databinding.ItemTopicLastButtonBinding
import app.databinding.ItemTopicTagBinding
import app.payload.LinkHolder
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.TopicsTagData
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.HomeScrollListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.homeTypeB.TagsAdapterTypeB
import app.callbacks8.TabPositionListener
import androidx.databinding.DataBindingUtil
import app.prefs.SharedPreferencesUtil
import org.greenrobot.eventbus.EventBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.jobs.ResourceUtil
import app.analytics.params.HomeCardUtils

class ViewAllTagsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built the first time a banner row is created or bound, then reused for every later banner
     * row; only one element is ever in its list at a time.
     */
    private var generalMainAdapter: GeneralMainAdapter? = null
    var mainList: ArrayList<TopicsTagData> = arrayListOf()
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the four
     * values must stay distinct.
     */
    private var TYPE_TRENDING = 0
    private val TYPE_DEFAULT = 1
    private val TYPE_BUTTON = 2
    private val TYPE_BANNER = 3
    /**
     * Shared by reference with GeneralMainAdapter, so each banner bind overwrites the contest
     * section fields and the adapter sees the values of the most recently bound banner.
     */
    private var eventsData = EventsData()
    lateinit var subTab: String
    /**
     * Maps adapter position to the expanded flag; entries are keyed by position, not by item, and
     * nothing here removes them, so a replaced mainList inherits the states of the same positions.
     */
    private var expandedMap = HashMap<Int, Boolean>()
    var context: Context? = null
    /**
     * The last button holder bound; stays null until a button row has been bound, which makes
     * animateLastView a no-op before then.
     */
    private var lastButtonViewHolder: ButtonTagViewHolder? = null
    var firebaseAnalyticsUtil: FirebaseAnalyticsUtil? = null
    private var filterData: TagsWithID? = null
    /**
     * In filter view, groups get a tag limit and span count of 6, an expand arrow and
     * tap-to-toggle; trending rows always use two rows.
     */
    internal var isFromFilterView: Boolean = false
    var listener: OnItemStateListener? = null
    private var fragmentManager: FragmentManager? = null
    private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    private var className: String? = null


    /**
     * Shakes the most recently bound button row; if that holder has been recycled for another
     * button row, the shake lands on the row it now shows.
     */
    fun animateLastView() {
        lastButtonViewHolder?.animatedView()
    }

    fun filterTagData(filterData: TagsWithID) {
        this.filterData = filterData
    }

    override fun getItemCount(): Int {
        return mainList.size
    }

    /**
     * Flags are checked in order, so trending wins over banner and banner over button; a row with
     * both isBanner and isLastButton is shown as a banner.
     */
    override fun getItemViewType(i: Int): Int {
        if (mainList.get(i).isTrendingData) {
            return TYPE_TRENDING
        }
        if (mainList.get(i).isBanner) {
            return TYPE_BANNER
        }

        if (mainList.get(i).isLastButton) {
            return TYPE_BUTTON
        }
        return TYPE_DEFAULT
    }


    /**
     * Also refreshes the adapter-level context from the holder, which setExpandedView later uses
     * to load arrow drawables.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        context = holder.itemView.context
        if (getItemViewType(i) == TYPE_BANNER) {
            // A failure reading generalData is recorded to Crashlytics and binding continues with
            // the previous eventsData values.
            try {
                eventsData.contest_sectionId = mainList.get(i).generalData.sectionId ?: ""
                eventsData.contest_sectionName = mainList.get(i).generalData.itemName ?: ""
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Fallback creation for a bind that runs without a prior banner creation here; this
            // copy gets a no-op GeoPopupLoader where onCreateViewHolder passes an ActionCallback.
            if (generalMainAdapter == null) {
                generalMainAdapter =
                    context?.let {
                        GeneralMainAdapter(
                            ArrayList(),
                            "topics_for_you",
                            false,
                            false,
                            "topics_for_you",
                            "",
                            0,
                            true,
                            isForFilterFragment = false,
                            false,
                            false,
                            eventsData,
                            GeoPopupLoader { _, _, _ -> },

                            sharedPreferencesUtil = sharedPreferencesUtil,

                            isFromKeyboard = false,

                            TabPositionListener { _, _ -> },
                            "topics_for_you",
                            fragmentManager = fragmentManager,
                            regionalDataViewModel = null,
                            className = className!!
                        )
                    }
            }
            // Wraps the row's generalData in a one-element list and binds position 0, so the
            // banner holder always shows exactly this row's data.
            val data = ArrayList<ResponseGeneralData>()
            data.add(mainList.get(i).generalData)
            generalMainAdapter!!.setList(data)
            generalMainAdapter!!.onBindViewHolder(holder, 0)

        } else
            if (holder is ViewAllTagsViewHolder) {
                (holder as ViewAllTagsViewHolder).handleUi(
                    mainList.get(i),
                    context!!,
                    i
                )
            } else if (holder is TrendingTagsViewHolder) {
                (holder as TrendingTagsViewHolder).handleUi(
                    mainList.get(i),
                    context!!,
                    i
                )
            } else if (holder is ButtonTagViewHolder) {
                // Saved so animateLastView can shake the button later.
                lastButtonViewHolder = (holder as ButtonTagViewHolder)
                (holder as ButtonTagViewHolder).handleUi(
                    mainList.get(i),
                    context!!,
                    i
                )

            }
    }

    /**
     * i is the view type; trending and default rows inflate the same item_topic_tag layout but get
     * different holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        context = parent.context
        if (i == TYPE_TRENDING) {
            val listItemBinding: ItemTopicTagBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_topic_tag, parent, false
            )
            return TrendingTagsViewHolder(listItemBinding)
        } else if (i == TYPE_BANNER) {
            if (generalMainAdapter == null) {
                // Set before the adapter is constructed so the shared eventsData carries the
                // screen name into it.
                eventsData.subTabScreenName = "topics_for_you"
                generalMainAdapter =
                    context?.let {
                        GeneralMainAdapter(
                            ArrayList(),
                            "topics_for_you",
                            false,
                            false,
                            "topics_for_you",
                            "",
                            0,
                            true,
                            isForFilterFragment = false,
                            false,
                            false,
                            eventsData,
                            ActionCallback(
                                22
                            ),
                            sharedPreferencesUtil = sharedPreferencesUtil,

                            isFromKeyboard = false,

                            TabPositionListener { _, _ -> },
                            "topics_for_you",
                            fragmentManager = fragmentManager,
                            regionalDataViewModel = null,
                            className = className!!
                        )
                    }
            }
            // Holder creation is delegated so GeneralMainAdapter can bind the same holder in
            // onBindViewHolder.
            return generalMainAdapter!!.onCreateViewHolder(parent, 5)

        } else if (i == TYPE_BUTTON) {
            val cardTextItemBinding: ItemTopicLastButtonBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_topic_last_button, parent, false
            )
            return ButtonTagViewHolder(cardTextItemBinding)
        } else {
            val listItemBinding: ItemTopicTagBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_topic_tag, parent, false
            )
            return ViewAllTagsViewHolder(listItemBinding)

        }
    }


    /**
     * Sets every dependency the holders read; the no-arg constructor leaves subTab and
     * sharedPreferencesUtil uninitialised and className null.
     */
    constructor(
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        subTab: String,
        isFromFilterView: Boolean,
        fragmentManager: FragmentManager?,
        sharedPreferencesUtil: SharedPreferencesUtil,
        className: String
    ) : this() {
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.subTab = subTab
        this.isFromFilterView = isFromFilterView
        this.fragmentManager = fragmentManager
        this.sharedPreferencesUtil = sharedPreferencesUtil
        this.className = className
    }


    inner class ViewAllTagsViewHolder(val binding: ItemTopicTagBinding) :
        RecyclerView.ViewHolder(binding.root), HomeScrollListener {

        /**
         * Tag limit defaults to 5, becomes 6 in filter view, and a positive tagsToShow overrides
         * both; for example, filter view with tagsToShow 8 gives 8, and tagsToShow 0 keeps 6.
         */
        fun handleUi(topicsTagData: TopicsTagData, context: Context?, position: Int) {
            var tagLimit = 5

            if (isFromFilterView) {
                tagLimit = 6
            }
            if (topicsTagData.tagsToShow > 0) {
                tagLimit = topicsTagData.tagsToShow
            }
            // On the first bind of a position, the item's own isExpanded seeds expandedMap; later
            // binds read the stored value, so user toggles survive recycling.
            var isExpanded = false
            if (expandedMap.containsKey(position)) {
                isExpanded = expandedMap[position]!!
            } else {
                isExpanded = topicsTagData.isExpanded
                expandedMap.put(position, topicsTagData.isExpanded)
            }

            // The initial call passes fireEvent false because the map already holds this value.
            // Each tap flips the local flag, stores it and logs the event. Outside filter view,
            // the tag grid's visibility is not changed here.
            if (isFromFilterView) {
                setExpandedView(isExpanded, false, position)
                binding.rootLayout.setOnClickListener {
                    isExpanded = !isExpanded
                    setExpandedView(isExpanded, true, position)
                    fireClickEvent(topicsTagData, isExpanded)
                }
                HomeCardUtils.makeVisible(binding.ivExpandedArrow)
            } else {
                HomeCardUtils.makeGone(binding.ivExpandedArrow)
            }
            // Falls back to name when description is null or empty.
            if (topicsTagData.description.isNullOrEmpty()) {
                binding.titleText.text = topicsTagData.name
            } else {
                binding.titleText.text = topicsTagData.description
            }
            // Span count comes from remote config held by TaskDispatcher's target, which must be a
            // FirebaseConfig or the cast throws; filter view forces 6.
            var staggeredGridSpanCount =
                (TaskDispatcher.getInstance().target as FirebaseConfig).getSpanCountForTopic().detail_span_count
            if (isFromFilterView) {
                staggeredGridSpanCount = 6
            }
            val gridLayoutManager = GridLayoutManager(binding.root.context, staggeredGridSpanCount)
            binding.recyclerView.layoutManager = gridLayoutManager
            val tagsAdapterTypeB = TagsAdapterTypeB(
                topicsTagData.childTagsDetails, tagLimit,
                0,
                position, true, true, staggeredGridSpanCount, isFromFilterView,
                false
            )
            tagsAdapterTypeB.setListener(this)
            binding.recyclerView.adapter = tagsAdapterTypeB
            // A zero change duration turns off the cross-fade on item changes; the !! throws if
            // the item animator has been set to null.
            binding.recyclerView.itemAnimator!!.changeDuration = 0
            binding.recyclerView.setHasFixedSize(true)
            // The cache is sized to the full child count so every tag view stays cached instead of
            // being rebound on scroll.
            binding.recyclerView.setItemViewCacheSize(topicsTagData.childTagsDetails.size)
            binding.recyclerView.invalidateItemDecorations()
            setScrollListener(tagsAdapterTypeB, topicsTagData.childTagsDetails, staggeredGridSpanCount)
            if (isFromFilterView) {
                // A custom span lookup is applied only in filter view; other groups give every tag
                // one span.
                gridLayoutManager.spanSizeLookup = TagSpanSizeLookup(
                    tagsAdapterTypeB,
                    topicsTagData, tagLimit
                )
            }

        }

        /**
         * Shows or hides the tag grid and swaps the arrow icon; the state is written to
         * expandedMap only when fireEvent is true.
         */
        private fun setExpandedView(
            isExpendedView: Boolean,
            fireEvent: Boolean,
            position: Int
        ) {
            binding.recyclerView.setVisibility(if (isExpendedView) View.VISIBLE else View.GONE)
            binding.ivExpandedArrow.setImageDrawable(if (isExpendedView) context?.getDrawable(R.drawable.ic_up_arrow_topics) else context?.getDrawable(
                R.drawable.ic_down_arrow_topics
            ))
            if (fireEvent) {
                expandedMap.put(position, isExpendedView)
            }
        }

        /**
         * Logs expand and collapse with the group's description, or its name when that is empty.
         * isExpanded is sent as the string "true" or "false", and section_name is null until
         * filterTagData has been called.
         */
        private fun fireClickEvent(topicsTagData: TopicsTagData, isExpanded: Boolean) {
            val bundle = Bundle()
            var title = topicsTagData.description
            if (topicsTagData.description.isNullOrEmpty()) {
                title = topicsTagData.name
            }
            bundle.putString("screen_name", "View All Topics")

            bundle.putString("item_type", "parent")
            bundle.putString("isExpanded", if (isExpanded) "true" else "false")
            bundle.putString("parent", title)
            bundle.putString("section_name", filterData?.description)

            firebaseAnalyticsUtil?.logEvent(
                "expanded_item_in_topics_for_you",
                bundle
            )
        }

        /**
         * Called back by TagsAdapterTypeB; negative positions are dropped, and other positions
         * reach the listener with the state flag false.
         */
        override fun scrollChange(position: Int) {
            if (binding.recyclerView != null) {
                if (position > -1 && listener != null) listener!!.onItemStateChanged(position, false)
            }
        }

        private fun setScrollListener(
            tagsAdapterTypeB: TagsAdapterTypeB,
            tagList: ArrayList<TagsWithID>,
            spanCount: Int
        ) {
            try {
                // Clearing first stops a recycled holder from collecting one scroll listener per
                // bind.
                binding.recyclerView.clearOnScrollListeners()
                binding.recyclerView.addOnScrollListener(
                    ViewAllTagsScrollListener(
                        this,
                        this@ViewAllTagsAdapter,
                        spanCount, tagList
                    )
                )
            } catch (ex: Exception) {
                // A failure attaching the listener is recorded, and the row stays usable without
                // scroll tracking.
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    inner class TrendingTagsViewHolder(val binding: ItemTopicTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun handleUi(topicsTagData: TopicsTagData, context: Context?, position: Int) {
            // Unlike default rows, this uses description only, with no fallback to name.
            binding.titleText.text = topicsTagData?.description
            // 7sp is converted to pixels for the current display and applied in px units.
            binding.titleText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 7f, context!!.resources
                        .displayMetrics
                )
            )
            // Horizontal rows by child count: 5–15 children, or any count in filter view, give 2
            // rows; more than 15 give 3; fewer than 5 give 1. For example, 20 children outside
            // filter view give 3 rows, and 3 give 1.
            binding.recyclerView.layoutManager = if ((5 <= topicsTagData.childTagsDetails.size && topicsTagData.childTagsDetails.size < 16) || isFromFilterView) {
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            } else if (topicsTagData.childTagsDetails.size > 15) {
                StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL)
            } else {
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
            }
            // The !! throws if firebaseAnalyticsUtil was never set.
            val trendingTagsAdapter = TrendingTagsAdapter(
                topicsTagData.childTagsDetails,
                firebaseAnalyticsUtil!!,
                subTab
            )
            binding.recyclerView.adapter = trendingTagsAdapter
            binding.recyclerView.setHasFixedSize(true)
        }
    }

    inner class ButtonTagViewHolder(val binding: ItemTopicLastButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shakes the card sideways through decaying offsets of 25, 15 and 6 pixels, ending at 0,
         * over 500 ms.
         */
        fun animatedView() {

            val valueAnimator = ObjectAnimator.ofFloat(
                binding.cardView,
                "translationX",
                0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
            )
            valueAnimator.duration = 500
            valueAnimator.start()

        }

        fun handleUi(topicsTagData: TopicsTagData, context: Context, position: Int) {
            // Fills the text_jump_to format string with the row's description.
            binding.titleText.setText(
                String.format(
                    context.getString(R.string.text_jump_to),
                    topicsTagData.description
                )
            )
            binding.cardView.setOnClickListener {
                // The comparison is case-sensitive; both listed screens post the same LinkHolder
                // over EventBus, and any other className posts nothing but still logs the click.
                if (className.equals("TopicFilterDetailActivity", false)) {
                    val linkHolder = LinkHolder(topicsTagData.description)
                    EventBus.getDefault().post(linkHolder)
                } else if (className.equals("HomeActivity", false)) {
                    val linkHolder = LinkHolder(topicsTagData.description)
                    EventBus.getDefault().post(linkHolder)
                }
                // Builds the event's base screen_name and parent parameters, then adds the CTA
                // text and section.
                val bundle = ResourceUtil.bundleTwoStrings("screen_name", "View All Topics", "parent", "topics_for_you")
                bundle.putString("cta", topicsTagData.description)
                bundle.putString("section_name", filterData?.description)

                // The click is logged only when an analytics helper was supplied.
                if (firebaseAnalyticsUtil != null)
                    firebaseAnalyticsUtil?.logEvent("clicked_cta", bundle)
            }
        }

    }
}
