/*
 * Displays one call-to-action label in a RecyclerView row and reports a tap to a CtaClickListener,
 * passing the CTA's text, deeplink, deeplink value, type and a fixed "secondary" tag. The caller
 * binds data with bindDataView and supplies the listener with setListener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutCtaBorderRectangularBinding
import app.prefs.SharedPreferencesUtil
import app.selrotra.CtaClickListener
import `in`.landeno.pregnancy.baby.app.data.models.CTAData

class BorderRectangularViewHolder(val binding: LayoutCtaBorderRectangularBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var listener: CtaClickListener? = null

    fun bindDataView(
        context: Context, ctaData: CTAData,
        sharedPreferences: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        binding.titleText.text = ctaData.text

        binding.titleText.setOnClickListener {
            // The listener is read only when the label is tapped, so setListener may run before or
            // after binding but must have run by then, or the non-null assertion throws.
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
