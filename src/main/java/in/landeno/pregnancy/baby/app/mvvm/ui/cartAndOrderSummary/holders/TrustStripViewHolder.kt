/*
 * Shows one trust-strip banner image in a RecyclerView row and routes taps on it to the hosting
 * screen. Each of the two bind methods stores the unwrapped context in the holder, loads the
 * image, and attaches a click listener only when a positive deeplink exists. The companion click
 * handlers later read that stored context. They cut the image URL to at most 99 characters for the
 * "clicked_banner" event, then pick the screen by its activity type to log the event and open the
 * deeplink. A context of any other type makes the tap do nothing.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.holders

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.LayoutCartAndOrdersummaryTrustStripBinding
import app.analytics.params.HomeCardUtils

import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.allCategories.AllCategoriesActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity

class TrustStripViewHolder(val binding: LayoutCartAndOrdersummaryTrustStripBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by either bind method and read by the click handlers; it stays null until the first
     * bind.
     */
    var context: Context? = null
    var orderId = -1

    fun bindBannerDataView(contexts: Context, sectionData: ResponseGeneralData) {
        // Unwrap the context so the activity checks in the click handler can match
        context = if (contexts is FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }
        binding.ivTrustStrip.visibility = View.VISIBLE
        HomeCardUtils.loadImageAny(binding.ivTrustStrip, sectionData.image)
        // A deeplink that is null, 0 or below leaves the banner without a click handler; for
        // example, deeplink 3 attaches one and deeplink 0 does not.
        if ((sectionData.deeplink != null) && (sectionData.deeplink!! > 0)) {
            binding.ivTrustStrip.setOnClickListener {
                onBannerClick(sectionData, this@TrustStripViewHolder, it)
            }
        } else {
            // Holders are recycled, so the listener must be cleared here; otherwise a row reused
            // from a clickable banner would still open the earlier banner's link.
            binding.ivTrustStrip.setOnClickListener(null)
        }
    }

    fun bindDataView(contexts: Context, sectionData: CartAndOrderSummaryItem) {

        // This is the same unwrapping as for banner data, and the activity checks in onDataClick
        // depend on it.
        context = if (contexts is FragmentContextWrapper) {
            contexts.baseContext
        } else {
            contexts
        }

        binding.ivTrustStrip.visibility = View.VISIBLE
        HomeCardUtils.loadImageAny(binding.ivTrustStrip, sectionData.image)
        if ((sectionData.ctaData != null) && (sectionData.ctaData!!.deeplink > 0)) {
            binding.ivTrustStrip.setOnClickListener {
                onDataClick(
                    sectionData,
                    this@TrustStripViewHolder, it
                )
            }
        } else {
            binding.ivTrustStrip.setOnClickListener(null)
        }
    }

    companion object {
        fun onDataClick(
            item: CartAndOrderSummaryItem,
            holder: TrustStripViewHolder,
            view: View
        ) {
            // For example, a 150-character URL is logged as its first 99 characters, while a URL
            // of 99 characters or fewer is logged whole.
            val strImage = if (item.image!!.length > 99) {
                item.image!!.substring(0, 99)
            } else {
                item.image!!
            }

            when (val context = holder.context) {
                is CartAndOrderSummaryActivity -> {
                    val bundle = bundleOf(Pair("img_url", strImage))
                    context.trackEvent("clicked_banner", bundle, false)
                    context.handleDeeplink(
                        item.ctaData!!.deeplink.toString(),
                        item.ctaData!!.deeplinkValue,
                        null
                    )
                }
                is OrderSuccessOrFailureActivity -> {
                    val bundle = Bundle()
                    bundle.putString(
                        "img_url",
                        strImage
                    )
                    context.logAnalyticsEvent(
                        bundle,
                        "clicked_banner"
                    )
                    // Unlike the cart branch, this branch reads the deeplink fields null-safely,
                    // and it passes the numeric deeplink on as text.
                    context.openDeeplink(item.ctaData?.deeplink.toString(), item.ctaData?.deeplinkValue)
                }
            }
        }

        fun onBannerClick(
            data: ResponseGeneralData,
            holder: TrustStripViewHolder,
            view: View
        ) {
            val strImage = if (data.image!!.length > 99) {
                data.image!!.substring(0, 99)
            } else {
                data.image!!
            }

            when (val context = holder.context) {
                is AllCategoriesActivity -> {
                    val bundle = Bundle()
                    bundle.putString(
                        "img_url",
                        strImage
                    )
                    context.logScreenEvent(bundle, "clicked_banner")
                    // A missing deeplinkValue or queryParam is sent as an empty string; only
                    // AllCategoriesActivity handles the tap, and any other host ignores it.
                    context.openBannerDeeplink(data.deeplink.toString(), data.deeplinkValue ?: "", data.queryParam ?: "" )
                }
            }
        }
    }

}
