/*
 * Runs a topic or category filter screen: a header strip (cart count, online users, notification
 * badge, optional profile row), loading lists that are set up once when the fragment first becomes
 * visible, tab switching driven through showPopup and showToast2, and analytics for tab clicks and
 * views. onCreate registers a back-press broadcast receiver and reads page_type, initViews fills
 * the header from stripDataRepository, and setVisibleState triggers setupList. Tab state is shared
 * across calls in tabNames, currentPosition, previousPosition and instantScroll. addTagItems turns
 * each TagsWithID group into one page fragment, and the nested adapter serves those stored
 * instances to a ViewPager2.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bumptech.glide.Glide

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.newTopicFilterFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicScrollTask
import `in`.landeno.pregnancy.baby.app.ui.adapter.LoaderFilterTopicAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.ProfileImageLoader
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import callbacks.ActivityCallbacks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.FragmentTopicDetailFilterBinding
import app.ui.general.HiltTopicFragmentBase
import app.ui.general.TagListFragment
import app.ui.general.TopicFilterClickListener
import app.ui.general.TopicScrollRunnable
import app.callbacks8.PopupListener
import org.greenrobot.eventbus.EventBus
import app.network.MultiTypeReceiver

/**
 * Implements ActivityCallbacks and PopupListener, so other components change tabs through the
 * overrides below: showPopup, showToast2 and resetState.
 */
class TopicFilterFragment : HiltTopicFragmentBase(), ActivityCallbacks, PopupListener {
    var useTagHeading: Boolean = false
    /**
     * Set only in the new-adapter branch of showPopup, where it is compared with previousPosition
     * to tell the scroll direction.
     */
    var currentPosition = 0 // Track viewpager position
    var pendingTabIndex = 0
    var tagPagerAdapter: TopicsFilterTagViewpagerAdapter? = null
    /**
     * Guards setupList so the loading adapters are attached at most once per fragment instance,
     * even though setVisibleState can fire repeatedly.
     */
    private var isListInitialized = false
    var isTabsReady = false
    var isTabsLoaded = false
    /**
     * Selects which list adapter type showToast2 expects and whether showPopup moves the pager
     * itself or posts a TopicScrollTask; it is also passed as viewAll to each
     * newTopicFilterFragment.
     */
    var useNewAdapter = false
    var binding: FragmentTopicDetailFilterBinding? = null

    private val viewModel: TopicFilterDetailViewModel by viewModels()
    var pageType: String = ""
    var tagsList: ArrayList<TagsWithID> = arrayListOf()
    val tabNames: ArrayList<String> = arrayListOf()
    var deeplinkExtra = ""
    /**
     * Holds the value from the last showPopup call; trackTabSelection logs a category tab click
     * only while this is false.
     */
    var instantScroll: Boolean = true
    /**
     * Besides direct assignment, getHeadingForTab writes this as a side effect when it finds the
     * group that owns a tab.
     */
    var selectedHeading: String = ""
    /**
     * Assigned at the end of initViews and sent with every analytics event and to each tag page,
     * so events fired before initViews carry an empty query.
     */
    var screenQuery: String = ""
    /**
     * The value -1 means no earlier tab yet, so both direction checks in showPopup are skipped on
     * the first call.
     */
    var previousPosition = -1
    var initialTab: Int = -1

    var lastIndex: Int = -1
    var lastSubIndex: Int = -1
    val cachedTabs = ArrayList<String>()
    val cachedItems = ArrayList<TagsWithID>()
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired or
     * the receiver leaks or the unregister throws.
     */
    private val onBackPressed = MultiTypeReceiver(this, 20)

    companion object {
        @JvmStatic
        fun trackTabSelection(
            fragment: TopicFilterFragment,
            tabName: String,
            isFromClick: Boolean
        ) {
            // Topic pages log a click (only for clicks) and then a view, both under "View All
            // Topics"; every other page type logs a category click only when it came from a click
            // made while instantScroll is false, and then always logs a view.
            if (fragment.pageType == "topic") {
                if (isFromClick) {
                    fragment.analyticsTracker.trackTopicsTabClick(
                        "View All Topics",
                        tabName,
                        0,
                        "vertical",
                        fragment.screenQuery,
                        true
                    )
                }
                fragment.analyticsTracker.trackTopicTabViewed(
                    "View All Topics",
                    tabName,
                    0,
                    "vertical",
                    fragment.screenQuery,
                    true
                )

            } else {
                if (isFromClick) {

                    if (fragment.instantScroll.not()) {
                        fragment.analyticsTracker.trackAllCategoriesTabClick(
                            tabName,
                            fragment.selectedHeading,
                            fragment.screenQuery
                        )
                    }

                }
                // With useTagHeading on and no stored heading, the heading is looked up from the
                // tab name; that lookup can also fill selectedHeading, so later calls reuse the
                // stored value.
                val heading = if (fragment.useTagHeading && fragment.selectedHeading.isEmpty())
                    fragment.getHeadingForTab(tabName, fragment.tagsList)
                else
                    fragment.selectedHeading
                fragment.analyticsTracker.trackTabViewed(tabName, heading, fragment.screenQuery)
            }
        }
    }

    /**
     * Returns the index of the first group whose tabs include one whose description equals tab;
     * with no match it returns 0, so callers always get a usable index but cannot tell "not found"
     * from "found at 0".
     */
    fun findTagIndex(tab: String): Int {
        var foundIndex = -1

        for ((index, tagsWithId) in tagsList.withIndex()) {
            if (tagsWithId.tabs.any { it.description == tab }) {
                foundIndex = index
                break
            }
        }

        return if (foundIndex == -1) 0 else foundIndex
    }

    /**
     * Builds one page per group, labelled with the next group's description and start colour,
     * wrapping at the end: for groups A, B and C, A gets B's, B gets C's and C wraps to A's.
     */
    fun addTagItems(mList: ArrayList<Fragment>, tagsList: ArrayList<TagsWithID>) {
        for (item in tagsList) {
            val index = tagsList.indexOf(item)
            val startColor: String
            val heading = if (index + 1 < tagsList.size) {
                val nextItem = tagsList[index + 1]
                startColor = nextItem.section_bg_color_start ?: ""
                nextItem.description
            } else if (index + 1 != tagsList.size) {
                startColor = ""
                ""
            } else {
                val firstItem = tagsList[0]
                startColor = firstItem.section_bg_color_start ?: ""
                firstItem.description
            }
            // Non-topic pages get a newTopicFilterFragment carrying the colour, query and
            // useNewAdapter flag; topic pages get a TagListFragment that receives only the item,
            // page type and heading.
            if (pageType != "topic") {
                mList.add(
                    newTopicFilterFragment(
                        tagkey = item.term_id,
                        pageType = pageType,
                        nextTabData = heading,
                        filterData = item,
                        queryParams = screenQuery,
                        nextTabColor = startColor,
                        viewAll = useNewAdapter
                    )
                )
            } else {
                mList.add(
                    TagListFragment.newInstance(
                        "",
                        true,
                        item,
                        pageType,
                        heading
                    )
                )
            }
        }
    }

    /**
     * A single group with a non-empty tabs list returns its heading at once, without touching
     * selectedHeading. Otherwise the groups are scanned, with the literal "tabName" acting as a
     * not-found marker, and that marker is also what callers receive when nothing matches.
     */
    fun getHeadingForTab(tabName: String, tagsList: ArrayList<TagsWithID>): String {
        try {
            if (tagsList.size == 1 && tagsList[0].tabs != null && tagsList[0].tabs.size > 0) {
                return tagsList[0].heading
            }

            var mHeading = "tabName"
            tagsList.forEach {
                val pos = it.tabs.firstOrNull { it.description == tabName }
                if (pos != null) {
                    mHeading = it.heading
                }
                // Because this check runs after each group and the return exits the whole function
                // (forEach is inline), the first group that contains the tab wins and its heading
                // is stored in selectedHeading.
                if (mHeading != "tabName") {
                    selectedHeading = mHeading
                    return mHeading
                }
            }
            return mHeading
        } catch (e: Exception) {
            // Any exception during the scan is recorded and turned into the not-found marker, so
            // callers never see a throw.
            FirebaseCrashlytics.getInstance().recordException(e)
            return "tabName"
        }

    }

    /**
     * Shows the repository's cartItemCount in titleText unless it is null, empty or "na" in any
     * letter case, in which case the view is hidden.
     */
    private fun updateHeading() {
        if (binding == null || stripDataRepository == null || activity == null) return

        val titleText = binding?.titleText

        try {
            val cartItemCount = stripDataRepository!!.cartItemCount

            // For example, "3" is shown as is, while "NA" or "" hides the title.
            if (cartItemCount != null && cartItemCount.isNotEmpty() && !cartItemCount.equals(
                    "na",
                    ignoreCase = true
                )
            ) {
                titleText?.text = cartItemCount
                titleText?.visibility = View.VISIBLE
            } else {
                titleText?.visibility = View.GONE
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            try {
                titleText?.visibility = View.GONE
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Called from initViews and again from onResume, so the count is refreshed every time the
     * fragment returns to the foreground.
     */
    private fun updateOnlineUsers() {
        if (activity == null || binding == null) return

        val bodyText = binding?.bodyText

        try {

            if (stripDataRepository!!.onlineUser != null && stripDataRepository!!.onlineUser.isNotEmpty()) {
                val tag = stripDataRepository!!.onlineUser
                // The count and the localized online label are joined with one space; any failure
                // hides the text and is recorded.
                bodyText?.text =
                    String.format("%s %s", tag, activity!!.getString(R.string.text_online))
                bodyText?.visibility = View.VISIBLE
            } else {
                bodyText?.visibility = View.GONE
            }
        } catch (e: Exception) {
            bodyText?.visibility = View.GONE
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * A count of "15" shows "9+", "4" shows "4", and exactly "0" hides the badge.
     */
    private fun updateNotificationBadge() {
        if (binding == null) return
        val badgeText = binding?.subtitleText

        if (stripDataRepository == null || activity == null) return

        val notificationCount: String = stripDataRepository!!.unreadNotificationCount

        if (notificationCount != "0") {
            val count = notificationCount.toInt()
            badgeText?.visibility = View.VISIBLE
            if (count > 9) {
                badgeText?.text = "9+"
            } else {
                badgeText?.text = "" + count
            }
        } else {
            badgeText?.visibility = View.GONE
        }
    }

    private fun setupList() {
        // Needs an attached fragment with a live view and binding; the flag is set before any
        // adapter is attached.
        if (!isAdded || view == null || binding == null || binding?.listRecycler == null) return
        if (isListInitialized) return
        isListInitialized = true

        val list = binding!!.listRecycler
        val loaderAdapter = LoaderFilterTopicAdapter()
        list.layoutManager = WrapContentLinearLayoutManager(activity)
        list.itemAnimator = DefaultItemAnimator()
        list.setHasFixedSize(true)
        list.adapter = loaderAdapter
        setupRecycler(binding?.secondRecycler)

        // Observes the page-type LiveData with an empty observer tied to the fragment's lifecycle;
        // registering it keeps the LiveData active while the fragment is started.
        viewModel.addPageType(pageType)?.observe(this) { }
    }

    override fun resetState() {
        // Only marks the tabs as ready; no other state is reset.
        isTabsReady = true
    }

    override fun showPopup(
        position: Int,
        heading: String,
        instantScroll: Boolean,
        tabName: String
    ) {
        // An instant scroll waits 1 ms before the deferred TopicScrollTask runs; a non-instant one
        // is posted with no delay.
        val delayMillis: Long = if (instantScroll) 1 else 0
        var newIndex = position
        // With a heading and known tab names, the target becomes tabName's position, or 0 if it is
        // absent; otherwise the caller's position is used unchanged.
        if (heading.isNotEmpty()) {
            if (tabNames.isNotEmpty()) {
                newIndex =
                    if (tabNames.indexOf(tabName) > -1) tabNames.indexOf(tabName)
                    else 0
            }
        }
        this.instantScroll = instantScroll
        if (useNewAdapter) {
            currentPosition = newIndex

            // The pager animates only for non-instant switches; the list is then scrolled to the
            // same index.
            binding?.viewPager?.setCurrentItem(currentPosition, !instantScroll)
            binding?.listRecycler?.scrollToPosition(newIndex)
            // Moving forward scrolls two rows past the target so later tabs come into view: from 3
            // to 5 the list goes to 5, then 7. Moving back scrolls two rows before it, and either
            // direction clears instantScroll.
            if (currentPosition > previousPosition && previousPosition != -1) {
                this.instantScroll = false
                binding?.listRecycler?.scrollToPosition(newIndex + 2)
                Log.d("ScrollPos", "2")
            } else if (currentPosition < previousPosition && previousPosition != -1) {
                this.instantScroll = false
                // Going from 1 to 0 would give newIndex - 2 = -2, so this case scrolls to 0 and
                // posts a TopicScrollRunnable instead.
                if (currentPosition == 0 && previousPosition == 1) {
                    binding?.listRecycler?.scrollToPosition(newIndex)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(TopicScrollRunnable(this, 0), 1)
                } else {

                    binding?.listRecycler?.scrollToPosition(newIndex - 2)
                }

            }
            // Updated only on this path, so the TopicScrollTask path never changes the direction
            // tracking.
            previousPosition = currentPosition
            return
        }
        // The index is boxed in an IntRef before being handed to the posted task.
        Handler(Looper.getMainLooper()).postDelayed(
            TopicScrollTask(
                this,
                kotlin.jvm.internal.Ref.IntRef().apply { element = newIndex },
                heading,
                instantScroll,
                tabName,
                2
            ), delayMillis
        )
    }

    override fun initViews() {
        analyticsTracker.trackViewScreenId("topic_filters")

        // The binding comes from the base class and is cast to this screen's binding type.
        binding = this.fragmentBinding as FragmentTopicDetailFilterBinding
        val labelText = binding?.footerText
        val cartLayout = binding?.imageContainer

        // Set the title text from arguments
        if (arguments != null && requireArguments()
                .containsKey("TOOLBAR_TITLE")
        ) {
            labelText?.text = requireArguments().getString("TOOLBAR_TITLE")
        } else {
            // Falls back to "Category" when no TOOLBAR_TITLE argument was passed.
            labelText?.text = "Category"
        }

        // The badge image is collapsed by setting its width to 0 rather than by changing its
        // visibility.
        binding?.badgeImage?.layoutParams?.width = 0

        binding?.captionText?.visibility = View.GONE

        binding?.contentLayout?.visibility = View.VISIBLE

        updateOnlineUsers()
        // The profile row is shown only when the showProfileOnTop preference is true; it then
        // loads the signed-in user's image at the image_44 size.
        if (stripDataRepository != null && stripDataRepository!!.contextPrefs.getBoolean("showProfileOnTop", false)) {
            binding?.topLayout?.visibility = View.VISIBLE
            binding?.primaryImage?.visibility = View.VISIBLE
            binding?.profileImage?.visibility = View.VISIBLE
            val loginData = SessionManager2.cache.getHelperInstance(activity).loginData

            // Load profile image
            ProfileImageLoader.ofLoginData(
                loginData,
                binding?.profileImage
            ).setImageSizeAndLoad(resources.getDimensionPixelSize(R.dimen.image_44))
            // Each clickable view gets its own TopicFilterClickListener code (0 to 3), so one
            // listener class serves all four.
            binding?.topLayout?.setOnClickListener(
                TopicFilterClickListener(this, 0)
            )
        } else {
            binding?.topLayout?.visibility = View.GONE
        }
        // Shop-eligible users see the cart; otherwise its width is set to 0 to collapse it while
        // its visibility is left unchanged.
        if (SessionManager2.cache.getHelperInstance(activity).isShopEligible()) {
            cartLayout?.visibility = View.VISIBLE
        } else {
            val layoutParams: ViewGroup.LayoutParams = cartLayout?.layoutParams!!
            layoutParams.width = 0
        }

        updateHeading()

        updateNotificationBadge()
        // Click listeners
        binding?.secondaryImage?.setOnClickListener(
            TopicFilterClickListener(
                this,
                1
            )
        )

        binding?.overlayImage?.setOnClickListener(
            TopicFilterClickListener(
                this,
                2
            )
        )

        cartLayout?.setOnClickListener(
            TopicFilterClickListener(
                this,
                3
            )
        )

        screenQuery = "s=category_tab&m=all_categories"

    }

    /**
     * Maps tabName to its index (0 when unknown) and forwards the change only if the list adapter
     * matches the useNewAdapter type; with empty tabNames it passes index 0 and an empty name.
     */
    override fun showToast2(tabName: String) {
        val index =
            if (tabNames.indexOf(tabName) > -1) tabNames.indexOf(tabName)
            else 0
        if (useNewAdapter && binding?.listRecycler?.adapter !is TopicFilterAdapterNew) return
        if (!useNewAdapter && binding?.listRecycler?.adapter !is TopicFilterAdapter) return

        if (useNewAdapter) {
            (binding?.listRecycler?.adapter as TopicFilterAdapterNew).changeTab(
                index,
                if (tabNames.isNotEmpty()) tabNames[index] else ""
            )

        } else {
            (binding?.listRecycler?.adapter as TopicFilterAdapter).changeTab(
                index,
                if (tabNames.isNotEmpty()) tabNames[index] else ""
            )

        }
    }

    override fun getStripData(): StripData {
        // Tags the strip data with this class's simple name and the shared repository, marked as
        // not coming from login.
        return StripData().apply {
            screenName = TopicFilterFragment::class.java.simpleName
            setSharedPreferences(stripDataRepository)
            isFromlogin = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overload that takes receiver flags is used from API 26 (O) on, with
        // RECEIVER_NOT_EXPORTED; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(
                onBackPressed,
                IntentFilter("ON_BACK_PRESSED"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                onBackPressed,
                IntentFilter("ON_BACK_PRESSED")
            )
        }

        // A page_type argument is required; if it is empty, pageType and deeplinkExtra keep their
        // empty defaults.
        if (requireArguments().getString("page_type")!!.isNotEmpty()) {
            pageType = requireArguments().getString("page_type")!!
            deeplinkExtra = requireArguments().getString("deeplink_extra", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both fields are set before delegating to the base class's onCreateView, which creates
        // and returns the view.
        stripScreenProvider = this
        usesDataBinding = true

        return super.onCreateView(inflater, parent, savedInstanceState)
    }

    /**
     * Unregisters from EventBus only if registered, removes the back-press receiver, and clears
     * Glide's memory cache only when the activity is finishing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        activity!!.unregisterReceiver(onBackPressed)

        // Clear Glide resources when the activity is finishing
        if (activity != null && activity!!.isFinishing) {
            Glide.get(context!!).clearMemory()
            Glide.get(activity!!).clearMemory()
        }

    }

    override fun onResume() {
        super.onResume()
        updateOnlineUsers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refreshes the binding from the base class once the view exists, after initViews may
        // already have set it.
        binding = this.fragmentBinding as FragmentTopicDetailFilterBinding
    }

    override fun getLayoutId(): Int = R.layout.fragment_topic_detail_filter

    override fun setVisibleState(isVisible: Boolean) {
        // Only a visible call made before the list is set up triggers setupList, which checks its
        // own preconditions again.
        if (isVisible && isVisible && !isListInitialized) {
            setupList()
        }
    }

    // ViewPager2 adapter for the tag fragments
    class TopicsFilterTagViewpagerAdapter : FragmentStateAdapter {
        /**
         * Holds the exact instances that createFragment returns, so each position always yields
         * the same fragment object.
         */
        var mFragmentList: MutableList<Fragment>

        constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(
            fragmentManager,
            lifecycle
        ) {
            mFragmentList = ArrayList()
        }

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        /**
         * Replaces the contents instead of appending; clearing first keeps old pages from staying
         * ahead of the new ones.
         */
        fun addFragmentList(fragmentList: ArrayList<Fragment>) {
            mFragmentList.clear()
            mFragmentList.addAll(fragmentList)
        }

        fun getFragment(position: Int): Fragment = mFragmentList[position]

        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        /**
         * Returns the stored instance for position, which must be below getItemCount.
         */
        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    /**
     * The tag list's placeholder rows while the tags load, set up after the topic list's as
     * TopicFilterDetailActivity sets up its second list.
     */
    private fun setupRecycler(list: androidx.recyclerview.widget.RecyclerView?) {
        // A missing second list is ignored; otherwise it gets a linear layout and a loading
        // adapter.
        list ?: return
        list.layoutManager = WrapContentLinearLayoutManager()
        list.itemAnimator = DefaultItemAnimator()
        list.setHasFixedSize(true)
        list.adapter = `in`.landeno.pregnancy.baby.app.ui.adapter.LoaderTagsItemRecyclerAdapter(true, true)
    }
}
