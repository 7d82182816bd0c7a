/*
 * Binds one clinic service card: the title is shown fully underlined, and a tap on the container
 * opens the item's deeplink. When the view's context is a PdpClinicActivity, the same tap is also
 * logged as clicked_card_in_pdp through that activity's pdpFragment, and only if pdpFragment is
 * non-null.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.recyclerview.widget.RecyclerView

import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicServiceData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ItemClinicOtherServiceViewBinding
import extensions.openDeeplink

class ClinicOtherServiceItemViewHolder(var binding: ItemClinicOtherServiceViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(items: ClinicServiceData) {

        binding.apply {
            val clinicName = titleView
            val underlineClinicName = SpannableString(items.title)
            // The span runs from index 0 to the title's full length, so the whole title is
            // underlined.
            underlineClinicName.setSpan(UnderlineSpan(), 0, underlineClinicName.length, 0)
            clinicName.text = underlineClinicName

            container.setOnClickListener {
                try {
                    // The deeplink opens before tracking, so an exception thrown by openDeeplink
                    // skips the analytics event.
                    openDeeplink(root.context, items.deeplink, items.deeplinkValue,"")

                    if (root.context is PdpClinicActivity) {
                        val pdpClinicActivity = root.context as PdpClinicActivity
                        val b = Bundle()
                        b.putString("title", items.title)
                        b.putString("deeplink", items.deeplink.toString())
                        b.putString("deeplinkValue", items.deeplinkValue)
                        pdpClinicActivity.pdpFragment?.trackEvent("clicked_card_in_pdp",b)
                    }
                } catch (e: Exception) {
                    // Any exception inside the click handler is recorded to Crashlytics and
                    // swallowed, so the tap does not propagate it.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

        }
    }

}
