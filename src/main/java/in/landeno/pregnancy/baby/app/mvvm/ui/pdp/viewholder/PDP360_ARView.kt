/*
 * Binds a product-page card with a heading, a subheading and a Lottie animation loaded from a URL,
 * and turns taps into a deeplink launch. bindView sets the text, starts loading the animation and
 * plays it once its composition arrives. The card's click calls the shared onCardClicked, which
 * copies the card's deeplink fields into a banner-details object, gets an intent from
 * DeeplinkHandler and starts it for a result. When the host is PdpActivityNew, the tap is also
 * logged as an analytics event through its product fragment.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPdp360ArViewBinding
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler

class PDP360_ARView(val binding:ItemPdp360ArViewBinding):RecyclerView.ViewHolder(binding.root) {


    fun bindView(pdpCardsData: PdpCardsData,context: Context,activity: Activity, position:Int) {
        binding.titleText.text=pdpCardsData.heading
        binding.subtitleText.text=pdpCardsData.subHeading
        // With an empty URL no new animation is requested, so the view keeps whatever composition
        // it already held.
        if(pdpCardsData.animationUrl.isNotEmpty())
            binding.animationView.setAnimationFromUrl(pdpCardsData.animationUrl)
        // start playing once the composition has been loaded
        binding.animationView.removeAllLottieOnCompositionLoadedListener()
        binding.animationView.addLottieOnCompositionLoadedListener { composition ->
            if(composition!=null)
                binding.animationView.playAnimation()
        }
        binding.cardRoot.setOnClickListener { v ->
            onCardClicked(pdpCardsData,context,activity,v)
        }

    }

    companion object {

        fun onCardClicked(data: PdpCardsData,context: Context,activity: Activity,view: View) {
            try {
                // Nothing happens unless both deeplink fields are non-null. Any exception thrown
                // while building or launching the intent, or while logging the event, is caught
                // and ignored.
                if (data.deeplink != null && data.deeplinkValue != null) {
                    val homeCardDetails=ResponseListHomeBannerCardsDetails()
                    homeCardDetails.deeplink=data.deeplink.toString()
                    homeCardDetails.deeplink_value=data.deeplinkValue
                    homeCardDetails.previousScreenName="pdp"
                    val deeplinkIntent=DeeplinkHandler(context).getIntent(homeCardDetails)
                    activity.startActivityForResult(deeplinkIntent, 405)
                     if (activity is PdpActivityNew) {
                        val bundle = Bundle()
                        bundle.putString("section_name","VIEW_PRODUCT_360_AR")
                        bundle.putString("deeplink",data.deeplink.toString())
                        bundle.putString("deeplink_value", data.deeplinkValue)
                        activity?.nativePdpFragment?.trackEvent("clicked_card_in_pdp",bundle)
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

}
