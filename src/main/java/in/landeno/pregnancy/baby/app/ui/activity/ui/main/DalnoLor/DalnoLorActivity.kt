/*
 * Drives a calendar screen whose tabs each hold a DalnoLorFragment in a ViewPager. When tabs is
 * empty at initViews, a DalnoLorUiTask is queued on CacheStore's executor; setupTabs, also exposed
 * as renderPeriods, then builds the pages from tabs, opens the tab that matches the user's stage
 * in SessionManager2 and prepares it through trackSubtabViewed. EventBus subscriptions, six
 * DalnoLorReceivers and several view listeners feed back into scheduleTabsRefresh,
 * refreshCurrentTab or the report-issue dialog. Back handling first steps back through pager pages
 * when the first tab uses the question screen, then reads the current fragment's action button to
 * choose between a save-changes dialog and leaving with the coming_back_from_period_tracker flag
 * set. tabs, fragmentsByKey, selectedTabKey, introItems and hasUnsavedChanges are the state these
 * methods share.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.support.SupportUtils
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.callback.ResponseHandler
import app.cart.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.dialog.ReportSpamDialog
import app.jobs.ResourceUtil
import app.payload.EmptyCommand as ExitDetailEvent
import app.payload.ReportIssueEvent
import app.payload.ReportIssueEvent2
import app.payload.VisibilityHolder
import app.prefs.AppPreferences
import app.profile.listeners.TabSelectionHandler
import app.tracker.CacheStore
import app.tracker.DalnoLorUiTask
import app.databinding.ActivityPeriodTrackerBinding
import app.databinding.PopupSaveLogDataBinding
import callbacks.ActivityCallbacks
import com.google.android.material.tabs.TabLayout
import app.launch.AppEntryPoint
import app.helpers.ServiceLocator
import events.AnswerSelectedEvent
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.PeriodsTabsItem
import `in`.landeno.pregnancy.baby.app.mvvm.models.ServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.models.SubmitServiceFormData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ServiceFormViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.AppBarOffsetListener
import `in`.landeno.pregnancy.baby.app.ui.activity.DismissHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.MonthTitleListener as SecondaryMonthScrollListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.MonthScrollListener as CalendarMonthScrollListener

/**
 * Passes itself as the presenter in onCreate and as the context or owner for the handlers, tasks
 * and receivers it creates.
 */
class DalnoLorActivity : BaseActivity() , ActivityCallbacks{
    /**
     * Written in this class only by the LiveData observer in setupTabs; stays null until
     * getServiceForm's data emits.
     */
    var serviceFormData: ServiceFormData? = null
    /**
     * Set to a form carrying the first tab's formId only when the calendar question form is
     * requested; null otherwise.
     */
    private var submitServiceFormData: SubmitServiceFormData? = null
    var reportIssueHelper: CalendarQuestionFragment? = null
    /**
     * Assigned at the start of initViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPeriodTrackerBinding
    /**
     * Assigned in setupTabs; its pages follow the order of tabs.
     */
    lateinit var dalnoLorPagerAdapter: TabFragmentPagerAdapter
    /**
     * Tab definitions in pager order; when empty at initViews, a background task is queued instead
     * of building the pager.
     */
    var tabs = ArrayList<PeriodsTabsItem>()
    /**
     * Looked up by the key of tabs[currentItem], so pager positions line up with tabs indices only
     * while every key is one of the four values setupTabs handles.
     */
    val fragmentsByKey = HashMap<String, Fragment>()
    /**
     * Intro items of the tab picked for the user's stage; showCalendarDialog returns early while
     * this is empty.
     */
    var introItems = ArrayList<PeriodsTabsItem>()
    var previousScreen: String = ""
    /**
     * Holds the stage-matched tab key after setupTabs, then the key of the tab in view after each
     * trackSubtabViewed; read through source.
     */
    private var selectedTabKey:String=""
    /**
     * Falls back to "My Calendar" when the extra is absent or null, and is sent with
     * trackToolViewed.
     */
    var calendarType: String = "My Calendar"

    /**
     * Both view models are scoped to this activity and created on first access.
     */
    val calendarViewModel: DalnoLorViewModel2 by viewModels()
    val serviceFormViewModel: ServiceFormViewModel by viewModels()

    private val tabStates = HashMap<Int, TabState>()

    override fun getLayoutId(): Int = R.layout.activity_period_tracker
    override fun getStripData(): StripData = StripData()

    override fun initViews() {
        // screenLayout is cast to the binding of activity_period_tracker; any other binding type
        // makes this cast throw.
        binding = screenLayout as ActivityPeriodTrackerBinding
        // The bottom bar shows and the tab row hides until setupTabs reverses both.
        binding.bottomBar?.makeVisible()
        binding.tabLayout?.makeGone()

            if (intent != null && intent.extras != null) {
                // previous_screen defaults to an empty string when the key is missing.
                previousScreen = intent.extras?.getString("previous_screen", "")!!
                calendarType = intent.extras?.getString("calendar_type", "My Calendar") ?: "My Calendar"
            }
        chatClient.trackToolViewed(calendarType,previousScreen)
        // An empty tabs list means the tab definitions still have to be read, so a DalnoLorUiTask
        // is queued on CacheStore's executor with this activity.
        if(tabs.size<=0){
            val cacheStore = CacheStore.getInstance(context)
            CacheStore.executor.execute(DalnoLorUiTask(cacheStore, this))
        }else{
            setupTabs()
        }

        if (intent != null && intent.extras != null) {
            previousScreen = intent.extras?.getString("previous_screen", "")!!
        }
        // When SupportUtils reports this ad slot as tracked for the stored preferences, an empty
        // ExitDetailEvent is posted on the default EventBus.
        if (SupportUtils.isTrackedAdSlot("/YOUR_NETWORK_CODE/android_exit_detail_interstital_pop", preferenceManager)) {
            val exitDetailEvent = ExitDetailEvent()
            EventBus.getDefault().post(exitDetailEvent)
        }

        binding.backIcon?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.subtitleText?.setText(getString(R.string.calendar))
        // Finishes at once, without the unsaved-changes check and the
        // coming_back_from_period_tracker flag that onBackPressed applies.
        binding.closeIcon?.setOnClickListener {
            finish()
        }
        binding.menuIcon?.setOnClickListener {
            showReportIssueDialog()
        }
        // Pregnant users get no report-issue menu; every other stage sees it.
        if (SessionManager2.getInstance(context).isPregnant()) {
            binding.menuIcon?.makeGone()
        } else {
            binding.menuIcon?.makeVisible()
        }
    }

    /**
     * Lets any EventBus poster open the same report-issue dialog as the menu icon.
     */
    @Subscribe
    fun getMessage(reportIssue: ReportIssueEvent2) {
        showReportIssueDialog()
    }

    /**
     * Leaves the way the no-changes back path does: hasUnsavedChanges is cleared, the
     * coming_back_from_period_tracker flag is written, then the activity finishes.
     */
    @Subscribe
    fun getMessage(reportIssue: ReportIssueEvent) {
        hasUnsavedChanges = false
        val appPreferences = preferenceManager as AppPreferences
        appPreferences.contextEditor.putBoolean("coming_back_from_period_tracker", true)
        appPreferences.contextEditor.apply()
        finish()
    }

    /**
     * Unregisters the six receivers registered in onCreate; unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, so both lists must stay in
     * step.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(reloadDataReceiver)
        unregisterReceiver(reportIssueReceiver)
        unregisterReceiver(dismissReceiver)
        unregisterReceiver(saveReceiver)
        unregisterReceiver(smoothScrollReceiver)
        unregisterReceiver(openP2mReceiver)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds one page per handled tab key, replaces the tab row's views with custom icon views,
     * selects the stage-matched tab, prepares it, and then either requests the question form or
     * shows the intro dialog.
     */
    private fun setupTabs() {
        binding.tabLayout.makeVisible()
        
        dalnoLorPagerAdapter = TabFragmentPagerAdapter(supportFragmentManager, 0)
        // Tabs with a null key are skipped, and a key outside the four handled values adds no
        // page; each handled key builds the same fragment type.
        if (tabs.size > 0) {
            for (i in tabs.indices) {
                tabs[i].key?.let {
                    when (it) {
                        "pregnant" -> {
                            val fragment = DalnoLorFragment().apply {
                                arguments = Bundle().apply {
                                    // Each fragment receives its own serialized tab item and the
                                    // previous screen name through its arguments.
                                    putSerializable("tabs", tabs[i])
                                    putString("previous_screen", previousScreen)
                                }
                            }
                            dalnoLorPagerAdapter.addFragment(fragment, getTabName(tabs[i]))
                            fragmentsByKey[tabs[i].key!!] = fragment
                        }

                        "ttc" -> {
                            val fragment = DalnoLorFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("tabs", tabs[i])
                                    putString("previous_screen", previousScreen)
                                }
                            }
                            dalnoLorPagerAdapter.addFragment(fragment, getTabName(tabs[i]))
                            fragmentsByKey[tabs[i].key!!] = fragment
                        }

                        "non_ttc" -> {
                            val fragment = DalnoLorFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("tabs", tabs[i])
                                    putString("previous_screen", previousScreen)
                                }
                            }
                            dalnoLorPagerAdapter.addFragment(fragment, getTabName(tabs[i]))
                            fragmentsByKey[tabs[i].key!!] = fragment
                        }

                        "mother" -> {
                            val fragment = DalnoLorFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("tabs", tabs[i])
                                    putString("previous_screen", previousScreen)
                                }
                            }
                            dalnoLorPagerAdapter.addFragment(fragment, getTabName(tabs[i]))
                            fragmentsByKey[tabs[i].key!!] = fragment
                        }
                    }
                }
            }
        }

        // An offscreen limit equal to the page count keeps every page within range, so no page is
        // torn down while swiping between tabs.
        binding.secondaryPager.offscreenPageLimit = dalnoLorPagerAdapter.fragments.size
        binding.secondaryPager.adapter = dalnoLorPagerAdapter

            // The TabLayout takes one tab per adapter page; from here the tab row replaces the
            // bottom bar.
            binding.tabLayout.setupWithViewPager(binding.secondaryPager)
            binding.bottomBar.makeGone()
            // One or two tabs fill the row in fixed mode; for example, 2 tabs stay fixed, while 3
            // tabs, or 0, switch to scrollable mode.
            if (tabs.size >= 1 && tabs.size < 3) {
                binding.tabLayout.tabMode = TabLayout.MODE_FIXED
                binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            } else {
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            }
            // Tab i is paired with tabs[i], which holds only while each entry in tabs produced a
            // page.
            for (i in 0..<binding.tabLayout.tabCount) {
                val tabItem = binding.tabLayout.getTabAt(i)!!
                // The first child of the TabLayout is cast to ViewGroup, and its i-th child is
                // asked to lay out again.
                val tabView = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                tabView.requestLayout()
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_custom_calendar_tabs_view, null)
                tabItem.customView = view
                val tabText = view.findViewById<TextView>(R.id.tabTv)
                tabText.text = getTabName(tabs[i])
                val tabIcon = view.findViewById<ImageView>(R.id.tabIv)
                when (tabs[i].key) {
                    "pregnant" -> {
                        tabIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_pregnant_revamped))
                    }

                    "mother" -> {
                        tabIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_mother))
                    }

                    "ttc" -> {
                        tabIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_ttc_new))
                    }

                    "non_ttc" -> {
                        tabIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_track_perfiod_image_only))
                    }
                }
            }
            // Later matches overwrite earlier ones, and index 0 is kept when nothing matches; for
            // example, with [ttc, pregnant] and a pregnant user, the index becomes 1. Each matched
            // tab's introItems must be non-null for the !! to pass.
            var selectedTabIndex = 0
            for ((i, t) in tabs.withIndex()) {
                when (t.key) {
                    "non_ttc" -> {
                        if (SessionManager2.getInstance(context).isNonTtc()) {
                            introItems = tabs[i].introItems!!
                            selectedTabKey = tabs[i].key!!
                            selectedTabIndex = i
                        }
                    }

                    "pregnant" -> {
                        if (SessionManager2.getInstance(context).isPregnant()) {
                            introItems = tabs[i].introItems!!
                            selectedTabKey = tabs[i].key!!
                            selectedTabIndex = i
                        }
                    }

                    "ttc" -> {
                        if (SessionManager2.getInstance(context).isTtc()) {
                            introItems = tabs[i].introItems!!
                            selectedTabKey = tabs[i].key!!
                            selectedTabIndex = i
                        }
                    }

                    "mother" -> {
                        if (SessionManager2.getInstance(context).isMother()) {
                            introItems = tabs[i].introItems!!
                            selectedTabKey = tabs[i].key!!
                            selectedTabIndex = i
                        }
                    }
                }
            }
        // Colours are set for the chosen index before the pager moves there with a smooth scroll.
        updateTabColors(selectedTabIndex,binding.tabLayout)
            binding.secondaryPager.setCurrentItem(selectedTabIndex, true)
            // trackSubtabViewed and the question block below both index tabs, so an empty list
            // stops here.
            if (tabs.isEmpty()) return
            trackSubtabViewed()
            // Tab selection is passed to TabSelectionHandler with kind 3.
            binding.tabLayout?.addOnTabSelectedListener(TabSelectionHandler(this, 3))

            // Load the calendar question form on the first visit, otherwise show the intro dialog once
            if(tabs[0].showCalendarQuestionScreen && ((preferenceManager as AppPreferences).getContextPrefs().getBoolean("firstVisitOfCalQuestion", true))) {
                submitServiceFormData = SubmitServiceFormData().apply {
                    form_id = tabs[0].formId
                }
                // When getServiceForm returns null, the safe call skips observing; otherwise the
                // observer keeps the latest form for as long as this activity's lifecycle allows.
                serviceFormViewModel.getServiceForm(tabs[0].formId.toString(), "")?.observe(
                    this
                ) { formData ->
                    serviceFormData = formData
                }
            }else if(!((preferenceManager as AppPreferences).getContextPrefs().getBoolean("firstVisitOfCal", false))&&tabs[0].showCalendarQuestionScreen==false){
                // The firstVisitOfCal flag is set right after this call, even when
                // showCalendarDialog returned early on empty introItems, so the dialog is not
                // attempted again.
                showCalendarDialog()
                (preferenceManager as AppPreferences).setFirstVisitOfCal(true)
            }
    }

    /**
     * Darkens the label of tabPosition and dims the rest; for example, with 3 tabs and position 1,
     * tabs 0 and 2 get actualBlack_64. Any exception is recorded to Crashlytics instead of
     * propagating.
     */
    fun updateTabColors(tabPosition: Int,tabLayout: TabLayout) {
        try {
            for (i in 0..<tabLayout.tabCount) {
                if(tabLayout.getTabAt(i)!=null){
                    // The !! requires the custom views that setupTabs attaches, so this must run
                    // after that loop.
                    val v = tabLayout.getTabAt(i)!!.customView!!
                    val tabTv = v.findViewById<TextView>(R.id.tabTv)
                    if (i == tabPosition) {
                        tabTv.setTextColor(context.resources.getColor(R.color.actual_black_87))
                    } else {
                        tabTv.setTextColor(context.resources.getColor(R.color.actualBlack_64))
                    }
                }

            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sets selectedTabKey from the current page, prepares that page's fragment once, re-binds its
     * listeners, and logs viewed_subtab_in_tool_screen. tabs must be non-empty and currentItem
     * must be in range.
     */
    fun trackSubtabViewed() {
        selectedTabKey=tabs[binding.secondaryPager.currentItem].key!!

        val currentFragment = fragmentsByKey[tabs[binding.secondaryPager.currentItem].key] as DalnoLorFragment?

        if(currentFragment!= null && currentFragment.rootView!=null){
            // One-time setup runs only once the fragment's view exists and isInitialized is false.
            if(currentFragment.isInitialized==false) {

                if(currentFragment.periodTabItem!=null){
                    try{
                        // The view reveal is wrapped in a try, so a failure is recorded and the
                        // setup still continues.
                        currentFragment.binding.calendarContainer?.makeVisible()
                        currentFragment.binding.weekView?.makeVisible()
                        currentFragment.binding.coordinatorLayout?.makeVisible()
                    }catch (e:Exception){
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    // Cycle keys call setupCycleTab, then show the stage calendar only when the
                    // user's stage matches that key, and the default calendar otherwise.
                    currentFragment.periodTabItem?.key?.let { it ->
                        when (it) {
                            "mother" -> {
                                currentFragment.setupCycleTab()

                                if (SessionManager2.getInstance(currentFragment.context)
                                        .isMother()
                                ) {
                                    currentFragment.showStageCalendar()
                                } else {
                                    currentFragment.showDefaultCalendar()
                                }
                            }

                            "non_ttc" -> {
                                currentFragment.setupCycleTab()

                                if (SessionManager2.getInstance(currentFragment.context)
                                        .isNonTtc()
                                ) {
                                    currentFragment.showStageCalendar()
                                } else {
                                    currentFragment.showDefaultCalendar()
                                }
                            }

                            "ttc" -> {
                                currentFragment.setupCycleTab()
                                if (SessionManager2.getInstance(currentFragment.context)
                                        .isTtc()
                                ) {
                                    currentFragment.showStageCalendar()
                                } else {
                                    currentFragment.showDefaultCalendar()
                                }
                            }

                            "pregnant" -> {
                                // For the pregnant key, a pregnant user gets the pregnancy
                                // calendar with the pregnancy scroll view hidden; any other user
                                // gets the default calendar.
                                currentFragment.setupPregnancyTab()
                                if (SessionManager2.getInstance(currentFragment.context)
                                        .isPregnant()
                                ) {
                                    currentFragment.binding.pregnancyLayout.scrollView?.makeGone()
                                    currentFragment.showPregnancyCalendar()
                                } else {
                                    currentFragment.showDefaultCalendar()
                                }
                            }

                        }

                    }

                    // Set only when periodTabItem was non-null, so a fragment without it is tried
                    // again on the next call.
                    currentFragment.isInitialized = true
                }
            }


            // These listeners are set on every call, whether or not the setup above ran this time.
            currentFragment.binding.appBar?.addOnOffsetChangedListener(AppBarOffsetListener(currentFragment, 2))

            currentFragment.binding.logButton?.setOnClickListener(CalendarClickListener(currentFragment, 1))
            currentFragment.binding.cyclesButton?.setOnClickListener(CalendarClickListener(currentFragment, 2))
            currentFragment.binding.calendarView?.setOnMonthScrolledListener(CalendarMonthScrollListener(currentFragment))
            currentFragment.binding.nextCalendarView?.setOnMonthScrolledListener(SecondaryMonthScrollListener(currentFragment))
        }

        // The subtab name is always reported in English, whatever the display language.
        val bundle = Bundle()
        bundle.putString("screen_name", "Period Tracker")
        bundle.putString("previous_screen", previousScreen)
        bundle.putString("subtab_screen_name", tabs[binding.secondaryPager.currentItem].tabname_en)
        chatClient.sendEvent(bundle, "viewed_subtab_in_tool_screen")
    }



    override fun onBackPressed() {
        // Step back through the calendar question pages first
        if (tabs != null && tabs?.size!! > 0 && tabs!!.get(0).showCalendarQuestionScreen) {
            // For example, with the pager on page 2 a back press moves it to page 1, queues a tab
            // refresh and returns without leaving.
            if (binding.secondaryPager != null && binding.secondaryPager.currentItem > 0) {
                binding.secondaryPager.currentItem = binding.secondaryPager.currentItem - 1
                scheduleTabsRefresh()
                return
            }
        }

        // Unsaved means the current fragment's action button is both enabled and clickable; when
        // no fragment is found, the !! throws, the catch records it, and hasUnsavedChanges keeps
        // its previous value.
        try{
            if(tabs!!.size>0){
                val fragment = fragmentsByKey[tabs!![binding.secondaryPager.currentItem].key] as DalnoLorFragment?
                hasUnsavedChanges = (if (fragment != null) {
                    fragment.binding.actionButton.isEnabled && fragment.binding.actionButton.isClickable
                } else {
                    null
                })!!
            }
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        if(hasUnsavedChanges){
            // The save-changes dialog is shown only when the current activity is present and not
            // finishing; otherwise the back press does nothing.
            if (currentActivity != null && !currentActivity.isFinishing) {
                val dialogBinding = PopupSaveLogDataBinding.inflate(layoutInflater)
                val saveChangesDialog = SaveChangesDialog(context, 0)
                saveChangesDialog.firebaseAnalyticsUtil =
                    ServiceLocator.get(saveChangesDialog.context, AppEntryPoint::class.java).getCache()
                // The dialog gets the current activity and this screen's analytics names before
                // its content view is set.
                saveChangesDialog.rawBinding = currentActivity
                saveChangesDialog.screenName = "Period Tracker"
                saveChangesDialog.previousScreen = previousScreen
                saveChangesDialog.source = "SAVE_CHANGES"
                saveChangesDialog.binding = dialogBinding
                saveChangesDialog.setCancelable(true)
                saveChangesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                saveChangesDialog.setContentView(dialogBinding.root)
                val dialogWindow = saveChangesDialog.window
                if (dialogWindow != null) {
                    ResourceUtil.setWindowBackgroundColor(0, dialogWindow)
                }
                saveChangesDialog.show()
            }
        }else{
            // Leaving without changes records coming_back_from_period_tracker before the default
            // back behaviour runs.
            val appPreferences = preferenceManager as AppPreferences
            appPreferences.contextEditor.putBoolean("coming_back_from_period_tracker", true)
            appPreferences.contextEditor.apply()
            super.onBackPressed()
        }

    }

    /**
     * A selected answer in the question flow queues the same tab refresh that stepping back does.
     */
    @Subscribe
    fun onAnswerSelected(event: AnswerSelectedEvent) {
        scheduleTabsRefresh()
    }

    private fun showCalendarQuestion(q2CheckBoxClicked: Boolean) {
        sessionTracker.showOnce(
            ResponseHandler(
                q2CheckBoxClicked,
                this,
                13
            ), (preferenceManager as AppPreferences).getContextPrefs().getBoolean("firstVisitOfCalQuestion", true)
        )
    }

    /**
     * Only request codes 1001, 1003 and 1008 with RESULT_OK refresh the visible tab; any other
     * code or result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 1001 || requestCode == 1003 || requestCode == 1008) && resultCode == RESULT_OK) {
            refreshCurrentTab()
        }
    }

    @Subscribe
    fun onCheckBoxSelected(event: VisibilityHolder) {
        // A visible state queues the kind 1 task through scheduleTabsRefresh, and a hidden state
        // posts the kind 3 task; both run on the main thread through nextButton.post.
        if (event.visible) {
            scheduleTabsRefresh()
        } else {
            binding.nextButton.post(
                DalnoLorUiTask(
                    this,
                    3
                )
            )
        }
    }

    /**
     * Refreshes the fragment on the current page when tabs is non-empty and that fragment's view
     * exists; otherwise it does nothing.
     */
    fun refreshCurrentTab() {
        if (tabs.size > 0) {
            val currentFragment =
                fragmentsByKey[tabs[binding.secondaryPager.currentItem].key] as DalnoLorFragment?
            if(currentFragment!= null && currentFragment.rootView!=null){
            currentFragment.refreshLogs()
            currentFragment.refreshCalendar()

            // Pregnant users reload pregnancy data; other users reload cycle history and observe
            // it with the fragment as lifecycle owner.
            if (SessionManager2.getInstance(currentFragment.context).isPregnant()) {
                currentFragment.refreshPregnancyData()
            } else {
                currentFragment.periodDataViewModel.loadCycleHistory()
                currentFragment.periodDataViewModel.cycleHistory.observe(
                    currentFragment,
                    currentFragment.cycleHistoryObserver
                )
            }

            }
        }
    }

    /**
     * presenter and the screen layout are set up ahead of super.onCreate, and that order is kept
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        enableScreenLayout()
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects by throwing.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this)
        }

        // From API 26 the flags overload is used with RECEIVER_NOT_EXPORTED, which limits these
        // receivers to broadcasts from this app; older versions use the two-argument form.
        if(Build.VERSION.SDK_INT>=26){
            registerReceiver(reloadDataReceiver, IntentFilter("RELOAD_DATA"), RECEIVER_NOT_EXPORTED )
            registerReceiver(reportIssueReceiver, IntentFilter("report_issue"), RECEIVER_NOT_EXPORTED )
            registerReceiver(dismissReceiver, IntentFilter("dismiss"), RECEIVER_NOT_EXPORTED )
            registerReceiver(saveReceiver, IntentFilter("save"), RECEIVER_NOT_EXPORTED )
            registerReceiver(smoothScrollReceiver, IntentFilter("smooth_scroll"), RECEIVER_NOT_EXPORTED )
            registerReceiver(openP2mReceiver, IntentFilter("OPEN_P2M"), RECEIVER_NOT_EXPORTED )
        }else{
            registerReceiver(reloadDataReceiver, IntentFilter("RELOAD_DATA"))
            registerReceiver(reportIssueReceiver, IntentFilter("report_issue"))
            registerReceiver(dismissReceiver, IntentFilter("dismiss"))
            registerReceiver(saveReceiver, IntentFilter("save"))
            registerReceiver(smoothScrollReceiver, IntentFilter("smooth_scroll"))
            registerReceiver(openP2mReceiver, IntentFilter("OPEN_P2M"))
        }
    }

    private fun showCalendarDialog(){
        // With no intro items there is nothing to show, so the dialog is skipped.
        if (introItems.isEmpty()) return
        if (currentActivity != null && !currentActivity.isFinishing) {
            val calendarDialog = CalendarIntroDialogFragment()
            calendarDialog.arguments = Bundle().apply {
                putSerializable("tabs", introItems)
                putString("previous_screen", previousScreen)
            }
            // commitAllowingStateLoss lets the dialog be added even after the state is saved, at
            // the cost of the dialog being lost if that state is restored.
            supportFragmentManager.beginTransaction()
                .add(calendarDialog, "calendar_dialog")
                .commitAllowingStateLoss()
        }
    }

    /**
     * Opens ReportSpamDialog in issue mode, hands its dismissal to DismissHandler with kind 4, and
     * logs viewed_popup before showing it.
     */
    fun showReportIssueDialog() {
        val reportSpamDialog = ReportSpamDialog(context)
        reportSpamDialog.issueMode = true
        reportSpamDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (reportSpamDialog.getWindow() != null) {
            ResourceUtil.setWindowBackgroundColor(
                0,
                reportSpamDialog.getWindow()
            )
        }
        reportSpamDialog.setOnDismissListener(
            DismissHandler(
                4,
                reportSpamDialog,
                this
            )
        )

        val bundle = Bundle()
        bundle.putString("screen_name", "Period Tracker")
        bundle.putString("previous_screen", previousScreen)
        bundle.putString("parent", "REPORT_ISSUE")
        chatClient.sendEvent(bundle, "viewed_popup")

        reportSpamDialog.show()
    }

    /**
     * Returns the Hindi name when the session language is Hindi and the English name otherwise;
     * the chosen name must be non-null or the !! throws.
     */
    private fun getTabName(tabs: PeriodsTabsItem): String {
        return if (SessionManager2.getInstance(this).getLanguage() == Language.HINDI) {
            tabs.tabname_hi!!
        } else {
            tabs.tabname_en!!
        }
    }

    /**
     * The receivers are built as property initializers, so they exist before onCreate registers
     * them; the second argument is the kind passed to DalnoLorReceiver.
     */
    private val reloadDataReceiver = DalnoLorReceiver(this, 2)

    /**
     * Posting to nextButton runs the kind 1 task on the main thread after the current event is
     * handled.
     */
    private fun scheduleTabsRefresh() {
        binding.nextButton.post(
            DalnoLorUiTask(
                this,
                1
            )
        )
    }


    private val smoothScrollReceiver = DalnoLorReceiver(this, 5)

    private val openP2mReceiver = DalnoLorReceiver(this, 1)

    private val reportIssueReceiver = DalnoLorReceiver(this, 3)

    private val dismissReceiver = DalnoLorReceiver(this, 0)

    private val saveReceiver = DalnoLorReceiver(this, 4)

    /**
     * Set from the action button state in onBackPressed and cleared by ReportIssueEvent; when
     * true, a back press opens the save-changes dialog instead of leaving.
     */
    var hasUnsavedChanges = false

    /** Builds the tab pager from [tabs] (TaskRunnable kind 19, after the cached period tabs are read). */
    fun renderPeriods() = setupTabs()

    // DalnoLorMenuHandler reports the selected tab key as the menu click's subtab.
    val source: String
        get() = selectedTabKey

    companion object {
        /** Read by other classes only to load this class; the value is not used. */
        const val DEFAULT_POSITION = 0
    }

    /** This activity as a Context, as QandAFeedDetailActivity gives it (DismissHandler kind 4 reads it). */
    val currentContext: Context
        get() = this
}
