/*
 * Drives one section card that shows a horizontal row of filter chips above a vertical list of
 * winner entries, using FestFilterWinnerAdapterV2 for both lists. bindView stores the section
 * context, then styles the background. If the section has three or more entries, it maps each
 * filter index to that entry's items, marks the selected filter and fills the filter row.
 * Otherwise it hides the filter row and lists the first entry's items. Chip taps return through
 * onFilterClicked, which swaps the items list's data, and the impression callbacks log analytics,
 * so bindView must run before any of these methods.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.norleTix

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.AnalyticsTracker
import app.databinding.ItemFestWinnerV2Binding
import app.analytics.params.HomeCardUtils
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.FestFilterWinnerAdapterV2
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.SectionFilterListener
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.callbacks8.DataUpdateListener
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import app.fest.listeners.FestWinnerScrollListener
import app.comments.dpToPx
import views.RecyclerViewUtils

class FestWinnerOuterViewHolderNew : RecyclerView.ViewHolder, SectionFilterListener {
  private lateinit var sectionName: String
  private lateinit var sectionId: String
  private lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
  private lateinit var openPopUpListener: GeoPopupLoader
  private lateinit var screenName: String
  private var className: String? = null
  private var position = 0
  private var sectionPosition = 0
  lateinit var eventsData: EventsData
  private var data: ResponseGeneralData? = null
  lateinit var filterAdapter: FestFilterWinnerAdapterV2
  /**
   * Copy of the selected filter's items, made in getFinalList; onFilterClicked reuses it when the
   * tapped position equals filterSelected.
   */
  var selectedIndexWinners: ArrayList<ResponseGeneralData>? = null
  var selectedIndexData: ResponseGeneralData? = null
  /**
   * The list handed to winnersAdapter as its item data; updateLootedUserData patches entries in
   * place here.
   */
  private var categorylist: ArrayList<ResponseGeneralData>? = null
  /**
   * Copy of the first filter's items, served by onFilterClicked for position 0.
   */
  private var firstIndex: ArrayList<ResponseGeneralData>? = null
  private var winnersAdapter: FestFilterWinnerAdapterV2? = null
  /**
   * Filter index to that filter's items list, filled only by setHashMap in bindView's
   * three-or-more branch and never cleared, so entries from an earlier bind stay until
   * overwritten.
   */
  val filterHashMap: HashMap<Int, ArrayList<ResponseGeneralData>> =
    HashMap<Int, ArrayList<ResponseGeneralData>>()
  var filterSelected = 0
  private var filterList: ArrayList<ResponseGeneralData> = ArrayList()
  var filterClickPosition = 0
  var isGeneralActivity = true
  private var parentKey: String = ""
  private var countDownTimer: CountDownTimer? = null
  private lateinit var viewPagerListener: TabPositionListener
  private lateinit var sharedPreferencesUtil: SharedPreferencesUtil
  lateinit var binding: ItemFestWinnerV2Binding

  /**
   * Holders built from a bare View leave binding unset, so bindView and both init methods need the
   * binding constructor.
   */
  constructor(itemView: View) : super(itemView)

  constructor(binding: ItemFestWinnerV2Binding) : super(binding.root) {
    this.binding = binding
  }


  /**
   * Builds the vertical winners list with the adapter in items mode: flag true, an empty first
   * list and the entries as the second list. className!! relies on bindView having set className
   * first.
   */
  private fun initItemsRecyclerView(data: ArrayList<ResponseGeneralData>) {
    val itemLayoutManager =
      WrapContentLinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
    categorylist = data
    val data1 = ArrayList<ResponseGeneralData>()
    winnersAdapter = FestFilterWinnerAdapterV2(
      true,
      data1,
      data,
      this,
      false,
      firebaseAnalyticsUtil,
      screenName,
      sectionPosition,
      eventsData,
      isGeneralActivity,
      viewPagerListener,
      parentKey,
      sectionId,
      sharedPreferencesUtil,
      sectionName,
      openPopUpListener,
      className!!
    )
    binding.rvItems.layoutManager = itemLayoutManager
    binding.rvItems.adapter = winnersAdapter
    val animator = binding.rvItems.itemAnimator!!
    // Zero change duration makes notifyItemChanged calls, such as the one in updateLootedUserData,
    // redraw a row without a cross-fade.
    animator.setChangeDuration(0)
    binding.rvItems.setHasFixedSize(true)
    // A cache as large as the list keeps every row's view bound instead of rebinding on scroll.
    binding.rvItems.setItemViewCacheSize(data.size)
    binding.rvItems.invalidateItemDecorations()
    // Holders are recycled and bindView can run many times, so old scroll listeners are removed
    // before a new one is added; otherwise each bind would stack another listener.
    binding.rvItems.clearOnScrollListeners()
    binding.rvItems.addOnScrollListener(
      FestWinnerScrollListener(
        this, itemLayoutManager
      )
    )

    // The 4-pixel nudge makes the freshly added scroll listener receive a scroll callback, and
    // scrollToTopDelayed then schedules the list back to its top.
    binding.rvItems.smoothScrollBy(0, 4)

    HomeCardUtils.scrollToTopDelayed(binding.rvItems)
  }

  /**
   * Builds the horizontal filter row with the adapter in filter mode: flag false, the filters as
   * the first list and an empty second list.
   */
  private fun initFilterRecyclerView(
    data: ArrayList<ResponseGeneralData>,
    parentHashtagList: ResponseGeneralData
  ) {
    // Separate copy so onFilterClicked can look up a chip's tabName by position without touching
    // the adapter's list.
    filterList = ArrayList<ResponseGeneralData>(data)

    val itemLayoutManager =
      WrapContentLinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    val data1 = ArrayList<ResponseGeneralData>()
    filterAdapter = FestFilterWinnerAdapterV2(
      false,
      data,
      data1,
      this,
      false,
      firebaseAnalyticsUtil,
      screenName,
      sectionPosition,
      eventsData,
      isGeneralActivity,
      viewPagerListener,
      parentKey,
      sectionId,
      sharedPreferencesUtil,
      sectionName,
      openPopUpListener,
      className!!
    )

    binding.rvFilters.layoutManager = itemLayoutManager

    // Grid-style sections get extra padding around the filter row
    if (parentHashtagList.isGridNewView == true) {
      binding.rvFilters.setPadding(
        dpToPx(8),
        dpToPx(13),
        0,
        0
      )
      val layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
      )

      // These margins are computed but never applied to a view
      layoutParams.setMargins(0, RecyclerViewUtils.getDimension(R.dimen.value_100, itemView).toInt(), 0, 0)
    }

    binding.rvFilters.adapter = filterAdapter

    CommonUtils.showView(binding.rvFilters)
    // Same reason as the items list: recycling would otherwise add one more listener per bind.
    binding.rvFilters.clearOnScrollListeners()
    binding.rvFilters.addOnScrollListener(
      FestWinnerScrollListener(
        itemLayoutManager,
        this
      )
    )
    // A 2-pixel horizontal nudge, the filter-row counterpart of the items list's vertical one.
    binding.rvFilters.smoothScrollBy(2, 0)
    HomeCardUtils.scrollToTopDelayed(binding.rvFilters)
  }

  /**
   * Cancels the countdown timer only when one is set.
   */
  fun removeHandler() {
    if (countDownTimer != null)
      countDownTimer?.cancel()

  }

  fun deeplinkRedirection(data: ResponseGeneralData, isDeeplink: Boolean, index: Int) {
    // This holder does not handle redirection itself
  }

  /**
   * For entries [A, B, C] this yields {0: A.items, 1: B.items, 2: C.items}; an entry with null
   * items throws here.
   */
  private fun setHashMap(data: ArrayList<ResponseGeneralData>) {
    val dataCopy = ArrayList(data)
    for (i in dataCopy.indices) {
      filterHashMap[i] = dataCopy[i].items!!
    }
  }

  // Marks the selected filter, falling back to the first one when the index is out of range
  private fun getFinalList(
    list: ArrayList<ResponseGeneralData>,
    filterSelected: Int
  ): ArrayList<ResponseGeneralData> {
    this.filterSelected = filterSelected
    this.filterClickPosition = filterSelected
    selectedIndexData = null
    // Example: three filters with filterSelected 5 skip this branch, so the fallback below selects
    // filter 0, while filterSelected and filterClickPosition stay 5. selected flags set on earlier
    // binds are not cleared here.
    if (filterSelected < list.size) {
      list[filterSelected].selected = true
      selectedIndexData = list[filterSelected]
      selectedIndexWinners = ArrayList<ResponseGeneralData>(list[filterSelected].items)
    }
    if (selectedIndexData == null) {
      list[0].selected = true
      selectedIndexData = list[0]
      selectedIndexWinners = ArrayList<ResponseGeneralData>(list[0].items)
    }
    // list[0] needs a non-empty list; bindView only calls this with three or more entries.
    firstIndex = ArrayList<ResponseGeneralData>(list[0].items)
    return list
  }

  /**
   * Chooses the winners to show for a tapped chip. Example: with filterSelected 2, tapping 2 shows
   * selectedIndexWinners, tapping 0 shows firstIndex, and tapping 1 shows filterHashMap[1]. An
   * empty map, as when the section has fewer than three entries, makes the tap a no-op.
   */
  override fun onFilterClicked(position: Int) {
    if (filterHashMap.isNotEmpty()) {
      winnersAdapter?.replaceData(
        if (filterSelected == position) selectedIndexWinners else {
          if (position == 0) firstIndex else filterHashMap[position]
        }
      )
      filterClickPosition = position
      // Keeps the tapped chip on screen; the items list is then nudged and sent back to the top so
      // the new data starts from its first row.
      binding.rvFilters.scrollToPosition(position)
      binding.rvItems.smoothScrollBy(0, 4)
      HomeCardUtils.scrollToTopDelayed(binding.rvItems)
      // A bad position in filterList, or an analytics util that is not AnalyticsTracker,
      // throws here and is only recorded.
      try {
        (firebaseAnalyticsUtil as AnalyticsTracker).trackFilterSelected(
          position,
          screenName,
          filterList[position].tabName,
          data?.itemName ?: "",
          idPosition,
          data?.sectionId ?: "",
          data?.queryParam ?: ""
        )
      } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
      }

    }
  }

  /**
   * Logs an impression for one filter chip. Section fields come from the bound data, and positions
   * are reported 1-based.
   */
  override fun fireImpressionFilter(dataNew: ResponseGeneralData, bindingAdapPosition: Int) {
    try {
      val eventBundle = Bundle()
      if(dataNew.analyticsData != null) {
        eventBundle.putString(
          "parent",
          dataNew.analyticsData?.parent ?: ""
        )
        eventBundle.putString(
          "support_variable",
          dataNew.analyticsData?.supportVariable ?: ""
        )
        eventBundle.putString(
          "subtab_screen_name",
          dataNew.analyticsData?.tabName ?: ""
        )
      }
      // dataNew.id and data?.id are passed as they are, so a null id goes into the bundle as null
      // rather than an empty string.
      eventBundle.putString("card_id", dataNew.id)
      eventBundle.putString("screen_name", screenName)
      eventBundle.putString("card_name", dataNew.tabName ?: "")
      eventBundle.putString("section_name", data?.itemName ?: "")
      eventBundle.putString("section_id", data?.id)
      eventBundle.putString("card_title", dataNew.tabName ?: "")
      eventBundle.putString(
        "card_display_style",
        "FILTER"
      )
      eventBundle.putString(
        "shape",
        "FILTER"
      )
      eventBundle.putString(
        "card_ui",
        "HORIZONTAL"
      )
      eventBundle.putString(
        "section_position",
        (idPosition + 1).toString()
      )
      eventBundle.putString(
        "position",
        (bindingAdapPosition + 1).toString()
      )
      eventBundle.putInt("deeplink", dataNew.deeplink ?: 0)
      eventBundle.putString(
        "deeplink_value",
        HomeCardUtils.stripQueryString(dataNew.deeplinkValue ?: "")
      )
      data?.let {
        if(!it.sourceLogic.isNullOrEmpty()) {
          eventBundle.putString(
            "source_logic",
            dataNew.sourceLogic
          )
        }}
      data?.let {
        if(!it.serveLogic.isNullOrEmpty()) {
          eventBundle.putString(
            "serve_logic",
            dataNew.serveLogic
          )
        }}
      eventBundle.putString("query_params", HomeCardUtils.buildShortQueryParams(dataNew.queryParam, eventsData, sectionName))

      // The three tracker screens get their own event name, for example
      // impression_card_in_baby_tracker. Every other screen shares
      // impression_card_in_general_screen, and a failed AnalyticsTracker cast is caught below.
      if (screenName == "baby_tracker" || screenName == "growth_tracker" || screenName == "Period Tracker") {
        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
          "impression_card_in_" + screenName,
          eventBundle
        )
      } else {
        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
          "impression_card_in_general_screen",
          eventBundle
        )
      }
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().recordException(e)
    }


  }

  /**
   * Logs an impression for one winner entry, using the winner's username and prize name as
   * card_name and strip_type.
   */
  override fun fireImpressionSections(dataNew: ResponseGeneralData, bindingAdapPosition: Int) {
    try {
      val eventBundle = Bundle()
      if(dataNew.analyticsData != null) {
        eventBundle.putString("parent", dataNew.analyticsData?.parent ?: "")
        eventBundle.putString(
          "support_variable",
          dataNew.analyticsData?.supportVariable ?: ""
        )
        eventBundle.putString(
          "subtab_screen_name",
          dataNew.analyticsData?.tabName ?: ""
        )
      }
      eventBundle.putString("card_name", dataNew.username ?: "")
      eventBundle.putString("strip_type", dataNew.prizeName ?: "")
      eventBundle.putString("shape", dataNew.itemType ?: "")
      eventBundle.putString("section_name", data?.itemName ?: "")
      eventBundle.putString("section_id", data?.id ?: "")
      eventBundle.putString(
        "position",
        (bindingAdapPosition + 1).toString()
      )
      eventBundle.putString("screen_name", screenName)
      // Unlike the filter impression, these two keys are checked on the entry itself, not on the
      // section data.
      if(!dataNew.sourceLogic.isNullOrEmpty()) {
        eventBundle.putString("source_logic", dataNew.sourceLogic)
      }
      if(!dataNew.serveLogic.isNullOrEmpty()) {
        eventBundle.putString("serve_logic", dataNew.serveLogic)
      }
      eventBundle.putString("deeplink_value", HomeCardUtils.stripQueryString(dataNew.deeplinkValue ?: ""))
      eventBundle.putString("query_params", HomeCardUtils.buildShortQueryParams(dataNew.queryParam, eventsData, sectionName))

      if (screenName == "baby_tracker" || screenName == "growth_tracker" || screenName == "Period Tracker") {
        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
          "impression_card_in_" + screenName,
          eventBundle
        )
      } else {
        (firebaseAnalyticsUtil as AnalyticsTracker).logEvent(
          "impression_card_in_general_screen",
          eventBundle
        )
      }
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }


  /**
   * Section index from bindView, reported 1-based as section_position in both analytics calls.
   */
  private var idPosition: Int = 0

  /**
   * Stores every context value the adapters and analytics read, then builds the background and
   * both lists. The sectionName field is taken from data.itemName, falling back to an empty
   * string, rather than from the sectionName argument.
   */
  fun bindView(
    data: ResponseGeneralData,
    idPosition: Int,
    screenName: String,
    sectionName: String,
    sectionId: String,
    sectionPosition: Int,
    isGeneralActivity: Boolean,
    eventsData: EventsData,
    openPopUpListener: GeoPopupLoader,
    viewPagerListener: TabPositionListener,
    parentKey: String,
    firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
    timerListener: DataUpdateListener,
    sharedPreferencesUtil: SharedPreferencesUtil,
    className: String,
  ) {
    this.screenName = screenName
    this.sectionName = data.itemName ?: ""
    this.sectionId = sectionId
    this.data = data
    this.firebaseAnalyticsUtil = firebaseAnalyticsUtil
    this.idPosition = idPosition
    this.openPopUpListener = openPopUpListener
    this.eventsData = eventsData
    this.screenName = screenName
    this.isGeneralActivity = isGeneralActivity
    this.viewPagerListener = viewPagerListener
    this.parentKey = parentKey
    this.sectionPosition = sectionPosition
    this.sharedPreferencesUtil = sharedPreferencesUtil
    this.className = className
    // Background: gradient colours take precedence over the background image
    if (data.gradientList != null && PdpUtils.getGradientCount(data) > 0 || data.bgImage != null && data.bgImage?.length!! > 0) {
      if (PdpUtils.getGradientCount(data) > 0) {
        // One colour is applied as a solid colour through Color.parseColor, which throws on a
        // malformed string, and nothing here catches it. Two or more colours become a
        // left-to-right gradient drawable.
        if (PdpUtils.getGradientCount(data) == 1) {
          binding.ivBgMain.setBackgroundColor(Color.parseColor(data.gradientList!![0]))
        } else {
          `in`.landeno.pregnancy.baby.app.utils.GlideAndShareUtils.loadDrawable(binding.ivBgMain, HomeCardUtils.createLeftRightGradient(data.gradientList!!))
        }
      } else if (data.bgImage?.isNotEmpty() == true) {
        data.bgImage?.let { HomeCardUtils.loadImageAny(binding.ivBgMain, it) }
        CommonUtils.showView(binding.ivBgMain)
      }
      CommonUtils.showView(binding.ivBgMain)
    } else {
      CommonUtils.hideView(binding.ivBgMain)
    }
    // Example: three entries build the filter row and list the selected filter's items; two
    // entries hide the filter row and list only the first entry's items. data.items and the chosen
    // entry's items must be non-null.
    if (data.items!!.size >= 3) {
      setHashMap(data.items!!)
      CommonUtils.showView(binding.rvFilters)
      initFilterRecyclerView(getFinalList(data.items!!, data.filterSelected ?: 0), data)
      // selectedIndexData is set by getFinalList on the line above, so it points at the selected
      // filter, or at filter 0 when the stored index was out of range.
      initItemsRecyclerView(selectedIndexData?.items!!)
    } else {
      CommonUtils.hideView(binding.rvFilters)
      initItemsRecyclerView(data.items?.get(0)?.items!!)
    }
  }

  /**
   * Tells the adapter about the change, writes the new looted state, CTA text and description into
   * the shared list entry, then redraws that row. An out-of-range position throws inside the try
   * block, and the exception is recorded instead of being raised.
   */
  fun updateLootedUserData(position: Int, isLooted: Boolean, ctaText: String, description: String) {
    try {
      winnersAdapter?.updateLootedUserData(position)
      categorylist?.get(position)?.looted = isLooted
      categorylist?.get(position)?.ctaText = ctaText
      categorylist?.get(position)?.description = description
      winnersAdapter?.notifyItemChanged(position)
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

}
