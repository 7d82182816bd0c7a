/*
 * Shows an "explore all" screen for either topics or categories, chosen by the "page_type" extra.
 * When the view model delivers the tag groups, the screen builds one fragment per group into a
 * ViewPager2 with swiping turned off and attaches a tab-strip adapter to listOne. Tab changes come
 * in two ways: through the PopupListener callbacks (showPopup, showToast2) and through LinkHolder
 * events, which advance to the next tab and wrap around. showPopup moves the pager, scrolls the
 * strip ahead of or behind the tab, and logs analytics. currentPosition, mPosition, userSelection
 * and pendingScroll are shared by these paths, and the properties at the end expose them under
 * other names.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callbacks8.PopupListener
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityTopicDetailFilterBinding
import app.payload.LinkHolder
import app.ui.general.TagListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.newTopicFilterFragment
import `in`.landeno.pregnancy.baby.app.ui.adapter.LoaderFilterTopicAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.LoaderTagsItemRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

@AndroidEntryPoint
class TopicFilterDetailActivity: InjectingActivityBase(9),PopupListener {
    lateinit var binding: ActivityTopicDetailFilterBinding
    lateinit var viewPagerAdapter: TopicsFilterTagViewpagerAdapter
    /**
     * Set to true only by resetState; it is read through isReady.
     */
    private var ready = false
    var isLoadingMore = false
    /**
     * Chooses which adapter class listOne's adapter is cast to, and whether showPopup moves the
     * pager at once or posts the move; each category fragment also receives it.
     */
    var useNewAdapter = false
    /**
     * When set, the next showPopup call that has a heading sets mPosition to one before the
     * resolved tab, then clears this flag.
     */
    private var pendingScroll = false
    private var isInitialized = false
    private var currentPosition = 0
    var tabSize = 0
    var isHeadingEnabled = false
    private var deepling = ""
    var tagsList = ArrayList<TagsWithID>()
    var selectedHeading = ""
    var deeplinkExtra = ""
    var pageType = ""
    private val viewModel: TopicFilterDetailViewModel by viewModels()
    /**
     * Holds the status of the latest move; showPopup clears it whenever it scrolls the strip, and
     * trackTabEvent uses it to decide whether to log a category click.
     */
    private var userSelection = true
    /**
     * Tab names used to turn a name into a strip position; when empty, changeTab receives an empty
     * name.
     */
    private val tabs = ArrayList<String>()
    private val lastDataList = ArrayList<Any>()
    private var recentTab = -1
    private val initialTab = ""
    private var previComp = ""
    private var pos = -1
    /**
     * Strip position of the previous move, used to choose the scroll direction; -1 means there is
     * none yet, so no strip scroll happens.
     */
    private var mPosition = -1
    private var lastPosition = -1
    private val dataList = ArrayList<Fragment>()
    override fun getLayoutId(): Int {
        return R.layout.activity_topic_detail_filter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.context = this
        binding = getViewBinding() as ActivityTopicDetailFilterBinding
        if (intent.extras !=null){
            pageType = intent.extras!!.getString("page_type", "")
            deeplinkExtra = intent.extras!!.getString("deeplink_extra", "")
            previComp = intent.extras!!.getString("previous_screen", "")
            // Tracking context passed to every analytics call; for example, previous_screen "home"
            // gives "s=home&m=all_categories".
            deepling = "s=$previComp&m=${"all_categories"}"

        }
        // Fills text_explore_all with the topics string on topic pages and with the categories
        // string on all other pages.
        binding.titleText.text = String.format(
            getString(R.string.text_explore_all),
            getString(
                if (pageType == "topic") {
                    R.string.text_topics
                } else {
                    R.string.text_categories
                }
            ))

        val adapterTab =
            LoaderFilterTopicAdapter()
        binding.listOne.layoutManager =
            WrapContentLinearLayoutManager(1)
        binding.listOne.itemAnimator = DefaultItemAnimator()
        binding.listOne.setHasFixedSize(true)
        binding.listOne.adapter = adapterTab

        val adapterList =
            LoaderTagsItemRecyclerAdapter(
                true,
                true
            )
        binding.listTwo.layoutManager =
            WrapContentLinearLayoutManager()
        binding.listTwo.itemAnimator = DefaultItemAnimator()
        binding.listTwo.setHasFixedSize(true)
        binding.listTwo.adapter = adapterList

        // Analytics failures are sent to Crashlytics so they cannot stop the screen from being set
        // up.
        try {
            val viewListParmans = Bundle()
            viewListParmans.putString("item_list_id", "128")
            viewListParmans.putString(
                "item_list_name",
                "${pageType}_$deeplinkExtra"
            )
            chatClient.logEvent("view_item_list", viewListParmans)
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // On each emission, fragments are appended to dataList, which is never cleared, and then
        // copied into a new pager adapter. The first group is passed to the strip adapter, so the
        // list must not be empty.
        viewModel.addPageType(pageType)?.observe(this) {
            tagsList = it
            buildFilterItems(dataList, it)
            viewPagerAdapter = TopicsFilterTagViewpagerAdapter(supportFragmentManager, lifecycle)
            viewPagerAdapter.addFragmentList(dataList)
            binding.pager.adapter = viewPagerAdapter
            // Resets the tab index to the first page, because the adapter is rebuilt here.
            currentPosition = 0
            tabSize = dataList.size
            val newAdapter = TopicFilterAdapterNew(
                activity = this,
                tabs = tabs,
                popupListener = this,
                tabsSize = tabSize,
                it[0]
            )
            // Swiping is turned off so that page changes only happen through showPopup.
            binding.pager.isUserInputEnabled = false
            binding.listOne.setAdapter(newAdapter)
        }
        binding.imageOne.setOnClickListener {
            finish()
        }

        binding.imageTwo.setOnClickListener {
            finish()
        }
    }

    /**
     * Returns the index of the first group that holds a tab with this description. It falls back
     * to 0, so "not found" and "first group" give the same result.
     */
    fun findTagIndexByDescription(description: String): Int {
        var tagIndex = -1
        for (i in tagsList.indices) {
            val t = tagsList[i]
            if (t.tabs.any { it.description == description }) {
                tagIndex = i
                break
            }
        }
        if (tagIndex == -1) {
            tagIndex = 0
        }
        return tagIndex
    }


    /**
     * Clears Glide's memory cache only when the base class's currentActivity is finishing.
     */
    override fun onDestroy() {
        super.onDestroy()
        val currentActivity = currentActivity
        if (currentActivity != null) {
            if (currentActivity.isFinishing) {
                Glide.get(this).clearMemory()
                Glide.get(currentActivity).clearMemory()
            }
        }
    }
    /**
     * EventBus delivers this on the main thread. The link must not be null, and it is used as the
     * tab name when moving to the next tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTabEvent(event: LinkHolder) {
        val deepLink = event.link!!
        scrollToBottom(deepLink)
    }

    /**
     * Each group's fragment gets the description and start colour of the group after it, and the
     * last group wraps to the first. With groups A, B and C, A gets B, B gets C and C gets A.
     * Because indexOf finds the first equal element, groups that compare equal all take the
     * neighbour of the first one.
     */
    fun buildFilterItems(dataList: ArrayList<Fragment>, tagsList: ArrayList<TagsWithID>) {
        for (tag in tagsList) {
            val currentIndex = tagsList.indexOf(tag)
            val nextIndex = currentIndex + 1
            var descriptionForFr = ""
            var gradient = ""
            when {
                nextIndex < tagsList.size -> {
                    val nextTag = tagsList[nextIndex]
                    descriptionForFr = nextTag.description
                    gradient = nextTag.section_bg_color_start ?: ""
                }
                nextIndex == tagsList.size -> {
                    val firstTag = tagsList[0]
                    descriptionForFr = firstTag.description
                    gradient = firstTag.section_bg_color_start ?: ""
                }
            }
            // Category pages use newTopicFilterFragment and topic pages use TagListFragment.
            if (pageType != "topic"){
                dataList.add(
                    newTopicFilterFragment(
                        tag.term_id,
                        pageType,
                        descriptionForFr,
                        tag,
                        gradient,"",useNewAdapter
                    )
                )
            }else{
                dataList.add(
                    TagListFragment.newInstance(
                        "",
                        true,
                        tag,
                        pageType,
                        descriptionForFr
                    )
                )
            }

        }
    }

    /**
     * On topic pages it logs a click for user selections, then always logs a view, using the fixed
     * context "View All Topics". On category pages it logs a click only when the caller reports a
     * user selection and userSelection has been cleared, then logs a view.
     */
    fun trackTabEvent(tabName: String, isUserSelected: Boolean) {
        if (pageType == "topic") {
            if (isUserSelected) {
                chatClient.trackTopicsTabClick("View All Topics", tabName, 0, "vertical", deepling, true)
            }
            chatClient.trackTopicTabViewed("View All Topics", tabName, 0, "vertical", deepling, true)
            return
        }
        if (isUserSelected && !userSelection) {
            chatClient.trackAllCategoriesTabClick(tabName, selectedHeading, deepling)
        }
        chatClient.trackTabViewed(
            tabName,
            if (isHeadingEnabled && selectedHeading.isEmpty()) resolveHeading(tabName, tagsList) else selectedHeading,
            deepling
        )
    }

    /**
     * Highlights the named tab in the strip, falling back to position 0 for an unknown name,
     * without moving the pager.
     */
    override fun showToast2(tabName: String) {
        val position = if (tabs.indexOf(tabName) > -1) {
            tabs.indexOf(tabName)
        } else {
            0
        }



        if (useNewAdapter) {
            (binding.listOne.adapter as TopicFilterAdapterNew).changeTab(
                position,
                if (tabs.size>0) tabs[position] else ""
            )
        } else {
            (binding.listOne.adapter as TopicFilterAdapter).changeTab(
                position,
                if (tabs.size>0) tabs[position] else ""
            )
        }
    }
    
    override fun resetState() {
        ready = true
    }

    /**
     * User selections (status true) move the pager without animation and, on the old-adapter path,
     * are posted after 1 ms instead of 0. Scrolling the strip two places past the tab keeps its
     * neighbours in view. For example, going from mPosition 3 to 5 scrolls to 7, and going from 6
     * to 4 scrolls to 2.
     */
    override fun showPopup(position: Int, heading: String, status: Boolean, tabName: String) {
        val delay = if (status) 1L else 0L
        var position = position
        // When a heading is given and tabs are known, the tab name decides the position instead of
        // the argument; an unknown name goes to 0.
        if (heading.isNotEmpty() and !tabs.isEmpty()){
            position = if (tabs.indexOf(tabName) > -1) {
                tabs.indexOf(tabName)
            } else {
                0
            }
            if (pendingScroll){
                mPosition = position-1
                pendingScroll = false
            }
        }
        userSelection = status

        // This path runs at once and does not call trackTabEvent; the other path posts the same
        // steps and then tracks.
        if (useNewAdapter) {
            currentPosition = position
            binding.pager.setCurrentItem(position, !status)
            if (currentPosition > mPosition && mPosition != -1) {
                userSelection = false
                binding.listOne.scrollToPosition(position + 2)
                Log.d("ScrollPos", "2")
            } else if (currentPosition < mPosition && mPosition != -1) {
                userSelection = false
                // Moving from 1 to 0 would give -2, so the strip scrolls to 0 and scrolls again 1
                // ms later, after layout.
                if (currentPosition == 0 && mPosition == 1) {
                    binding.listOne.scrollToPosition(position)
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        binding.listOne.scrollToPosition(currentPosition)
                    }, 1)

                } else {
                    binding.listOne.scrollToPosition(position - 2)
                }
            }
            // Stores this tab so that the next call compares against it.
            mPosition = currentPosition

        } else {

            Handler(Looper.getMainLooper()).postDelayed({
                binding.pager.setCurrentItem(position, !status)
                currentPosition = position
                if (currentPosition > mPosition && mPosition != -1) {
                    userSelection = false
                    binding.listOne.scrollToPosition(position + 2)
                    Log.d("ScrollPos", "2")
                } else if (currentPosition < mPosition && mPosition != -1) {
                    userSelection = false
                    if (currentPosition == 0 && mPosition == 1) {
                        binding.listOne.scrollToPosition(position)
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            binding.listOne.scrollToPosition(currentPosition)
                        }, 1)

                    } else {
                        binding.listOne.scrollToPosition(position - 2)
                    }
                }
                mPosition = currentPosition
                trackTabEvent(tabName, status)

            }, delay)
        }
    }


    /**
     * When there is only one group and it has tabs, its heading is returned without setting
     * selectedHeading. Otherwise the first group holding the tab supplies the heading and becomes
     * selectedHeading. If no group matches, or an exception occurs, the literal text "tabName" is
     * returned, not the argument.
     */
    fun resolveHeading(tabName: String, tabDatas: ArrayList<TagsWithID>): String {
        try {
            var resolvedHeading = "tabName"
            if (tabDatas.size==1){
                if (tabDatas[0].tabs!=null && tabDatas[0].tabs.size>0){
                    return tabDatas[0].heading
                }
            }
            for (data in tabDatas){
                for (tab in data.tabs){
                    if (tab.description == tabName){
                        resolvedHeading = data.heading
                        break
                    }
                }
                if (resolvedHeading != "tabName"){
                    selectedHeading = resolvedHeading
                    break
                }

            }
            return resolvedHeading
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return "tabName"

    }

    /**
     * Moves to the tab after currentPosition and wraps at the end; for example, with tabSize 4 and
     * currentPosition 3 it moves to 0. When tabSize is 0 it does nothing.
     */
    private fun scrollToBottom(tab: String) {
        var nextTabPosition = currentPosition + 1
        if (nextTabPosition == tabSize) {
            nextTabPosition = 0
        }
        if (nextTabPosition > -1 && nextTabPosition < tabSize) {
            userSelection = true
            showPopup(nextTabPosition, "", false, tab)
            if (useNewAdapter) {
                (binding.listOne.adapter as TopicFilterAdapterNew).changeTab(
                    nextTabPosition,
                    if (tabs.size>0) tabs[nextTabPosition] else ""
                )
            } else {
                (binding.listOne.adapter as TopicFilterAdapter).changeTab(
                    nextTabPosition,
                    if (tabs.size>0) tabs[nextTabPosition] else ""
                )
            }
        }
    }

    /**
     * Serves prebuilt fragment instances instead of creating them; addFragmentList replaces the
     * whole list.
     */
    class TopicsFilterTagViewpagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
        var mFragmentList: MutableList<Fragment> = mutableListOf()

        //Adding fragment
        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        fun addFragmentList(fragmentList: ArrayList<Fragment>) {
            mFragmentList.clear()
            mFragmentList.addAll(fragmentList)
        }

        override fun getItemCount(): Int {
            return mFragmentList.size
        }
        fun getFragment(position: Int): Fragment {
            return mFragmentList[position]
        }
        //create fragment
        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance, so each page is the fragment made by buildFilterItems.
            return mFragmentList[position]
        }
    }

    // TopicScrollTask and the pager/scroll listeners read the tab state under these names.
    var currentTabIndex: Int
        get() = currentPosition
        set(value) { currentPosition = value }
    var pendingScrollTarget: Int
        get() = mPosition
        set(value) { mPosition = value }
    var lastScrollTarget: Int
        get() = lastPosition
        set(value) { lastPosition = value }
    var isUserSelection: Boolean
        get() = userSelection
        set(value) { userSelection = value }
    // PageChangeListener reads the page state under these names.
    var isReady: Boolean
        get() = ready
        set(value) { ready = value }
    var isScrollPending: Boolean
        get() = pendingScroll
        set(value) { pendingScroll = value }
    val tabNames: ArrayList<String>
        get() = tabs
    /**
     * Delegates to showToast2.
     */
    fun showToast(tabName: String) = showToast2(tabName)
    // CategoryFilterFragment's card click moves to the next tab under this name.
    fun scrollToNextTab(tab: String) = scrollToBottom(tab)

    companion object {
        // Callers read this only as a class-load marker (as ContestDetailActivity.defaultValue).
        const val INITIAL_TAB_INDEX = 0
    }
}
