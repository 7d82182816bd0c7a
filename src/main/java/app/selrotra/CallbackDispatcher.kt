/*
 * Routes one-argument callbacks to screen-specific handlers. Each CallbackDispatcher pairs a host
 * object with an integer kind, and invoke switches on that kind. The matching branch casts the
 * host and the argument to the types it expects, then updates the host's views, adapters,
 * preferences or analytics from the payload; in most branches a wrong host or payload type ends in
 * a ClassCastException. Any kind without its own branch falls to the wallet-page branch. The
 * larger helpers turn API responses into flat section lists, filter chips, tab pages and tab
 * positions, then post runnables on the main looper, so those runnables run after the binding code
 * has returned. Most branches return Unit; a few return a mapped value, a string, a result record
 * or a completion marker, and kinds 4 and 5 change state only while holding a lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // R8-merged library code that reaches library internals
package app.selrotra

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryData
import `in`.landeno.pregnancy.baby.app.data.models.CouponOrOfferData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.MyloCashWalletPageData
import `in`.landeno.pregnancy.baby.app.data.models.NpsData
import `in`.landeno.pregnancy.baby.app.data.models.OrderFaqData
import `in`.landeno.pregnancy.baby.app.data.models.ProfileTabData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ResponseLogin
import `in`.landeno.pregnancy.baby.app.data.models.ResponseTopicDetail
import `in`.landeno.pregnancy.baby.app.data.models.TabsDataItems
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.UserRefundData
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorHistoryItems
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems
import `in`.landeno.pregnancy.baby.app.features.splash.SplashActivity
import `in`.landeno.pregnancy.baby.app.mvvm.models.CartCountData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpItemResponse
import `in`.landeno.pregnancy.baby.app.mvvm.models.RechargeData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddEditAddressActivityStatic
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.myloCashWallet.MyloCashWalletActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.myloCashWallet.MyloCashWalletAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.newTopicFilterFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NeedHelpActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.nps.NeedHelpAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderFaq.OrderFaqAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.RechargeSuccessOrFailureActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PageChangeListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpDialogClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSearchActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.profilePages.ExpertProfileActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.DetailDeferredTask
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SmartCategoryActionRunnable
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SmartCategoryFilterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.TermIdPosition
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.TermIdPosition2
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicDetails.TopicDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterAdapterNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.topicFilterDetail.TopicFilterDetailActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.PagerPageChangeListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorHistoryActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.HistoryClickListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.LoggingHistoryFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCycleHistoryFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.TabFragmentPagerAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.ProfileTabAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.home.holders.ClickRouter
import `in`.landeno.pregnancy.baby.app.ui.fragments.TopicFilterFragment
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import analytics.setBundle
import android.content.Intent
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.util.EnumMappers
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import app.callbacks.Host
import app.callbacks.Request
import app.callbacks.ResultRecord
import app.callbacks.State
import app.callbacks.StateStore
import app.cart.listeners.ImpressionScrollListener
import app.databinding.ActivityRefundBinding
import app.databinding.LayoutCommonShopTitleBarBinding
import app.dates.CommonUtils
import app.dialog.ShipRocketOtpDialog
import app.dialog.UpdateCompletedBottomSheet
import app.dialog.VerifyOtpDialog
import app.feed.TagFeedFragment
import app.lorrefen.LorreFenBottomSheet
import app.norletix.NorleTixRunnable
import app.prefs.AppPreferences
import app.profile.listeners.ActionClickListener
import app.profile.listeners.TabSelectionHandler
import app.topic.AppBarOffsetListener
import app.topic.TopicDetailClickListener
import app.ui.general.ClickListener
import app.ui.general.GeneralTabFragment
import app.ui.general.ProfileTabFragment
import app.ui.general.ScrollListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import appupdate.AppUpdateBaseActivity
import factory.GeneralTabFragmentFactory
import buffers.Buffer
import com.google.android.material.tabs.TabLayout
import com.google.protobuf.StaticHelpers
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import coupon.ui.colorDefault
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import preferences.PreferenceHelper
import app.callbacks8.TabPositionListener
import results.Completion
import selection.ChoiceHolder
import tabs.notifyDefault
import topicfilter.TopicFilterActions
import dimension.dp
import values.ValueMapper
import extensions.makeGone
import extensions.makeVisible
import formatting.DimensionUtils

// A function object whose behaviour is chosen by its kind: each kind handles one
// callback, such as updating the recharge, help, order, refund, product, wallet
// and update screens.
// The kinds 5, 14, 15, 16, 18, 19, 25, 26 and 28 are handled by the functions that stood in the
// pieces of this class, in the pieces' order (14, a SelroTraDetailActivity, as its caller passes).
class CallbackDispatcher(
    @JvmField val activity: Any,
    @JvmField val kind: Int,
) : (Any?) -> Any? {


    // Hands the value to the host's state under the host's lock, creating and
    // registering the state's buffer on first use.
    private fun publish(
        value: Any,
    ): Any {
        // The host must implement Host. Every read and write of its state happens inside one
        // synchronized block on the host's lock, so two calls through this method cannot both
        // create a buffer for the same state.
        val host = activity as Host
        val lock = host.lock

        synchronized(lock) {
            // The state and its key must both be set before kind 5 is invoked. A null in either
            // throws NullPointerException inside the block, and the lock is released as the
            // exception leaves it.
            val state = (host.state as State?)!!
            val key = state.key!!
            val slot = state.slot
            // The buffer is created only on first use. The new Buffer is stored on the state and
            // also put into the state's registry under the same key, so later calls find
            // state.buffer set and reuse it instead of registering a second one.
            val buffer = state.buffer ?: Buffer().also { created ->
                state.buffer = created
                state.registry.put(key, created)
            }

            // dispatch receives the value together with the slot, key and buffer read during the
            // same hold of the lock, so all four come from the state as it was at that moment.
            state.dispatch(value, slot, key, buffer)
        }
        // Returns the shared Completion.INSTANCE object rather than Unit; kind 5 is the only
        // branch of invoke that returns this marker.
        return Completion.INSTANCE
    }

    // From the piece CallbackDispatcher.2.kt.


    /**
     * This builds the section list from the response and wires every list on the screen. It throws
     * ClassCastException unless target is a SelroTraDetailActivity and data is an
     * APICommonResponse.
     */
    private fun applyResponse(data: Any): Any {
        val activity = this.activity as SelroTraDetailActivity
        val response = data as APICommonResponse<*>
        // The response data is cast to ResponseGeneralList at each use. Its tabName fills both the
        // action bar title and the tab name label, and its key becomes the screen name that
        // analytics and the adapters below use.
        activity.supportActionBar?.setTitle((response.data as ResponseGeneralList).tabName)
        activity.binding.tvTabName.text = (response.data as ResponseGeneralList).tabName
        activity.screenName = (response.data as ResponseGeneralList).key
        // eventsData is created once when it is missing, then refreshed on every call with the
        // screen name, key and query params. The adapter calls below unwrap it with !!, so this
        // step has to stay ahead of them.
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
            it.isFromCategoryPage = true
        }
        val bundle = Bundle()
        bundle.putString("screen_name", activity.screenName)
        bundle.putString("screen_key", activity.screenKey)
        bundle.putString("query_params", activity.queryParams)
        (activity.chatClient as AnalyticsTracker).logEvent("viewed_general_screen", bundle)
        // items is unwrapped outside the try, so a response with a null item list throws out of
        // this method instead of being recorded.
        val items = (response.data as ResponseGeneralList).items!!
        // mainList collects the flattened rows. Grid sections are split into row-sized copies,
        // linear sections become a header followed by one row per child, and every other section
        // is copied across as it is.
        var mainList = ArrayList<ResponseGeneralData>()
        try {
            for (index in 0 until items.size) {
                // A MULTIPLE_ITEMS section with a GRID view type. A missing or zero gridSize is
                // replaced by 2, so an unset size is treated as two items per row.
                if (items[index].itemType?.equals("MULTIPLE_ITEMS") == true && items[index].viewType?.equals(
                        "GRID"
                    ) == true
                ) {
                    val main = items[index]
                    if (main.gridSize == null) {
                        main.gridSize = 2
                    } else if (main.gridSize != null && main.gridSize == 0) {
                        main.gridSize = 2
                    }
                    // A section whose item count equals gridSize is exactly one row. A section
                    // with no items is marked single and added whole; it still goes through the
                    // else branch below, whose loop adds nothing for it.
                    if (main.gridSize != null && main.items?.size == main.gridSize) {
                        items[index].isSingleSection = true
                    }
                    if (main.items?.size == 0) {
                        items[index].isSingleSection = true
                        mainList.add(items[index])
                    }
                    // A blank or missing view type or id collapses to an empty string. Both values
                    // are copied onto CLINIC children, so each clinic card carries its section's
                    // view type and id.
                    val expertCardViewType = main.expertCardViewType?.let {
                        if (it.isNotEmpty()) it else ""
                    } ?: ""
                    val sectionId = main.id?.let {
                        if (it.isNotEmpty()) it else ""
                    } ?: ""
                    // Handles sections with enough items for at least one full row. Worked example
                    // with 5 items and gridSize 2: sectionCount is 5 / 2 = 2, so each step lowers
                    // the counter by 256 / 2 = 128.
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
                            // The first chunk is opened from a clone of the section with an empty
                            // item list. Its provisional range, 256 down to 128 in the example, is
                            // overwritten when the chunk closes.
                            if (index1 == 0) {
                                subList = main.cloneData()
                                subList!!.maxGradientValue = gradientCounter
                                subList.minGradientValue = gradientCounter - 256 / sectionCount
                                gradientCounter -= 256 / sectionCount
                                subList.items = ArrayList()
                            }
                            // isBottomItem lands on the chunk that receives the section's last
                            // item. isSelfCreatedSection is rewritten for every item added, so it
                            // ends up false for the first full row and true for every chunk after
                            // it.
                            subList!!.items!!.add(innerItem)
                            if (index1 == main.items!!.size - 1) {
                                subList.isBottomItem = true
                            }
                            if (main.gridSize != null) {
                                subList.isSelfCreatedSection = index1 >= main.gridSize!!
                                subList.multipleItemsSize = main.gridSize!!
                            }
                            // A chunk closes when it holds gridSize items or when the section runs
                            // out. In the example, chunk one closes with max 128 and min 126,
                            // chunk two with max 0 and min -2, and the last chunk (one item) with
                            // max -128 and min -130. The closing min subtracts sectionCount, not
                            // the 128 step.
                            if (subList.items!!.size == main.gridSize || index1 == main.items!!.size - 1) {
                                mainList.add(subList)
                                subList.maxGradientValue = gradientCounter
                                subList.minGradientValue = gradientCounter - sectionCount
                                gradientCounter -= 256 / sectionCount
                                // The next chunk is cloned as soon as one closes, so after the
                                // last item one extra clone is left over and never added to
                                // mainList.
                                subList = main.cloneData()
                                subList.items = ArrayList()
                            }
                        }
                    } else {
                        // Fewer items than gridSize, so everything goes into one chunk. Example
                        // with one item and gridSize 2: the chunk opens at 256, the counter drops
                        // to 0, and on closing the chunk gets max 0 and min -1.
                        val gradientTill = 256
                        var gradientCounter = 256
                        var subList: ResponseGeneralData? = null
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
                                subList.isBottomItem = true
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
                    // A LINEAR section is cloned first because the original is then emptied. The
                    // original stays in the list as a single-section header whose
                    // multipleItemsSize records how many children it had, and the children are
                    // then read from the clone.
                    val main = items[index].cloneData()
                    items[index].isSingleSection = true
                    // items!! throws for a LINEAR section without an item list. The catch below
                    // then ends the whole flattening, keeping the rows added so far.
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
                        // Each child becomes its own row carrying the header's itemName (an empty
                        // string when that is null) and the section id. Only CLINIC children also
                        // receive the expert card view type.
                        for (index1 in 0 until main.items!!.size) {
                            val innerItem = main.items!![index1]
                            if (main.items!![index1].itemType?.equals("CLINIC") == true) {
                                innerItem.expertCardViewType = expertCardViewType
                            }
                            innerItem.itemName = main.itemName ?: ""
                            innerItem.sectionId = sectionId
                            mainList.add(innerItem)
                        }
                    }
                } else {
                    // A null item list leaves multipleItemsSize null.
                    items[index].multipleItemsSize = items[index].items?.size
                    mainList.add(items[index])
                }
            }
        } catch (e: Exception) {
            // Any failure in the loop is recorded and swallowed, so the screen is still built from
            // whatever rows reached mainList before the exception.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Only rows whose isTopItem is true go into the top list; a null flag counts as false.
        val mainDataList = ArrayList<ResponseGeneralData>()
        for (k in 0 until mainList.size) {
            if (mainList[k].isTopItem != null && mainList[k].isTopItem == true) {
                mainDataList.add(mainList[k])
            }
        }
        // The top adapter is built over the isTopItem rows only. eventsData is unwrapped here with
        // !!, which is why it was created earlier.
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
            activity.eventsData!!, activity, activity.preferenceManager, false, activity, "", activity.supportFragmentManager, null, null, false, false, "SelroTraDetailActivity")


        val linearLayoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
        activity.binding.listFirst.adapter = activity.mainAdapter
        activity.binding.listFirst.layoutManager = linearLayoutManager
        // Every top row is reported as visible at once, indices 0 up to mainDataList.size - 1,
        // together with the screen height from SessionManager2.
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

        // applyFilterItems runs twice on the same mainList so each filter strip gets its own list.
        // filterAdapter ends up pointing at the second, horizontal adapter, while the grid adapter
        // stays attached only to listFifth.
        val list = activity.applyFilterItems(mainList)
        activity.filterAdapter = SmartCategoryFilterAdapter(list, WeakReference(activity), activity.chatClient, activity.screenName, activity.newUx, true)
        // The grid uses the host's gridSize as its span count, falling back to 1 when gridSize is
        // zero or negative.
        val mainGridLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(null, if (activity.gridSize > 0) activity.gridSize else 1)
        activity.binding.listFifth.layoutManager = mainGridLayoutManager
        activity.binding.listFifth.adapter = activity.filterAdapter
        val list1 = activity.applyFilterItems(mainList)
        activity.filterAdapter = SmartCategoryFilterAdapter(list1, WeakReference(activity), activity.chatClient, activity.screenName, activity.newUx, false)
        val mainLinearLayoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
        activity.binding.listFourth.layoutManager = mainLinearLayoutManager
        activity.binding.listFourth.adapter = activity.filterAdapter
        activity.binding.listFourth.addOnScrollListener(ImpressionScrollListener(7, mainLinearLayoutManager, activity))
        // newUx decides which filter strip is shown. Neither strip is hidden here, so the other
        // one keeps whatever visibility it had before.
        if (activity.newUx) {
            CommonUtils.showView(activity.binding.listFifth)
        } else {
            CommonUtils.showView(activity.binding.listFourth)
        }
        // filterIndex and filterItems are read only after applyFilterItems has run. The list keeps
        // only the rows after the filter row: with filterIndex 2 and 10 rows, rows 3 to 9 (seven
        // rows) become activity.items. When filterIndex + 1 exceeds the size, activity.items is
        // left as it was and the full list goes to setupRecyclerView.
        if (activity.filterIndex + 1 <= mainList.size) {
            mainList = ArrayList(mainList.subList(activity.filterIndex + 1, mainList.size))
            activity.items = mainList
        }
        // Failures in the recycler setup are recorded and swallowed, so the tab positions and the
        // posted runnables below still run.
        try {
            activity.setupRecyclerView(mainList)
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
        }
        // With more than one filter, each filter id is mapped to the first row in activity.items
        // with the same id, recording the filter position, row position and row name. Ids with no
        // matching row get no entry, and a null id that matches a row with a null id throws at
        // id!!.
        if (activity.filterItems.size > 1) {
            for (index in 0 until activity.filterItems.size) {
                val id = activity.filterItems[index].id
                for (innerIndex in 0 until activity.items.size) {
                    val subItems = activity.items[innerIndex]
                    if (subItems.id == id) {
                        val termIdPosition = TermIdPosition(index, innerIndex, subItems.name ?: "")
                        termIdPosition.filterPosition = index
                        termIdPosition.sectionPosition = innerIndex
                        termIdPosition.tabName = subItems.name ?: ""
                        activity.tabPositions[id!!] = termIdPosition
                        break
                    }
                }
            }
            // Both runnables go through the main looper. Kind 1 is posted after 100 ms on every
            // call; kind 2 is posted after 300 ms only when there are at least two filters, so
            // kind 1 runs first.
            Handler(Looper.getMainLooper()).postDelayed(SmartCategoryActionRunnable(activity, 2), 300)
        }
        Handler(Looper.getMainLooper()).postDelayed(SmartCategoryActionRunnable(activity, 1), 100)
        return Unit
    }

    // From the piece CallbackDispatcher.3.kt.


    /**
     * Throws ClassCastException unless activity is a SelroTraDetailActivityNew and data is
     * a ResponseGeneralList.
     */
    private fun bindResponse(response: Any): Any {
        val activity = this.activity as SelroTraDetailActivityNew
        val apiResponse = response as APICommonResponse<*>

        // Follows the same steps as the other detail screen, with two differences: the screen key
        // comes from tabKey, and the filter chips are taken from the section marked isFilterItem.
        activity.supportActionBar?.title = (apiResponse.data as ResponseGeneralList).tabName
        activity.binding.titleText.text = (apiResponse.data as ResponseGeneralList).tabName

        activity.screenName = (apiResponse.data as ResponseGeneralList).key
        if (activity.eventsData == null) activity.eventsData = EventsData()
        activity.eventsData?.screenName = activity.screenName
        activity.eventsData?.screenKey = activity.tabKey
        activity.eventsData?.queryParams = activity.queryParams
        activity.eventsData?.isFromCategoryPage = true

        val bundle = Bundle()
        bundle.putString("screen_name", activity.screenName)
        bundle.putString("screen_key", activity.tabKey)
        bundle.putString("query_params", activity.queryParams)
        (activity.chatClient as FirebaseAnalyticsUtil).logEvent("viewed_general_screen", bundle)

        // A null item list throws here, outside the try. Failures inside the loop are recorded and
        // leave data holding the rows added so far.
        val dataList = (apiResponse.data as ResponseGeneralList).items!!
        val data = ArrayList<ResponseGeneralData>()
        try {
            for (i in dataList.indices) {
                // A null itemType or viewType is treated as an empty string, so such sections fall
                // through to the plain copy at the end of the loop.
                val itemType = dataList[i].itemType ?: ""
                if (itemType == "MULTIPLE_ITEMS") {
                    val viewType = dataList[i].viewType ?: ""
                    if (viewType == "GRID") {
                        val item = dataList[i]
                        // An unset or zero gridSize becomes 2 items per row, as on the other
                        // screen.
                        if (item.gridSize != null) {
                            if (item.gridSize == 0) {
                                item.gridSize = 2
                            }
                        } else {
                            item.gridSize = 2
                        }

                        // A section that fills exactly one row, or has no items at all, is marked
                        // single. An empty section is also added whole, and the else branch below
                        // then adds nothing for it.
                        if (item.gridSize != null && item.items?.size == item.gridSize) {
                            dataList[i].isSingleSection = true
                        }

                        if (item.items != null && item.items!!.size == 0) {
                            dataList[i].isSingleSection = true
                            data.add(dataList[i])
                        }
                        val expertCardViewType = if (!item.expertCardViewType.isNullOrEmpty()) item.expertCardViewType!! else ""
                        val id = if (!item.id.isNullOrEmpty()) item.id!! else ""
                        // Splits the grid into sections of gridSize items each
                        if (item.items != null && item.gridSize != null && item.items!!.size >= item.gridSize!!) {
                            // The gradient steps match the other screen. Example: 6 items with
                            // gridSize 3 gives itemsPerRow 2 and a step of 128, so the closed rows
                            // get max 128, min 126, then max 0, min -2.
                            val itemsPerRow = item.items!!.size / item.gridSize!!
                            var newItem: ResponseGeneralData? = null
                            var maxGradientValue = 256
                            for (j in item.items!!.indices) {
                                if (item.items!![j].itemType == "CLINIC") {
                                    item.items!![j].expertCardViewType = expertCardViewType
                                    item.items!![j].sectionId = id
                                }

                                // Only a section's first chunk inherits its header card. A section
                                // flagged showNewHeadingUi with a header card also passes that
                                // flag to this chunk, while isCtaNewView goes only to the chunk
                                // holding the last item.
                                if (j == 0) {
                                    newItem = item.cloneData()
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
                                    newItem.isBottomItem = true
                                }
                                if (item.gridSize != null) {
                                    newItem.isSelfCreatedSection = j >= item.gridSize!!
                                    newItem.multipleItemsSize = item.gridSize
                                }
                                // The condition reads as (gridSize set and row full) or last item,
                                // so the final partial row is always closed and added.
                                if (item.gridSize != null && newItem.items!!.size == item.gridSize || j == item.items!!.size - 1) {
                                    data.add(newItem)
                                    newItem.maxGradientValue = maxGradientValue
                                    newItem.minGradientValue = maxGradientValue - itemsPerRow
                                    maxGradientValue -= 256 / itemsPerRow
                                    // A fresh clone is opened right after each close, so the clone
                                    // made after the last item is left unused.
                                    newItem = item.cloneData()
                                    newItem.items = ArrayList()
                                }
                            }
                        } else {
                            // Fewer items than gridSize: a single chunk that takes the header card
                            // but not showNewHeadingUi, closing at max 0 and min -1.
                            var newItem: ResponseGeneralData? = null
                            var maxGradientValue = 256
                            for (j in item.items!!.indices) {
                                if (j == 0) {
                                    newItem = item.cloneData()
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
                                    newItem.isBottomItem = true
                                }
                                if (item.gridSize != null) {
                                    newItem.isSelfCreatedSection = j >= item.gridSize!!
                                    newItem.multipleItemsSize = item.gridSize

                                }
                                if (j == item.items!!.size - 1) {
                                    data.add(newItem)
                                    newItem.maxGradientValue = maxGradientValue
                                    newItem.minGradientValue = maxGradientValue - 1
                                    maxGradientValue -= 256
                                    newItem = item.cloneData()
                                    newItem.items = ArrayList()
                                }
                            }
                        }
                        continue
                    }
                }
                // Reached only when the GRID branch did not continue. The header keeps its child
                // count in multipleItemsSize, each child follows as its own row, and a null child
                // list makes items!! throw into the catch.
                if (dataList[i].itemType != null && dataList[i].itemType == "MULTIPLE_ITEMS" && dataList[i].viewType == "LINEAR") {
                    val head = dataList[i].cloneData()
                    dataList[i].isSingleSection = true
                    dataList[i].multipleItemsSize = dataList[i].items!!.size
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
                // Any other section is added as it is. multipleItemsSize is set only when the
                // section has items, so a null list keeps the value it already had.
                if (dataList[i].items != null) {
                    dataList[i].multipleItemsSize = dataList[i].items?.size!!
                }
                data.add(dataList[i])
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // Only the first section flagged isFilterItem supplies the category chips; with no such
        // section, categoryItems keeps whatever the host held before. The items!! here is outside
        // the try, so a filter section without items throws out of the method.
        for (item2 in data.indices) {
            if (data[item2].run { isFilterItem } != null && data[item2].run { isFilterItem } == true) {
                activity.categoryItems = data[item2].items!!
                // The last selected filter wins
                activity.lastQuery = if (activity.categoryItems.size > 0) {
                    var selectedId = ""
                    // Example: chips a, b and c with a and c selected give lastQuery c. With no
                    // chip selected it is the empty string, and a selected chip with a null id
                    // throws.
                    for (filterItem in activity.categoryItems) {
                        if (filterItem.isSelected ?: false) {
                            selectedId = filterItem.id!!
                        }
                    }
                    selectedId
                } else ""

                // isNewUx is copied only when present, and the filter adapter below receives it as
                // isInitialLoadPending.
                if (data[item2].isNewUx != null) {
                    activity.isInitialLoadPending = data[item2].isNewUx!!
                }
                break
            }
        }

        // This adapter always goes on the horizontal third list; unlike the other screen, there is
        // no grid variant to choose between.
        activity.filterAdapter = SmartCategoryFilterAdapter(
            activity.categoryItems,
            WeakReference(activity),
            activity.chatClient,
            activity.screenName,
            activity.isInitialLoadPending,
            false
        )

        val llm = WrapContentLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
        activity.binding.thirdRecycler.layoutManager = llm
        activity.binding.thirdRecycler.adapter = activity.filterAdapter
        CommonUtils.showView(activity.binding.thirdRecycler)
        activity.binding.thirdRecycler.addOnScrollListener(ImpressionScrollListener(8, llm, activity))

        // Failures in setupCategoryList are recorded and swallowed, so the tab positions and
        // runnables still run. selectedCategoryId is read only after this call.
        try {
            activity.setupCategoryList(data)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        val selectedCategoryId = activity.selectedCategoryId
        // With more than one chip, each chip id is matched against selectedCategoryId by id,
        // storing the chip index, the entry index and the entry name. Only the first matching
        // entry counts.
        if (activity.categoryItems.size > 1) {
            for (i in activity.categoryItems.indices) {
                val id = activity.categoryItems[i].id
                for (j in selectedCategoryId.indices) {
                    val categoryId = selectedCategoryId[j]
                    if (categoryId.id == id) {
                        val name = categoryId.name ?: ""
                        val tabPos = TermIdPosition2(i, j, name).apply {
                            filterPosition = i
                            sectionPosition = j
                            tabName = name
                        }
                        activity.tabPositions.put(id!!, tabPos)
                        break
                    }
                }
            }
            // DetailDeferredTask kind 2 is posted at 300 ms only when there is more than one chip;
            // kind 1 is posted at 100 ms every time, so kind 1 runs first.
            Handler(Looper.getMainLooper()).postDelayed(
                DetailDeferredTask(activity, 2),
                300L
            )
        }
        Handler(Looper.getMainLooper()).postDelayed(
            DetailDeferredTask(activity, 1),
            100L
        )

        // With showFab, the card is made visible and given a click listener that shares four
        // Ref.ObjectRef boxes: a new EventsData, an empty tab name, an empty id and a
        // TabPositionEventListener of kind 1. Anything the listener writes into these boxes stays
        // there for later clicks.
        if ((apiResponse.data as ResponseGeneralList).showFab) {
            val generalList = ((apiResponse.data)) as ResponseGeneralList
            activity.binding.cardView.visibility = View.VISIBLE
            val eventsData = Ref.ObjectRef<EventsData>().apply { element = EventsData() }
            val tabName = Ref.ObjectRef<String?>().apply { element = "" }
            val id2 = Ref.ObjectRef<String?>().apply { element = "" }
            val tabPositionListener = Ref.ObjectRef<TabPositionListener>().apply { element = app.profile.listeners.TabPositionEventListener(1) }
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

        // The app bar is hidden on every call, whether or not the FAB was shown.
        makeGone(activity.binding.appBar)
        return Unit
    }

    // From the piece CallbackDispatcher.4.kt.


    /**
* Fills the history screen's header and its sub tabs from the response.
* */
    @Suppress("UNCHECKED_CAST")
    private fun populatePeriodHistoryTabs(response: Any?){
        // A null response is allowed. The header and tabs are then skipped, but the moveToTab
        // check at the end still runs.
        val historyActivity = activity as DalnoLorHistoryActivity
        val response = response as DalnoLorHistoryItems?
        if (response!=null) {
            // Hindi uses the Hi-suffixed fields for both the button and the title. Every other
            // language uses the plain fields, even when they are null.
            if (SessionManager2.getInstance(historyActivity).language == Language.HINDI) {
                historyActivity.binding.logPeriod.text = response.cta?.textHi
                historyActivity.binding.titleText.text = response.pageNameHi
            } else {
                historyActivity.binding.logPeriod.text = response.cta?.text
                historyActivity.binding.titleText.text = response.pageName
            }
            historyActivity.binding.logPeriod.setOnClickListener(HistoryClickListener(historyActivity,1))
        }
        if (response?.subTabs!=null) {
            val tabs = response.subTabs!!

            historyActivity.tabs=tabs
            // Each call replaces any earlier pager adapter with a fresh one. Only sub tabs keyed
            // cycleHistory or loggingHistory get a page; other keys are skipped.
            historyActivity.dalnoLorHistoryPagerAdapter= TabFragmentPagerAdapter(historyActivity.supportFragmentManager, 1)

            if (historyActivity.tabs.size>0){
                for(i in 0 until historyActivity.tabs.size){
                    val currentTabKey =  historyActivity.tabs[i].key
                    if(currentTabKey  == "cycleHistory"){
                        val bundle = Bundle()
                        val periodCycleFragment = PeriodCycleHistoryFragment()
                        periodCycleFragment.arguments = bundle

                        // Each fragment gets an empty argument bundle, and its title comes from
                        // the host's getTabTitle for that sub tab.
                        val periodCycleTabTitle = historyActivity.getTabTitle(historyActivity.tabs[i])
                        historyActivity.dalnoLorHistoryPagerAdapter.addFragment(periodCycleFragment, periodCycleTabTitle)
                    }
                    else if(currentTabKey  == "loggingHistory"){
                        val bundle = Bundle()
                        val periodLoggingFragment = LoggingHistoryFragment()
                        periodLoggingFragment.arguments = bundle

                        val dalnoLorLoggingTabTitle = historyActivity.getTabTitle(tabs[i])
                        historyActivity.dalnoLorHistoryPagerAdapter.addFragment(periodLoggingFragment, dalnoLorLoggingTabTitle)
                    }
                }

            }

            // The off-screen limit equals the page count, so every history page is kept once it
            // has been created.
            historyActivity.binding.viewPager.offscreenPageLimit= historyActivity.dalnoLorHistoryPagerAdapter.fragments.size
            historyActivity.binding.viewPager.adapter = historyActivity.dalnoLorHistoryPagerAdapter
            historyActivity.binding.tabLayout.setupWithViewPager(historyActivity.binding.viewPager)
            // Custom tab views are titled from tabs[e] by position. The labels therefore line up
            // with the pages only while every sub tab has one of the two handled keys.
            for (e in 0 until historyActivity.binding.tabLayout.tabCount) {
                val tab = historyActivity.binding.tabLayout.getTabAt(e)!!
                // The tab strip is the TabLayout's first child. Each tab view in it gets
                // requestLayout before the custom view replaces the default label.
                val vg = historyActivity.binding.tabLayout.getChildAt(0) as ViewGroup
                val mainTab = vg.getChildAt(e)
                mainTab.requestLayout()

                val mCustomView = LayoutInflater.from(historyActivity.activityContext).inflate(R.layout.layout_custom_tabview, null)
                tab.customView = mCustomView

                val tabText = mCustomView.findViewById<TextView>(R.id.tabTv)!!
                tabText.text = historyActivity.getTabTitle(historyActivity.tabs[e])
            }
            // The first tab is highlighted before TabSelectionHandler is attached, so this initial
            // highlight does not go through that handler.
            historyActivity.highlightSelectedTab(0, historyActivity.binding.tabLayout)
            if (historyActivity.tabs.isNotEmpty()) {
                historyActivity.trackSubtabViewed()
                historyActivity.binding.tabLayout?.addOnTabSelectedListener(TabSelectionHandler(historyActivity,4))


                //analytics event
                val jsonObject = "{'landing_subtab' :" + historyActivity.tabs[0].tabName + "}"
                val mBundle = EnumMappers.buildBundle(historyActivity.chatClient as AnalyticsTracker, "screen_name", "Period Tracker",
                    "previous_screen",historyActivity.previousScreen)
                // support_variable is built by plain concatenation, with the tab name unquoted: a
                // first tab named Cycle gives {'landing_subtab' :Cycle}.
                mBundle.putString("support_variable", jsonObject)
                // The event is sent only when there is at least one sub tab, and it uses only the
                // first tab's name.
                historyActivity.chatClient.sendEvent(mBundle, "viewed_cycle_history_screen")
            }
        }

        // Only the key loggingHistory moves the pager, to page index 2 with a smooth scroll. Any
        // other non-empty value is ignored.
        if(historyActivity.moveToTab.isNotEmpty()) {
            if(historyActivity.moveToTab  == "loggingHistory")
            historyActivity.binding.viewPager.setCurrentItem(2, true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun populateTopicTabs(response: Any?){
        // The payload is the list of tags. Only the two flag computations tolerate a null list;
        // the response!! below throws for one.
        val tagsTab = activity as TopicFilterDetailActivity
        val response = response as ArrayList<TagsWithID>?
        var showPopup = false
        // Headings are on when the first tag has at least one tab. The new adapter is chosen by
        // the first tag's showNewViewAllPage alone.
        tagsTab.isHeadingEnabled = response != null && response.size>0 && response[0].tabs != null && response[0].tabs.size>0
        tagsTab.useNewAdapter = response != null && response.size>0 && response[0].showNewViewAllPage

        // The old adapter shows the tags themselves, while the new one shows every tab of every
        // tag in order.
        if(!tagsTab.useNewAdapter) {
            var topicsFilterAdapter: TopicFilterAdapter
            tagsTab.tabSize = response!!.size
            tagsTab.tagsList = response
            topicsFilterAdapter = TopicFilterAdapter(response, tagsTab, tagsTab, tagsTab)

            val layoutManager = WrapContentLinearLayoutManager(1)
            tagsTab.binding.listOne.layoutManager = layoutManager
            tagsTab.binding.listOne.adapter = topicsFilterAdapter
            if (tagsTab.isHeadingEnabled)
                tagsTab.binding.cardView.cardElevation = 0.dp.toFloat()
            else
                tagsTab.binding.cardView.cardElevation = 4.dp.toFloat()
        }
        else{
            var topicsFilterAdapter: TopicFilterAdapterNew
            tagsTab.tabSize = response!!.size
            // tabItems is cleared first, so a repeated call rebuilds the list instead of appending
            // to it.
            tagsTab.tabItems.clear()
            var bottomImgColor = ""
            // Only the first two tags are decorated, and each of them must have a first tab. Tag
            // 0's first tab becomes the first item; tag 1's first tab becomes the middle item and
            // carries tag 0's bottom colour. With fewer than two tags, bottomImgColor stays empty.
            for(num in 0 until response.size){
                if(num== 0){
                    val tabsDataItem = TabsDataItems()
                    tabsDataItem.image =  response[0].image
                    tabsDataItem.heading =  response[0].heading
                    response[0].tabs[0].firstTabItem = true
                    response[0].tabs[0].tabsDataItem = tabsDataItem
                } else  if(num== 1){
                    val tabsDataItem = TabsDataItems()
                    tabsDataItem.image =  response[1].image
                    tabsDataItem.heading =  response[1].heading
                    tabsDataItem.bottomImgcolor = response[0].getBottomImgcolor()
                    bottomImgColor = response[1].getBottomImgcolor()
                    response[1].tabs[0].middleTabItem = true
                    response[1].tabs[0].tabsDataItem = tabsDataItem
                }
            }
            //apply the bottom image colour to every tab and collect the tabs for the adapter
            for(tags in response){
                val tabs = tags.tabs
                val index = response.indexOf(tags)
                for( tab in tabs) {
                    tab.setBottomImgcolor(bottomImgColor)
                    // Example: tag A with tabs a1 and a2 and tag B with tab b1 give tabItems a1,
                    // a2, b1, each carrying B's bottom colour.
                    tagsTab.tabItems.add(tab)
                }
            }
            tagsTab.tagsList = response
            val layoutManager = WrapContentLinearLayoutManager(1)
            tagsTab.binding.listOne.layoutManager = layoutManager
            topicsFilterAdapter=TopicFilterAdapterNew(
                tagsTab.tabItems,
                tagsTab,
                tagsTab,
                tagsTab
            )
            tagsTab.binding.listOne.adapter = topicsFilterAdapter
            if (tagsTab.isHeadingEnabled)
                tagsTab.binding.cardView.cardElevation = 0.dp.toFloat()
            else
                tagsTab.binding.cardView.cardElevation = 4.dp.toFloat()
        }
        // pendingTabs and tabNames are the host's own lists and are filled here in place.
        val fragmentTopicList=tagsTab.pendingTabs
        val fragmentPageTitles=tagsTab.tabNames

        val fragmentsList= arrayListOf<Fragment>()

        // Topic pages, and pages without headings, are built by buildFilterItems. Only the heading
        // layout is built inline, with one page per tab.
        if (tagsTab.pageType == "topic") {
            tagsTab.buildFilterItems(fragmentsList,response)
        } else {

            if (tagsTab.isHeadingEnabled) {
                // Both lists are cleared before the rebuild, so titles and colours from a previous
                // response do not mix with the new ones.
                fragmentPageTitles.clear()
                fragmentTopicList.clear()

                fragmentPageTitles.clear()
                fragmentTopicList.clear()

                //tab title list setup here
                for(tags in response) {
                    val tabs = tags.tabs
                    val index = response.indexOf(tags)

                    // Each page also receives the next tab's description and start colour,
                    // wrapping across tags. With A(a1, a2) and B(b1), a1 points to a2, a2 to b1,
                    // and b1 back to a1.
                    for( tab in tabs) {
                        // indexOf returns the first equal element, so two equal tabs in one tag
                        // both take the first one's position and get the same next tab. The tag
                        // index above works the same way.
                        var tabPostition = tabs.indexOf(tab)
                        tabPostition+=1
                        var key = ""
                        var colors = ""
                        if (tabPostition < tabs.size) { //case 1 : when next ele is in range
                            key = tabs[tabPostition].description
                            colors = if(tabs[tabPostition].section_bg_color_start != null)
                                tabs[tabPostition].section_bg_color_start else  ""
                        } else if (tabPostition == tabs.size) { //case 2 : when next ele is out range
                            // This local shadows the tag index with the next tag's position.
                            // Reaching response.size means the current tag is the last one, so the
                            // page wraps to the first tag's first tab.
                            val index = index + 1
                            if (index == response.size) { //for last tag get 0 index
                                key = response[0].tabs.get(0).getDescription()
                                colors = if(response[0].tabs.get(0).section_bg_color_start != null)
                                    response[0].tabs.get(0).section_bg_color_start else ""
                            } else if (index >= response.size) { //for out of range tag get own list 0 index
                                key = tabs.get(0).description
                                colors = if(tabs[0].section_bg_color_start != null)
                                    tabs[0].section_bg_color_start else ""
                            } else { //for next tags get 0 index
                                key = response[index].tabs.get(0).getDescription()
                                colors = if(response[index].tabs.get(0).section_bg_color_start != null)
                                    response[index].tabs.get(0).section_bg_color_start else ""
                            }
                        }else{
                            key =""
                            colors = ""
                        }
                        //prepare viewpager pages list
                        fragmentsList.add(
                            newTopicFilterFragment(
                                tab.term_id,
                                tagsTab.pageType,
                                key,
                                tab,
                                tagsTab.filterQuery,
                                colors,
                                tagsTab.useNewAdapter
                            )
                        )

                        // Every tab adds a title, but a colour is added only when
                        // section_bg_color_start is non-empty. The colour list can therefore be
                        // shorter than the title list, and its entries need not line up by
                        // position.
                        fragmentPageTitles.add(tab.getDescription())
                        if(tab.section_bg_color_start !=null) {
                            if (tab.section_bg_color_start.isNotEmpty()) {
                                fragmentTopicList.add(tab.section_bg_color_start)
                            }
                        }
                    }
                }
                // With more than one tag, lastSelectedPosition becomes the first tag's tab count,
                // which is the page index of the second tag's first tab. For example, three tabs
                // in A point it at page 3.
                if (response.size > 1) {
                    tagsTab.lastSelectedPosition = response[0].tabs.size
                }
                // tabSize was first set to the tag count; in the heading layout it is overwritten
                // with the page count.
                tagsTab.tabSize = fragmentsList.size
            } else {
                tagsTab.buildFilterItems(fragmentsList,response)
            }
        }

        // The pager adapter is created once per host. Later calls append this call's pages to it
        // and notify, so the off-screen limit below counts only the pages built in this call.
        if ( tagsTab.viewPagerAdapter == null){
            tagsTab.viewPagerAdapter = TopicFilterDetailActivity.TopicsFilterTagViewpagerAdapter(tagsTab.supportFragmentManager, tagsTab.lifecycle)
            tagsTab.viewPagerAdapter!!.addFragmentList(fragmentsList)
            tagsTab.binding.pager.adapter = tagsTab.viewPagerAdapter!!

            //allows viewpager scroll for new ui
            if(response.size>0 && response[0].tabs!=null && response[0].tabs.size>0 && response[0].tabs.get(0).showNewViewAllPage!=null && response[0].tabs.get(0).showNewViewAllPage == true){
            tagsTab.binding.pager.setUserInputEnabled(true)
            }else {
                tagsTab.binding.pager.setUserInputEnabled(false)
            }

        }else{
            tagsTab.viewPagerAdapter!!.addFragmentList(fragmentsList)
            tagsTab.viewPagerAdapter?.notifyDataSetChanged()
        }

        tagsTab.binding.pager.offscreenPageLimit = fragmentsList.size
        // Without headings, the first tag flagged isSelected is passed to notifyDefault and the
        // rest are ignored. With headings, a deep link extra is handled only when the old adapter
        // is in use.
        if (!tagsTab.isHeadingEnabled) {
            for (i in 0 until response.size){
                if (response[i].isSelected) {
                    notifyDefault(tagsTab, i)
                    break
                }
            }
        } else if (tagsTab.deeplinkExtra.isNotEmpty()&& !tagsTab.useNewAdapter) {
            for (i in 0 until response.size){
                // A deep link that names a tag key with more than one tab is replaced by that
                // tag's first tab description before the toast and popup use it. The loop does not
                // stop at a match, so later tags are compared against the rewritten value.
                if (response[i].key != null && response[i].key!!.isNotEmpty() && response[i].tabs!=null && response[i].tabs.size > 1 && tagsTab.deeplinkExtra == response[i].key) {
                    tagsTab.deeplinkExtra = response[i].tabs[0].description
                }
            }
            tagsTab.showToast2(tagsTab.deeplinkExtra)
            showPopup = true
            val pageName = tagsTab.resolveHeading(tagsTab.deeplinkExtra,response)
            tagsTab.showPopup(0, pageName, showPopup,tagsTab.deeplinkExtra)
        }
        // The list is swapped for the pager, and each call registers another page-change callback.
        CommonUtils.hideView(tagsTab.binding.listTwo)
        CommonUtils.showView(tagsTab.binding.pager)
        tagsTab.binding.pager.registerOnPageChangeCallback(PageChangeListener(1,response,tagsTab))
    }

    // From the piece CallbackDispatcher.5.kt.


    private fun bindTopicDetail(response: Any?) {
        (activity as TopicDetailActivity).apply {
            // The recycler list is hidden and the app bar shown before anything in the response is
            // read.
            val responseTopicDetail: ResponseTopicDetail? = response as ResponseTopicDetail?
            HomeCardUtils.makeGone(binding.recyclerList)
            HomeCardUtils.makeVisible(binding.appBar)
            var showHeader = false;
            var responseGeneralDataList: ArrayList<ResponseGeneralData>? = null
            // tagData is unwrapped with !! outside any try, so a detail response without tag data
            // throws. The one-element topicItems holds that tag's id, description and meta
            // description.
            if (responseTopicDetail != null) {
                tagDetail = responseTopicDetail.tagData
                val filter = TagsWithID()
                filter.term_id = tagDetail!!.term_id.toString()
                filter.description = tagDetail!!.description

                filter.meta_description = tagDetail!!.meta_description
                topicItems = ArrayList()
                topicItems!!.add(filter)
                tagDetail?.let {
                    try {
                        searchQuery = tagDetail!!.description
                        binding.toolbar.title = tagDetail!!.description
                        binding.emptyText.text = tagDetail!!.description
                        // An icon turns on the header panel, a transparent toolbar and a zero top
                        // margin for the header container; without an icon, the panel is hidden
                        // and the toolbar turns white. showHeader records this choice for the app
                        // bar offset listener.
                        if (tagDetail?.icon != null && tagDetail?.icon!!.isNotEmpty()) {
                            showHeader = true
                            HomeCardUtils.makeVisible(binding.panelOne)
                            HomeCardUtils.loadImageAny(binding.avatarIcon, tagDetail?.icon)
                            binding.toolbar.setBackgroundColor(hostActivity?.resources?.getColor(R.color.transparent)!!)
                            val params = binding.headerContainer.layoutParams as ViewGroup.MarginLayoutParams
                            params.topMargin = 0
                            binding.headerContainer.layoutParams = params
                        } else {
                            HomeCardUtils.makeGone(binding.panelOne)
                            binding.toolbar.setBackgroundColor(hostActivity?.resources?.getColor(R.color.white)!!)
                        }
                        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(showHeader, activity))
                        // animationDelay is compared with the description's length, so here it
                        // acts as the character count beyond which the text is cut.
                        if (tagDetail!!.meta_description != null && tagDetail!!.meta_description.length > 0) {
                            binding.titleText.text = tagDetail!!.meta_description
                            // Long descriptions are cut to three lines with a "...Know more" suffix
                            if (tagDetail!!.meta_description.length > animationDelay) animateText(
                                binding.titleText,
                                3,
                                "...Know more",
                                true
                            )
                        } else {
                            HomeCardUtils.makeGone(binding.titleText)
                        }
                        // hasLoaded holds the follow state and later picks the following or not
                        // following analytics value.
                        hasLoaded = tagDetail!!.isFollow
                        // A null or non-positive content count hides its row along with the shared
                        // divider. The follower count below does the same, so either count missing
                        // is enough to hide the divider.
                        if (tagDetail!!.contentCount != null && tagDetail!!.contentCount!!.toInt() > 0) {
                            binding.countText.text =
                                (tagDetail!!.contentCount!!).toInt().let { it1 ->
                                    DimensionUtils.formatCount(
                                        it1,
                                        false
                                    )
                                }
                        } else {
                            binding.dividerView.visibility = View.GONE
                            binding.tabRowThree.visibility = View.GONE
                        }
                        if (tagDetail!!.following != null && tagDetail!!.following!!.toInt() > 0) {
                            binding.subtitleText.text = tagDetail!!.following!!.toInt().let { it1 ->
                                DimensionUtils.formatCount(
                                    it1,
                                    false
                                )
                            }
                        } else {
                            binding.dividerView.visibility = View.GONE
                            binding.tabRowOne.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        // Failures in the header block are recorded. The follow button and
                        // analytics below still run because they sit outside the try.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    // When following, the card is white with primary-coloured text; when not
                    // following, the colours are reversed. The label matches the state.
                    if (tagDetail!!.isFollow) {
                        binding.captionText.setTextColor(resources.getColor(R.color.colorPrimary))
                        binding.headerCard.setCardBackgroundColor(resources.getColor(R.color.white))
                        binding.captionText.setText(R.string.text_following)
                    } else {
                        binding.captionText.setTextColor(Color.WHITE)
                        binding.headerCard.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                        binding.captionText.setText(R.string.text_follow)
                    }
                    binding.headerCard.setOnClickListener(TopicDetailClickListener(activity, 2))
                    val followedString = if (hasLoaded) {
                        "following"
                    } else {
                        "not following"
                    }
                    (chatClient as AnalyticsTracker).trackTopicsPageViewed("new_topic_" + searchQuery, tagId, "All", followedString, false)
                }
                // Tabs are built only from a non-empty generalTabs list, which also becomes
                // bannerItems. With no general tabs, the pager is left untouched.
                if (responseTopicDetail.generalTabs != null && responseTopicDetail.generalTabs!!.size > 0) {
                    responseGeneralDataList = responseTopicDetail.generalTabs
                    bannerItems = responseGeneralDataList!!
                }
            }
            responseGeneralDataList?.let {

                val tabAdapter = TabFragmentPagerAdapter(activity.supportFragmentManager, 2)
                val arrayList = activity.loadedTagIds
                // The fragment map and pendingItems are reset on every call. Inserting at year++
                // after the clear simply appends, so pendingItems ends up holding every tab key in
                // order, including keys of tabs that get no page.
                generalTabFragmentHashMap = HashMap<String, GeneralTabFragment>()
                var year = 0
                pendingItems.clear()
                for (item in it) {
                    pendingItems.add(year++, item.key!!)
                    val tabType = if (item.tabType == null) "" else item.tabType
                    // GENERAL tabs get a GeneralTabFragment, stored by tab key and tagged with the
                    // topic's screen names. COMMUNITY tabs get a TagFeedFragment only for the keys
                    // featured, questions and live_session, with modes 2, 3 and 7, and each is
                    // also stored as one of the host's listeners. Any other type or key gets no
                    // page.
                    if (tabType == "GENERAL") {
                        val appStateTrackerParams = EventsData()
                        appStateTrackerParams.screenName = "new_topic_" + activity.searchQuery
                        appStateTrackerParams.mainScreenName = "new_topic_" + activity.searchQuery
                        appStateTrackerParams.tagDetailTagId = activity.tagId
                        if (item.key != null) {
                            appStateTrackerParams.screenKey = item.key!!
                            appStateTrackerParams.subTabKey = item.key!!
                        }
                        if (item.tabName != null) {
                            appStateTrackerParams.subTabScreenName = item.tabName!!
                        }
                        appStateTrackerParams.isFromTopicDetail = true
                        val generalTabFragment = GeneralTabFragmentFactory.createTabFragment(item.key!!, false, appStateTrackerParams,
                            "topic_detail", item.key!!, SessionManager2.getInstance(activity).getUserState(), activity.tagId, "", false, null, null, false, null, "TopicDetailActivity")
                        activity.generalTabFragmentHashMap.put(item.key!!, generalTabFragment)
                        // tabName!! means every tab that gets a page must have a name.
                        tabAdapter.addFragment(generalTabFragment, item.tabName!!)
                    } else if (tabType == "COMMUNITY") {
                        when (item.key) {
                            "featured" -> {
                                val tagFeedFragment = TagFeedFragment.newInstance(arrayList, "", "", 2, false, "",
                                    activity.tagDetail!!.interest, false, false, true, item.tabName)
                                activity.shareListener = tagFeedFragment
                                tabAdapter.addFragment(tagFeedFragment, item.tabName!!)
                            }

                            "questions" -> {
                                val tagFeedFragment = TagFeedFragment.newInstance(arrayList, "", "", 3, false, "",
                                    activity.tagDetail!!.interest, false, false, true, item.tabName)
                                activity.loadListener = tagFeedFragment
                                tabAdapter.addFragment(tagFeedFragment, item.tabName!!)
                            }

                            "live_session" -> {
                                val tagFeedFragment = TagFeedFragment.newInstance(arrayList, "", "", 7, false, "",
                                    activity.tagDetail!!.interest, false, false, true, item.tabName)
                                activity.tabSelectListener = tagFeedFragment
                                tabAdapter.addFragment(tagFeedFragment, item.tabName!!)
                            }
                        }
                    }
                }

                // offscreenPageLimit uses the size of the tab list, which can be larger than the
                // page count when some tabs got no page.
                binding.viewPager.adapter = tabAdapter
                binding.viewPager.setPagingEnabled(true)
                binding.viewPager.offscreenPageLimit = it.size
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                try {
                    // Fewer than five tabs are laid out in fixed mode and fill the width; five or
                    // more scroll.
                    if (binding.tabLayout.tabCount < 5) {
                        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
                        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
                    } else {
                        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
                    }
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Labels come from the tab list by position, so they match the pages only while
                // every tab got a page. Hindi labels are used when the session language is Hindi
                // and tabNameHi is set.
                for (i in 0 until binding.tabLayout.tabCount) {
                    val tab: TabLayout.Tab = binding.tabLayout.getTabAt(i)!!

                    val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
                    val view: View = tabStrip.getChildAt(i)
                    view.requestLayout()

                    val tabLayout = LayoutInflater.from(activity).inflate(R.layout.layout_custom_tabview, null)

                    tab.setCustomView(tabLayout)
                    val tabTextView = tabLayout.findViewById<TextView>(R.id.tabTv)
                    if (SessionManager2.getInstance(activity).getLanguage() === Language.HINDI && it[i].tabNameHi != null) {
                        tabTextView.text = it[i].tabNameHi
                    } else {
                        tabTextView.text = it[i].tabName
                    }
                }

                // The page-change listener receives the full tab list, and the first tab is
                // highlighted directly.
                binding.viewPager.addOnPageChangeListener(PagerPageChangeListener(it, activity, 2))
                highlightTab(0, binding.tabLayout)
            }
        }
    }

    // From the piece CallbackDispatcher.6.kt.


    private fun applyProfileTabData(
        input: Any?,
    ): Any {
        // The profile data is stored on the fragment before the null check, so a null payload
        // clears it and changes nothing else.
        val fragment = activity as ProfileTabFragment
        fragment.profileTabData = input as ProfileTabData?

        fragment.run {
            if (profileTabData != null) {
                // Only when activity is a HomeActivity are the tab name and tab value saved as the
                // last tab left from the profile, and each is saved only when non-empty.
                if (activity is HomeActivity) {


                    if (profileTabData?.tabName != null && profileTabData?.tabName!!.isNotEmpty()) {

                        StaticHelpers.putString(
                            stripDataRepository as AppPreferences,
                            "lastExitTabFromProfile",
                            profileTabData?.tabName
                        )
                    }
                    if (profileTabData?.tabValue != null && profileTabData?.tabValue!!.isNotEmpty()) {
                        StaticHelpers.putString(
                            stripDataRepository as AppPreferences,
                            "lastExitTabValueFromProfile",
                            profileTabData?.tabValue
                        )
                    }
                }

                // The left frame is shown only for sessions that are shop-eligible.
                if (SessionManager2.getInstance(activity).isShopEligible()) {
                    binding.leftFrame.visibility = View.VISIBLE
                } else {
                    binding.leftFrame!!.visibility = View.GONE
                }


                val mLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
                binding.container.visibility = View.GONE

                try {
                    if (profileTabData?.items != null) {
                        // An existing adapter just receives the new items. The first time, the
                        // adapter is created and attached together with this call's layout
                        // manager. A null item list leaves the list as it was.
                        if (profileAdapter != null) {
                            profileAdapter!!.setData(profileTabData?.items!!)
                        } else {
                            profileAdapter = ProfileTabAdapter(
                                activity!!,
                                context!!,
                                analyticsTracker,
                                stripDataRepository,
                                profileTabData?.items!!,
                                fragment
                            )
                            binding.recyclerView.adapter = profileAdapter
                            binding.recyclerView.layoutManager = mLayoutManager
                        }
                    }

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                //setting click listeners .. 
                binding.leftIcon.setOnClickListener(
                    ClickListener(
                        fragment,
                        0
                    )
                )

                // The subtitle shows firstName. leftIcon, leftFrame and rightIcon share one
                // ClickListener class, told apart by kinds 0, 1 and 2.
                binding.subtitleText.text = profileTabData?.firstName
                binding.leftFrame.setOnClickListener(
                    ClickListener(
                        fragment,
                        1
                    )
                )
                binding.rightIcon.setOnClickListener(
                    ClickListener(
                        fragment,
                        2
                    )
                )

                // A scroll listener of kind 3 is added on every call with a non-null profile.
                binding.recyclerView.addOnScrollListener(
                    ScrollListener(
                        3,
                        mLayoutManager,
                        fragment
                    )
                )

            }
        }
        return Unit
    }

    private fun applyTopicTags(
        input: Any?,
    ): Any {
        // Handles tags the same way as the topic filter screen, but for a fragment host: flags
        // come from the first tag, a list adapter is built over the tags or over their tabs, and
        // then the pager pages are built.
        val fragment = activity as TopicFilterFragment

        @Suppress("UNCHECKED_CAST")
        val tags = input as ArrayList<TagsWithID>?
        fragment.useTagHeading = tags != null && tags.size > 0 && tags[0].tabs != null && tags[0].tabs.size > 0
        // A null tag list throws at the tags!! below, whichever adapter is chosen.
        fragment.useNewAdapter = tags != null && tags.size > 0 && tags[0].showNewViewAllPage
        if (fragment.useNewAdapter) {
            // pendingTabIndex starts as the tag count; it becomes the page count only in the
            // heading layout.
            fragment.pendingTabIndex = tags!!.size
            fragment.cachedItems.clear()
            var middleColor = ""

            // The first tag's first tab is marked as the first item, the second tag's as the middle item
            for (toti in 0 until tags.size) {
                // Only the first two tags are touched, and each must have a first tab. middleColor
                // stays empty when there is a single tag.
                if (toti == 0) {
                    val tabsDataItems = TabsDataItems()
                    tabsDataItems.image = tags!![toti].image
                    tabsDataItems.heading = tags!![toti].heading
                    tags!![toti].tabs[0].firstTabItem = true
                    tags!![toti].tabs[0].tabsDataItem = tabsDataItems
                } else if (toti == 1){
                    val tabsDataItems = TabsDataItems()
                    tabsDataItems.image = tags!![toti].image
                    tabsDataItems.heading = tags!![toti].heading
                    tabsDataItems.bottomImgcolor = tags!![0].bottomImgcolor
                    middleColor = tags!![toti].bottomImgcolor
                    tags!![toti].tabs[0].middleTabItem = true
                    tags!![toti].tabs[0].tabsDataItem = tabsDataItems
                }
            }

            // cachedItems, cleared above, becomes every tab of every tag in order, each given the
            // second tag's bottom colour.
            for(tagWithId in tags) {
                val index = tags?.indexOf(tagWithId)
                val tabs = tagWithId.tabs
                for(tab in tabs) {
                    tab.bottomImgcolor = middleColor
                    fragment.cachedItems.add(tab)
                }
            }

            fragment.tagsList = tags
            val mLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)

            fragment.binding?.listRecycler?.layoutManager = mLayoutManager
            fragment.binding?.listRecycler?.adapter = TopicFilterAdapterNew(
                fragment.cachedItems,
                fragment.context!!,
                fragment,
                fragment.activity!!,
            )

            // Card elevation is 0 with headings and 4 without, converted with dpToPx.
            if (fragment.useTagHeading) {
                fragment.binding?.articleCard?.cardElevation = app.comments.dpToPx(0).toFloat()
            } else {
                fragment.binding?.articleCard?.cardElevation = app.comments.dpToPx(4).toFloat()
            }
        } else {
            fragment.pendingTabIndex = tags!!.size

            fragment.tagsList = tags
            val topicFilterAdapter = TopicFilterAdapter(tags, fragment.activity!!, fragment, fragment.activity!!)

            val mLayoutManager = WrapContentLinearLayoutManager(RecyclerView.VERTICAL)
            fragment.binding?.listRecycler?.layoutManager = mLayoutManager
            fragment.binding?.listRecycler?.adapter = topicFilterAdapter

            if (fragment.useTagHeading) {
                fragment.binding?.articleCard?.cardElevation = app.comments.dpToPx(0).toFloat()
            } else {
                fragment.binding?.articleCard?.cardElevation = app.comments.dpToPx(4).toFloat()
            }
        }

        // Creating Fragments list and corresponding tabs
        val tabs = fragment.cachedTabs
        val tabNames = fragment.tabNames
        val fragments = arrayListOf<Fragment>()
        // Pages are built inline only when the page type is not topic and headings are on. Both
        // other cases go to addTagItems.
        if (fragment.pageType != "topic") {
            if (fragment.useTagHeading) {
                tabNames.clear()
                tabs.clear()
                tabNames.clear()
                tabs.clear()

                for (a in tags) {
                    val tagTabs = a.tabs
                    val alpha = tags.indexOf(a)
                    for (tag in tagTabs) {
                        val beta = tagTabs.indexOf(tag)
                        var middleColor = ""
                        val middleText: String
                        // The next-tab wrap works as on the activity screen: within a tag the next
                        // tab is used, after a tag's last tab the next tag's first tab, and after
                        // the last tag the first tag's first tab. With A(a1) and B(b1, b2), a1
                        // points to b1, b1 to b2 and b2 to a1. description!! throws for a null
                        // description.
                        if (beta + 1 < tagTabs.size) {
                            middleText = tagTabs[beta + 1].description!!
                            if (tagTabs[beta + 1].section_bg_color_start != null) {
                                middleColor = tagTabs[beta + 1].section_bg_color_start!!
                            }
                        } else if (beta + 1 == tagTabs.size) {
                            middleText = if (alpha + 1 == tags.size) {
                                tags[0].tabs[0].description!!
                            } else if (alpha + 1 < tags.size) {
                                tags[alpha + 1].tabs[0].description!!
                            } else {
                                tagTabs[0].description!!
                            }

                            if (alpha + 1 == tags.size) {
                                if (tags[0].tabs[0].section_bg_color_start != null) {
                                    middleColor = tags[0].tabs[0].section_bg_color_start!!
                                }
                            } else if (alpha + 1 < tags.size) {
                                if (tags[alpha + 1].tabs[0].section_bg_color_start != null) {
                                    middleColor = tags[alpha + 1].tabs[0].section_bg_color_start!!
                                }
                            } else {
                                if (tagTabs[0].section_bg_color_start != null) {
                                    middleColor = tagTabs[0].section_bg_color_start!!
                                }
                            }
                        } else {
                            middleText = ""
                        }

                        fragments.add(
                            newTopicFilterFragment(
                                tag.term_id,
                                fragment.pageType,
                                middleText,
                                tag,
                                fragment.screenQuery,
                                middleColor,
                                fragment.useNewAdapter,
                            )
                        )

                        // Every tab adds a title, but only tabs with a non-empty start colour add
                        // to cachedTabs.
                        tabNames.add(tag.description)
                        if (tag.section_bg_color_start != null && tag.section_bg_color_start!!.isNotEmpty()) {
                            tabs.add(tag.section_bg_color_start)
                        }
                    }
                }

                fragment.pendingTabIndex = fragments.size

                // lastSubIndex is the first tag's tab count, which is the page index of the second
                // tag's first tab.
                if (tags.size > 1) {
                    fragment.lastSubIndex = tags[0].tabs.size
                }
            } else {
                fragment.addTagItems(fragments, tags)
            }
        } else {
            fragment.addTagItems(fragments, tags)
        }

        // The adapter is created once, with the parent fragment manager; later calls append pages
        // and notify. Swiping is allowed only when the first tag's first tab has
        // showNewViewAllPage set.
        if (fragment.tagPagerAdapter == null) {
            fragment.tagPagerAdapter = TopicFilterFragment.TopicsFilterTagViewpagerAdapter(
                fragment.parentFragmentManager,
                fragment.lifecycle
            )

            fragment.tagPagerAdapter?.addFragmentList(fragments)
            fragment.binding?.viewPager?.adapter = fragment.tagPagerAdapter!!
            if (tags.size > 0 && tags[0].tabs != null && tags[0].tabs.size > 0 && tags[0].tabs[0].showNewViewAllPage != null && tags[0].tabs[0].showNewViewAllPage) {
                fragment.binding?.viewPager?.isUserInputEnabled = true
            } else {
                fragment.binding?.viewPager?.isUserInputEnabled = false
            }
        } else {
            fragment.tagPagerAdapter!!.addFragmentList(fragments)
            fragment.tagPagerAdapter?.notifyDataSetChanged()
        }

        fragment.binding?.viewPager?.offscreenPageLimit = fragments.size
        // Without headings, the first selected tag is applied through
        // TopicFilterActions.selectTag. isSelected!! throws for a tag whose flag is null if it is
        // reached before a selected tag.
        if (!fragment.useTagHeading) {
            for (a in 0 until tags.size) {
                if (tags[a].isSelected!!) {
                    TopicFilterActions.selectTag(
                        fragment,
                        a
                    )
                    break
                }
            }
        } else {
            fragment.run {
                // With headings, a non-empty deep link extra gets its popup heading from
                // getHeadingForTab. Otherwise the first tag's heading is used, and the literal
                // tabName stays when there are no tags, the first tag has no tabs, or reading the
                // heading fails.
                if (deeplinkExtra.isNotEmpty()) {
                    fragment.showToast2(deeplinkExtra)
                    fragment.showPopup(0, getHeadingForTab(deeplinkExtra, tags), true, deeplinkExtra)
                } else {
                    var res = "tabName"
                    try {
                        if (tags.size != 0 && tags[0].tabs != null && tags[0].tabs.size > 0)
                            res =
                                tags[0].heading
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                    fragment.showToast2(res)
                    // In both cases the popup is shown with position 0 and true, passing the
                    // deeplinkExtra, which may be empty.
                    fragment.showPopup(0, res, true, deeplinkExtra)
                }
            }
        }

        fragment.run {
            // The second list gives way to the pager, and each call registers another
            // PageChangeListener of kind 3.
            binding?.secondRecycler?.makeGone()
            binding?.viewPager?.makeVisible()

            binding?.viewPager?.registerOnPageChangeCallback(
                PageChangeListener(3, tags, fragment)
            )
        }

        return Unit
    }

    // From the piece CallbackDispatcher.7.kt.


    /**
     * Both casts are unchecked, so the activity must be a NorleTixActivity and the value an
     * APICommonResponse whose data is a ResponseGeneralList, or a ClassCastException is thrown.
     * The result is always Unit.
     */
    private fun handleResponse(value: Any): Any {
        val activity = this.activity as NorleTixActivity

        val response = value as APICommonResponse<*>

        // The refresh and loading indicators are cleared first, so they stop even if a later cast
        // or parse throws.
        activity.binding.refreshWidget.isRefreshing = false
        HomeCardUtils.makeGone(activity.binding.headerView.contentLayout)
        HomeCardUtils.makeGone(activity.binding.viewEmpty.progressCardView)
        // A non-empty statusBarColor is stored and applied to the window through Color.parseColor.
        // That call throws IllegalArgumentException for text it cannot parse, such as a value
        // without the leading #, while #1A2B3C parses.
        if ((response.data as ResponseGeneralList).statusBarColor!=null && (response.data as ResponseGeneralList).statusBarColor!!.length>0){
            activity.statusBarColor = (response.data as ResponseGeneralList).statusBarColor!!
            val window: Window = activity.currentActivity!!.window
            window.statusBarColor = Color.parseColor(activity.statusBarColor)
        }
        activity.binding.tvEmptyTextMain.text = (response.data as ResponseGeneralList).tabName
        // Tapping the menu icon closes the screen.
        activity.binding.ivMenu.setOnClickListener {
            activity.finish()
        }
        if ((response.data as ResponseGeneralList).toolbarSubHeading.isNotEmpty()){
            HomeCardUtils.makeVisible(activity.binding.textViewHeader)
            activity.binding.textViewHeader.text = (response.data as ResponseGeneralList).toolbarSubHeading
        }else{
            HomeCardUtils.makeGone(activity.binding.textViewHeader)
        }
        // An empty comingSoonText falls back to the fixed title.
        activity.binding.headerView.titleText.text = (response.data as ResponseGeneralList).comingSoonText.ifEmpty { "Get Ready For a Surprise" }
        // showCta reveals the top card with ctaText and an action listener of kind 1 over the
        // whole list data; otherwise the card is hidden.
        if ((response.data as ResponseGeneralList).showCta){
            CommonUtils.showView(activity.binding.topCardView)
            activity.binding.tabViewTitle.text = (response.data as ResponseGeneralList).ctaText
            activity.binding.topCardView.setOnClickListener(
                app.ui.actions.ActionClickListener(
                    1,
                    response.data as ResponseGeneralList,
                    activity
                )
            )
        }else {
            HomeCardUtils.makeGone(activity.binding.topCardView)
        }
        // headerSearchIcon controls ivBack, and headerCartIcon controls flContainer.
        if ((response.data as ResponseGeneralList).headerSearchIcon){
            CommonUtils.showView(activity.binding.ivBack)
        }else{
            HomeCardUtils.makeGone(activity.binding.ivBack)
        }
        if ((response.data as ResponseGeneralList).headerCartIcon){
            CommonUtils.showView(activity.binding.flContainer)
        }else{
            HomeCardUtils.makeGone(activity.binding.flContainer)
        }
        // Both variants log viewed_general_screen with the sub tab key as the screen name and
        // empty query params. parent and support_variable are added only when analyticsData
        // exists.
        if ((response.data != null) && ((response.data as ResponseGeneralList).analyticsData!=null)){
            val params = Bundle().apply {
                putString("screen_name", activity.subTabKey)
                putString("parent", (response.data as ResponseGeneralList).analyticsData?.parent)
                putString("support_variable", (response.data as ResponseGeneralList).analyticsData?.supportVariable)
                putString("query_params", "")
            }
            (activity.chatClient as AnalyticsTracker).logEvent("viewed_general_screen", params)
        }
        else{
            val params = Bundle().apply {
                putString("screen_name", activity.subTabKey)
                putString("query_params", "")
            }
            (activity.chatClient as AnalyticsTracker).logEvent("viewed_general_screen", params)
        }
        // With no items, nothing is bound to the list and no runnable is posted. Otherwise
        // eventsData is marked as a fest page and the adapter is built over the response items.
        if ((response.data as ResponseGeneralList).items != null && (response.data as ResponseGeneralList).items?.size!! > 0) {
            activity.eventsData.screenName = activity.subTabKey
            activity.eventsData.isFestPage = true
            activity.adapter = GeneralMainAdapter(
                (response.data as ResponseGeneralList).items!!,
                activity.subTabKey,
                false,
                false,
                "","",
                0,
                true,
                false,
                false,
                false,
                activity.eventsData,
                activity,
                activity.preferenceManager,
                false,
                activity,
                "",
                activity.supportFragmentManager,
                null,
                null,
                className = "NorleTixActivity"
            )
            activity.layoutManager = WrapContentLinearLayoutManager(1)
            activity.binding.rvItems.adapter = activity.adapter
            activity.binding.rvItems.layoutManager = activity.layoutManager
            activity.binding.rvItems.addOnScrollListener(
                app.bogo.ImpressionScrollListener(
                    activity,
                    11
                )
            )
            // NorleTixRunnable kind 1 is posted 100 ms later on the host's main looper, after the
            // list already has its adapter and layout manager.
            Handler(activity.mainLooper).postDelayed(
                NorleTixRunnable(
                    activity,
                    1
                ), 100L
            )

            // The empty layout is missing from some layout variants.
            activity.binding.layoutEmpty?.let{
                // Tapping the empty layout shows the refresh widget again, hides the empty layout
                // and clears tabFetched.
                it.setOnClickListener {
                    HomeCardUtils.makeVisible(activity.binding.refreshWidget)
                    HomeCardUtils.makeGone(it)
                    activity.tabFetched = ""
                }
            }


        }
        return Unit
    }

    // From the piece CallbackDispatcher.8.kt.

    override fun invoke(o: Any?): Any? {
        // These scratch locals are shared by the branches. counter starts at 0 and is read as the
        // visibility value by kind 9, as the loop index by kind 12 and as the item count by the
        // wallet branch. defaultResult is kind 3's fallback.
        var summaryActivity: CartAndOrderSummaryActivity? = null
        var counter = 0
        val defaultResult = true
        // Each branch casts the host and the payload to its own types, so a mismatched pair throws
        // ClassCastException. Every kind not named below, including negative ones, falls to the
        // wallet branch.
        return when (kind) {
            0 -> {
                val rechargeActivity = activity as RechargeSuccessOrFailureActivity
                val data = o as RechargeData
                val defaultValue = RechargeSuccessOrFailureActivity.DEFAULT_VALUE
                var skuType = ""
                val bundle = Bundle()
                // The analytics bundle is filled before the status check, so all three outcomes
                // log the same fields.
                bundle.putString("order_id", rechargeActivity.orderId.toString())
                val rechargeAmount = data.rechargeAmount
                val rechargeAmount1 = data.rechargeAmount
                // Both params are built as joined text. With rechargeAmount 199 and bonusAmount
                // 20, pricing_param is 199, 199, 20, NA and conversion_param is 199, 0, 199, 0.
                val pricingParam = data.rechargeAmount + ", " + rechargeAmount + ", " + data.bonusAmount + ", NA"
                val conversionParam = data.rechargeAmount + ", 0, " + rechargeAmount1 + ", 0"
                bundle.putString("support_variable", data.parentOrderId.toString())
                val orderDetail = data.orderDetail
                // Missing order details fall back to empty strings for the mobile number, product
                // id, product name and product type.
                val mobile = orderDetail?.mobile ?: ""
                bundle.putString("mobile_number", mobile)
                bundle.putString("pricing_param", pricingParam)
                bundle.putString("conversion_param", conversionParam)
                val orderDetail1 = data.orderDetail
                val productId = orderDetail1?.productId ?: ""
                bundle.putString("sku_id", productId.toString())
                bundle.putString("selling_price", data.rechargeAmount.toString())
                val orderDetail2 = data.orderDetail
                val productName = orderDetail2?.productName ?: ""
                bundle.putString("sku_nickname", productName)
                val orderDetail3 = data.orderDetail
                if (orderDetail3 != null) {
                    val productType = orderDetail3.productType
                    if (productType != null) {
                        skuType = productType
                    }
                }
                bundle.putString("sku_type", skuType)
                // Success and failure fill the same four views, and the CTA text is replaced only
                // when it is non-empty. The CTA listener gets kind 0 on success and kind 1 on
                // failure, and only success sets shouldShowTooltip.
                if (data.rechargeStatus == "success") {
                    rechargeActivity.binding.endView.setText(data.rechargeMessage)
                    rechargeActivity.binding.rightView.setText(data.rechargeDescription)
                    rechargeActivity.binding.actionView.setText("\u20b9" + data.rechargeAmount)
                    rechargeActivity.binding.titleView.setText("+ " + data.bonusAmount + " (Bonus)")
                    val cta = data.cta
                    if (cta != null) {
                        val text = cta.text
                        if (text != null && text.length > 0) {
                            val ctaView = rechargeActivity.binding.subtitleView
                            val cta1 = data.cta
                            ctaView.setText(cta1?.text)
                        }
                    }
                    rechargeActivity.binding.subtitleView.setOnClickListener(RechargeCtaClickListener(rechargeActivity, data, 0))
                    rechargeActivity.shouldShowTooltip = true
                    rechargeActivity.trackEvent(bundle, "recharge_success")
                } else if (data.rechargeStatus == "failure") {
                    rechargeActivity.binding.endView.setText(data.rechargeMessage)
                    rechargeActivity.binding.rightView.setText(data.rechargeDescription)
                    rechargeActivity.binding.actionView.setText("\u20b9" + data.rechargeAmount)
                    rechargeActivity.binding.titleView.setText("+ " + data.bonusAmount + " (Bonus)")
                    val cta = data.cta
                    if (cta != null) {
                        val text = cta.text
                        if (text != null && text.length > 0) {
                            val ctaView = rechargeActivity.binding.subtitleView
                            val cta1 = data.cta
                            ctaView.setText(cta1?.text)
                        }
                    }
                    rechargeActivity.binding.subtitleView.setOnClickListener(RechargeCtaClickListener(rechargeActivity, data, 1))
                    rechargeActivity.trackEvent(bundle, "recharge_failure")
                } else {
                    rechargeActivity.trackEvent(bundle, "recharge_pending")
                }
                Unit
            }
            // Returns whatever ValueMapper.map gives for the integer payload.
            1 -> (activity as ValueMapper).map(o as Int?)
            2 -> {
                val updateActivity = activity as AppUpdateBaseActivity
                // Acts only when the install status is 11. The splash screen completes the update
                // at once. Other screens show the non-cancelable completion sheet a single time,
                // guarded by the UPDATE_DIALOG_SHOWN preference, which is then set to true.
                if ((o as AppUpdateInfo).installStatus() == 11) {
                    if (updateActivity is SplashActivity) {
                        updateActivity.getAppUpdateManager().completeUpdate()
                    } else if (!(updateActivity.preferenceManager as AppPreferences).getContextPrefs().getBoolean("UPDATE_DIALOG_SHOWN", false)) {
                        val dialog = UpdateCompletedBottomSheet()
                        dialog.listener = updateActivity
                        dialog.isCancelable = false
                        dialog.show(updateActivity.supportFragmentManager, "UPDATE_COMPLETE_DIALOG")
                        (updateActivity.chatClient as AnalyticsTracker).trackSimpleEvent("update_complete_dialog_shown")
                        PreferenceHelper.putBoolean(updateActivity.preferenceManager as AppPreferences, "UPDATE_DIALOG_SHOWN", true)
                    }
                }
                Unit
            }
            3 -> {
                val choice = (activity as ChoiceHolder).choice
                // Returns the choice's accept result, or true when the host has no choice.
                if (choice != null) choice.accept(o) else defaultResult
            }
            4 -> {
                // The host is itself a function. It is called with the request, StateStore.state
                // is replaced by state.plus(payload) while StateStore.lock is held, and the record
                // is then returned.
                val result = (activity as (Any?) -> Any?).invoke(o as Request) as ResultRecord
                synchronized(StateStore.lock) {
                    StateStore.state = StateStore.state.plus(result.payload)
                }
                result
            }
            // A null payload throws here, before publish is reached.
            5 -> publish(o!!)
            6 -> {
                val expertActivity = activity as ExpertProfileActivity
                val show = o as Boolean
                val unsetIndex = ExpertProfileActivity.UNSET_INDEX
                // true shows the progress bar and false hides it; a null payload throws at the
                // cast.
                if (show) {
                    expertActivity.showProgressBar()
                } else {
                    expertActivity.hideProgressBar()
                }
                Unit
            }
            // Formats one collection element. The collection itself prints as (this Collection),
            // so a collection that contains itself does not recurse.
            7 -> if (o === activity) "(this Collection)" else o.toString()
            8 -> {
                val map = activity
                val entry = o as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Formats a map entry as key=value, printing (this Map) for a key or value that is
                // the map itself. For example, key 1 and value a give 1=a.
                val builder1 = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder1.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            9 -> {
                val cardBinding = activity as LayoutCommonShopTitleBarBinding
                val data = o as CartCountData
                val requestNone = AddEditAddressActivityStatic.REQUEST_NONE
                // A null cart_count counts as 0. The badge shows the number and is hidden with
                // visibility 8, View.GONE, at zero or below; otherwise counter, still 0 here,
                // gives View.VISIBLE.
                val cartCount = data.cart_count
                val intValue = cartCount ?: 0
                val view = cardBinding.titleView
                view.setText(intValue.toString())
                view.setVisibility(if (intValue <= 0) 8 else counter)
                Unit
            }
            10 -> {
                val helpActivity = activity as NeedHelpActivity
                // The help data is stored on the host first. The back button then gets a
                // DispatchingClickListener of kind 23, and the container is hidden.
                helpActivity.npsData = o as NpsData
                val backBinding = helpActivity.binding
                backBinding.backButton.setOnClickListener(DispatchingClickListener(helpActivity, 23))
                val containerBinding = helpActivity.binding
                val llContainer = containerBinding.llContainer
                HomeCardUtils.makeGone(llContainer)
                val analytics = helpActivity.firebaseAnalyticsUtil
                if (analytics != null) {
                    (analytics as AnalyticsTracker).trackSimpleEvent("viewed_need_help_page")
                }
                val context = helpActivity.context
                val screenData = helpActivity.npsData?.npsScreenData
                val analyticsUtil = helpActivity.firebaseAnalyticsUtil
                val preferences = helpActivity.sharedPreferencesUtil
                // npsScreenData!! requires screen data in the payload; without it, this throws
                // before anything is bound.
                val adapter = NeedHelpAdapter(helpActivity, context, screenData!!, analyticsUtil, preferences, "need_help")
                helpActivity.adapter = adapter
                val adapterBinding = helpActivity.binding
                adapterBinding.rvItems.setAdapter(adapter)
                val manager = WrapContentLinearLayoutManager(1)
                val managerBinding = helpActivity.binding
                managerBinding.rvItems.setLayoutManager(manager)
                val titleBinding = helpActivity.binding
                titleBinding.titleText.setText(helpActivity.context.getString(R.string.need_help_activity))
                val scrollBinding = helpActivity.binding
                // The impression listener is attached before the 2-pixel scroll, so that small
                // scroll reaches it. The list is then scrolled back to the top after a delay.
                scrollBinding.rvItems.addOnScrollListener(ImpressionScrollListener(3, manager, helpActivity))
                val smoothScrollBinding = helpActivity.binding
                smoothScrollBinding.rvItems.smoothScrollBy(0, 2)
                val listBinding = helpActivity.binding
                val rvItems = listBinding.rvItems
                HomeCardUtils.scrollToTopDelayed(rvItems)
                Unit
            }
            11 -> {
                val orderActivity = activity as OrderFaqActivity
                // The FAQ data is stored first. viewed_issue_page is logged with the previous
                // screen on every call, and the list is bound only when items exist and the list
                // is non-empty.
                orderActivity.orderFaqData = o as OrderFaqData
                val backBinding = orderActivity.binding
                backBinding.backIcon.setOnClickListener(DispatchingClickListener(orderActivity, 25))
                val containerBinding = orderActivity.binding
                val llContainer = containerBinding.container
                HomeCardUtils.makeGone(llContainer)
                val bundle = Bundle()
                bundle.putString("previous_screen", orderActivity.previousScreen)
                (orderActivity.chatClient as AnalyticsTracker).logEvent("viewed_issue_page", bundle)
                val faq = orderActivity.orderFaqData
                if (faq != null && faq.items != null) {
                    val faq1 = orderActivity.orderFaqData
                    val items = faq1?.items
                    if (items!!.size > 0) {
                        val hostActivity = orderActivity.currentActivity
                        val context = orderActivity.context
                        val faq2 = orderActivity.orderFaqData
                        val items1 = faq2?.items
                        val analyticsUtil = orderActivity.chatClient
                        val preferences = orderActivity.preferenceManager
                        val orderId = orderActivity.orderId
                        val previousScreen = orderActivity.previousScreen
                        val adapter = OrderFaqAdapter(hostActivity, context, items1!!, analyticsUtil, preferences, "", orderId, previousScreen)
                        val adapterBinding = orderActivity.binding
                        adapterBinding.itemsList.setAdapter(adapter)
                        val manager = WrapContentLinearLayoutManager(1)
                        val managerBinding = orderActivity.binding
                        managerBinding.itemsList.setLayoutManager(manager)
                        val scrollBinding = orderActivity.binding
                        // Here the impression listener is given the adapter rather than the
                        // activity.
                        scrollBinding.itemsList.addOnScrollListener(ImpressionScrollListener(4, manager, adapter))
                        val smoothScrollBinding = orderActivity.binding
                        smoothScrollBinding.itemsList.smoothScrollBy(0, 2)
                        val listBinding = orderActivity.binding
                        val rvItems = listBinding.itemsList
                        HomeCardUtils.scrollToTopDelayed(rvItems)
                    }
                }
                // The title is set whether or not any items were bound.
                val titleBinding = orderActivity.binding
                titleBinding.titleText.setText(orderActivity.context.getString(R.string.select_your_issue))
                Unit
            }
            12 -> {
                val searchActivity = activity as PdpSearchActivity
                val response = o as PdpItemResponse?
                val defaultIndex = PdpSearchActivity.DEFAULT_INDEX
                // A null response changes nothing. Otherwise shouldRefresh decides whether a new
                // adapter and layout manager are built, and in either case the cards are appended
                // to the current adapter; a first call without shouldRefresh throws at
                // pdpAdapter!!.
                if (response != null) {
                    val cards = response.cards
                    if (searchActivity.shouldRefresh) {
                        val manager = LinearLayoutManager(null, 1, false)
                        val managerBinding = searchActivity.binding
                        managerBinding.itemsList.setLayoutManager(manager)
                        val preferences = searchActivity.preferenceManager
                        val dataManager = searchActivity.notificationRepository
                        val basicData = searchActivity.basicData
                        val reference = WeakReference<android.app.Activity>(searchActivity)
                        val analyticsUtil = searchActivity.chatClient
                        val adapter = PdpViewAdapter(searchActivity, preferences, "0", dataManager, basicData, reference, analyticsUtil, false, "PdpSearchActivity")
                        searchActivity.pdpAdapter = adapter
                        adapter.setShowCallBackPopuplListener(searchActivity)
                        val adapterBinding = searchActivity.binding
                        adapterBinding.itemsList.setAdapter(adapter)
                        val pdpAdapter = searchActivity.pdpAdapter
                        pdpAdapter!!.setFragmentManager(searchActivity.supportFragmentManager)
                        val animatorBinding = searchActivity.binding
                        val itemAnimator = animatorBinding.itemsList.itemAnimator
                        // Change animations run with zero duration and nested scrolling is turned
                        // off. FULL LIST mode is applied only when fullList is set.
                        itemAnimator!!.setChangeDuration(0L)
                        val nestedBinding = searchActivity.binding
                        nestedBinding.itemsList.setNestedScrollingEnabled(false)
                        if (searchActivity.fullList) {
                            val listAdapter = searchActivity.pdpAdapter
                            listAdapter?.setListType("FULL LIST")
                        }
                    }
                    val cacheBinding = searchActivity.binding
                    // The view cache is sized to this page's card count, and decorations are
                    // invalidated before the cards are added.
                    cacheBinding.itemsList.setItemViewCacheSize(cards.size)
                    val decorationBinding = searchActivity.binding
                    decorationBinding.itemsList.invalidateItemDecorations()
                    val pdpAdapter = searchActivity.pdpAdapter
                    pdpAdapter!!.addItems(cards)
                    val cards1 = response.cards
                    val size = cards1.size
                    var matched = 0
                    // Scans the cards until four recognised ones are counted. Each card matches at
                    // most one of the three types, so matched reaches exactly 4 and the loop stops
                    // there. A Google partner card hides contentLayout, and selectedPosition ends
                    // at the last CLINIC_HOSPITALS index seen before stopping.
                    while (counter < size) {
                        val element = cards1[counter]
                        val data = element as PdpCardsData
                        if (data.itemType == "CLINIC_CALLBACK_STRIP") {
                            matched++
                        }
                        if (data.itemType == "MYLO_VERIFIED_PARTNER") {
                            val hospitalData = data.hospitalData
                            if (hospitalData?.itemType == "GOOGLE_PARTNERS") {
                                val partnerBinding = searchActivity.binding
                                val contentLayout = partnerBinding.contentLayout
                                if (contentLayout != null) {
                                    HomeCardUtils.makeGone(contentLayout)
                                }
                            }
                            matched++
                        }
                        if (data.itemType == "CLINIC_HOSPITALS") {
                            val hospitalData = data.hospitalData
                            if (hospitalData?.itemType == "GOOGLE_PARTNERS") {
                                val partnerBinding = searchActivity.binding
                                val contentLayout = partnerBinding.contentLayout
                                if (contentLayout != null) {
                                    HomeCardUtils.makeGone(contentLayout)
                                }
                            }
                            searchActivity.selectedPosition = counter
                            matched++
                        }
                        if (matched == 4) {
                            break
                        }
                        counter++
                    }
                    // analyticsData is stored even when it is null; the popup data and the heading
                    // are copied only when present.
                    searchActivity.analyticsData = response.analyticsData
                    if (response.backPressPopPups != null) {
                        searchActivity.callbackPopUpData = response.backPressPopPups.callbackPopPup
                    }
                    if (response.analyticsData != null) {
                        searchActivity.heading = response.analyticsData.nickName
                    }
                    // The landing-page location event is sent once per host, guarded by
                    // isLocationReady.
                    if (!searchActivity.isLocationReady) {
                        searchActivity.isLocationReady = true
                        searchActivity.sendLocationAnalytics("viewed_landing_page", null)
                    }
                }
                Unit
            }
            13 -> {
                val refundActivity = activity as RefundActivity
                refundActivity.userRefundData = o as UserRefundData
                // The refund screen's binding is taken from screenLayout and stored on the host
                // before any view is used.
                val refundBinding = refundActivity.screenLayout as ActivityRefundBinding
                refundActivity.binding = refundBinding
                refundBinding.imageView.setOnClickListener(PdpDialogClickListener(refundActivity, 21))
                val containerBinding = refundActivity.binding
                val llContainer = containerBinding.linearLayout
                HomeCardUtils.makeGone(llContainer)
                val refundData = refundActivity.userRefundData
                run refunds@{
                    // A non-null, non-empty group list is bound and reported. Everything else,
                    // including an empty list, falls through to the empty state below.
                    if ((refundData?.items) != null) {
                        val sizeData = refundActivity.userRefundData
                        val integer = sizeData?.items?.size
                        if (integer!! > 0) {
                            val adapterData = refundActivity.userRefundData
                            val items1 = adapterData?.items
                            val analyticsUtil = refundActivity.chatClient
                            val preferences = refundActivity.preferenceManager
                            val supportFragmentManager = refundActivity.supportFragmentManager
                            val adapter = RefundAdapter(refundActivity, refundActivity, items1!!, analyticsUtil, preferences, "", supportFragmentManager)
                            refundActivity.refundAdapter = adapter
                            val adapterBinding = refundActivity.binding
                            adapterBinding.recyclerView.setAdapter(adapter)
                            val manager = WrapContentLinearLayoutManager(1)
                            val managerBinding = refundActivity.binding
                            managerBinding.recyclerView.setLayoutManager(manager)
                            val listBinding = refundActivity.binding
                            val rvItems = listBinding.recyclerView
                            HomeCardUtils.makeVisible(rvItems)
                            val emptyBinding = refundActivity.binding
                            val tvNoRefunds = emptyBinding.firstTextView
                            HomeCardUtils.makeGone(tvNoRefunds)
                            val bundle = Bundle()
                            val countData = refundActivity.userRefundData
                            val items2 = countData?.items
                            // Counts for analytics: with two or more groups, the first is read as
                            // active and the second as completed. A single group is counted by its
                            // itemType, ACTIVE or REFUNDED, with the other count set to 0, and any
                            // other type leaves both keys out. Example: groups of 3 and 5 items
                            // give active_refund 3 and completed_refund 5.
                            if (items2!!.size > 1) {
                                val firstData = refundActivity.userRefundData
                                val items3 = firstData?.items
                                bundle.putString("active_refund", items3!![0].items.size.toString())
                                val secondData = refundActivity.userRefundData
                                val items4 = secondData?.items
                                bundle.putString("completed_refund", items4!![1].items.size.toString())
                            } else {
                                val firstData = refundActivity.userRefundData
                                val items3 = firstData?.items
                                if (items3!!.size == 1) {
                                    val secondData = refundActivity.userRefundData
                                    val items4 = secondData?.items
                                    if (items4!![0].itemType == "ACTIVE") {
                                        val typeData = refundActivity.userRefundData
                                        val items5 = typeData?.items
                                        bundle.putString("active_refund", items5!![0].items.size.toString())
                                        bundle.putString("completed_refund", "0")
                                    } else {
                                        val typeData = refundActivity.userRefundData
                                        val items5 = typeData?.items
                                        if (items5!![0].itemType == "REFUNDED") {
                                            val refundedData = refundActivity.userRefundData
                                            val items6 = refundedData?.items
                                            bundle.putString("completed_refund", items6!![0].items.size.toString())
                                            bundle.putString("active_refund", "0")
                                        }
                                    }
                                } else {
                                    bundle.putString("active_refund", "0")
                                    bundle.putString("completed_refund", "0")
                                }
                            }
                            val analytics = refundActivity.chatClient
                            // Here the event is skipped when there is no analytics client; the
                            // empty-state event below casts the client without that check.
                            if (analytics != null) {
                                (analytics as AnalyticsTracker).logEvent("viewed_refund", bundle)
                            }
                            val scrollBinding = refundActivity.binding
                            scrollBinding.recyclerView.addOnScrollListener(ImpressionScrollListener(6, manager, refundActivity))
                            val smoothScrollBinding = refundActivity.binding
                            smoothScrollBinding.recyclerView.smoothScrollBy(0, 2)
                            val topBinding = refundActivity.binding
                            val refundList = topBinding.recyclerView
                            HomeCardUtils.scrollToTopDelayed(refundList)
                            // Leaves the labelled block, so the empty state is not applied over
                            // the bound list.
                            return@refunds
                        }
                    }
                    val listBinding = refundActivity.binding
                    val rvItems = listBinding.recyclerView
                    HomeCardUtils.makeGone(rvItems)
                    val emptyBinding = refundActivity.binding
                    val tvNoRefunds = emptyBinding.firstTextView
                    HomeCardUtils.makeVisible(tvNoRefunds)
                    val bundle = Bundle()
                    bundle.putString("active_refund", "0")
                    bundle.putString("completed_refund", "0")
                    (refundActivity.chatClient as AnalyticsTracker).logEvent("viewed_refund", bundle)
                }
                // The heading is set in both outcomes, to null text when there is no refund data.
                val headingBinding = refundActivity.binding
                val subtitleText = headingBinding.secondTextView
                val headingData = refundActivity.userRefundData
                subtitleText.setText(headingData?.heading)
                Unit
            }
            14 -> applyResponse(o!!)
            15 -> bindResponse(o!!)
            16 -> bindTopicDetail(o)
            17 -> {
                val fragment = activity as LoggingHistoryFragment
                val items = o as DalnoLorItems
                // The items payload is not read. The fragment only broadcasts RELOAD_DATA with
                // reload set to true through its activity, and a fragment with no activity sends
                // nothing.
                val intent = Intent("RELOAD_DATA")
                intent.putExtra("reload", true)
                val activity1 = fragment.activity
                if (activity1 != null) {
                    activity1.sendBroadcast(intent)
                }
                Unit
            }
            18 -> populatePeriodHistoryTabs(o)
            19 -> populateTopicTabs(o)
            20 -> {
                val otpDialog = activity as VerifyOtpDialog
                val login = o as ResponseLogin?
                if (login != null) {
                    val preferences = otpDialog.sharedPreferencesUtil
                    StaticHelpers.putString(preferences as AppPreferences, "mobileVerifiedSuccess", "true")
                    SessionManager2.getInstance(otpDialog.context).saveLogin(login)
                    otpDialog.dismiss()
                }
                Unit
            }
            21 -> {
                val otpDialog = activity as ShipRocketOtpDialog
                // false does nothing. true marks OTP and phone as verified, calls onResume
                // directly on a CartAndOrderSummaryActivity host, then dismisses the dialog.
                if (o as Boolean) {
                    (otpDialog.sharedPreferencesUtil as AppPreferences).setOtpVerified("true")
                    (otpDialog.sharedPreferencesUtil as AppPreferences).setPhoneVerified("true")
                    if (otpDialog.activity is CartAndOrderSummaryActivity) {
                        val activity1 = otpDialog.activity
                        if (activity1 is CartAndOrderSummaryActivity) {
                            summaryActivity = activity1
                        }
                        if (summaryActivity != null) {
                            summaryActivity.onResume()
                        }
                    }
                    otpDialog.dismiss()
                }
                Unit
            }
            22 -> {
                val listener = activity as AbstractYouTubePlayerListener
                val player = o as YouTubePlayer
                val legacyViewValue = LegacyYouTubePlayerView.h
                (player as YouTubePlayer).addListener(listener)
                Unit
            }
            23 -> {
                val offer = activity as CouponOrOfferData
                val scope = o as s1.e_2
                val strokeWidth = scope.W(1)
                val dashLength = scope.W(6)
                val spacing = 4F
                val gapLength = scope.W(spacing)
                val cornerRadius = scope.W(spacing)
                val color = if (offer.canApply) q1.r_2.b(colorDefault, 0.5F) else q1.r_2.b(q1.r_2.c, 0.3F)
                val radiusBits = java.lang.Float.floatToRawIntBits(cornerRadius).toLong()
                // Packs the corner radius into both halves of one long (x and y)
                val corner = (java.lang.Float.floatToRawIntBits(cornerRadius).toLong() and 0xffffffffL) or (radiusBits shl 32)
                // The dash pattern alternates the dash length and the gap length, starting at
                // phase 0.
                val intervals = floatArrayOf(dashLength, gapLength)
                val effect = DashPathEffect(intervals, 0.0F)
                val pathEffect = q1.j_2(effect)
                // The rounded rectangle is drawn from offset 0 with the packed corner and a stroke
                // built around the dash effect; the fill colour was chosen by canApply.
                app.util2.CommonUtils.drawRoundRect(scope, color, 0L, 0L, corner, s1.h_2(strokeWidth, 0.0F, 0, 0, pathEffect, 14), 230)
                Unit
            }
            24 -> {
                val consumer = activity as Function2<Any?, Any?, Any?>
                val coupon = o as String
                // Passes the coupon code and true to the two-argument host function; its result is
                // dropped and Unit is returned.
                consumer.invoke(coupon, true)
                Unit
            }
            25 -> applyProfileTabData(o)
            26 -> applyTopicTags(o)
            27 -> {
                val sheet = activity as LorreFenBottomSheet
                val data = o as CartAndOrderSummaryData
                // The sheet takes the order body and the bottom strip, and its CTA routes through
                // ClickRouter kind 29 with that strip. If isLoaded was set, it is cleared and
                // payment proceeds immediately, so one load triggers one onProceedToPay.
                sheet.isFromClinic = true
                sheet.orderJson = data.addOrderApiBody
                sheet.cartStrip = data.bottomStrip
                val bottomStrip = data.bottomStrip
                val sheetBinding = sheet.binding
                sheetBinding.ctaLayout.setOnClickListener(ClickRouter(29, sheet, bottomStrip))
                if (sheet.isLoaded) {
                    sheet.isLoaded = false
                    sheet.onProceedToPay(data.bottomStrip)
                }
                Unit
            }
            28 -> handleResponse(o!!)
            else -> {
                // This branch also catches every kind not listed above.
                val walletActivity = activity as MyloCashWalletActivity
                val data = o as MyloCashWalletPageData?
                if (data != null) {
                    // isLoading false means the first page: the data is stored and logged, the
                    // back button is wired and the list is built. Once isLoading is true, later
                    // payloads take the paging path.
                    if (!walletActivity.isLoading) {
                        walletActivity.pageData = data
                        val bundle = Bundle()
                        bundle.putString("screen_name", walletActivity.screenName)
                        (walletActivity.chatClient as AnalyticsTracker).logEvent("viewed_mylo_cash_wallet", bundle)
                        walletActivity.isLoading = true
                        val backBinding = walletActivity.binding
                        backBinding.backIcon.setOnClickListener(coupon.ui.ClickRouter(walletActivity, 17))
                        val tabBinding = walletActivity.binding
                        val emptyText = tabBinding.emptyText
                        val pageData = walletActivity.pageData
                        val tabName = pageData?.tabName ?: ""
                        emptyText.setText(tabName)
                        val countData = walletActivity.pageData
                        if (countData != null) {
                            val items = countData.items
                            if (items != null) {
                                // counter becomes the first page's item count. With zero items,
                                // the container stays visible and no adapter is created.
                                counter = items.size
                            }
                        }
                        if (counter > 0) {
                            val containerBinding = walletActivity.binding
                            val llContainer = containerBinding.contentLayout
                            HomeCardUtils.makeGone(llContainer)
                            val listData = walletActivity.pageData
                            val items = listData!!.items
                            val analyticsUtil = walletActivity.chatClient
                            val preferences = walletActivity.preferenceManager
                            val screenName = walletActivity.screenName
                            val adapter = MyloCashWalletAdapter(walletActivity, walletActivity, items!!, analyticsUtil, preferences, screenName)
                            walletActivity.adapter = adapter
                            val adapterBinding = walletActivity.binding
                            adapterBinding.recyclerList.setAdapter(adapter)
                            val manager = WrapContentLinearLayoutManager()
                            walletActivity.layoutManager = manager
                            val managerBinding = walletActivity.binding
                            managerBinding.recyclerList.setLayoutManager(manager)
                            val listBinding = walletActivity.binding
                            val recyclerList = listBinding.recyclerList
                            recyclerList.addOnScrollListener(app.bogo.ImpressionScrollListener(walletActivity, 19))
                        }
                    } else {
                        // Later pages: a non-empty page with fewer items than pageSize sets
                        // hasMore, and the items go to the existing adapter through setData. With
                        // pageSize 10, a 4-item page sets hasMore, while a 10-item page leaves it
                        // as it was. An empty page also sets hasMore, and both paths stop
                        // refreshing and hide the progress bar.
                        val items = data.items
                        if ((items?.size ?: 0) > 0) {
                            val items1 = data.items
                            val integer = items1?.size
                            if (integer!! < walletActivity.pageSize) {
                                walletActivity.hasMore = true
                            }
                            val items2 = data.items
                            walletActivity.isRefreshing = false
                            val progressBinding = walletActivity.binding
                            val progessBar = progressBinding.progressBar
                            HomeCardUtils.makeGone(progessBar)
                            val walletAdapter = walletActivity.adapter
                            if (walletAdapter != null) {
                                walletAdapter.setData(items2!!)
                            }
                        } else {
                            walletActivity.isRefreshing = false
                            val progressBinding = walletActivity.binding
                            val progessBar = progressBinding.progressBar
                            HomeCardUtils.makeGone(progessBar)
                            walletActivity.hasMore = true
                        }
                    }
                } else {
                    // A null page leaves the screen and the loading flags as they were.
                    val defaultPage = MyloCashWalletActivity.DEFAULT_PAGE
                }
                Unit
            }
        }
    }
}
