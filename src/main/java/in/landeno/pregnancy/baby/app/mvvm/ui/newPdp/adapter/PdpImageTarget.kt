/*
 * Glide bitmap target for a banner image view. It shows the bitmap, then records a color exactly
 * as PdpImageRequestListener does: the first result per slot key goes into the adapter's shared
 * dominant-color map, and position 0 posts its color as ItemIndex. Both classes write the same map
 * under the same key rule, so whichever callback reaches a slot first sets its color.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log

import com.google.android.material.imageview.ShapeableImageView

import com.bumptech.glide.request.target.BitmapImageViewTarget

import com.bumptech.glide.request.transition.Transition

import `in`.landeno.pregnancy.baby.app.mvvm.models.DominantColor

import app.bogo.BogoProductsCallback
import app.payload.ItemIndex

import u7.d_2

class PdpImageTarget(
        val position : Int,
        val adapter: BannerImagePdpAdapterNew,
        val imageUrl: String,
        view: ShapeableImageView
) : BitmapImageViewTarget(view) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource as Bitmap
        // The bitmap is shown in the view first, and the color steps below do not change what is
        // displayed.
        super.onResourceReady(bitmap, transition)
        val p = BogoProductsCallback(bitmap).generatePalette()
        val d = p.e as d_2?
        Log.d("LatestonBindViewNew",position.toString() + "onResourceready" + position % adapter.getBannerList().size)
        if(adapter.getDominantList() != null){
            // Same key rule: position modulo the banner count, stored only with more than three
            // banners and only into an empty slot.
            if(!adapter.getDominantList()!!.containsKey(position % adapter.getBannerList().size) && adapter.getBannerList().size > 3){
                adapter.getDominantList()!![position % adapter.getBannerList().size] = DominantColor(imageUrl,d?.d ?: Color.WHITE)

                if(position == 0){
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        ItemIndex(
                            adapter.getDominantList()!![0]?.colorCode!!
                        ))
                }
            }
        }
    }
}
