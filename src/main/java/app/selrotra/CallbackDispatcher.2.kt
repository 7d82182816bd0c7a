package app.selrotra

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.callbacks.Callback
import app.cart.listeners.ImpressionScrollListener
import app.crash.CrashReporter
import app.dates.CommonUtils
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SmartCategoryActionRunnable
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SmartCategoryFilterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.TermIdPosition
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import java.lang.ref.WeakReference
import java.util.ArrayList

class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : Callback {

    /**
     * This builds the section list from the response and wires every list on the screen. It throws
     * ClassCastException unless target is a SelroTraDetailActivity and data is an
     * APICommonResponse.
     */
    private fun applyResponse(data: Any): Any {
        val activity = target as SelroTraDetailActivity
        val response = data as APICommonResponse
        activity.supportActionBar?.v((response.data as ResponseGeneralList).tabName)
        activity.binding.tvTabName.text = (response.data as ResponseGeneralList).tabName
        activity.screenName = (response.data as ResponseGeneralList).key
        // eventsData is created here when absent, so the non-null assertions passed to the
        // adapters below hold.
        if (activity.eventsData == null) {
            activity.eventsData = EventsData()
        }
        activity.eventsData?.let {
            it.screenName = activity.screenName
        }
        activity.eventsData?.let {
            it.screenKey = activity.screenKey
        }
        activity.eventsData?.let {
            it.queryParams = activity.queryParams
        }
        activity.eventsData?.let {
            it.fromCategoryPage = true
        }
        val bundle = Bundle()
        bundle.putString("screen_name", activity.screenName)
        bundle.putString("screen_key", activity.screenKey)
        bundle.putString("query_params", activity.queryParams)
        (activity.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("viewed_general_screen", bundle)
        // This sits outside the try, so a null item list fails the whole call.
        val items = (response.data as ResponseGeneralList).items!!
        var mainList = ArrayList<ResponseGeneralData>()
        try {
            for (index in 0 until items.size) {
                if (items[index].itemType?.equals("MULTIPLE_ITEMS") == true && items[index].viewType?.equals(
                        "GRID"
                    ) == true
                ) {
                    val main = items[index]
                    // A null or zero gridSize becomes 2, so the division at 87 never divides by
                    // zero.
                    if (main.gridSize == null) {
                        main.gridSize = 2
                    } else if (main.gridSize != null && main.gridSize == 0) {
                        main.gridSize = 2
                    }
                    if (main.gridSize != null && main.items?.size == main.gridSize) {
                        items[index].isSingleSection = true
                    }
                    // An empty section is added here as a single section. Since 0 is below
                    // gridSize it then takes the else branch, whose loop does not run.
                    if (main.items?.size == 0) {
                        items[index].isSingleSection = true
                        mainList.add(items[index])
                    }
                    val expertCardViewType = main.expertCardViewType?.let {
                        if (it.isNotEmpty()) it else ""
                    } ?: ""
                    val sectionId = main.id?.let {
                        if (it.isNotEmpty()) it else ""
                    } ?: ""
                    // Six items with gridSize 2 give sectionCount 3 and a step of 85. Closed rows
                    // end with max 171, 86 and 1, and each min is three below its max.
                    if (main.items != null && main.gridSize != null && main.items!!.size >= main.gridSize!!) {
                        // Rows of gridSize items, each taking a slice of the 0..256 gradient range
                        val sectionCount = main.items!!.size / main.gridSize!!
                        var gradientCounter = 256
                        var subList: ResponseGeneralData? = null
                        for (index1 in 0 until main.items!!.size) {
                            val innerItem = main.items!![index1]
                            if (main.items!![index1].itemType?.equals("CLINIC") == true) {
                                innerItem.expertCardViewType = expertCardViewType
                                innerItem.sectionId = sectionId
                            }
                            if (index1 == 0) {
                                subList = main.cloneData()
                                subList!!.maxGradientValue = gradientCounter
                                subList.minGradientValue = gradientCounter - 256 / sectionCount
                                gradientCounter -= 256 / sectionCount
                                subList.items = ArrayList()
                            }
                            subList!!.items!!.add(innerItem)
                            if (index1 == main.items!!.size - 1) {
                                subList.bottomItem = true
                            }
                            if (main.gridSize != null) {
                                // This is re-evaluated for every item, so a row keeps the value
                                // from its closing item. It stays false for the first row and
                                // becomes true for every later one.
                                subList.isSelfCreatedSection = index1 >= main.gridSize!!
                                subList.multipleItemsSize = main.gridSize!!
                            }
                            // A row closes when it is full or at the last item, so the last row
                            // can be short. For example, 5 items in a grid of 2 give rows of 2, 2
                            // and 1, while sectionCount is still 2.
                            if (subList.items!!.size == main.gridSize || index1 == main.items!!.size - 1) {
                                mainList.add(subList)
                                subList.maxGradientValue = gradientCounter
                                subList.minGradientValue = gradientCounter - sectionCount
                                gradientCounter -= 256 / sectionCount
                                subList = main.cloneData()
                                subList.items = ArrayList()
                            }
                        }
                    } else {
                        // With fewer items than gridSize, every item goes into one subList. It
                        // closes with max 0 and min -1.
                        val gradientTill = 256
                        var gradientCounter = 256
                        var subList: ResponseGeneralData? = null
                        // A null item list throws here. The catch at 182 ends the loop, keeping
                        // sections already added.
                        for (index1 in 0 until main.items!!.size) {
                            val innerItem = main.items!![index1]
                            if (index1 == 0) {
                                subList = main.cloneData()
                                subList.maxGradientValue = gradientCounter
                                gradientCounter -= gradientTill
                                subList.minGradientValue = gradientCounter
                                subList.items = ArrayList()
                            }
                            subList!!.items!!.add(innerItem)
                            if (index1 == main.items!!.size - 1) {
                                subList.bottomItem = true
                            }
                            if (main.gridSize != null) {
                                subList.isSelfCreatedSection = index1 >= main.gridSize!!
                                subList.multipleItemsSize = main.gridSize!!
                            }
                            if (index1 == main.items!!.size - 1) {
                                mainList.add(subList)
                                subList.maxGradientValue = gradientCounter
                                subList.minGradientValue = gradientCounter - 1
                                gradientCounter -= gradientTill
                                subList = main.cloneData()
                                subList.items = ArrayList()
                            }
                        }
                    }
                } else if (items[index].itemType?.equals("MULTIPLE_ITEMS") == true && items[index].viewType?.equals(
                        "LINEAR"
                    ) == true
                ) {
                    // The header is cloned before its list is cleared. The header keeps only the
                    // child count, and the children follow it in mainList as flat rows.
                    val main = items[index].cloneData()
                    items[index].isSingleSection = true
                    items[index].multipleItemsSize = items[index].items!!.size
                    items[index].items = ArrayList()
                    mainList.add(items[index])
                    if (main.items != null && main.items!!.size > 0) {
                        val expertCardViewType = main.expertCardViewType?.let {
                            if (it.isNotEmpty()) it else ""
                        } ?: ""
                        val sectionId = main.id?.let {
                            if (it.isNotEmpty()) it else ""
                        } ?: ""
                        for (index1 in 0 until main.items!!.size) {
                            val innerItem = main.items!![index1]
                            if (main.items!![index1].itemType?.equals("CLINIC") == true) {
                                innerItem.expertCardViewType = expertCardViewType
                            }
                            // Children take the parent's itemName and the section id, or "" when
                            // these are missing.
                            innerItem.itemName = main.itemName ?: ""
                            innerItem.sectionId = sectionId
                            mainList.add(innerItem)
                        }
                    }
                } else {
                    // A null item list throws here, which stops processing of all later entries.
                    items[index].multipleItemsSize = items[index].items!!.size
                    mainList.add(items[index])
                }
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().log(e)
        }

        val mainDataList = ArrayList<ResponseGeneralData>()
        // Only entries flagged isTopItem go to the top section list.
        for (k in 0 until mainList.size) {
            if (mainList[k].isTopItem != null && mainList[k].isTopItem == true) {
                mainDataList.add(mainList[k])
            }
        }
        activity.mainAdapter = GeneralMainAdapter(mainDataList,
            activity.screenName,
            false,
            false,
            "",
            "",
            0,
            true,
            false,
            false,
            true,
            activity.eventsData!!, activity, activity.sharedPreferencesUtil, false, activity, "", activity.supportFragmentManager, null, null, false, false, "SelroTraDetailActivity")


        val linearLayoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
        activity.binding.rvSections.adapter = activity.mainAdapter
        activity.binding.rvSections.layoutManager = linearLayoutManager
        // Every top section index is reported as visible at once.
        val visibleItems = mutableListOf<Int>()
        for (index in mainDataList.indices) {
            visibleItems.add(index)
        }
        activity.mainAdapter?.handleVisibleSection(
            visibleItems,
            activity.eventsData!!,
            true,
            activity.isPaused,
            true,
            false, false,
            SessionManager2.getInstance(activity.activityContext).getScreenHeight(activity.activityContext)
        )

        val list = activity.applyFilterItems(mainList)
        activity.filterAdapter = SmartCategoryFilterAdapter(list, WeakReference(activity), activity.firebaseAnalyticsUtil, activity.screenName, activity.newUx, true)
        // A gridSize of zero or less falls back to a single column.
        val mainGridLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(if (activity.gridSize > 0) activity.gridSize else 1)
        activity.binding.rvTopFilterGrid.layoutManager = mainGridLayoutManager
        activity.binding.rvTopFilterGrid.adapter = activity.filterAdapter
        // This builds a second list and adapter for the horizontal strip. filterAdapter is
        // reassigned, so it ends up referring to the horizontal adapter, not the grid one.
        val list1 = activity.applyFilterItems(mainList)
        activity.filterAdapter = SmartCategoryFilterAdapter(list1, WeakReference(activity), activity.firebaseAnalyticsUtil, activity.screenName, activity.newUx, false)
        val mainLinearLayoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
        activity.binding.rvTopFilter.layoutManager = mainLinearLayoutManager
        activity.binding.rvTopFilter.adapter = activity.filterAdapter
        activity.binding.rvTopFilter.addOnScrollListener(ImpressionScrollListener(7, mainLinearLayoutManager, activity))
        if (activity.newUx) {
            CommonUtils.showView(activity.binding.rvTopFilterGrid)
        } else {
            CommonUtils.showView(activity.binding.rvTopFilter)
        }
        // This drops every entry up to and including filterIndex. For example, filterIndex 2 keeps
        // entries from index 3 on. When filterIndex + 1 exceeds the size, activity.items is not
        // reassigned and the full list goes to setupRecyclerView.
        if (activity.filterIndex + 1 <= mainList.size) {
            mainList = ArrayList(mainList.subList(activity.filterIndex + 1, mainList.size))
            activity.items = mainList
        }
        try {
            activity.setupRecyclerView(mainList)
        } catch (e: Exception) {
            CrashReporter.getInstance().log(e)
        }
        // Each filter id is mapped to the first section with the same id. This runs only when
        // there is more than one filter.
        if (activity.filterItems.size > 1) {
            for (index in 0 until activity.filterItems.size) {
                val id = activity.filterItems[index].id
                for (innerIndex in 0 until activity.items.size) {
                    val subItems = activity.items[innerIndex]
                    if (subItems.id == id) {
                        val termIdPosition = TermIdPosition()
                        termIdPosition.filterPosition = index
                        termIdPosition.sectionPosition = innerIndex
                        termIdPosition.tabName = subItems.name ?: ""
                        activity.tabPositions[id!!] = termIdPosition
                        break
                    }
                }
            }
            // Action 2 is posted only with several filters and runs 300 ms later, after action 1.
            Handler(Looper.getMainLooper()).postDelayed(SmartCategoryActionRunnable(activity, 2), 300)
        }
        // Action 1 is always posted, 100 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(SmartCategoryActionRunnable(activity, 1), 100)
        return Unit
    }


}
