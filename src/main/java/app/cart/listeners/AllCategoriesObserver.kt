/*
 * Applies observed values to an AllCategoriesActivity. In mode 0 a Boolean toggles the progress
 * bar. In other modes a ResponseGeneralList sets screenSource, optionally sets the footer
 * subtitle, and installs a new AllCategoriesAdapter on contentList. It then gives the adapter the
 * first item's nested items together with every top-level BANNER item.
 */
package app.cart.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralList
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesAdapter

/**
 * Observer for AllCategoriesActivity.
 * mode 0: progress bar visibility (Boolean)
 * other modes: category data (ResponseGeneralList)
 */
class AllCategoriesObserver(private val activity: AllCategoriesActivity, private val mode: Int) : (Any?) -> Unit {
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
                // The value is cast unchecked; a non-list value in this mode throws.
                val it = value as ResponseGeneralList
                val sub = it
                activity.screenSource = sub.tabName
                // The footer subtitle is set only when the activity shows subtabs.
                if (activity.showSubtabs) {
                    activity.binding.footerCtaBinding.subtitleView.setText(sub.tabName)
                }

                val rv = activity.binding.contentList
                rv.setLayoutManager(LinearLayoutManager(activity))
                rv.setHasFixedSize(true)
                activity.adapter = AllCategoriesAdapter(activity, activity.preferenceManager, activity.chatClient, activity.showSubtabs)
                rv.setAdapter(activity.adapter)
                // Both sub.items and the first item's items must be non-null. Nothing is loaded if
                // either list is empty.
                if (sub.items!!.size > 0) {
                    val innerList = sub.items!![0].items
                    if (innerList!!.size > 0) {
                        val bannerList = ArrayList<ResponseGeneralData>()
                        // Banners are collected from the top-level items, not from the nested
                        // list. An item with a null itemType is never a banner.
                        for (itBanner in sub.items!!) {
                            if ((if (itBanner.itemType == null) "" else itBanner.itemType) == "BANNER") {
                                bannerList.add(itBanner)
                            }
                        }
                        if (activity.adapter != null) {
                            // The nested list must really be an ArrayList or this cast fails.
                            activity.adapter!!.setAllCategoriesData(sub.items!![0].items as ArrayList<ResponseGeneralData>, activity.expandedOption, bannerList)
                        }
                    }
                }

            }
        }
    }
}
