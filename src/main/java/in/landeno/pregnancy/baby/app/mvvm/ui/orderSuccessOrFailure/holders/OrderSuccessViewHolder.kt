/*
 * Binds the order-success section of a RecyclerView. It shows an optional arrow image and an
 * optional arriving label; tapping either one scrolls the hosting OrderSuccessOrFailureActivity to
 * its cart products. It also shows a lower caption and HTML-formatted order id, status text and
 * estimated delivery date. Each field is displayed only when its value is present and has real
 * content; otherwise the view is hidden or cleared. The holder keeps no state of its own between
 * binds.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutOrderSuccessSectionBinding
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryItem
import `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.OrderSuccessOrFailureActivity
import app.prefs.SharedPreferencesUtil

/**
 * The suppression covers the one-argument Html.fromHtml calls, which are used on devices below API
 * 24.
 */
@Suppress("DEPRECATION")
class OrderSuccessViewHolder(val binding: LayoutOrderSuccessSectionBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * On each bind, every branch writes the view it owns, so a recycled holder shows the new
     * item's values instead of the previous ones.
     */
    fun bindDataView(
        context: Context,
        sectionData: CartAndOrderSummaryItem,
        sharedPreferencesUtil: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // When data is null the method returns without touching any view, so the views keep
        // whatever an earlier bind set on them.
        if (sectionData.data != null) {
            // The icon is loaded, shown and made clickable only for a non-null, non-empty value;
            // an empty string hides the image instead.
            if (sectionData.data!!.arrowIcon != null && sectionData.data!!.arrowIcon.isNotEmpty()) {
                HomeCardUtils.loadImageAny(binding.ivArrivingText, sectionData.data!!.arrowIcon)
                HomeCardUtils.makeVisible(binding.ivArrivingText)
                binding.ivArrivingText.setOnClickListener { v: View ->
                    onArrowIconClick(context, v)
                }
            } else {
                HomeCardUtils.makeGone(binding.ivArrivingText)
            }
            // Tapping the arriving label has the same effect as tapping the arrow image.
            if (sectionData.data!!.arrivingText != null && sectionData.data!!.arrivingText.isNotEmpty()) {
                binding.tvArrivingText.text = sectionData.data!!.arrivingText
                binding.tvArrivingText.setOnClickListener { v: View ->
                    onArrivingTextClick(
                        context,
                        v
                    )
                }
                HomeCardUtils.makeVisible(binding.tvArrivingText)
            } else {
                HomeCardUtils.makeGone(binding.tvArrivingText)
            }
            // The lower caption is plain text and is hidden when missing or empty.
            if (sectionData.data!!.lowerText != null && sectionData.data!!.lowerText.isNotEmpty()) {
                binding.tvRelax.text = sectionData.data!!.lowerText
                HomeCardUtils.makeVisible(binding.tvRelax)
            } else {
                HomeCardUtils.makeGone(binding.tvRelax)
            }
            // API 24 (N) and up use the flags variant with FROM_HTML_MODE_COMPACT, and older
            // versions use the one-argument form; apart from that, both branches apply the same
            // rules.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A value such as "   " passes isNotEmpty but fails the isBlank test, so the order
                // id is set to empty text while its view stays visible.
                if (sectionData.data!!.orderId != null && sectionData.data!!.orderId!!.isNotEmpty() && !sectionData.data!!.orderId!!.isBlank()) {
                    binding.tvOrderId.text =
                        Html.fromHtml(sectionData.data!!.orderId, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.tvOrderId.text = ""
                }
                if (sectionData.data!!.text != null && sectionData.data!!.text!!.isNotEmpty() && !sectionData.data!!.text!!.isBlank()) {
                    binding.tvOrderSuccessful.text = Html.fromHtml(sectionData.data!!.text, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.tvOrderSuccessful.text = ""
                }
                // Unlike the order id and status text, the delivery date view is also hidden when
                // its value is missing or blank.
                if (sectionData.data!!.estimatedDeliveryTime != null && sectionData.data!!.estimatedDeliveryTime!!.isNotEmpty() && !sectionData.data!!.estimatedDeliveryTime!!.isBlank()) {
                    HomeCardUtils.makeVisible(binding.tvEstimatedDeliveryDate)
                    binding.tvEstimatedDeliveryDate.text = Html.fromHtml(
                        sectionData.data!!.estimatedDeliveryTime,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    binding.tvEstimatedDeliveryDate.text = ""
                    HomeCardUtils.makeGone(binding.tvEstimatedDeliveryDate)
                }
            } else {
                if (sectionData.data!!.orderId != null && sectionData.data!!.orderId!!.isNotEmpty() && !sectionData.data!!.orderId!!.isBlank()) {
                    binding.tvOrderId.text = Html.fromHtml(sectionData.data!!.orderId)
                } else {
                    binding.tvOrderId.text = ""
                }
                if (sectionData.data!!.text != null && sectionData.data!!.text!!.isNotEmpty() && !sectionData.data!!.text!!.isBlank()) {
                    binding.tvOrderSuccessful.text = Html.fromHtml(sectionData.data!!.text)
                } else {
                    binding.tvOrderSuccessful.text = ""
                }
                if (sectionData.data!!.estimatedDeliveryTime != null && sectionData.data!!.estimatedDeliveryTime!!.isNotEmpty() && !sectionData.data!!.estimatedDeliveryTime!!.isBlank()) {
                    binding.tvEstimatedDeliveryDate.text = Html.fromHtml(sectionData.data!!.estimatedDeliveryTime)
                    HomeCardUtils.makeVisible(binding.tvEstimatedDeliveryDate)
                } else {
                    binding.tvEstimatedDeliveryDate.text = ""
                    HomeCardUtils.makeGone(binding.tvEstimatedDeliveryDate)
                }
            }
        }
    }

    companion object {
        /**
         * The scroll happens only when the context is the activity itself; any other Context makes
         * the tap do nothing.
         */
        private fun onArrowIconClick(context: Context, v: View) {
            if (context is OrderSuccessOrFailureActivity) {
                (context as OrderSuccessOrFailureActivity).scrollToCartProducts()
            }
        }

        /**
         * This shares its behaviour with onArrowIconClick, so both taps lead to the same scroll.
         */
        private fun onArrivingTextClick(context: Context, v: View) {
            if (context is OrderSuccessOrFailureActivity) {
                (context as OrderSuccessOrFailureActivity).scrollToCartProducts()
            }
        }
    }

}
