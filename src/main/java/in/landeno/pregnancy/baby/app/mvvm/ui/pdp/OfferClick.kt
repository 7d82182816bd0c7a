package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.view.View

/**
 * A click listener shared by several views; kind says which one. Only the kind the code builds is
 * here: 5, the close icon of PdpInfoGraphicActivity's offer pop-up, which dismisses that sheet
 * (the cart screen's close icon on the same pop-up layout does the same).
 */
class OfferClick(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            5 -> (target as PdpInfoGraphicActivity).offerDialog?.dismiss()
        }
    }
}
