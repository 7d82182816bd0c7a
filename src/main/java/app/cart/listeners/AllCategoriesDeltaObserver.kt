/*
 * Applies observed values to an AllCategoriesDeltaActivity. In mode 0 a Boolean shows or hides the
 * progress bar. In other modes a ResponseGeneralList sets the title, stops the refresh spinner,
 * tags the activity's events data, and installs a new GeneralMainAdapter with an impression scroll
 * listener. If the list has items, it also loads them, derives categoryTag from a leading banner
 * and logs a viewed_general_screen event. The activity's binding, viewModel, eventsData and
 * adapter inputs must already be set up when a list arrives.
 */
package app.cart.listeners

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesDeltaActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.GeneralMainAdapter
import `in`.landeno.pregnancy.baby.app.utils.AppUtils
import `in`.landeno.pregnancy.baby.app.utils.Language

/**
 * Observer for AllCategoriesDeltaActivity.
 * mode 0: progress bar visibility (Boolean)
 * other modes: category data (ResponseGeneralList)
 */
class AllCategoriesDeltaObserver(private val activity: AllCategoriesDeltaActivity, private val mode: Int) : (Any?) -> Unit {
    /**
     * The value is cast without a check, so a value of the wrong type for the mode throws.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val it = value as Boolean
                val show = it
                if (show) {
                    activity.showProgressBar()
                } else {
                    activity.hideProgressBar()
                }
            }
            else -> {
                val it = value as ResponseGeneralList
                val sub = it
                // Users whose language term is HINDI get the Hindi tab name; everyone else gets
                // the default one. The same text is used for shareTitle and for the empty view.
                val shareTitle = if (AppUtils.PreferenceHolderInstance.getHelperInstance(activity).getUser().getLanguage_term() == Language.HINDI) sub.getTabNameHi() else sub.getTabName()

                activity.shareTitle = shareTitle
                val evData = activity.eventsData
                activity.binding.emptyView.tvTitle.setText(shareTitle)
                activity.binding.refreshLayout.setRefreshing(false)
                // eventsData must be non-null here or the !! throws. The same object is later
                // handed to the adapter.
                evData!!.setScreenKey(activity.deeplinkValue)
                if (activity.viewModel.response != null) {
                    // The screen name comes from the view model's stored response, not from sub; a
                    // term of "diet" gives "categ_diet".
                    evData.setScreenName("categ_" + (activity.viewModel.response!!.data as ResponseGeneralList).getTerm())
                }
                val rv = activity.binding.rvAllCategories
                rv.setLayoutManager(LinearLayoutManager(activity))
                rv.setHasFixedSize(true)
                activity.generalAdapter = GeneralMainAdapter(ArrayList(), "all_cat_delta", false, false, "", "", 0, true, false, false, false, evData, activity.refreshListener, activity.sharedPreferencesUtil, false, activity.eventHandler, "", activity.supportFragmentManager, className = "AllCategoriesDeltaActivity")
                rv.setAdapter(activity.generalAdapter)
                // The layout manager set just above is read back so the impression listener tracks
                // positions through it.
                val layoutManager = rv.getLayoutManager() as LinearLayoutManager
                activity.binding.rvAllCategories.addOnScrollListener(ImpressionScrollListener(0, activity, layoutManager))
                // getItems must be non-null. An empty list skips the data load, the banner tag and
                // the analytics event.
                if (sub.getItems()!!.size > 0) {
                    activity.generalAdapter!!.setListData(sub.getItems()!!, ArrayList())
                    val subList = sub.getItems()!!
                    try {
                        // Only the first item is checked. A null itemType is treated as "" and
                        // never matches "BANNER".
                        if (subList.size > 0 && (if (subList[0].itemType == null) "" else subList[0].itemType) == "BANNER") {
                            // Hindi users with a non-empty imageHi take this branch; others fall
                            // through to the plain image when it is non-empty. If neither applies,
                            // categoryTag is left as it was.
                            if (AppUtils.PreferenceHolderInstance.getHelperInstance(activity).getUser().getLanguage_term() == Language.HINDI && subList[0].imageHi != null && subList[0].imageHi!!.length > 0) {
                                activity.categoryTag = if (subList[0].imageHi != null && subList[0].imageHi!!.length > 0) subList[0].imageHi!! else subList[0].image!!
                                activity.categoryTag = subList[0].image!!
                            } else if (subList[0].image != null && subList[0].image!!.length > 0) {
                                activity.categoryTag = subList[0].image!!
                            }
                        }
                    } catch (e: Exception) {
                        // A failure in the banner step is handed to um.e_2.a().b and does not stop
                        // the analytics step below.
                        um.e_2.a().b(e)
                    }
                    try {
                        val params2 = Bundle()
                        // A non-empty term gives "categ_<term>"; otherwise the raw key is used.
                        if (sub.getTerm().length > 0) {
                            params2.putString("screen_name", "categ_" + sub.getTerm())
                        } else {
                            params2.putString("screen_name", sub.getKey())
                        }
                        val tabNameList = ArrayList<String>()
                        if (sub.getGeneralTabs() != null && sub.getGeneralTabs() != null && sub.getGeneralTabs()!!.size != 0) {
                            for (i in sub.getGeneralTabs()!!.indices) {
                                if (sub.getGeneralTabs()!![i].tabName != null) {
                                    tabNameList.add(i, sub.getGeneralTabs()!![i].tabName!!)
                                }
                            }
                            // landing_subtab is set only from the first tab, and only when that
                            // tab's name is non-null.
                            if (sub.getGeneralTabs()!![0].tabName != null) {
                                params2.putString("landing_subtab", sub.getGeneralTabs()!![0].tabName)
                            }
                        }
                        var subTabArray = ""
                        // Names are joined with a trailing comma, so tabs "A" and "B" give "A,B,".
                        for (tabName in tabNameList) {
                            subTabArray = subTabArray + tabName + ","
                        }
                        params2.putString("subtab_array", subTabArray)
                        params2.putString("query_params", activity.queryParams)
                        var key = sub.getKey()
                        if (e10.l.d0(key, "category_tab", false)) {
                            key = e10.s_2.W(key, "category_tab", "categ_")
                        }
                        params2.putString("screen_key", key)
                        (activity.firebaseAnalyticsUtil as AnalyticsTracker).logEvent("viewed_general_screen", params2)
                    } catch (e: Exception) {
                        // Failures while building or logging the event are reported the same way
                        // as banner failures.
                        um.e_2.a().b(e)
                    }
                }

            }
        }
    }
}
