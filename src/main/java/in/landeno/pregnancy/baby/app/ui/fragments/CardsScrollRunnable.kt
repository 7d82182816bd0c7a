/*
 * Runs one of two actions on a ShopNativeFragment, chosen by kind. Kind 0 passes the selected
 * sub-stage index to the adapter, and kind 1 calls o0(0, 2) on the main cards RecyclerView. Any
 * other kind throws NullPointerException.
 */
package `in`.landeno.pregnancy.baby.app.ui.fragments

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.R

internal class CardsScrollRunnable(private val kind:Int, private val target:Any) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val shopNativeFragment = target as ShopNativeFragment
                shopNativeFragment.adapter!!.setSelectedIndex(shopNativeFragment.selectedSubStageIndex)
                return
            }
            1 -> {
                val shopNativeFragment2 = target as ShopNativeFragment
                (shopNativeFragment2.findCachedViewById(R.id.rVMainCards) as RecyclerView).o0(0, 2)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
