/*
 * Handles clicks in CouponFailureDialogFragment according to an integer action. Action 0 only
 * dismisses the dialog. Any other value dismisses it and then, when the host is a
 * CartAndOrderSummaryActivity, removes the offer and scrolls the cart list to the "CART_PRODUCTS"
 * section.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.View
import dagger.hilt.android.internal.managers.ViewComponentManager
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity

class PopupClickListener(val dialog: CouponFailureDialogFragment, val action: Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
                // The cast reads the host activity from Hilt's FragmentContextWrapper and throws
                // ClassCastException if the context is of any other type.
                if((dialog.context as ViewComponentManager.FragmentContextWrapper).baseContext is CartAndOrderSummaryActivity) {
                    val activity = (dialog.context as ViewComponentManager.FragmentContextWrapper).baseContext as CartAndOrderSummaryActivity
                    activity.removeOffer(true)
                    activity.cartRecyclerView
                    activity.cartAdapter?.smoothScrollToSection("CART_PRODUCTS", activity.cartRecyclerView, false, "")
                }
            } else ->{
            // These are the same steps as action 1, reached by code 2 (the left image) and by any
            // other value.
            dialog.dismiss()
            if((dialog.context as ViewComponentManager.FragmentContextWrapper).baseContext is CartAndOrderSummaryActivity) {
                val activity = (dialog.context as ViewComponentManager.FragmentContextWrapper).baseContext as CartAndOrderSummaryActivity
                activity.removeOffer(true)
                activity.cartRecyclerView
                activity.cartAdapter?.smoothScrollToSection("CART_PRODUCTS", activity.cartRecyclerView, false, "")
            }
        }
        }
    }
}
