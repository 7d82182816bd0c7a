/*
 * Binds the request-callback strip on a clinic page. It shows the strip text and CTA label, and a
 * tap on the content area hands the card's callbackStripData to the given callback.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.StripDataCallback
import app.databinding.RequestCallbackBinding

class ClinicCallbackStripViewHolder(val binding: RequestCallbackBinding) :
    RecyclerView.ViewHolder(binding.rootView) {

    fun bindView(
        pdpCardsData: PdpCardsData,
        context: Context,
        activity: Activity,
        pos: Int,
        s: StripDataCallback?
    ) {

        binding.callbackTv.text = pdpCardsData.callbackStripData.text
        binding.callbackCtaTv.text = pdpCardsData.callbackStripData.ctaText
        // With a null callback, the tap does nothing.
        binding.contentLayout.setOnClickListener {
            s?.onStripDataReceived(pdpCardsData.callbackStripData)
        }
    }

}
