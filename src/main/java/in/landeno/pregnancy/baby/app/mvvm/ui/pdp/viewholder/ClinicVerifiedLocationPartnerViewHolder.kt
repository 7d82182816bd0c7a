/*
 * Binds one near-you partner clinic card: name, image, distance, a two-column grid of key/value
 * data, an inflated list of feature rows, a CTA button and a "view all" card. Two shared values
 * link the pieces. The "childhospitalId" preference is reset to 0 on every bind and overwritten
 * with the tapped clinic's id by the CTA, and the hosting activity type picks which EventBus event
 * and analytics sink a tap uses. In PdpClinicActivity the CTA posts ClinicCardEvent and the
 * view-all card opens a full-list deeplink; in PdpSearchActivity they post CallbackRequestEvent
 * and ListTypeChangedEvent. Users who already submitted the clinic form get a toast instead of the
 * CTA event.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemClinicProceduresNearViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.payload.CallbackRequestEvent
import events.ClinicCardEvent
import app.payload.ListTypeChangedEvent
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicHosptialsItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.ClinicHospitalFeatureAdapter
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSearchActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.util.CommonUtils
import app.analytics.params.HomeCardUtils
import org.greenrobot.eventbus.EventBus

class ClinicVerifiedLocationPartnerViewHolder(val binding:ItemClinicProceduresNearViewBinding):RecyclerView.ViewHolder(binding.root) {
    fun binView(clinicHosptialsItems: ClinicHosptialsItems, near_you_size:Int,
                position:Int, childpos:Int, sharedPreferencesUtil: SharedPreferencesUtil){
        binding.apply {
            clinicHosptialsItems.image?.let {
                if (it.length>0){
                    HomeCardUtils.loadImageAny(profileImage,it)
                }
            }

            // These aliases give binding views role names that differ from their layout ids:
            // recyclerView holds the key/value grid, videoPlayIcon is the distance icon,
            // thumbnailCard is the view-all card and bookConsultBtn shows the features title.
            val mTitle=clinicNameTxt
            val mFeatureCard=featureSection
            val mFeatureText=productViewLayout
            val mFeatureHighlyRecommended=recyclerView
            val mCardImageDistance=videoPlayIcon
            val mLocationLayout = thumbnailCard
            val mFeatureSection=bookConsultBtn
            val mTextOne = subscriptionTxt
            mTitle.text=clinicHosptialsItems.name

            if(clinicHosptialsItems.distance>0){
                HomeCardUtils.makeVisible(mTextOne)
                mCardImageDistance?.let {
                    HomeCardUtils.makeVisible(mCardImageDistance)
                }

                // No separator is added here, so the number is followed directly by distanceText,
                // unlike on the Google partner card.
                mTextOne.text=clinicHosptialsItems.distance.toString()+ clinicHosptialsItems.distanceText
            }else{
                mCardImageDistance?.let {
                    HomeCardUtils.makeGone(it)
                }

                HomeCardUtils.makeGone(mTextOne)
            }

            // A null keyValuePairsData runs neither branch, leaving the grid and productViewLayout
            // as the previous bind set them; an empty list hides productViewLayout.
            clinicHosptialsItems.keyValuePairsData?.let{
                if (it.size>0){
                    // Each bind creates a new two-column GridLayoutManager and adapter, so 5 pairs
                    // lay out as rows of 2, 2 and 1.
                    mFeatureHighlyRecommended.layoutManager= GridLayoutManager(binding.root.context, 2)
                    mFeatureHighlyRecommended.setAdapter(ClinicHospitalFeatureAdapter(it))

                    mFeatureText?.let { it1 ->
                        HomeCardUtils.makeVisible(it1)
                    }
                }else{
                    mFeatureText?.let { it1 ->
                        HomeCardUtils.makeGone(it1)
                    }
                }
            }

            // The cast throws if the util is not an AppPreferences. Every bind writes 0 under
            // childhospitalId, so the key keeps a tapped id only until another card of this type
            // is bound; apply() persists asynchronously.
            var editor:SharedPreferences.Editor=(sharedPreferencesUtil as AppPreferences).contextEditor
            editor.putInt("childhospitalId",0).apply()
            var featureInitialSize=0

            if(clinicHosptialsItems.features.features!=null && clinicHosptialsItems.features.features.size>0){
                mFeatureSection.text=clinicHosptialsItems.features.title
                val mLayoutInflater = LayoutInflater.from(itemView.context)
                val viewGroup: ViewGroup = binding.root.findViewById(R.id.highlyRecommendedRv)
                // The container is cleared first so a recycled holder does not keep rows from its
                // previous clinic; then one item_clinic_card_features view is inflated per
                // feature, so 3 features give 3 rows.
                viewGroup.removeAllViews()
                featureInitialSize=clinicHosptialsItems.features.features.size
                for (feature in 0 until featureInitialSize) {
                    // Inflating with attachToRoot false and then calling addView applies the
                    // container's layout params while adding each row exactly once.
                    val view: View = mLayoutInflater.inflate(
                        R.layout.item_clinic_card_features,
                        viewGroup,
                        false
                    )
                    viewGroup.addView(view)
                    val rowPlanFeatures: View =
                        view.findViewById(R.id.tvPlanFeatures)
                    (rowPlanFeatures as TextView).text = clinicHosptialsItems.features.features.get(feature).feature
                }
                HomeCardUtils.makeVisible(mFeatureSection)
                mFeatureCard?.let { it1 ->
                    HomeCardUtils.makeVisible(it1)
                }
            }else{
                mFeatureSection?.let {
                    HomeCardUtils.makeGone(it)
                }
                mFeatureCard?.let {
                    HomeCardUtils.makeGone(it)
                }
            }



            var cta=clinicHosptialsItems.ctaText
            // String concatenation turns a null ctaText into the literal text "null".
            ctaText.text = ""+cta
            val viewAllText=" View all $near_you_size facilities"

            // trustMarkerTxt carries the view-all label; near_you_size 4 gives " View all 4
            // facilities".
            binding.trustMarkerTxt.text=viewAllText

            ctaButton.setOnClickListener {
                val preferences = sharedPreferencesUtil as AppPreferences
                // The tapped clinic's id replaces the 0 written at bind time, and this happens
                // before any event below is posted.
                PdpUtils.saveInt(preferences, "childhospitalId", clinicHosptialsItems.id)
                if(binding.root.context is PdpClinicActivity){
                    // A user who has already submitted the clinic form gets only a toast;
                    // otherwise ClinicCardEvent is posted. Analytics fire in both cases.
                    if (preferences.isUserSubmittedClinicForm()) {
                        val activityContext = (binding.root.context as PdpClinicActivity).activityContext
                        Toast.makeText(
                            activityContext,
                            activityContext.resources.getString(
                                R.string.text_agent_will_contact
                            ),
                            0
                        ).show()
                    } else {
                        EventBus.getDefault().post(ClinicCardEvent())
                    }

                    val localBundle1 = Bundle()
                    localBundle1.putString("card_id", clinicHosptialsItems.id.toString())
                    localBundle1.putString("card_name", clinicHosptialsItems.name)
                    localBundle1.putString("section_name", "NEAR_YOU_PARTNERS")

                    (binding.root.context as PdpClinicActivity).pdpFragment?.trackEvent("clicked_card_in_clinic", localBundle1)

                }

                // The search screen follows the same flow, but the unsubmitted case posts
                // CallbackRequestEvent and logs through sendLocationAnalytics.
                if(binding.root.context is PdpSearchActivity){
                    if (preferences.isUserSubmittedClinicForm()) {
                        val activityContext = (binding.root.context as PdpSearchActivity).activityContext
                        Toast.makeText(
                            activityContext,
                            activityContext.resources.getString(
                                R.string.text_agent_will_contact
                            ),
                            0
                        ).show()
                    } else {
                        EventBus.getDefault().post(CallbackRequestEvent())
                    }

                    val localBundle1 = Bundle()
                    localBundle1.putString("card_id", clinicHosptialsItems.id.toString())
                    localBundle1.putString("card_name", clinicHosptialsItems.name)
                    localBundle1.putString("section_name", "NEAR_YOU_PARTNERS")

                    (binding.root.context as PdpSearchActivity).sendLocationAnalytics("clicked_card_in_clinic", localBundle1)

                }
            }

            // The "view all" card is only offered on the first child items of the second row
            if (near_you_size>=3 && position==1 && childpos<=2){
                // With near_you_size 3 at position 1, childpos 2 shows the card and childpos 3
                // hides it.
                mLocationLayout?.let { it1 ->
                    HomeCardUtils.makeVisible(
                        it1
                    )
                }
            }else{
                mLocationLayout?.let { it1 -> HomeCardUtils.makeGone(it1) }
            }

            mLocationLayout?.setOnClickListener {

                // Crashlytics records failures from navigation or analytics; the inner try drops
                // deeplink failures so the analytics still run.
                try {

                    if (binding.root.context is PdpClinicActivity){
                        try {
                            if (CommonUtils.isNetworkConnected(binding.root.context)) {
                                val deeplinkDetails = ResponseListHomeBannerCardsDetails()
                                deeplinkDetails.deeplink =
                                    clinicHosptialsItems.deeplink
                                        .toString()
                                deeplinkDetails.deeplink_value =
                                    clinicHosptialsItems.deeplinkValue
                                // The deeplink details carry the item's deeplink and value with
                                // setShowFullList(true); no network or a null intent from
                                // DeeplinkHandler means no navigation, but analytics still fire.
                                deeplinkDetails.setShowFullList(true)
                                val intent =
                                    DeeplinkHandler(binding.root.context).getDeeplinkIntent(
                                        deeplinkDetails
                                    )

                                if (intent != null) {
                                    binding.root.context.startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }else if(binding.root.context is PdpSearchActivity){
                        EventBus.getDefault().post(ListTypeChangedEvent())

                    }


                    if(binding.root.context is PdpClinicActivity){
                        val localBundle1 = Bundle()
                        localBundle1.putString("card_id", clinicHosptialsItems.id.toString())
                        localBundle1.putString("card_name", clinicHosptialsItems.name)
                        localBundle1.putString("section_name", "NEAR_YOU_PARTNERS")
                        // The cta value is read from ctaText at tap time, so it reflects the text
                        // set by the latest bind, including "null" when ctaText was missing.
                        localBundle1.putString(
                            "cta",
                            binding.ctaText.getText().toString()
                        )
                        (binding.root.context as PdpClinicActivity).pdpFragment?.trackEvent("clicked_cta", localBundle1)
                    }

                    if(binding.root.context is PdpSearchActivity){
                        val localBundle1 = Bundle()
                        localBundle1.putString("card_id", clinicHosptialsItems.id.toString())
                        localBundle1.putString("card_name", clinicHosptialsItems.name)
                        localBundle1.putString("section_name", "NEAR_YOU_PARTNERS")
                        localBundle1.putString(
                            "cta",
                            binding.ctaText.getText().toString()
                        )
                        (binding.root.context as PdpSearchActivity).sendLocationAnalytics("clicked_cta", localBundle1)
                    }


                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }

        }

    }
}
