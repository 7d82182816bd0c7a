/*
 * Reacts to Glide finishing a banner image load. On success it takes a color from the loaded image
 * and records it once per slot in the adapter's dominant-color map. For position 0 it also posts
 * that color over EventBus. Failures are only logged, and both callbacks return false so Glide
 * still handles the result as usual.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.load.engine.GlideException

import com.bumptech.glide.request.RequestListener

import com.bumptech.glide.request.target.Target

import `in`.landeno.pregnancy.baby.app.mvvm.models.DominantColor

import app.bogo.BogoProductsCallback
import app.payload.ItemIndex
import imaging.toBitmap

import com.bumptech.glide.load.DataSource

import u7.d_2

class PdpImageRequestListener(val position: Int, val adapter: BannerImagePdpAdapterNew, val imageUrl: String) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        Log.d("PdpImage",e?.message.toString())
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        // The `!!` throws a NullPointerException if the drawable or its converted bitmap is null.
        val bitmap: Bitmap = resource.toBitmap()!!
        val p = BogoProductsCallback(bitmap).generatePalette()
        val d = p.e as d_2?
        Log.d("LatestonBindViewNew",position.toString() + "onResourceready" + position % adapter.getBannerList().size)
        if(adapter.getDominantList() != null){
            // The slot key is the position modulo the banner count, so position 7 with 5 banners
            // gives key 2. An existing entry for that key is kept, and lists of three or fewer
            // banners record nothing.
            if(!adapter.getDominantList()!!.containsKey(position % adapter.getBannerList().size) && adapter.getBannerList().size > 3){
                // Uses white when the cast result or its d value is null.
                adapter.getDominantList()!![position % adapter.getBannerList().size] = DominantColor(imageUrl,d?.d ?: Color.WHITE)

                // 0 modulo any size is 0, so this reads back the entry just stored.
                if(position == 0){
                    org.greenrobot.eventbus.EventBus.getDefault().post(ItemIndex(
                        adapter.getDominantList()!![0]?.colorCode!!
                    ))
                }
            }
        }

        return false
    }
}
