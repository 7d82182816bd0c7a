/*
 * Loads an image into an ImageView through Glide from any model Glide accepts, caching the decoded
 * resource on disk. A null model is ignored. Any exception thrown while building the request is
 * printed and swallowed, which leaves the view unchanged.
 */
package com.landeno.dalnolor.calendar.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun ImageView.loadUrl(any: Any?){
    try{
        if (context != null && any != null){
            Glide.with(context).load(any)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(object : RequestListener<Drawable> {
                    // Both callbacks return false, so Glide goes on with its default handling and
                    // puts the loaded drawable or error placeholder on the target.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {

                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

                        return false
                    }

                }).into(this)
        }
    }catch (e: Exception){
        e.printStackTrace()
    }
}
