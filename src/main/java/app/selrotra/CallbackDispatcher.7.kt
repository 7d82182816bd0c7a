package app.selrotra

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Window
import app.analytics.AnalyticsTracker
import app.analytics.params.HomeCardUtils
import app.bogo.ImpressionScrollListener
import app.dates.CommonUtils
import app.norletix.NorleTixRunnable
import app.ui.actions.ActionClickListener
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.mvvm.ui.norleTix.NorleTixActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager

// Part of the callback dispatcher: handles the response that fills the diaper fest screen,
// including its header, bottom call-to-action and list.
class CallbackDispatcher(
    private val activity: Any,
    private val kind: Int,
) : Callback {

    /**
     * Both casts are unchecked, so the activity must be a NorleTixActivity and the value an
     * APICommonResponse whose data is a ResponseGeneralList, or a ClassCastException is thrown.
     * The result is always Unit.
     */
    private fun handleResponse(value: Any): Any {
        val activity = this.activity as NorleTixActivity

        val response = value as APICommonResponse

        // All loading indicators stop before any content is applied, whatever the response holds.
        activity.binding.refreshLayout.isRefreshing = false
        HomeCardUtils.makeGone(activity.binding.headerBinding.progressBar)
        HomeCardUtils.makeGone(activity.binding.emptyBinding.progressBar)
        // The status bar colour is applied only for a non-empty string, and Color.parseColor
        // throws IllegalArgumentException if the string is not a colour it can parse.
        if ((response.data as ResponseGeneralList).statusBarColor!=null && (response.data as ResponseGeneralList).statusBarColor!!.length>0){
            activity.statusBarColor = (response.data as ResponseGeneralList).statusBarColor!!
            val window: Window = activity.currentActivity!!.window
            window.statusBarColor = Color.parseColor(activity.statusBarColor)
        }
        activity.binding.footerText.text = (response.data as ResponseGeneralList).tabName
        activity.binding.menuButton.setOnClickListener {
            activity.finish()
        }
        if ((response.data as ResponseGeneralList).toolbarSubHeading.isNotEmpty()){
            HomeCardUtils.makeGone(activity.binding.tvOnline)
            activity.binding.tvOnline.text = (response.data as ResponseGeneralList).toolbarSubHeading
        }else{
            HomeCardUtils.makeGone(activity.binding.tvOnline)
        }
        // An empty comingSoonText falls back to the default label.
        activity.binding.headerBinding.comingSoonLabel.text = (response.data as ResponseGeneralList).comingSoonText.ifEmpty { "Get Ready For a Surprise" }
        if ((response.data as ResponseGeneralList).showCta){
            CommonUtils.showView(activity.binding.cvBottomCta)
            activity.binding.titleText.text = (response.data as ResponseGeneralList).ctaText
            activity.binding.cvBottomCta.setOnClickListener(
                ActionClickListener(
                    1,
                    response.data as ResponseGeneralList,
                    activity
                )
            )
        }else {
            HomeCardUtils.makeGone(activity.binding.cvBottomCta)
        }
        if ((response.data as ResponseGeneralList).headerSearchIcon){
            CommonUtils.showView(activity.binding.ivSearchNew)
        }else{
            HomeCardUtils.makeGone(activity.binding.ivSearchNew)
        }
        if ((response.data as ResponseGeneralList).headerCartIcon){
            CommonUtils.showView(activity.binding.flCartHeaderNew)
        }else{
            HomeCardUtils.makeGone(activity.binding.flCartHeaderNew)
        }
        // The same event is logged either way; parent and support_variable are added only when
        // analyticsData is present.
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
        // The list is built only when items is non-null and non-empty; otherwise the adapter and
        // layout manager are left unchanged.
        if ((response.data as ResponseGeneralList).items != null && (response.data as ResponseGeneralList).items?.size!! > 0) {
            activity.eventsData.screenName = activity.subTabKey
            activity.eventsData.festPage = true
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
                activity.sharedPreferencesUtil,
                false,
                activity,
                "",
                activity.supportFragmentManager,
                null,
                null,
                subTabKey = "NorleTixActivity"
            )
            // The adapter and layout manager are kept on the activity before being attached to the
            // list.
            activity.layoutManager = WrapContentLinearLayoutManager(1)
            activity.binding.itemsList.adapter = activity.adapter
            activity.binding.itemsList.layoutManager = activity.layoutManager
            activity.binding.itemsList.addOnScrollListener(
                ImpressionScrollListener(
                    activity,
                    11
                )
            )
            // This runs on the main looper 100 ms later, so the list already has its adapter and
            // layout manager.
            Handler(activity.mainLooper).postDelayed(
                NorleTixRunnable(
                    activity,
                    1
                ), 100L
            )

            // The empty layout is missing from some layout variants.
            activity.binding.emptyLayout?.let{
                // Tapping the empty layout shows the refresh layout again, hides itself and clears
                // tabFetched.
                it.setOnClickListener {
                    HomeCardUtils.makeVisible(activity.binding.refreshLayout)
                    HomeCardUtils.makeGone(it)
                    activity.tabFetched = ""
                }
            }


        }
        return Unit
    }
}
