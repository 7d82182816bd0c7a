/*
 * Acts as a one-argument callback that updates OrderListActivity's views when a value is pushed to
 * it. The kind given at construction decides how each value is read. Kind 0 expects a Boolean
 * loading flag and toggles the progress bar. Any other kind expects a nullable OrderListData and
 * refreshes the list, the empty-state view and the help button.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderList

import android.os.Bundle
import com.landeno.dalnolor.calendar.ui.calendar.DismissClickListener
import extensions.hide
import extensions.loadImage
import extensions.show
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.OrderListData

class OrderListObserver : (Any?) -> Unit {

    private val kind: Int
    private val activity : OrderListActivity

    constructor(activity: OrderListActivity, kind: Int)  {
        this.kind = kind
        this.activity = activity
    }

    // kind 0 handles the loading flag, any other kind handles the loaded order list
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val isLoading = p1 as Boolean
                if (isLoading) {
                    activity.showProgressBar()
                } else activity.hideProgressBar()
            }
            else -> {
                // A null value still hides the skeleton, stops the refresh spinner and leads to
                // the no-order view below.
                val data = p1 as OrderListData?
                if (data != null) {
                    activity.orderListAdapter?.setOrderListData(data.orderList)
                    activity.binding.rvOrderList.show()
                }
                activity.binding.clLoadingSkeleton.hide()
                activity.binding.swipeRefreshLayout.isRefreshing = false
                // An empty list is treated the same as null, so the no-order view and its button
                // listener are shown.
                if (data == null || data.orderList.size == 0) {
                    activity.binding.clNoOrderFound.show()
                    activity.binding.btnNoOrderAction.setOnClickListener(OrderListClickListener(activity, 0))
                } else {
                    activity.binding.clNoOrderFound.hide()
                }
                val fab: CTAData? = data?.fab
                if (fab != null) {
                    // The same bundle is logged as served_fab and then passed to the click
                    // listener, so both carry the need_help_fab name.
                    val bundle = Bundle()
                    bundle.putString("name", "need_help_fab")
                    activity.sendAnalyticsEvent(bundle, "served_fab")
                    activity.binding.flFab.show()
                    activity.binding.ivChatIcon.loadImage(fab.icon)
                    activity.binding.tvFabText.text = fab.text
                    activity.binding.flFab.setOnClickListener(DismissClickListener(bundle, fab, activity, 13))
                } else {
                    activity.binding.flFab.hide()
                }
            }
        }
    }
}
