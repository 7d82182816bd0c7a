/*
 * Shows a tabbed history screen in a view pager and keeps it in step with the user's choices.
 * onCreate takes the binding from the layout the base class inflated, reads two intent extras,
 * shows or hides the log-period button by pregnancy state, and starts the tab fetch in the view
 * model's scope. EventBus messages move the pager to a page by key, and trackSubtabViewed loads
 * the current page's fragment data once before sending an analytics event. trackSubtabViewed
 * relies on dalnoLorHistoryPagerAdapter being initialised and on tabs and the adapter's fragments
 * lining up by pager index. highlightSelectedTab recolours the custom tab labels.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.BaseActivity
import app.databinding.ActivityDalnolorHistoryBinding
import callbacks.ActivityCallbacks
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.Subscribe
import app.payload.MessageHolder
import extensions.hide
import extensions.show
import app.util.EnumMappers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CommonValue
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import kotlinx.coroutines.launch
import java.util.ArrayList

class DalnoLorHistoryActivity : BaseActivity(), ActivityCallbacks {
    /**
     * Source screen name from the "previous_screen" extra; it is copied into fragments and sent
     * with analytics.
     */
    var previousScreen: String = ""
    var moveToTab: String = ""
    /**
     * Tab definitions indexed like the pager pages; each entry's key decides which fragment branch
     * trackSubtabViewed takes.
     */
    var tabs: ArrayList<CommonValue> = arrayListOf()
    private val viewModel: DalnoLorViewModel by viewModels<DalnoLorViewModel>()
    override fun getStripData(): StripData =
        StripData()
    override fun getLayoutId(): Int =
        R.layout.activity_dalnolor_history

    lateinit var binding: ActivityDalnolorHistoryBinding
    lateinit var dalnoLorHistoryPagerAdapter: TabFragmentPagerAdapter

    override fun initViews() {}

    @Subscribe
    fun getMessage(
        messageHolder: MessageHolder?
    ) {
        // Matching is exact and case-sensitive: "loggingHistory" goes to page 2 and "cycleHistory"
        // to page 1, with smooth scrolling, and a null holder or message matches neither.
        if (messageHolder?.message.equals("loggingHistory", false)) {
            binding.viewPager.setCurrentItem(2, true)
        }
        if (messageHolder?.message.equals("cycleHistory", false)) {
            binding.viewPager.setCurrentItem(1, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both are set before super.onCreate so they are in place when the base class's onCreate
        // runs.
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        // Throws ClassCastException unless the base class inflated layoutId as a ActivityDalnolorHistoryBinding.
        binding = screenLayout as ActivityDalnolorHistoryBinding
        viewModel.context = activityContext
        if (intent != null && intent.extras != null) {
            // getString with a default returns "" when the key is absent, so the non-null
            // assertion sees a value.
            previousScreen = intent.extras?.getString("previous_screen", "")!!
        }

        if (intent != null && intent.extras != null) {
            moveToTab = intent.extras?.getString("movetoTab", "")!!
        }

        // Pregnant users get no log-period button; everyone else sees it.
        if (SessionManager2.getInstance(activityContext).isPregnant()) {
            binding.logPeriod.hide()
        } else {
            binding.logPeriod.show()
        }
        val historyViewModel = viewModel
        // A view model from viewModels survives configuration changes, so an existing LiveData is
        // kept rather than replaced.
        if (historyViewModel.cycleHistoryLiveData == null) {
            historyViewModel.cycleHistoryLiveData = MutableLiveData()
        }
        // The tab fetch runs in viewModelScope, so it continues across activity recreation and is
        // cancelled only when the view model is cleared.
        historyViewModel.viewModelScope.launch {
            historyViewModel.fetchHistoryTabs()
        }
        historyViewModel.cycleHistoryLiveData?.observe(this) { }
        binding.iconImage?.setOnClickListener { finish() }
    }

    fun getTabTitle(tabNameData: CommonValue): String {
        // Hindi sessions get tabNameHi; every other language gets tabName.
        val tabName = if (SessionManager2.getInstance(this)
                .getLanguage() == Language.HINDI
        ) {
            tabNameData.tabNameHi
        } else {
            tabNameData.tabName
        }
        return tabName
    }

    // Loads the selected tab's data once, then logs the sub-tab view.
    fun trackSubtabViewed() {
        val pagerAdapter = dalnoLorHistoryPagerAdapter
        // Assumes tabs has an entry at the pager's current index, otherwise this throws
        // IndexOutOfBoundsException.
        val selectedTabType = tabs[binding.viewPager.currentItem].key

        if (selectedTabType == "cycleHistory") {
            val fragment = pagerAdapter.fragments[binding.viewPager.currentItem]
            if (fragment is PeriodCycleHistoryFragment) {
                val previouscreen = previousScreen
                val tabname = tabs[binding.viewPager.currentItem].tabName
                // viewLifecycleOwner is read further down, and reading it before the fragment has
                // a view throws, hence the isAdded guard.
                if (fragment.isAdded) {
                    fragment.previousScreen = previouscreen
                    fragment.tabName = tabname
                    // isDataLoaded limits the fetch to the first time this fragment instance is
                    // shown; later selections only refresh previousScreen and tabName.
                    if (!fragment.isDataLoaded) {
                        if (fragment.isAdded) {
                            val cycleViewModel = fragment.viewModel
                            val page = fragment.page
                            val limit = fragment.limit
                            val offset = fragment.offset
                            cycleViewModel.viewModelScope.launch {
                                cycleViewModel.fetchCycleHistory(true, page, limit, offset)
                            }
                            // Bound to the fragment's view lifecycle, so the observer detaches
                            // when that view is destroyed.
                            cycleViewModel.cycleHistoryData.observe(
                                fragment.viewLifecycleOwner,
                                fragment.cycleHistoryObserver
                            )
                        }
                        fragment.isDataLoaded = true
                    }
                }
            }
        } else if (selectedTabType == "loggingHistory") {
            val fragment = pagerAdapter.fragments[binding.viewPager.currentItem]
            if (fragment is LoggingHistoryFragment) {
                val previouscreen = previousScreen
                val tabname = tabs[binding.viewPager.currentItem].tabName
                fragment.previousScreen = previouscreen
                fragment.subtabScreenName = tabname
                if (!fragment.isDataLoaded) {
                    // isLoading is set before the request so the fragment knows a page is in
                    // flight.
                    fragment.isLoading = true
                    // getLoggingHistory may return null, in which case no observer is attached,
                    // yet isDataLoaded is still set and the load is not retried.
                    fragment.viewModel.getLoggingHistory(fragment.page, fragment.limit, fragment.offset)
                        ?.observe(fragment.viewLifecycleOwner, fragment.loggingHistoryObserver)
                    fragment.isDataLoaded = true
                }
            }
        }

        val selectedTabName = tabs[binding.viewPager.currentItem].tabName
        // Analytics payload: the fixed screen_name "Period Tracker" plus the previous screen; the
        // cast throws ClassCastException if chatClient is not an AnalyticsTracker.
        val bundle =
            EnumMappers.buildBundle(
                chatClient as AnalyticsTracker,
                "screen_name",
                "Period Tracker",
                "previous_screen",
                previousScreen,
            )

        // The tab name comes from tabName, not the Hindi title, whatever the UI language.
        bundle.putString("subtab_screen_name", selectedTabName)
        chatClient.sendEvent(
            bundle,
            "viewed_subtab_in_cycle_history_screen"
        )
    }

    /**
     * The label at selectedTabInd gets actual_black_87 and every other label gets actualBlack_38;
     * tabs must use a custom view that holds R.id.tabTv.
     */
    fun highlightSelectedTab(selectedTabInd: Int, tabLayout: TabLayout) {
        // Any exception, including a null custom view or a missing tabTv, is reported to
        // Crashlytics and stops recolouring the remaining tabs.
        try {
            val tabCount = tabLayout.tabCount
            for (i in 0 until tabCount) {
                if (tabLayout.getTabAt(i) != null) {
                    val tab = tabLayout.getTabAt(i)
                    val customView = tab!!.customView
                    val tabTextView = customView!!.findViewById<TextView>(R.id.tabTv)
                    if (i == selectedTabInd) {
                        tabTextView.setTextColor(activityContext.resources.getColor(R.color.actual_black_87))
                    } else {
                        tabTextView.setTextColor(activityContext.resources.getColor(R.color.actualBlack_38))
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
