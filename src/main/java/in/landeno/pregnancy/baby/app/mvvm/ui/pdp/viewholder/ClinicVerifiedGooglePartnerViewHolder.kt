/*
 * Binds one Google partner clinic card from a ClinicHosptialsItems: images, name, address,
 * distance and phone, plus a "view all" card whose visibility depends on the list size and on the
 * card's row and child index. A tap on that card is routed by the hosting activity.
 * PdpSearchActivity gets a ListTypeChangedEvent on the default EventBus, while PdpClinicActivity
 * opens a deeplink intent built with setShowFullList(true). Either way, a "clicked_cta" event
 * tagged GOOGLE_PARTNERS is then logged through that activity's analytics hook. Each binView call
 * replaces the click listener, so the listener captures the item most recently bound.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemClinicGooglePartnersViewBinding
import com.landeno.dalnolor.calendar.util.loadUrl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.payload.ListTypeChangedEvent
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicHosptialsItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSearchActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.util.CommonUtils
import app.analytics.params.HomeCardUtils
import org.greenrobot.eventbus.EventBus

class ClinicVerifiedGooglePartnerViewHolder(val binding:ItemClinicGooglePartnersViewBinding):RecyclerView.ViewHolder(binding.root) {
    /**
     * googlePartnerSize feeds both the view-all label and its visibility rule; position and
     * childpos are used only by that rule.
     */
    fun binView(clinicHosptialsItems: ClinicHosptialsItems, googlePartnerSize:Int,
                position: Int, childpos:Int){
        binding.apply {
            clinicHosptialsItems.image?.let {
                if (it.length>0){
                    mProductImageTwo.loadUrl(it)
                }
            }

            clinicHosptialsItems.icon?.let{
                if (it.length>0){

                    mProductImageOne.loadUrl(it)

                }
            }

            clinicHosptialsItems.name?.let{
                if (it.length>0){

                    mProductTextThree.text = clinicHosptialsItems.name
                }
            }

            // The text is the distance's toString, a space, then distanceText; a zero or negative
            // distance hides the view instead.
            if(clinicHosptialsItems.distance>0){
                mProductTextTwo?.let { HomeCardUtils.makeVisible(it) }
                mProductTextTwo.text = clinicHosptialsItems.distance.toString() +" "+clinicHosptialsItems.distanceText
            }else{
                mProductTextTwo?.let { HomeCardUtils.makeGone(it) }
            }

            mProductTextOne.text = clinicHosptialsItems.address
            val mLocationLayout = mProductLayout
            val mViewAllCard =mProductCard

            val mobile = clinicHosptialsItems.mobile
            // A null or empty mobile hides the whole mProductLayout, not only the number text.
            if (mobile != null && mobile.length>0){
                mProductTextFour.text = clinicHosptialsItems.mobile
                mLocationLayout?.let { HomeCardUtils.makeVisible(it) }
            }else{
                mLocationLayout?.let { HomeCardUtils.makeGone(it) }
            }

            // The "view all" card is only offered on the first child items of the second row
            if (googlePartnerSize>=3 && position==1 && childpos<=2){
                // With googlePartnerSize 5 at position 1, childpos 0 to 2 land here and childpos 3
                // does not; fewer than 3 partners always hide the card.
                mViewAllCard?.let { HomeCardUtils.makeVisible(it) }
            }else{
                mViewAllCard?.let { HomeCardUtils.makeGone(it) }
            }
            // The label is set even when the card is hidden; 12 partners read " View all 12
            // facilities", leading space included.
            mProductTextFive.text = " View all $googlePartnerSize facilities"

            mViewAllCard?.setOnClickListener {

                try {
                    // Routing checks the type of the root view's context; any other context type
                    // makes the tap do nothing.
                    if(binding.root.context is PdpSearchActivity){
                        EventBus.getDefault().post(ListTypeChangedEvent())

                    }else if (binding.root.context is PdpClinicActivity){
                        // Deeplink failures are dropped here so the analytics block below still
                        // runs; the outer catch sends other failures to Crashlytics.
                        try {
                            if (CommonUtils.isNetworkConnected(binding.root.context)) {
                                val deeplinkDetails = ResponseListHomeBannerCardsDetails()
                                deeplinkDetails.deeplink =
                                    clinicHosptialsItems.deeplink
                                        .toString()
                                deeplinkDetails.deeplink_value =
                                    clinicHosptialsItems.deeplinkValue
                                deeplinkDetails.setShowFullList(true)
                                val intent =
                                    DeeplinkHandler(binding.root.context).getDeeplinkIntent(
                                        deeplinkDetails
                                    )
                                // No network or a null intent from DeeplinkHandler means no
                                // navigation, yet the tap is still logged below.
                                if (intent != null) {
                                    binding.root.context.startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // If pdpFragment is null, the safe call skips trackEvent and nothing is logged
                    // for this tap.
                    if(binding.root.context is PdpClinicActivity){
                        val params = Bundle()
                        params.putString("card_id", clinicHosptialsItems.id.toString())
                        params.putString("card_name", clinicHosptialsItems.name)
                        params.putString("section_name", "GOOGLE_PARTNERS")
                        (binding.root.context as PdpClinicActivity).pdpFragment?.trackEvent("clicked_cta",params)
                    }

                    if(binding.root.context is PdpSearchActivity){
                        val params = Bundle()
                        params.putString("card_id", clinicHosptialsItems.id.toString())
                        params.putString("card_name", clinicHosptialsItems.name)
                        params.putString("section_name", "GOOGLE_PARTNERS")
                        (binding.root.context as  PdpSearchActivity).sendLocationAnalytics("clicked_cta",params)
                    }


                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

}
