package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.FirebaseAnalyticsUtil
import app.dates.CommonUtils
import app.dalnolor.listeners.BackTodayListener
import app.databinding.FragmentPeriodTrackerBindingImpl
import app.prefs.SharedPreferencesUtil
import callbacks.ActivityCallbacks
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.landeno.dalnolor.calendar.model.LegendDetailsView
import com.landeno.dalnolor.calendar.model.LogView
import com.landeno.dalnolor.calendar.model.PeriodView
import com.landeno.dalnolor.calendar.model.PregnancyView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.MotherPeriodData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PredictedPeriodData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.RequestPeriodData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.UserCalendarData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.p2MNudge
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.PeriodsTabsItem
import `in`.landeno.pregnancy.baby.app.ui.activity.WeightTracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One tab of the period tracker (DalnoLorActivity makes one per tab, with the arguments "tabs" and
 * "previous_screen"). Its listeners, observers and result handlers are the classes of this package
 * that take it as their target; this class holds the state they read and write. The tracker's
 * tool cards get it as their scroll, temperature and back-to-today listener.
 */
class DalnoLorFragment : DalnoLorBaseFragment(), ActivityCallbacks, DalnoLorEventListener,
    DalnoLorStateListener, BackTodayListener {

    /** Injected by DalnoLorBaseFragment.injectFields, beside the StripFragment fields. */
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    /** The injected tracker under the name the listeners read. */
    val analytics: FirebaseAnalyticsUtil
        get() = analyticsTracker

    /** The tab this fragment shows and the screen that opened the tracker (from the arguments). */
    var periodTabItem: PeriodsTabsItem? = null
    var previousScreen: String = ""

    /** Valid from initViews on; TabSelectionHandler checks _binding before reading binding. */
    var _binding: FragmentPeriodTrackerBindingImpl? = null
    val binding: FragmentPeriodTrackerBindingImpl
        get() = _binding!!

    /** by viewModels() in its compiled parts: the fragment as owner, the owner's default factory. */
    private val viewModelOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE) { LoggingHistoryOwnerGetter(this, 0).invoke() as ViewModelStoreOwner }
    @Suppress("UNCHECKED_CAST")
    val calendarViewModel: DalnoLorViewModel2 by createViewModelLazy(
        DalnoLorViewModel2::class,
        { viewModelOwner.value.viewModelStore },
        factoryProducer = ViewModelFactoryProvider(this, viewModelOwner, 0) as () -> ViewModelProvider.Factory
    )

    /** The cycle history's view model, as the history tabs (PeriodCycleHistoryFragment) get it. */
    val periodDataViewModel: DalnoLorViewModel by viewModels()
    /** Observes the cycle history (PeriodHistory) DalnoLorActivity loads for non-pregnant users. */
    val cycleHistoryObserver = DalnoLorObserver(this, 3)

    /** Set by DalnoLorActivity once it has set this tab up on its first view. */
    var isInitialized = false

    // Log state: the date shown, the loaded logs and the requests the save button sends.
    var today: Date = Calendar.getInstance(Locale.ENGLISH).time
    var selectedDate: Date? = null
    var rangeStartDate: Date? = null
    var rangeEndDate: Date? = null
    var logViews = ArrayList<LogView>()
    var cycleDataList = ArrayList<LogView>()
    var periodHistoryItems = ArrayList<PeriodData>()
    var userCalendarData = UserCalendarData()
    var requestPeriodData = RequestPeriodData()
    var temperatureWeightData = RequestPeriodData()
    /** Id of the stored log for the date; empty means the save button saves, else it updates. */
    var pregnancyState = ""

    // Calendar data from the last responses.
    var calendarDetailMap = HashMap<String, List<String>>()
    var periodEvents = HashMap<String, PeriodView>()
    var pregnancyViewEvents = HashMap<String, PregnancyView>()
    var predictedPeriodData: PredictedPeriodData? = null
    var legendDetailList: ArrayList<LegendDetailsView>? = null
    var responseGeneralDataList: ArrayList<ResponseGeneralData>? = null
    var p2mNudgeData: p2MNudge? = null
    var p2mData: P2MNewData? = null

    // Load state the observers and result handlers set.
    var isNoPeriodData = false
    var isTabVisible = false
    var isPendingRefresh = false
    var isStripFetchPending = false
    var isSubmitEnabled = false
    var isDataLoaded = false
    var isCalendarLoaded = false
    var isToolsLoaded = false
    var isAdsLoaded = false
    var isProfileLoaded = false
    var isFutureToastShown = false

    /** Last-period steps: intro, lmpDate, periodLength, periodCycle (DalnoLorClickListener2 4/5). */
    var motherPeriodData = MotherPeriodData()
    var currentStep = "intro"
    /** Observe the last-period submission (APICommonResponse) and the due-date update (ResponseLogin). */
    val motherDataObserver = DalnoLorObserver(this, 1)
    val dateObserver = DalnoLorObserver(this, 2)

    /**
     * The due-date card's picker (UserLogViewHolder) reports to dateSetListener, which sets
     * lmpCalendar and posts it as due_date in the card's yyyy-MM-dd form.
     */
    val dateSetListener = DalnoLorDateListener(this, 0)
    var lmpCalendar: Calendar = Calendar.getInstance()
    val lmpDateFormat = lazy { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH) }

    /**
     * The month the calendar shows, as "MMM yyyy" (CommonUtils format 9); the calendar opens on the
     * current month. The date listener compares a picked day against it to page the calendar, and
     * the expanded app bar shows it as the title (AppBarOffsetListener).
     */
    var monthYearLabel: String = CommonUtils.formatDate(9, Calendar.getInstance().time)

    /**
     * The month label for the month monthDiff months from now (MonthScrollListener passes the
     * scrolled page's offset), as PeriodCalendarHistoryActivity.updateMonthView keeps its month.
     */
    fun updateMonthLabel(monthDiff: Int) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, monthDiff)
        monthYearLabel = CommonUtils.formatDate(9, calendar.time)
    }

    /**
     * Back to today (the estimated-log and empty logging-history cards, as BackTodayListener):
     * both calendars return to the current month and today becomes the selected date, the state
     * MonthScrollListener sets for a scrolled date.
     */
    fun goBackToToday() {
        val now = Calendar.getInstance(Locale.ENGLISH)
        binding.calendarView.setMonthDateSelectorView(now.get(Calendar.MONTH), now.get(Calendar.YEAR))
        binding.nextCalendarView.setMonthDateSelectorView(now.get(Calendar.MONTH), now.get(Calendar.YEAR))
        selectedDate = now.time
        today = now.time
    }

    /**
     * The save button takes taps only while enabled and clickable, the pair DalnoLorActivity reads
     * as unsaved changes (as PeriodCalendarHistoryActivity switches its primaryButton).
     */
    fun setSaveButtonEnabled(enabled: Boolean) {
        binding.actionButton.isEnabled = enabled
        binding.actionButton.isClickable = enabled
    }

    /** Loaded ads by slot of AdSlotIds.dalnoLorSlots (AdLoadListener). */
    val nativeAds = HashMap<String, NativeAd?>()
    val adManagerViews = HashMap<String, AdManagerAdView?>()

    /** The tools list's adapter; AdLoadListener hands it both ad maps whenever an ad loads while it is set. */
    var calendarToolsAdapter: CalendarToolsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        periodTabItem = arguments?.getSerializable("tabs") as PeriodsTabsItem?
        previousScreen = arguments?.getString("previous_screen", "") ?: ""
    }

    override fun getLayoutId(): Int = R.layout.fragment_period_tracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before the super call, which inflates getLayoutId into rootView and then calls
        // initViews. rootView (not a data-binding root) is what DalnoLorActivity checks.
        stripScreenProvider = this
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initViews() {
        _binding = FragmentPeriodTrackerBindingImpl(rootView)
        // Save, then the previous and next arrows of the month header (prev and next in the layout).
        binding.actionButton.setOnClickListener(DalnoLorClickListener2(this, 0))
        binding.secondaryImage.setOnClickListener(DalnoLorClickListener2(this, 1))
        binding.backgroundImage.setOnClickListener(DalnoLorClickListener2(this, 2))
        binding.calendarView.setOnDateSelectedListener(PeriodCalendarSelectionListener(this))
        // The small calendar of the collapsed toolbar keeps its title (DalnoLorActivity wires the same).
        binding.nextCalendarView.setOnMonthScrolledListener(MonthTitleListener(this))
    }

    /** The top strip for this screen, as the other strip screens give it. */
    override fun getStripData(): StripData {
        val stripData = StripData()
        stripData.screenName = DalnoLorFragment::class.java.simpleName
        stripData.sharedPreferences = stripDataRepository
        stripData.isFromlogin = false
        return stripData
    }

    companion object {
        /** Logs an ad event of a dalnoLorSlots slot, the same event every ad screen logs. */
        @JvmStatic
        fun logAdEvent(event: String, slot: String, error: String, tracker: FirebaseAnalyticsUtil?) {
            WeightTracker.logAdEvent(event, slot, error, tracker)
        }
    }
}
