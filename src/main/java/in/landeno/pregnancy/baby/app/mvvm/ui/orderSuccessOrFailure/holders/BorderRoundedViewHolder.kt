/*
 * Renders a call-to-action text in a RecyclerView row and, on tap, hands the CTA's text, deeplink,
 * deeplink value and type to a CtaClickListener under the fixed "secondary" tag. Binding and
 * listener setup are separate calls.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutCtaBorderRoundedBinding
import app.prefs.SharedPreferencesUtil
import app.selrotra.CtaClickListener
import `in`.landeno.pregnancy.baby.app.data.models.CTAData

class BorderRoundedViewHolder(val binding: LayoutCtaBorderRoundedBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var listener: CtaClickListener? = null

    fun bindDataView(
        context: Context, ctaData: CTAData,
        sharedPreferences: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        binding.titleText.text = ctaData.text

        binding.titleText.setOnClickListener {
            // The listener is fetched at tap time, so a missing setListener call makes this
            // non-null assertion throw only when the user taps.
            listener!!.onCTAClicked(
                ctaData.text,
                ctaData.deeplink.toString(),
                ctaData.deeplinkValue,
                "secondary",
                ctaData.type
            )
        }
    }

    fun setListener(listener: CtaClickListener) {
        this.listener = listener
    }
}
