/*
 * A global-layout listener that unregisters itself on its first call and then does one task chosen
 * by kind, using values that are only valid after layout. Kind 0 picks which divider a shop
 * product row shows from its title's line count; every other kind expands the bottom sheet of the
 * dialog passed in extra.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.landeno.pregnancy.baby.app.R
import app.bogo.CartFillerBottomSheet
import app.bogo.FreebieDetailSheet
import extensions.makeGone
import extensions.makeVisible

class LayoutPassListener(
    val kind: Int,
    val target: Any,
    val extra: Any
)  : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val origin = extra as String
                val h = target as ShopProductsViewHolder
                // Removing the listener first makes the divider logic run once, not on every later
                // layout pass.
                h.binding.tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (h.binding.tvTitle.lineCount == 1) {
                    // A one-line title shows dividerTwo when origin is "order_summary" or "cart"
                    // and dividerOne otherwise; a wrapped title hides both.
                    if (origin == "order_summary" || origin == "cart") {
                        h.binding.dividerTwo.makeVisible()
                    } else {
                        h.binding.dividerOne.makeVisible()
                    }
                } else {
                    h.binding.dividerOne.makeGone()
                    h.binding.dividerTwo.makeGone()
                }
            }
            1 -> {
                (target as View).viewTreeObserver.removeOnGlobalLayoutListener(this)
                val c = extra as CartFillerBottomSheet
                // The sheet container is found by the Material design_bottom_sheet id, and both !!
                // throw if the dialog or the container is null.
                val dialog = c.dialog as com.google.android.material.bottomsheet.BottomSheetDialog?
                val bottomSheetInternal: FrameLayout? = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val bs = BottomSheetBehavior.from(bottomSheetInternal!!)
                bs.setState(BottomSheetBehavior.STATE_EXPANDED)
                app.ui.clicks.I = false
            }
            else -> {
                (target as View).viewTreeObserver.removeOnGlobalLayoutListener(this)
                val c = extra as FreebieDetailSheet
                val dialog = c.dialog as com.google.android.material.bottomsheet.BottomSheetDialog?
                val bottomSheetInternal: FrameLayout? = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheetInternal!!).setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
