/*
 * Binds one borderless call-to-action, where the label view is both the visible text and the click
 * target. A tap sends the CTA's text, deeplink string, deeplink value, the style "secondary" and
 * its type to the CtaClickListener set through setListener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.selrotra.CtaClickListener
import app.databinding.LayoutCtaWithoutBorderBinding
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import app.prefs.SharedPreferencesUtil

class WithoutBorderCTAViewHolder(val binding: LayoutCtaWithoutBorderBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This must be assigned with setListener before the label is tapped; a tap while it is null
     * throws a NullPointerException.
     */
    private var listener: CtaClickListener? = null
    fun bindDataView(
        context: Context,
        ctaData: CTAData,
        sharedPreferences: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // The click target is the label itself rather than a surrounding card as in the solid
        // variants.
        binding.labelView.setOnClickListener { v: View ->
            onCTAClick(this, ctaData, v)
        }
        binding.labelView.text = ctaData.text
    }

    companion object {
        private fun onCTAClick(holder: WithoutBorderCTAViewHolder, data: CTAData, v: View) {
            // The style label here is "secondary", while the solid card holders send "primary"; a
            // null deeplink arrives as the text "null".
            holder.listener!!.onCTAClicked(
                data.text,
                data.deeplink.toString(),
                data.deeplinkValue,
                "secondary",
                data.type
            )
        }
    }

    fun setListener(listener: CtaClickListener) {
        this.listener = listener
    }
}
