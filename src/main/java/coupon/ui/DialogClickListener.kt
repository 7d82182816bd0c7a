package coupon.ui

import android.view.View
import app.cart.Preconditions2
import org.greenrobot.eventbus.EventBus
import app.payload.PositionFlag
import dagger.hilt.android.internal.managers.ViewComponentManager
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity

/**
 * An actionId of 0 posts a PositionFlag event for the dialog's product. Any other value updates
 * the cart directly, but only when the host is CartAndOrderSummaryActivity.
 */
class DialogClickListener(val dialog: RemoveProductConfirmDialog, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // productId is what goes into the event's position field.
                val position = dialog.productId
                val isBundle: Boolean = dialog.product!!.isBundle()
                PositionFlag().run {
                    this.position = position
                    this.isBundle = isBundle
                    EventBus.getDefault().post(this)
                }
                dialog.dismiss()
            }
            else -> {
                (dialog.context as ViewComponentManager.FragmentContextWrapper).baseContext.let {
                    if (it is CartAndOrderSummaryActivity) {
                        Preconditions2.updateCartItem(
                            it,
                            false,
                            true,
                            true,
                            false,
                            dialog.productId,
                            dialog.cartId,
                            0,
                            false,
                            dialog.product!!.isBundle(),
                            false,
                            null,
                            false,
                            false,
                            15872
                        )
                    }
                }
                dialog.dismiss()
            }
        }
    }

}
