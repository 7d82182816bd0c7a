/*
 * One-shot global layout listeners read a ShopProductsViewHolder's views after layout. Kind 0
 * shows viewCustomLineSh only when textView fits on one line. Every other kind stores cardView's
 * laid-out height in holder.cardPrevHeight. Each branch removes the listener first, so it must be
 * registered on the observer of the view it reads.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import android.view.ViewTreeObserver
import common.makeGone
import homecard.showView

class ShopProductsLayoutListener: ViewTreeObserver.OnGlobalLayoutListener {
    val holder: ShopProductsViewHolder
    val kind: Int

    constructor(holder: ShopProductsViewHolder, kind: Int) {
        this.kind = kind
        this.holder = holder
    }

    override fun onGlobalLayout() {
        when(this.kind) {
            0 -> {
                this.holder.binding.textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // lineCount is meaningful only after layout, which is why this runs from the
                // layout callback.
                val lines: Int = this.holder.binding.textView.lineCount
                if (lines == 1) {
                    this.holder.binding.viewCustomLineSh.showView()
                } else {
                    this.holder.binding.viewCustomLineSh.makeGone()
                }
            }
            // Kind 1 and every other non-zero kind behave the same.
            1 -> {
                this.holder.binding.cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                this.holder.cardPrevHeight = this.holder.binding.cardView.height
            }
            else -> {
                this.holder.binding.cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                this.holder.cardPrevHeight = this.holder.binding.cardView.height
            }
        }
    }
}
