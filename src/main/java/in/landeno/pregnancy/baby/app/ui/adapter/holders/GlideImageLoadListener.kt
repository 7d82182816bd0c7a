/*
 * Reports failed Glide image loads to analytics without taking over Glide's handling. Each
 * instance holds two untyped objects whose meaning depends on flags. The ask-anonymously
 * constructor sets flags to 0 and stores the holder and its tab tag description. The other
 * constructor takes flags from the caller and stores an analytics object and a parcelable item. On
 * failure the matching branch casts the objects back, reads the image address and error message,
 * and calls trackImageError. Both callbacks return false, so Glide still runs its own handling.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.holders

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import android.os.Parcelable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.TabTagDescription
import `in`.landeno.pregnancy.baby.app.data.models.searchnew.SearchItem

class GlideImageLoadListener<T> : RequestListener<T> {
    /**
     * For 0, targetObject is the holder and srcObject the tab tag. For 1, srcObject is analytics
     * and targetObject a SearchItem. For any other value, srcObject is analytics and targetObject
     * a ResponseGeneralData.
     */
    val flags: Int
    val targetObject: Any?
    val srcObject: Any?

    constructor(analyticsUtil: FirebaseAnalyticsUtil?, parcelable: Parcelable?, flags: Int) {
        this.flags = flags
        srcObject = analyticsUtil
        targetObject = parcelable
    }

    constructor(holder: AskAnonymouslyViewHolder?, tabTagDescription: TabTagDescription?) {
        flags = 0
        targetObject = holder
        srcObject = tabTagDescription
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        // 0: tab tag image of an ask-anonymously card, 1: search item image, else: general data icon
        when (flags) {
            0 -> {
                // Here the analytics object comes from the holder itself, so a holder without one
                // reports nothing.
                val firebaseAnalyticsUtil = (targetObject as AskAnonymouslyViewHolder).firebaseAnalyticsUtil
                if (firebaseAnalyticsUtil != null) {
                    val image = (srcObject as TabTagDescription).image
                    // An absent exception gives an empty message.
                    val message = if (e != null) e.message else ""
                    (firebaseAnalyticsUtil as AnalyticsTracker).trackImageError(image, message!!)
                }
            }
            1 -> {
                val firebaseAnalyticsUtil = srcObject as FirebaseAnalyticsUtil?
                if (firebaseAnalyticsUtil != null) {
                    // The first file's image address is reported, so the item must have content
                    // and at least one file, or the assertions or the index throw.
                    val imageUrl = (targetObject as SearchItem).content!!.files!![0].imageUrl
                    val message = e?.message ?: ""
                    (firebaseAnalyticsUtil as AnalyticsTracker).trackImageError(imageUrl, message)
                }
            }
            else -> {
                val firebaseAnalyticsUtil = srcObject as FirebaseAnalyticsUtil?
                if (firebaseAnalyticsUtil != null) {
                    val icon = (targetObject as ResponseGeneralData).icon
                    val message = e?.message ?: ""
                    (firebaseAnalyticsUtil as AnalyticsTracker).trackImageError(icon, message)
                }
            }
        }

        // Returning false lets Glide go on to the target's failure handling and any error
        // placeholder.
        return false
    }

    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // False leaves Glide to deliver the resource to the target as usual.
        return false
    }
}
