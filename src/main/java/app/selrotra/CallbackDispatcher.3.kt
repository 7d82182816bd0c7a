package app.selrotra

import app.analytics.FirebaseAnalyticsUtil
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.Callback
import app.cart.listeners.ImpressionScrollListener
import crash.CrashReporter
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.DetailDeferredTask
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SmartCategoryFilterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.TermIdPosition2
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import app.profile.listeners.ActionClickListener
import profile.TabPositionListener
import app.dates.CommonUtils
import views.ViewUtils
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class CallbackDispatcher(
    @JvmField val type: Int,
    @JvmField val activity: Any
) : Callback {

    /**
     * Throws ClassCastException unless activity is a SelroTraDetailActivityNew and data is
     * a ResponseGeneralList.
     */
    private fun bindResponse(response: Any): Any {
        val activity = this.activity as SelroTraDetailActivityNew
        val apiResponse = response as APICommonResponse<*>

        activity.supportActionBar?.title = (apiResponse.data as ResponseGeneralList).tabName
        activity.binding.titleText.text = (apiResponse.data as ResponseGeneralList).tabName

        activity.screenName = (apiResponse.data as ResponseGeneralList).key
        // eventsData is created at most once. Its fields are overwritten on every response.
        if (activity.eventsData == null) activity.eventsData = EventsData()
        activity.eventsData?.screenName = activity.screenName
        activity.eventsData?.screenKey = activity.tabKey
        activity.eventsData?.queryParams = activity.queryParams
        activity.eventsData?.fromCategoryPage = true

        val bundle = Bundle()
        bundle.putString("screen_name", activity.screenName)
        bundle.putString("screen_key", activity.tabKey)
        bundle.putString("query_params", activity.queryParams)
        (activity.firebaseAnalyticsUtil as FirebaseAnalyticsUtil).logEvent("viewed_general_screen", bundle)

        // A null items list throws here, outside the try, so nothing below runs.
        val dataList = (apiResponse.data as ResponseGeneralList).items!!
        val data = ArrayList<ResponseGeneralData>()
        // Any exception in flattening is recorded and stops the loop. Entries added to data before
        // it are still bound.
        try {
            for (i in dataList.indices) {
                val itemType = dataList[i].itemType ?: ""
                if (itemType == "MULTIPLE_ITEMS") {
                    val viewType = dataList[i].viewType ?: ""
                    if (viewType == "GRID") {
                        val item = dataList[i]
                        // A null or 0 gridSize becomes 2 before anything divides by it, which
                        // keeps the divisions below clear of zero.
                        if (item.gridSize != null) {
                            if (item.gridSize == 0) {
                                item.gridSize = 2
                            }
                        } else {
                            item.gridSize = 2
                        }

                        if (item.gridSize != null && item.items?.size == item.gridSize) {
                            dataList[i].singleSection = true
                        }

                        // An empty grid adds its own entry once. The else loop below then has
                        // nothing to iterate, so no sections are made.
                        if (item.items != null && item.items!!.size == 0) {
                            dataList[i].singleSection = true
                            data.add(dataList[i])
                        }
                        val expertCardViewType = if (!item.expertCardViewType.isNullOrEmpty()) item.expertCardViewType!! else ""
                        val id = if (!item.id.isNullOrEmpty()) item.id!! else ""
                        // Splits the grid into sections of gridSize items each
                        if (item.items != null && item.gridSize != null && item.items!!.size >= item.gridSize!!) {
                            // For 7 items and gridSize 2 this is 3, so each section step lowers
                            // maxGradientValue by 256 / 3 = 85.
                            val itemsPerRow = item.items!!.size / item.gridSize!!
                            var newItem: ResponseGeneralData? = null
                            var maxGradientValue = 256
                            for (j in item.items!!.indices) {
                                if (item.items!![j].itemType == "CLINIC") {
                                    item.items!![j].expertCardViewType = expertCardViewType
                                    item.items!![j].sectionId = id
                                }

                                // Only the first section gets the header card and the j == 0
                                // gradient. Later sections start from a plain copyItem().
                                if (j == 0) {
                                    newItem = item.copyItem()
                                    if (dataList[i].isHeaderCardVisible ?: false && dataList[i].headerCard != null) {
                                        newItem.isHeaderCardVisible = true
                                        newItem.headerCard = dataList[i].headerCard
                                    }

                                    if (dataList[i].showNewHeadingUi ?: false && dataList[i].headerCard != null) {
                                        newItem.showNewHeadingUi = true
                                        newItem.headerCard = dataList[i].headerCard
                                    }
                                    newItem.maxGradientValue = maxGradientValue
                                    newItem.minGradientValue = maxGradientValue - 256 / itemsPerRow
                                    maxGradientValue -= 256 / itemsPerRow
                                    newItem.items = ArrayList()
                                }
                                newItem!!.items!!.add(item.items!![j])
                                if (j == item.items!!.size - 1) {
                                    if (dataList[i].isCtaNewView ?: false) {
                                        newItem.isCtaNewView = true
                                    }
                                    newItem.bottomItem = true
                                }
                                if (item.gridSize != null) {
                                    // This is false for every item of the first section and true
                                    // for every later section, because j counts across the whole
                                    // grid.
                                    newItem.selfCreatedSection = j >= item.gridSize!!
                                    newItem.multipleItemsSize = item.gridSize
                                }
                                // Precedence makes this (full section) || (last item), so a
                                // shorter trailing section is still emitted. For example, 5 items
                                // with gridSize 2 give sections of 2, 2 and 1.
                                if (item.gridSize != null && newItem.items!!.size == item.gridSize || j == item.items!!.size - 1) {
                                    data.add(newItem)
                                    // newItem is the object just added, so these values replace
                                    // the ones set at j == 0. With 4 items and gridSize 2 the step
                                    // is 128, and the first section ends with max 128 and min 126.
                                    newItem.maxGradientValue = maxGradientValue
                                    newItem.minGradientValue = maxGradientValue - itemsPerRow
                                    maxGradientValue -= 256 / itemsPerRow
                                    newItem = item.copyItem()
                                    newItem.items = ArrayList()
                                }
                            }
                        } else {
                            var newItem: ResponseGeneralData? = null
                            var maxGradientValue = 256
                            for (j in item.items!!.indices) {
                                if (j == 0) {
                                    newItem = item.copyItem()
                                    if (dataList[i].isHeaderCardVisible ?: false && dataList[i].headerCard != null) {
                                        newItem.isHeaderCardVisible = true
                                        newItem.headerCard = dataList[i].headerCard
                                    }
                                    newItem.maxGradientValue = maxGradientValue
                                    maxGradientValue -= 256
                                    newItem.minGradientValue = maxGradientValue
                                    newItem.items = ArrayList()
                                }
                                newItem!!.items!!.add(item.items!![j])
                                if (j == item.items!!.size - 1) {
                                    if (dataList[i].isCtaNewView ?: false) {
                                        newItem.isCtaNewView = true
                                    }
                                    newItem.bottomItem = true
                                }
                                if (item.gridSize != null) {
                                    newItem.selfCreatedSection = j >= item.gridSize!!
                                    newItem.multipleItemsSize = item.gridSize

                                }
                                if (j == item.items!!.size - 1) {
                                    data.add(newItem)
                                    newItem.maxGradientValue = maxGradientValue
                                    newItem.minGradientValue = maxGradientValue - 1
                                    maxGradientValue -= 256
                                    newItem = item.copyItem()
                                    newItem.items = ArrayList()
                                }
                            }
                        }
                        // GRID entries never reach the plain add at the end of the loop. Their
                        // sections stand in for them.
                        continue
                    }
                }
                if (dataList[i].itemType != null && dataList[i].itemType == "MULTIPLE_ITEMS" && dataList[i].viewType == "LINEAR") {
                    // The copy is taken before items is replaced, so the children are read from
                    // head below.
                    val head = dataList[i].copyItem()
                    dataList[i].singleSection = true
                    dataList[i].multipleItemsSize = dataList[i].items!!.size
                    // The parent stays as a single header holding the original child count. Each
                    // child follows it flat in data, carrying the parent's itemName and id as
                    // sectionId.
                    dataList[i].items = ArrayList()
                    data.add(dataList[i])

                    if (head.items != null) {
                        if (head.items!!.size > 0) {
                            val expertCardViewType = if (!head.expertCardViewType.isNullOrEmpty()) head.expertCardViewType!! else ""
                            val id = if (!head.id.isNullOrEmpty()) head.id!! else ""
                            for (j in head.items!!.indices) {
                                if (head.items!![j].itemType == "CLINIC") {
                                    head.items!![j].expertCardViewType = expertCardViewType
                                }
                                head.items!![j].itemName = head.itemName ?: ""
                                head.items!![j].sectionId = id
                                data.add(head.items!![j])
                            }
                        }
                    }
                    continue
                }
                // Anything not handled above, including MULTIPLE_ITEMS with another viewType,
                // keeps its children nested and records their count.
                if (dataList[i].items != null) {
                    dataList[i].multipleItemsSize = dataList[i].items?.size!!
                }
                data.add(dataList[i])
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().record(e)
        }

        // Only the first filter entry is used. If none exists, categoryItems and lastQuery keep
        // their earlier values.
        for (item2 in data.indices) {
            if (data[item2].run { isFilterItem } != null && data[item2].run { isFilterItem } == true) {
                activity.categoryItems = data[item2].items!!
                // The last selected filter wins
                activity.lastQuery = if (activity.categoryItems.size > 0) {
                    var selectedId = ""
                    for (filterItem in activity.categoryItems) {
                        if (filterItem.isSelected ?: false) {
                            selectedId = filterItem.id!!
                        }
                    }
                    selectedId
                } else ""

                // A null isNewUx leaves isInitialLoadPending unchanged. It is set before the
                // adapter is built because the adapter receives it.
                if (data[item2].isNewUx != null) {
                    activity.isInitialLoadPending = data[item2].isNewUx!!
                }
                break
            }
        }

        activity.filterAdapter = SmartCategoryFilterAdapter(
            activity.categoryItems,
            WeakReference(activity),
            activity.firebaseAnalyticsUtil,
            activity.screenName,
            activity.isInitialLoadPending,
            false
        )

        val llm = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
        activity.binding.rvTopFilter.layoutManager = llm
        activity.binding.rvTopFilter.adapter = activity.filterAdapter
        CommonUtils.showView(activity.binding.rvTopFilter)
        activity.binding.rvTopFilter.addOnScrollListener(ImpressionScrollListener(8, llm, activity))

        // A failure here is recorded, and tab positions, deferred tasks and the FAB are still set
        // up.
        try {
            activity.setupCategoryList(data)
        } catch (e: Exception) {
            CrashReporter.getInstance().record(e)
        }

        val selectedCategoryId = activity.selectedCategoryId
        // Each filter id is mapped to its own position and to the first matching
        // selectedCategoryId index. A repeated filter id overwrites the earlier entry.
        if (activity.categoryItems.size > 1) {
            for (i in activity.categoryItems.indices) {
                val id = activity.categoryItems[i].id
                for (j in selectedCategoryId.indices) {
                    val categoryId = selectedCategoryId[j]
                    if (categoryId.id == id) {
                        val name = categoryId.name ?: ""
                        val tabPos = TermIdPosition2().apply {
                            filterPosition = i
                            sectionPosition = j
                            tabName = name
                        }
                        activity.tabPositions.put(id!!, tabPos)
                        break
                    }
                }
            }
            // Posted only when there is more than one filter. With its 300 ms delay it runs after
            // the 100 ms task 1.
            Handler(Looper.getMainLooper()).postDelayed(
                DetailDeferredTask(activity, 2),
                300L
            )
        }
        Handler(Looper.getMainLooper()).postDelayed(
            DetailDeferredTask(activity, 1),
            100L
        )

        if ((apiResponse.data as ResponseGeneralList).showFab) {
            val generalList = ((apiResponse.data)) as ResponseGeneralList
            activity.binding.cardView.visibility = View.VISIBLE
            // Each holder is created once here, so every click of cardView shares the same boxed
            // values.
            val eventsData = Ref.ObjectRef<EventsData>().apply { element = EventsData() }
            val tabName = Ref.ObjectRef<String?>().apply { element = "" }
            val id2 = Ref.ObjectRef<String?>().apply { element = "" }
            val tabPositionListener = Ref.ObjectRef<TabPositionListener>().apply { element = TabPositionListener(1) }
            activity.binding.cardView.setOnClickListener(
                ActionClickListener(
                    activity,
                    generalList,
                    tabName,
                    eventsData,
                    tabPositionListener,
                    id2,
                    2
                )
            )
        }

        // Reached only when nothing outside the two try blocks has thrown.
        ViewUtils.makeGone(activity.binding.abToolbarNew)
        return Unit
    }
}
