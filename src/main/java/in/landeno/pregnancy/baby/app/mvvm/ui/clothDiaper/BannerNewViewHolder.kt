/*
 * Shows one banner image card in a RecyclerView row and opens its deeplink on tap. Binding picks a
 * loader by whether the image URL contains ".gif" (case-sensitive). It sizes the image either from
 * a server-given aspect ratio or by wrapping its content. The tap handler passes the banner and
 * the row's position to the shared deeplink opener, filling missing fields with empty or default
 * values.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.clothDiaper

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.ItemBannerNewViewBinding
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.analytics.params.HomeCardUtils
import app.prefs.SharedPreferencesUtil

import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import extensions.openCardDeeplink
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData

class BannerNewViewHolder(val binding: ItemBannerNewViewBinding) : RecyclerView.ViewHolder(binding.root) {

    var isImageUpdated = false
    fun bindview(
        responseGeneralData: ResponseGeneralData,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil
    ) {
        // In the GIF branch, a ratio makes the card visible and a fallback-capable loader fills
        // it; without a ratio, the height wraps the content and the GIF-or-image loader receives
        // the card.
        if (responseGeneralData.image?.contains(".gif", false)!!) {
            if ((responseGeneralData.imageRatio != null) && (responseGeneralData.imageRatio!!.isNotEmpty())) {
                CommonUtils.showView(binding.cardView)
                val params = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
                // The ratio string goes straight into ConstraintLayout's dimensionRatio, so a
                // value such as "16:9" fixes the height from the width before the image arrives.
                params.dimensionRatio = responseGeneralData.imageRatio
                binding.imageView.layoutParams = params
                HomeCardUtils.loadImageWithFallback(binding.imageView.context, responseGeneralData.image!!, binding.imageView,binding.cardView)
            } else {
                val params = binding.imageView.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.imageView.layoutParams = params
                extensions.loadGifOrImage(binding.cardView, binding.imageView, responseGeneralData.image!!)
            }

        } else {
            // This is an image. No need to handle click separately here.
            if ((responseGeneralData.imageRatio != null) && (responseGeneralData.imageRatio!!.isNotEmpty())) {
                CommonUtils.showView(binding.cardView)
                val params = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = responseGeneralData.imageRatio
                binding.imageView.layoutParams = params
                HomeCardUtils.loadImageWithPlaceholder(binding.cardView, binding.imageView, responseGeneralData.image)
            } else {
                // Without a ratio the card is hidden first, whereas the ratio branch above shows
                // it; both branches hand the card to the same loader.
                HomeCardUtils.makeGone(binding.cardView)
                val params = binding.imageView.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.imageView.layoutParams = params
                HomeCardUtils.loadImageWithPlaceholder(binding.cardView, binding.imageView, responseGeneralData.image)
            }
        }

        // The listener is set on every bind, so a recycled row always opens the banner it now
        // shows.
        binding.imageView.setOnClickListener {
            onBannerClick(this@BannerNewViewHolder, responseGeneralData, it)
        }
    }

    companion object {
        private fun onBannerClick(holder: BannerNewViewHolder, data: ResponseGeneralData, view: View) {
            try {
                // A null deeplink becomes 0, and a null or empty deeplinkValue or a null
                // queryParam becomes an empty string; the position is read at tap time.
                openCardDeeplink(
                    holder.itemView.context,
                    data.deeplink ?: 0,
                     data.deeplinkValue?.takeIf { it.isNotEmpty() } ?: "",
                    data.queryParam ?: "",
                    data,
                    holder.position,
                    "",
                    "",
                    "",
                    -1,
                    false,
                    EventsData(),
                    ""
                )
            } catch (e: Exception) {
                // Any failure while opening the link is recorded to Crashlytics and the tap
                // otherwise does nothing, so the list keeps running.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
