/*
 * Binds one call-to-action drawn as a solid rounded card, placing the CTA text in the text view. A
 * tap on the card reports the CTA's text, deeplink string, deeplink value, the style "primary" and
 * its type to the CtaClickListener given through setListener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.analytics.FirebaseAnalyticsUtil
import app.selrotra.CtaClickListener
import app.databinding.LayoutCtaSolidRoundedBinding
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import app.prefs.SharedPreferencesUtil

class SolidRoundedViewHolder(val binding: LayoutCtaSolidRoundedBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This stays null until setListener runs, and a tap before that throws a NullPointerException
     * in onCTAClick.
     */
    private var listener: CtaClickListener? = null
    fun bindDataView(
        context: Context,
        ctaData: CTAData,
        sharedPreferences: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        // The click handler captures this bind's ctaData, so rebinding replaces it with the new
        // item's data.
        binding.cardView.setOnClickListener { v: View ->
            onCTAClick(this, ctaData, v)
        }
        binding.textView.text = ctaData.text
    }

    companion object {
        private fun onCTAClick(holder: SolidRoundedViewHolder, data: CTAData, v: View) {
            // The hard-coded "primary" label matches the other solid CTA holders and differs from
            // the "secondary" used by the borderless one.
            holder.listener!!.onCTAClicked(
                data.text,
                data.deeplink.toString(),
                data.deeplinkValue,
                "primary",
                data.type
            )
        }
    }

    fun setListener(listener: CtaClickListener) {
        this.listener = listener
    }
}
