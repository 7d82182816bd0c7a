package imageloading

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Glide request helpers the splash screen calls.
 */
object GlideRequests {

    /**
     * The request with the given disk cache strategy applied, as the splash screen's image and SVG
     * branches apply it inline (RequestOptions().diskCacheStrategy(strategy)).
     */
    @JvmStatic
    fun <T> applyDiskCache(strategy: DiskCacheStrategy, request: RequestBuilder<T>): RequestBuilder<T> =
        request.apply(RequestOptions().diskCacheStrategy(strategy))
}
