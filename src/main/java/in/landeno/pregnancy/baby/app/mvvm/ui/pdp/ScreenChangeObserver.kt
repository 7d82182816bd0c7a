/*
 * Routes LiveData results to one of several screens, chosen by the integer kind given at
 * construction. Each branch casts the target and the value to the types that kind expects, then
 * updates that screen. Kind 0 finishes a service form bottom sheet, and kinds 1 and 2 fill paged
 * history lists. Kind 3 refreshes a tabbed general screen, kind 5 stores an OTP reference id, and
 * kinds 4, 6, 7 and every other kind open the notification permission screen. The paging branches
 * share the scrollListener field, so each update removes the previous listener before adding a new
 * one. That listener asks the fragment for the next page.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import app.jobs.ResourceUtil
import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.ui.general.GeneralTabFragment
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.NotifPermissionData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.data.models.ResponseOTPflow
import `in`.landeno.pregnancy.baby.app.data.models.calendar.PeriodHistory
import `in`.landeno.pregnancy.baby.app.data.models.calendar.DalnoLorItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.notifPermission.NotificationPermissionActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivityNew
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectMonthPregnantHindiActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetBabyInfoNewTtc
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc.GetLmpDaysNewTtcActivity
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.AdapterRefreshRunnable
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.LoggingHistoryFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCycleHistoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCycleHistoryFragment
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodLoggingHistoryAdapter
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import java.text.DecimalFormat

// Dispatches LiveData updates to the screen selected by kind.
class ScreenChangeObserver(val target: Any,val kind: Int) : Observer<Any?> {
    // The paging scroll listener last registered by this observer.
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Both target and value are cast to the types of the chosen branch, so a kind paired with
     * another target or value type throws ClassCastException. The else branch catches every kind
     * outside 0 to 7, not only 8.
     */
    override fun onChanged(value: Any?) {
        when(kind) {
            // A false result does nothing, and the sheet stays open. Only true runs the success
            // steps and dismisses the sheet at the end.
            0 -> {val t_ = target as ServiceFormPopupFragment;val response = value as Boolean;
                if (response) {
                    // Under Hilt the fragment's context is a FragmentContextWrapper, so its
                    // baseContext is the hosting activity. The checks below pick the tracking call
                    // by that activity's type.
                    if ((t_.context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
                        (((t_.context as ViewComponentManager.FragmentContextWrapper).baseContext) as PdpActivityNew).nativePdpFragment!!.showFormSubmitSuccess()
                        val bundle = Bundle()
                        bundle.putString("parent", "services_bottom_sheet")
                        bundle.putString("cta", t_.binding.ctaButton.text.toString())
                        (((t_.context as ViewComponentManager.FragmentContextWrapper).baseContext) as PdpActivityNew).nativePdpFragment!!.trackEvent("clicked_cta", bundle)
                        // The deeplink is opened only when a CTA exists and its numeric deeplink
                        // is above zero. The number is passed on as a string, along with the CTA's
                        // deeplinkValue.
                        if (t_.cta != null && t_.cta?.deeplink!! > 0) {
                            (t_.activity as PdpActivityNew).nativePdpFragment!!.openDeeplink(
                                t_.cta!!.deeplink.toString(),
                                t_.cta!!.deeplinkValue,
                                ""
                            )
                        }
                    }
                    if ((t_.context as ViewComponentManager.FragmentContextWrapper).baseContext is SelroTraDetailActivity) {
                        val bundle = Bundle()
                        bundle.putString("form_id", t_.formId)
                        bundle.putString("cta", t_.binding.ctaButton.text.toString())
                        (((t_.context as ViewComponentManager.FragmentContextWrapper).baseContext) as SelroTraDetailActivity).trackEvent(bundle, "clicked_cta")
                    }
                    if ((t_.context as ViewComponentManager.FragmentContextWrapper).baseContext is SelroTraDetailActivityNew) {
                        val bundle = Bundle()
                        bundle.putString("form_id", t_.formId)
                        bundle.putString("cta", t_.binding.ctaButton.text.toString())
                        (((t_.context as ViewComponentManager.FragmentContextWrapper).baseContext) as SelroTraDetailActivityNew).trackEvent(bundle, "clicked_cta")
                    }

                    // This check uses the fragment's activity rather than the wrapped base
                    // context. A toast is shown for any of these three host types.
                    if (t_.activity is SelroTraDetailActivity || t_.activity is RefundActivity || t_.activity is SelroTraDetailActivityNew) {
                        Toast.makeText(
                            t_.context,
                            t_.getString(R.string.details_submitted_succesfully),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // A null orderId or the literal "0" skips both the refund strip bookkeeping
                    // and the refund analytics.
                    if (t_.orderId != null && t_.orderId != "0") {
                        var map: HashMap<String, Int> = HashMap()
                        // When a non-empty map is already stored, the orderId is added to it.
                        // Otherwise a fresh map is started. For example, a stored {"A":1} with
                        // orderId "B" becomes {"A":1,"B":1}, and an orderId already present is
                        // simply set to 1 again.
                        if (t_.sharedPreferencesUtil.getRefundStripShown() != null && t_.sharedPreferencesUtil.getRefundStripShown()?.size!! > 0) {
                            map = t_.sharedPreferencesUtil.getRefundStripShown()!!
                            map.put(t_.orderId!!, 1)
                        } else {
                            map.put(t_.orderId!!, 1);
                        }
                        // The whole map is written back as JSON under the key
                        // "isToShowRefundStrip" with apply(), which commits asynchronously.
                        t_.sharedPreferencesUtil.getContextEditor().putString(
                            "isToShowRefundStrip",
                            Gson().toJson(map)
                        ).apply()

                        if ((t_.context as ViewComponentManager.FragmentContextWrapper).baseContext is RefundActivity) {
                            val bundle = Bundle()
                            bundle.putString("form_id", t_.formId)
                            bundle.putString("cta", t_.binding.ctaButton.text.toString())
                            val refundActivity = (t_.context as ViewComponentManager.FragmentContextWrapper).baseContext as RefundActivity
                            val orderId = t_.orderId!!
                            val eventBundle = Bundle()
                            eventBundle.putString("screen_name", "refund")
                            eventBundle.putString("parent", "service_form_request")
                            // The form_id and cta entries are merged after screen_name and parent,
                            // so the logged event carries all four keys.
                            eventBundle.putAll(bundle)
                            (refundActivity.analyticsTracker as AnalyticsTracker).logEvent("clicked_cta", eventBundle)
                            // The adapter is null-checked, so the strip is hidden only when the
                            // refund list already has an adapter.
                            refundActivity.refundAdapter?.hideRefundStrip(orderId)
                        }
                    }
                    // The sheet is dismissed only after the tracking, toast and preference writes
                    // have run.
                    t_.dismiss()
                }
            }
            1 -> {val t_ = target as PeriodCycleHistoryFragment;val response = value as PeriodHistory;
                // Results that arrive after the fragment is detached are dropped, including the
                // scroll listener setup below.
                if (t_.isAdded) {
                    t_.periodHistory = response
                    // The list is shown only when both items and abnormalItemData are present. If
                    // either is missing, the no-cycle state is shown instead, whatever the page.
                    if (t_.periodHistory.items != null && t_.periodHistory.abnormalItemData != null) {
                        // The first page replaces the list and builds a new adapter. Later pages
                        // append to the existing list and only notify the current adapter.
                        if (t_.pageNumber == 1) {
                            if (t_.items != null) t_.items!!.clear()
                            t_.items = t_.periodHistory.items!!
                            if (t_.items!!.size > 0) {
                                if (t_.binding.recyclerView != null) HomeCardUtils.makeVisible(t_.binding.recyclerView)
                                t_.binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(t_.context)
                                t_.binding.recyclerView.adapter = PeriodCycleHistoryAdapter(
                                    t_.items!!,
                                    t_.periodHistory.abnormalItemData!!, true
                                )
                                t_.binding.recyclerView.adapter?.notifyDataSetChanged()
                                // The helper layout is hidden once real cycle rows are on screen.
                                if (t_.binding.helper.rootLayout != null) HomeCardUtils.makeGone(t_.binding.helper.rootLayout)
                            } else {
                                t_.showNoCycleState()
                            }
                        } else {
                            // If items is still null on a later page, nothing is appended, and the
                            // size read below throws.
                            if (t_.items != null) t_.items!!.addAll(t_.periodHistory.items!!)
                            t_.binding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                        // The first page subtracts 2 from the count, while later pages use the
                        // full count. For example, 10 items on page 1 give 8, and with totalCount
                        // 8 that marks the list fully loaded.
                        t_.selectedIndex =
                            if (t_.pageNumber == 1) t_.items!!.size - 2 else t_.items!!.size;
                        if (t_.selectedIndex >= t_.periodHistory.totalCount) {
                            t_.isLoaded = true
                        }
                        // Clearing the flag here lets the scroll listener ask for another page
                        // once this one has been applied.
                        t_.loading = false
                    } else {
                        t_.showNoCycleState()
                    }
                    // This listener is registered on each update. It requests the next page when
                    // the last item is visible, nothing is loading, and the list is not fully
                    // loaded.
                    // The one registered on the previous update is removed first.
                    scrollListener?.let { t_.binding.recyclerView.removeOnScrollListener(it) }
                    t_.binding.recyclerView.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Both counts and firstVisibleItemPos come from fields on the
                            // fragment, not from the recyclerView argument.
                            val visibleItemCount = t_.recyclerViewLayoutManager.childCount
                            val totalItemCount = t_.recyclerViewLayoutManager.itemCount
                            if (!t_.loading) {
                                // The request fires when the last item is on screen. For example,
                                // with 5 visible children from position 15 of 20 items, 5 + 15 =
                                // 20 >= 20.
                                if (visibleItemCount + t_.firstVisibleItemPos >= totalItemCount && !t_.isLoaded) {
                                    // The flag is set before initializeData, so further scroll
                                    // events do not send duplicate requests while the page is in
                                    // flight.
                                    t_.loading = true
                                    t_.pageNumber += 1
                                    t_.initializeData()
                                }
                            }
                        }
                    }.also { scrollListener = it })
                }
            }
            // Unlike kind 1, this branch does not check whether the fragment is still added before
            // touching its views.
            2 -> {val w_ = target as LoggingHistoryFragment;val response = value as DalnoLorItems;
                val periodList=w_.periodList
                if (response.periodHistoryItems != null) {
                        // The server's totalCount becomes the limit that currentPage is compared
                        // against below.
                        w_.pageLimit = response.totalCount
                        if (response.page == 1) {
                            periodList?.clear()
                            periodList?.addAll(response.periodHistoryItems!!)
                            // Page one is shown as a list only if at least one entry has
                            // containsSelectedItems. Otherwise the empty state is shown even when
                            // entries exist.
                            var isLoggedPeriods = false
                            periodList?.let {
                                for (periodData in it) {
                                    if (periodData.containsSelectedItems) {
                                        isLoggedPeriods = true
                                        break
                                    }
                                }
                            }
                            if (isLoggedPeriods) {
                                if (w_.binding.recyclerView != null) HomeCardUtils.makeVisible(w_.binding.recyclerView)
                                w_.binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(w_.context)
                                w_.binding.recyclerView.adapter =
                                    PeriodLoggingHistoryAdapter(
                                        periodList!!,
                                        w_,
                                        false
                                    )
                                // The adapter refresh is posted to the view's message queue, so it
                                // runs after the current pass rather than inside this callback.
                                // The argument is 1 for a first page and 0 for appended pages.
                                w_.binding.recyclerView.post(AdapterRefreshRunnable(w_, 1))
                                // The adapter placeholder layout is hidden once the logged list is
                                // visible.
                                if (w_.binding.adapter.rootLayout != null) HomeCardUtils.makeGone(
                                    w_.binding.adapter.rootLayout
                                )
                            } else {
                                w_.showEmptyState()
                            }
                        } else {
                            periodList?.addAll(response.periodHistoryItems!!)
                            w_.binding.recyclerView.post(AdapterRefreshRunnable(w_, 0))
                        }
                        // currentPage holds the number of loaded items, not a page index. The page
                        // to request is derived from it in the scroll listener.
                        w_.currentPage = periodList!!.size
                        // Setting isLoading when the item count reaches totalCount stops the
                        // scroll listener from ever requesting another page.
                        if (w_.currentPage >= w_.pageLimit) {
                            w_.isLoading = true
                        }
                        // Both the header and refresh flags are reset on every non-null result,
                        // whichever page it is.
                        w_.showHeader = false
                        w_.isRefreshing = false
                        scrollListener?.let { w_.binding.recyclerView.removeOnScrollListener(it) }
                        w_.binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                recyclerView.layoutManager?.let {linearLayoutManager->
                                    val visibleItemCount = linearLayoutManager.childCount
                                    val totalItemCount = linearLayoutManager.itemCount
                                    if (!w_.isLoading && !w_.isRefreshing) {
                                        // With 12 items loaded, the next request is for page 12 /
                                        // 6 + 1 = 3, using integer division.
                                        if (visibleItemCount + w_.firstVisibleItemPosition >= totalItemCount && !w_.isLoading) {
                                            w_.isLoading = (true)
                                            w_.getPeriodsHistory((w_.currentPage) / 6 + 1)
                                        }
                                    }
                                }?: kotlin.run {
                                    // With no layout manager attached, isLoading is set, which
                                    // blocks every later page request from this listener.
                                    w_.isLoading = (true)
                                }
                            }
                        }.also { scrollListener = it })
                    } else {
                        // A result without periodHistoryItems only resets the header and refresh
                        // flags. The list and scroll listener are left as they were.
                        w_.showHeader = false
                        w_.isRefreshing = false
                    }
            }
            3 -> {val t_ = target as GeneralFragment;val response = value as APICommonResponse<*>?;
                try {
                    if (response != null && response.data != null) {
                        if (t_.forceRefresh == true) {
                            // The tab keyed "earnCoin" is searched for, and -1 stays when no tab
                            // matches. In that case the forced refresh updates nothing.
                            var userCoinsPosition = -1;
                            for (j in 0..<t_.tabs.size) {
                                if (t_.tabs[j].key == ("earnCoin")) {
                                    userCoinsPosition = j
                                    break
                                }
                            }
                            if (userCoinsPosition > -1) {
                                ((t_.tabPageAdapter?.getItem(
                                    userCoinsPosition
                                )) as GeneralTabFragment).fetchGeneralData(false)
                                // Grouping with "#,###" turns 12345 into "12,345". The same text
                                // is written to both the title and the subtitle.
                                val gullackPoints =
                                    DecimalFormat("#,###").format((response.data as ResponseGeneralList)?.gullackPoints)
                                t_.binding.subtitleText.setText(gullackPoints)
                                t_.binding.titleText.setText(gullackPoints)
                            }
                        } else {
                            // Without a forced refresh, the whole response is handed to the
                            // fragment's own handler.
                            t_.handleResponse(response)
                        }
                    } else {
                        // A null response or null data shows the swipe-refresh view, hides the top
                        // app bar and stops the spinner.
                        if (t_.binding.swipeRefresh != null) CommonUtils.showView(t_.binding.swipeRefresh)
                        if (t_.binding.appBarTop != null) HomeCardUtils.makeGone(t_.binding.appBarTop)
                        t_.binding.swipeRefresh.isRefreshing = false
                    }
                } catch (e: java.lang.Exception) {
                    // Any exception in this branch, including a failed cast of the tab fragment or
                    // the data, is recorded to Crashlytics instead of crashing.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            4 -> {val t_ = target as GetBabyInfo;val response = value as NotifPermissionData?;
                // Popup JSON is sent only when the response has a non-empty heading. A null
                // response or a blank heading still opens the screen, with empty popup data.
                startNotifPermission(
                    t_,
                    (response as? NotifPermissionData?)?.takeIf { null != response && null != response.heading && response.heading.isNotEmpty() }
                        ?.let { Gson().toJson(it) } ?: ""
                )
            }
            5 -> {val t_ = target as LoginActivitySeperatedV2;val response = value as ResponseOTPflow?;
                // Only a non-null response overwrites unusedCounter with its referenceId.
                if (response != null) t_.unusedCounter = response.referenceId
            }
            // Same handling as kind 4, for the pregnancy month selection screen.
            6 -> {val t_ = target as SelectMonthPregnantHindiActivity;val response = value as NotifPermissionData?;
                startNotifPermission(
                    t_,
                    (response as? NotifPermissionData?)?.takeIf { null != response && null != response.heading && response.heading.isNotEmpty() }
                        ?.let { Gson().toJson(it) } ?: ""
                )
            }
            // Same handling as kind 4, for the new TTC baby info screen.
            7 -> {val t_ = target as GetBabyInfoNewTtc;val response = value as NotifPermissionData?;
                startNotifPermission(
                    t_,
                    (response as? NotifPermissionData?)?.takeIf { null != response && null != response.heading && response.heading.isNotEmpty() }
                        ?.let { Gson().toJson(it) } ?: ""
                )
            }
            else -> {val t_ = target as GetLmpDaysNewTtcActivity;val response=value as NotifPermissionData?;
                // Same handling as kind 4, for the LMP days screen. It is reached by every kind
                // not listed above.
                startNotifPermission(
                    t_,
                    (response as? NotifPermissionData?)?.takeIf { null != response && null != response.heading && response.heading.isNotEmpty() }
                        ?.let { Gson().toJson(it) } ?: ""
                )
            }
        }
    }

    // Opens the notification permission screen with the given popup JSON (empty when there is none).
    private fun startNotifPermission(activity: Activity, popupData: String) {
        // The name and animationData extras are filled by ResourceUtil.bundleTwoStrings, and
        // popup_data is added to the same bundle.
        val bundle = ResourceUtil.bundleTwoStrings("name", "", "animationData", "")
        bundle.putString("popup_data", popupData)
        val intent = Intent(activity, NotificationPermissionActivityNew::class.java)
        // FLAG_ACTIVITY_NEW_TASK is added to the intent before it starts the screen from the given
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)
        activity.startActivity(intent)
        // The custom enter and exit animations replace the default transition for this launch
        // only.
        activity.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition)
    }
}
