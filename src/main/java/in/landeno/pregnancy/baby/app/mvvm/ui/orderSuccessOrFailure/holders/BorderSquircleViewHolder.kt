/*
 * Binds a call-to-action's text into the row's textView and, when it is tapped, forwards the text,
 * deeplink, deeplink value, type and a fixed "secondary" tag to a CtaClickListener. The holder
 * stores the listener given through setListener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FirebaseAnalyticsUtil
import app.databinding.LayoutCtaBorderSquircleBinding
import app.prefs.SharedPreferencesUtil
import app.selrotra.CtaClickListener
import `in`.landeno.pregnancy.baby.app.data.models.CTAData

class BorderSquircleViewHolder(val binding: LayoutCtaBorderSquircleBinding)
    :
    RecyclerView.ViewHolder(binding.root) {
    private var listener: CtaClickListener? = null

    fun bindDataView(
        context: Context, ctaData: CTAData,
        sharedPreferences: SharedPreferencesUtil,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    ) {
        binding.textView.text = ctaData.text

        binding.textView.setOnClickListener {
            // The listener is resolved here on each tap, so setListener can run in any order
            // relative to binding, provided it runs before a tap.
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
