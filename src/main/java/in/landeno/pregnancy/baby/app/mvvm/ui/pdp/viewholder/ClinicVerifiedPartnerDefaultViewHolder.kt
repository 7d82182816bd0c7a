/*
 * Binds one default partner card in a horizontal strip. It sizes the card from the number of
 * children, sets edge margins by position, and shows the item's image, nickname and facilities.
 * When the network is up, a tap stores the hospital id in AppPreferences, resolves a deeplink
 * through DeeplinkHandler and starts it. In PdpClinicActivity the tap also logs
 * "clicked_card_in_clinic" tagged DEFAULT_PARTNERS.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemClinicMyloVerifiedParntersBinding
import app.helpers3.CommonHelpers
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.ClinicHosptialsItems
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import app.util.CommonUtils
import app.analytics.params.HomeCardUtils

class ClinicVerifiedPartnerDefaultViewHolder(var binding:ItemClinicMyloVerifiedParntersBinding):RecyclerView.ViewHolder(binding.root){
    fun binView(clinicHosptialsItems: ClinicHosptialsItems, sizeDefaultChild:Int,
                position:Int, sharedPreferencesUtil:SharedPreferencesUtil, lastItemIndex: Int){

        binding.apply {
            // getDimension returns pixels as a float and toInt truncates, so both margins are
            // whole pixels.
            val cardMargin =
                root.resources.getDimension(R.dimen.value_1)
                    .toInt()
            val sideMargin =
                root.resources.getDimension(R.dimen.value_6)
                    .toInt()
            val screenWidth = 25
            val remainder = 10
            val itemsPerPage = 7
            val firstIndex = 0

            // Card width comes from CommonHelpers using the fixed values above and
            // sizeDefaultChild, so it changes with the number of children rather than with the
            // item.
            var  cardWidth=   CommonHelpers.offsetDivide(
                screenWidth,
                CommonHelpers.offsetRemainder(remainder, itemsPerPage, sizeDefaultChild),
                2
            )

            val layoutParams =
             RelativeLayout.LayoutParams(
                    cardWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )


            // The margins pad both ends of the strip. With lastItemIndex 2, position 0 gets
            // sideMargin on the left, 1 gets cardMargin on the left, and 2 gets cardMargin on the
            // left and sideMargin on the right. With a single item, position 0 equals
            // lastItemIndex 0 and the first branch wins, so no right side margin is added.
            if (position == firstIndex) {
                layoutParams.setMargins(sideMargin, 0, 0, 0)
            } else {
                if (lastItemIndex == position) {
                    layoutParams.setMargins(cardMargin, 0, sideMargin, 0)
                } else {
                    layoutParams.setMargins(cardMargin, 0, 0, 0)
                }
            }


            binding.rootLayout.setLayoutParams(
                layoutParams
            )

            clinicHosptialsItems.image?.let {
                if (it.length>0){
                    HomeCardUtils.loadImageAny(imageView,it)
                }
            }
            titleView.text=(clinicHosptialsItems.nickname)
            ctaView.text=clinicHosptialsItems.facilities
            cardView.setOnClickListener {
                try {
                    if (CommonUtils.isNetworkConnected(binding.root.context)) {
                        val deeplinkDetails = ResponseListHomeBannerCardsDetails()
                        deeplinkDetails.deeplink =
                            clinicHosptialsItems.deeplink
                                .toString()
                        deeplinkDetails.deeplink_value =
                            clinicHosptialsItems.deeplinkValue
                        // The id goes both into the deeplink details and into AppPreferences
                        // before the intent is resolved, so it is stored even when no intent comes
                        // back.
                        deeplinkDetails.hospitalId=clinicHosptialsItems.id
                        (sharedPreferencesUtil as AppPreferences).setHospitalId(
                            clinicHosptialsItems.id
                        )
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
                // The analytics sit outside the try, so they fire even when offline or when
                // navigation fails; other host activities log nothing.
                if(binding.root.context is PdpClinicActivity){
                    val localBundle1 = Bundle()
                    localBundle1.putString("card_id", clinicHosptialsItems.id.toString())
                    localBundle1.putString("card_name", clinicHosptialsItems.name)
                    localBundle1.putString("section_name", "DEFAULT_PARTNERS")
                    localBundle1.putString("deeplink", clinicHosptialsItems.deeplink.toString())
                    localBundle1.putString("deeplin_value", clinicHosptialsItems.deeplinkValue)

                    (binding.root.context as PdpClinicActivity).pdpFragment?.trackEvent("clicked_card_in_clinic", localBundle1)
                }
            }
        }
    }
}
