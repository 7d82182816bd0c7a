/*
 * Bridges a view tree layout callback to a static measuring routine on one of four holder types,
 * chosen by classType. Each branch casts the layout, adapter and holder to the types its routine
 * expects. A caller must pass a matching set, or the cast throws ClassCastException. Nothing here
 * unregisters the listener, so the chosen routine runs on every global layout pass unless it
 * removes the listener itself.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpLoaderItemRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.BannerImagePdpAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ShopProductsViewHolder

import kotlin.jvm.internal.v_2

//wrapper for global layout listener, dispatching on classType
class PdpLayoutListener(
        val mImageView: v_2,
        val mainLayout: ViewGroup,
        val mAdapter: Any,
        val viewHolder: Any,
        val classType: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Any value other than 0, 1 or 2, such as 3 or -1, falls to the last branch. That branch
        // expects a RelativeLayout and a ShopProductsViewHolder passed as mAdapter.
        when(classType){
            0 -> BannerImagePdpAdapterNew.BannerImagePdpViewHolder.runLayoutListener(mImageView, mainLayout as ConstraintLayout,mAdapter as BannerImagePdpAdapterNew, viewHolder as BannerImagePdpAdapterNew.BannerImagePdpViewHolder)
            1 -> PdpLoaderItemRecyclerAdapter.PdpLoaderViewHolder.onItemLayoutMeasured(mImageView, mainLayout as LinearLayout, mAdapter as PdpLoaderItemRecyclerAdapter, viewHolder as PdpLoaderItemRecyclerAdapter.PdpLoaderViewHolder)
            2 -> BannerImagePdpAdapter.BannerImagePdpViewHolder.runLayoutMeasure(mImageView, mainLayout as ConstraintLayout, mAdapter as BannerImagePdpAdapter, viewHolder as BannerImagePdpAdapter.BannerImagePdpViewHolder)
            else -> ShopProductsViewHolder.onLayoutWidthMeasured(mImageView, mainLayout as RelativeLayout, mAdapter as ShopProductsViewHolder, viewHolder as v_2)
        }
    }
}
