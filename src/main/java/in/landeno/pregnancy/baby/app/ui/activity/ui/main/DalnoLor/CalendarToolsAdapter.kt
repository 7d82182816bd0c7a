/*
 * Renders a mixed list of calendar, tracker, history, nudge, ad and general-feed items in one
 * RecyclerView. getItemViewType picks a numeric view type from each item's class and string
 * fields, onCreateViewHolder builds the holder for that number, and onBindViewHolder casts the
 * item back and binds it with the listeners and context stored earlier. Items from the general
 * feed (ResponseGeneralData) are handed to one lazily built GeneralMainAdapter, which both creates
 * and binds their holders. getDataValue, setListeners, setFragmentManager and selectedDate must
 * run before binding, because the lateinit fields they fill are read there. Each bind logs a
 * served-section event, and handleVisibleSection logs a visibility impression at most once per
 * section name.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.landeno.dalnolor.calendar.model.LogView
import com.landeno.dalnolor.calendar.ui.logDetail.LogMultiView

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.P2MNewData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ToolsData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.AdsData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.CommonValue
import `in`.landeno.pregnancy.baby.app.data.models.calendar.History
import `in`.landeno.pregnancy.baby.app.data.models.calendar.HistoryItem
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodHistory
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PredictedPeriodData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.UserCalendarData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.p2MNudge
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.AverageViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.CalendarP2MCardNewViewholder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.CalendarP2MNudgeViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.EstimatedLogViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.HeadingViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.HistoryCycleViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.HistoryViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.LogMultiViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.LoggingCycleViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.PeriodCardNudgeViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.RoleLogViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.ToolsChartViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.ToolsViewHolder
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.UserLogViewHolder
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.AdsManagerSectionViewHolder
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import java.util.Date

import app.analytics.FirebaseAnalyticsUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.AdSectionBinding
import app.dalnolor.listeners.BackTodayListener
import app.dalnolor.listeners.ItemChangedListener
import app.network2.ApiService
import app.prefs.SharedPreferencesUtil

/**
 * The adapter reads list by position and holds the caller's reference rather than a copy, so edits
 * the caller makes show only after a notify call. It is also an ItemChangedListener, and
 * onBindViewHolder passes it to history rows as that listener.
 */
class CalendarToolsAdapter(var list:kotlin.collections.ArrayList<Any>, var showAvgItem:kotlin.Boolean, var sharedPreferencesUtil: SharedPreferencesUtil, var nudgeListener: DalnoLorActionHandler, var className:String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemChangedListener {
    /**
     * These listener fields are filled only by setListeners. Reading one before that call throws
     * UninitializedPropertyAccessException, and several are read when chart, log, estimated and
     * user-data rows are bound.
     */
    lateinit var removeP2MCard: DalnoLorViewHandler
    lateinit var moveToScroll: DalnoLorEventListener
    lateinit var temperaturebodyListener: DalnoLorStateListener
    lateinit var weightlistener: DalnoLorCallbacks
    lateinit var expectedDueDateListeners: DalnoLorDataListener
    lateinit var onItemSelectedListener: LogMultiView.onItemSelectedListener
    lateinit var onOptionSelectedListener: LogMultiView.onOptionSelectedListener
    lateinit var onBackToday: BackTodayListener
    /**
     * activity, previousscreen, tabName, firebaseAnalyticsUtil and dataManager are set together by
     * getDataValue. They are used in most bind branches and in both analytics methods.
     */
    lateinit var activity: Activity
    lateinit var previousscreen: String
    lateinit var tabName: String
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    lateinit var dataManager: ApiService
    /**
     * Set by selectedDate(). It is passed to ToolsChartViewHolder, so a chart row bound before
     * that call throws.
     */
    lateinit var selectedDate: Date
    lateinit var enablebutton: DalnoLorNavigator
    /**
     * Set by setFragmentManager. It is read only when GeneralMainAdapter is first built, so it
     * must be set before the first general item is created or bound.
     */
    private lateinit var fragmentManager: FragmentManager
    /**
     * Stays null until the first general-feed holder is created or bound. After that, one instance
     * serves every general row in this adapter.
     */
    private var generalMainAdapter: GeneralMainAdapter? = null
   /**
    * Starts as an empty CommonValue and is replaced by setAbnormalItemData. It is passed to
    * HistoryViewHolder, AverageViewHolder and HistoryCycleViewHolder.
    */
   var abnormalItem: CommonValue=CommonValue()
    /**
     * Handed to GeneralMainAdapter's constructor and not read here otherwise.
     */
    private val eventsData = EventsData()

    /**
     * Both ad maps are keyed by slot name. AdsManagerSectionViewHolder gets both maps together
     * with the item's slotname and looks up its ad in them.
     */
    private var nativeAdList = hashMapOf<String, NativeAd?>()
    private var adManagerList = hashMapOf<String, AdManagerAdView?>()

    /**
     * Holds the section names that handleVisibleSection has already seen. The entries are names,
     * not ids, and the list is created on first access.
     */
    val sectionImpressionIds by lazy { arrayListOf<String>() }

    /**
     * Replaces both ad maps and rebinds every row, so any visible ad row picks up the new ads. The
     * other rows are rebound too, which fires fireServedSection again for each of them.
     */
    fun adsData(
        nativeAdList: HashMap<String, NativeAd?>,
        adManagerList: HashMap<String, AdManagerAdView?>
    ) {
        this.nativeAdList = nativeAdList
        this.adManagerList = adManagerList
        notifyDataSetChanged()
    }
    /**
     * Called first in every bind. It derives a section name, an optional id and an optional user
     * week from the item's class and fields, then sends them through trackSectionsInTools. For
     * example, a LogView with itemType "TOOL", viewType "CHART" and toolType "WEIGHT" gives the
     * name "Weight Tracker" with an empty id. Classes that no branch matches, such as AdsData, are
     * sent with an empty name.
     */
    fun fireServedSection(position: kotlin.Int)
    {
        var sectionName = ""
        var sectionId = ""
        var userWeek: String = ""
        try {
            // Stops early when the position lies outside the list. For example, with 4 items,
            // position 4 returns without logging.
            if (list.size<=position){return}
            // The branches are checked in order. The estimated type and the two chart trackers
            // must come before the general LogView branch, or those rows would be reported under
            // their model heading and id.
            if ((list[position] is LogView && (list[position] as LogView).itemType=="TOOL_ESTIMATED_VIEW_TYPE")) {
                sectionName = "TOOL_ESTIMATED_VIEW_TYPE"
            }
            else if ((list[position] is LogView && (list[position] as LogView).itemType=="TOOL") && (list[position] as LogView).viewType =="CHART" && (list[position] as LogView).toolType =="WEIGHT") {
                sectionName="Weight Tracker"
            }
            else if ((list[position] is LogView && (list[position] as LogView).itemType=="TOOL") && (list[position] as LogView).viewType =="CHART" && (list[position] as LogView).toolType =="TEMPERATURE") {
                sectionName="TEMPERATURE_TRACKER"
            }
            else if (list[position] is LogView) {
                val model = list[position] as LogView
                sectionId = model.id
                sectionName = model.heading
                val featuresList = ArrayList<String>()
                if (model.periodFactors != null && model.periodFactors.size > 0) {
                    for (itemPeriodCard in model.periodFactors) {
                        featuresList.add(itemPeriodCard.itemId.toString())
                    }
                }
            }
            else if (list[position] is ToolsData) {
                val model = list[position] as ToolsData
                sectionName = model.heading
            } else if (list[position] is HistoryItem || list[position] is PeriodHistory) {
                sectionName = "your cycle history"
            } else if (list[position] is p2MNudge) {
                sectionName = "p2m nudge"
                sectionId = ""
                // Only p2MNudge rows carry a user week, read from the session through the
                // application context.
                userWeek = SessionManager2.getUserWeekDay(MyloApplication.instance.applicationContext).week.toString()
            } else if (list[position] is History) {
                sectionName = "Log data everyday"
            } else if (list[position] is UserCalendarData) {
                // The name depends on whether the stored user is pregnant, so the same row can
                // report under two different names.
                val userDetailsData =
                    SessionManager2.getHelperInstance(activity)
                if (userDetailsData.isPregnant()) {
                    sectionName = "User pregnancy  data"
                } else {
                    sectionName = "User periods  data"
                }
            } else if (list[position] is PredictedPeriodData) {
                sectionName = "log_period_section"
            } else if (list[position] is DalnoLorItems) {
                sectionName = "your logging history"
            }
            // Any exception is recorded to Crashlytics instead of being thrown. For example, a
            // lateinit field that is not yet set makes this method log nothing, but binding still
            // continues.
            firebaseAnalyticsUtil.trackSectionsInTools(previousscreen,tabName,sectionId,sectionName,position.toString(),userWeek)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

        }
    }
   /**
    * Stores the screen context that analytics and several holders read. It must be called before
    * the first bind.
    */
   fun getDataValue(activity: Activity,previousscreen: String,tabnameEn: String,firebaseAnalyticsUtil: FirebaseAnalyticsUtil,dataManager: ApiService)
    {
        this.activity=activity
        this.previousscreen=previousscreen
        this.tabName = tabnameEn
        this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
        this.dataManager =dataManager
    }

    override fun getItemCount(): kotlin.Int = list.size

    /**
     * Maps each item to a view type number that onCreateViewHolder understands. The checks are
     * ordered: a TOOL LogView whose viewType is "CHART" gives 11 before the plain TOOL check, so a
     * TOOL with any other viewType gives 3. A HEADING LogView gives 9, and the estimated type
     * gives 5.
     */
    override fun getItemViewType(position: kotlin.Int): kotlin.Int {
    if (list[position]is LogView&&(list[position] as LogView).itemType=="TOOL_ESTIMATED_VIEW_TYPE")
    {
        return 5
    }
       else if (list[position]is LogView&&(list[position] as LogView).itemType=="HEADING")
       {
           return 9
       }
       else if ((list[position]is LogView&&(list[position] as LogView).itemType=="TOOL") && (list[position] as LogView).viewType =="CHART")
       {
           return 11
       }
       else if (list[position]is LogView&&(list[position] as LogView).itemType=="TOOL")
       {
           return 3
       }
       else if (list[position]is LogView)
    {
        return 4
    }
    else if (list[position]is HistoryItem)
    {
        // HistoryItem chooses between three holders by its viewType string: "HISTORY_ITEMS" gives
        // 1, "AVERAGE_ITEMS" gives 0 and "HEADING_ITEMS" gives 2.
        when ((list[position] as HistoryItem).viewType) {

            "HISTORY_ITEMS" -> return 1
            "AVERAGE_ITEMS" -> return 0
            "HEADING_ITEMS" -> return 2
        }
    }
    else if (list[position]is PeriodHistory)
    {
        return 6
    }
    else if (list[position]is DalnoLorItems)
    {
        return 10
    }
    else if (list[position]is UserCalendarData)
    {
        return 7
    }
        else if (list[position]is PredictedPeriodData)
        {
            return 8
        }
        else if (list[position]is p2MNudge)
        {
            return 12
        }
        else if (list[position]is P2MNewData)
        {
            return 13
        }
        else if (list[position] is AdsData) {
            return 14
        }
        else if(list[position] is ResponseGeneralData && (list[position] as ResponseGeneralData).isGeneralItem==true){
            val itemType=(list[position] as ResponseGeneralData).itemType?:""
            // 94 and 95 are passed unchanged to GeneralMainAdapter.onCreateViewHolder, so those
            // numbers must be the ones that adapter itself uses. 15 and 16 are translated there to
            // its banner and heading types.
            when (itemType){
                "HEADING" -> return 16
                "BANNER" -> return 15
                "PRODUCT_CARDS_FILTER" -> return 94
                "CATEGORY_CARDS_HORIZONTAL" -> return 95
            }
        }
        else
        {
            return position
        }
        return position
    }

    /**
     * fireServedSection runs before the holder is bound, so a row is reported each time it is
     * bound, including rebinds after a notify.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: kotlin.Int) {
        fireServedSection(position);
     // Dispatch is on the holder's runtime class, and each branch casts the item at the same
     // position. The item's class must therefore match the one getItemViewType used to choose that
     // holder. Holders built by GeneralMainAdapter match no branch and fall to else.
     when (holder) {
        is HistoryViewHolder -> holder.bindView(list[position] as HistoryItem,abnormalItem,position,showAvgItem,this)
        is CalendarP2MNudgeViewHolder -> holder.bindView(list[position] as p2MNudge,sharedPreferencesUtil,firebaseAnalyticsUtil,position)
        is CalendarP2MCardNewViewholder -> holder.bindView(list[position] as P2MNewData,sharedPreferencesUtil,firebaseAnalyticsUtil,position,activity)
        is AverageViewHolder -> holder.bindView(list[position] as HistoryItem,abnormalItem,position)
        is HeadingViewHolder -> holder.bindView(list[position] as HistoryItem)
        is HeadingViewHolder -> holder.bindView(list[position] as HistoryItem)
        is ToolsViewHolder -> holder.setData(list[position]as LogView,activity,previousscreen,tabName,position)
        is LogMultiViewHolder -> holder.bindView(list[position]as LogView,onItemSelectedListener,onOptionSelectedListener)
        is EstimatedLogViewHolder -> holder.bindView(list[position]as LogView,onBackToday)
        is HistoryCycleViewHolder -> holder.bindView(list[position]as PeriodHistory,abnormalItem,previousscreen,tabName,firebaseAnalyticsUtil)
        is UserLogViewHolder -> holder.bindView(list[position]as UserCalendarData,previousscreen,firebaseAnalyticsUtil,activity,expectedDueDateListeners,tabName,activity)
        is PeriodCardNudgeViewHolder -> holder.bindView(list[position]as PredictedPeriodData,activity,nudgeListener,dataManager,sharedPreferencesUtil,firebaseAnalyticsUtil,previousscreen,tabName)
        is RoleLogViewHolder -> holder.bindView(list[position]as LogView)
        is LoggingCycleViewHolder -> holder.bindView(list[position]as DalnoLorItems,previousscreen,tabName,firebaseAnalyticsUtil,onBackToday)
        is ToolsChartViewHolder -> holder.setData(list[position]as LogView,activity,previousscreen,tabName,position,temperaturebodyListener,weightlistener,onOptionSelectedListener,selectedDate,moveToScroll)
        is AdsManagerSectionViewHolder -> holder.bindView((list[position] as AdsData).slotname!!,firebaseAnalyticsUtil,position,nativeAdList as HashMap<String, NativeAd>,adManagerList as HashMap<String, AdManagerAdView>,"dalnolor")
         else -> {
             // General feed items are bound through a shared GeneralMainAdapter, one item at a time
             if ((list[position] as ResponseGeneralData).isGeneralItem==true){
                 // Built with the same arguments as in onCreateViewHolder, so whichever path runs
                 // first gives the same configuration.
                 if (generalMainAdapter == null) {
                     generalMainAdapter =
                         GeneralMainAdapter(
                             ArrayList(),
                             "Period Tracker",
                             false,
                             false,
                             "",
                             "",
                             0,
                             true,
                             false,
                             false,
                             true,
                             eventsData,
                             { _, _, _ -> },
                             sharedPreferencesUtil,
                             false,
                             { _, _ -> },
                             tabName,
                             fragmentManager,
                             null,
                             null,
                             false,
                             false,
                             className
                         )
                 }
                 // The general adapter is always bound at its own position 0, so its list is
                 // replaced by this single item before each bind. As a result its list holds only
                 // the most recently bound item.
                 val singleItemList = ArrayList<ResponseGeneralData>()
                 singleItemList.add(list[position] as ResponseGeneralData)
                 generalMainAdapter!!.setList(singleItemList)
                 generalMainAdapter!!.onBindViewHolder(holder, 0)
             }
        }
    }
    }

    /**
     * Builds the holder for a view type number from getItemViewType. Types 15, 16, 94 and 95 go to
     * the shared GeneralMainAdapter, and the rest inflate a layout with a tracker-specific holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder? = when (viewType) {
            15 -> {
                if (generalMainAdapter==null){
                    generalMainAdapter= GeneralMainAdapter(ArrayList(),"Period Tracker",false,false,"","",0,true,false,false,true,eventsData,
                        { _, _, _ -> },sharedPreferencesUtil,false, { _, _ -> },
                        tabName, fragmentManager, null, null, false, false, className
                    )
                }
                // The general adapter's banner type is passed, so it builds its own banner
                // holder. Binding for that holder falls to the else branch of onBindViewHolder.
                return generalMainAdapter!!.onCreateViewHolder(parent, GeneralMainAdapter.TYPE_BANNER)
            }
            // 14 is the one branch that yields the holder as the when's value instead of
            // returning, so it reaches the return below.
            14 -> {
                var binding = AdSectionBinding.inflate(LayoutInflater.from(parent.context), parent)
                AdsManagerSectionViewHolder(binding)
            }
            // Same lazy creation as for type 15. Both paths must keep identical constructor
            // arguments, because whichever runs first decides the instance.
            // A general heading comes as 16: the general adapter's heading type (6) is taken here.
            16,94,95 -> {
                if (generalMainAdapter==null){
                    generalMainAdapter= GeneralMainAdapter(ArrayList(),"Period Tracker",false,false,"","",0,true,false,false,true,eventsData,
                        { _, _, _ -> },sharedPreferencesUtil,false, { _, _ -> },
                        tabName, fragmentManager, null, null, false, false, className
                    )
                }
                // 16 is changed to the general adapter's heading type, while 94 and 95 pass
                // through as they are.
                return generalMainAdapter!!.onCreateViewHolder(parent, if (viewType == 16) GeneralMainAdapter.TYPE_HEADING else viewType)
            }
         // Chart rows (TOOL with viewType CHART) use a data-bound chart layout and are bound
         // through setData with the tracker listeners.
         11 ->   {
             return ToolsChartViewHolder(
                 DataBindingUtil.inflate(
                     LayoutInflater.from(parent.context),
                     R.layout.items_view_tool_chart,
                     parent,
                     false
                 )
             )
         }

            // ToolsViewHolder and HistoryViewHolder take an inflated View, while most other
            // holders take a data binding.
            3 ->  return  ToolsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_tools, parent,false))
            4 ->   {
                return LogMultiViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_log_detail_itemview,
                        parent,
                        false
                    )
                )
            }
           1 ->  return  HistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history_view,parent,false))
           // Types 0, 1 and 2 all come from HistoryItem rows, split by their viewType string.
           0 ->  return  AverageViewHolder(
               DataBindingUtil.inflate(
                   LayoutInflater.from(parent.context),
                   R.layout.item_average_view,
                   parent,
                   false
               )
           )
            2 ->   return  HeadingViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_heading_view,
                    parent,
                    false
                )
            )
            // Estimated-log rows get onBackToday when bound.
            5 ->   return  EstimatedLogViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_estimated_log,
                    parent,
                    false
                )
            )
            // PeriodHistory rows.
            6 ->   return  HistoryCycleViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_cycle_history_data,
                    parent,
                    false
                )
            )
            // UserCalendarData rows. They receive the activity twice and expectedDueDateListeners
            // when bound.
            7 ->   return  UserLogViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_estimated_period_data,
                    parent,
                    false
                )
            )
            // PredictedPeriodData rows. They get the constructor's nudgeListener and dataManager
            // when bound.
            8 ->   return  PeriodCardNudgeViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_period_nudge_view,
                    parent,
                    false
                )
            )
            // LogView rows whose itemType is HEADING.
            9 ->
                return RoleLogViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_log_role_view,
                        parent,
                        false
                    )
                )
            // DalnoLorItems rows.
            10 ->
                return LoggingCycleViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_cycle_logging_history_data,
                        parent,
                        false
                    )
                )
            // p2MNudge rows.
            12 ->
                return CalendarP2MNudgeViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_calendar_p2mnudge,
                        parent,
                        false
                    )
                )
            // P2MNewData rows.
            13 ->
                return CalendarP2MCardNewViewholder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.layout_calendar_p2m_new_card,
                        parent,
                        false
                    )
                )
          else -> null
        }
        // Every listed type except 14 returns inside its own branch, so only the ad holder reaches
        // this line.
        return holder!!

    }

    /**
     * Called back by history rows. It rebinds the whole list, so every visible row is re-bound and
     * reported again through fireServedSection.
     */
    override fun onItemChanged(position: kotlin.Int) {
        notifyDataSetChanged()
    }

    /**
     * Must be called before any chart row binds, since ToolsChartViewHolder reads this date.
     */
    fun selectedDate(date: Date) {
        this.selectedDate=date
    }
    /**
     * Replaces the value given to history rows. It takes effect only on their next bind.
     */
    fun setAbnormalItemData(abnormalItem: CommonValue) {
        this.abnormalItem=abnormalItem
    }

    /**
     * Needed before the first general-feed item is created or bound, because GeneralMainAdapter's
     * constructor takes it.
     */
    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /**
     * Fills all listener fields in one call. Until it runs, binding log, estimated, user-data or
     * chart rows throws on the unset fields.
     */
    fun setListeners(onItemSelectedListener: LogMultiView.onItemSelectedListener, onOptionSelectedListener: LogMultiView.onOptionSelectedListener, onBackToday: BackTodayListener, expectedDueDateListener: DalnoLorDataListener, temperatureBodyListener: DalnoLorStateListener, weightListener: DalnoLorCallbacks, enableButton: DalnoLorNavigator, movesmoothScroll: DalnoLorEventListener, removeP2MCard: DalnoLorViewHandler) {
        this.onItemSelectedListener=onItemSelectedListener
        this.onOptionSelectedListener=onOptionSelectedListener
        this.onBackToday=onBackToday
        this.expectedDueDateListeners=expectedDueDateListener
        this.temperaturebodyListener=temperatureBodyListener
        this.weightlistener=weightListener
        this.enablebutton=enableButton
        this.moveToScroll=movesmoothScroll
        this.removeP2MCard= removeP2MCard
    }

    /**
     * For each visible position, derives a section name as fireServedSection does. It also handles
     * P2MNewData and collects the LogView card ids, then logs an impression only if the name is
     * not yet in sectionImpressionIds. For example, a negative position is clamped to 0, but the
     * it >= 0 check then skips all logging for it.
     */
    fun handleVisibleSection(visiblePositions: java.util.ArrayList<kotlin.Int>, previousscreen: kotlin.String, screenname: kotlin.String, context: Context) {
        visiblePositions.forEach {
            val position = if (it>= 0)it else 0
            var sectionId = ""
            var sectionName = ""
            var featureId = ""
            var userWeek: String = ""
            if (it >= 0 && list.size > position) {
                if (list[position] is LogView && (list[position] as LogView).itemType=="TOOL_ESTIMATED_VIEW_TYPE") {
                    sectionName = "TOOL_ESTIMATED_VIEW_TYPE"
                }
                else  if ((list[position] is LogView && (list[position] as LogView).itemType=="TOOL") && (list[position] as LogView).viewType =="CHART" && (list[position] as LogView).toolType =="WEIGHT")
                {
                    sectionName="Weight Tracker"
                }
               else  if ((list[position] is LogView && (list[position] as LogView).itemType=="TOOL") && (list[position] as LogView).viewType =="CHART" && (list[position] as LogView).toolType =="TEMPERATURE")
                {
                    sectionName="TEMPERATURE_TRACKER"
                }
                else if (list[position] is LogView) {
                    val model = list[position] as LogView
                    sectionId = model.id
                    sectionName = model.heading
                    val featuresList = ArrayList<String>()
                    if (model.periodFactors != null && model.periodFactors.size > 0) {
                        for (itemPeriodCard in model.periodFactors) {
                            featuresList.add(itemPeriodCard.itemId.toString())
                        }
                    }
                   // featureId is the list's toString. For example, periodFactors with item ids 4
                   // and 7 give "[4, 7]", which is sent as card_id.
                   featureId = featuresList.toString()
                }
                else if (list[position] is ToolsData) {
                    val model = list[position] as ToolsData
                    sectionName = model.heading
                } else if (list[position] is HistoryItem || list[position] is PeriodHistory) {
                    sectionName = "your cycle history"
                } else if (list[position] is p2MNudge) {
                    sectionName = "p2m nudge"
                    sectionId = ""
                    try {
                        // A failure to read the user week is recorded, and the row still logs,
                        // just without user_week.
                        userWeek = SessionManager2.getUserWeekDay(context).week.toString()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else if (list[position] is P2MNewData) {
                    sectionName = "p2m nudge new"
                    sectionId = ""
                    try {
                        userWeek = SessionManager2.getUserWeekDay(context).week.toString()
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else if (list[position] is History) {
                    sectionName = "Log data everyday"
                } else if (list[position] is UserCalendarData) {
                    val userDetailsData =
                        SessionManager2.getHelperInstance(activity)
                    if (userDetailsData.isPregnant()) {
                        sectionName = "User pregnancy  data"
                    } else {
                        sectionName = "User periods  data"
                    }
                } else if (list[position] is PredictedPeriodData) {
                    sectionName = "log_period_section"
                } else if (list[position] is DalnoLorItems) {
                    sectionName = "your logging history"
                }

                // General-feed items replace any name derived above with their own heading, which
                // becomes the dedupe key. They log a separate event whose shape is the item's
                // itemType.
                if (list[position] is ResponseGeneralData){
                    val sectionType=(list[position] as ResponseGeneralData).itemType?:""
                    sectionName=(list[position] as ResponseGeneralData).heading?:""
                    val sectionIdN=(list[position] as ResponseGeneralData).id?:""
                    // Dedupe is by name only, so two general sections with the same heading log
                    // one impression between them.
                    if (!sectionImpressionIds.contains(sectionName)) {
                        val params = Bundle().apply {
                            putString("screen_name", screenname)
                            putString("previous_screen", previousscreen)
                            putString("subtab_screen_name", tabName)
                            putString("section_id", sectionIdN)
                            putString("section_name", sectionName)
                            putString("section_position", position.toString())
                            putString("shape", sectionType)
                            if (userWeek.isNotEmpty()) {
                                putString("user_week", userWeek)
                            }
                        }
                        firebaseAnalyticsUtil.logEvent("impression_section_in_general_screen", params)
                    }
                }else{
                    // Tracker rows use sendEvent with a different event name. section_id, card_id
                    // and user_week are added only when they are not empty.
                    if (!sectionImpressionIds.contains(sectionName)) {
                        val params = Bundle()
                        params.putString("screen_name", screenname)
                        params.putString("previous_screen", previousscreen)
                        params.putString("subtab_screen_name", tabName)
                        if (sectionId.isNotEmpty()) {
                            params.putString("section_id", sectionId)
                        }
                        params.putString("section_name", sectionName)
                        if (featureId.isNotEmpty()) {
                            params.putString("card_id", featureId)
                        }
                        params.putString("section_position", position.toString())
                        if (userWeek.isNotEmpty()) {
                            params.putString("user_week", userWeek)
                        }
                        firebaseAnalyticsUtil.sendEvent(params, "impression_section_in_tools")
                    }
                }
            }
            // The name is recorded after the check on every pass, whether or not an event was
            // sent, so later calls skip it.
            sectionImpressionIds.add(sectionName)
        }
    }

}
