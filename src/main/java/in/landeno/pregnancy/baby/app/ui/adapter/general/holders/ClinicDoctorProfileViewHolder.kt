/*
 * Fills one doctor profile card in a horizontal RecyclerView. It sizes the card from the screen
 * width, sets margins from the item's position, then fills the image, name, specialization and CTA
 * and attaches an EventClickListener. The holder keeps no state between binds. The companion's
 * onDoctorClick opens the item's deeplink through openSectionCardDefaults, using the clicked
 * view's context.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders

import extensions.openSectionCardDefaults

import app.analytics.FirebaseAnalyticsUtil
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.params.HomeCardUtils
import app.helpers3.CommonHelpers
import app.databinding.ItemDoctorProfileViewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.ui.adapter.EventClickListener
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.callbacks8.GeoPopupLoader
import app.callbacks8.TabPositionListener
import app.prefs.SharedPreferencesUtil
import views.RecyclerViewUtils

class ClinicDoctorProfileViewHolder(val binding: ItemDoctorProfileViewBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bindview(
        responseGeneralData: ResponseGeneralData,
        screenName: String,
        firebaseConfig: FirebaseConfig,
        firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
        sharedPreferencesUtil: SharedPreferencesUtil,
        adapterIndex: Int,
        isLastItem: Boolean,
        eventsData: EventsData,
        viewPagerListener: TabPositionListener,
        parentKey: String,
        openPopUpListener: GeoPopupLoader,
        sectionName: String,
        sectionId: String,
        sectionIndex: Int,
        itemSize: Int,
    ) {

        // The margin dimens are converted to pixels using the item view's resources, giving a
        // 5-unit and a 10-unit gap.
        val lpMarginRight: Int =
            RecyclerViewUtils.dimenToPx(R.dimen.value_5, (itemView)).toInt()
        val lpMarginLeft: Int =
            RecyclerViewUtils.dimenToPx(R.dimen.value_10, (itemView)).toInt()

        val context = itemView.context
        val screenWidth = SessionManager2.getInstance(context).getScreenWidth(itemView.context)
        // The card width comes from the screen width through the CommonHelpers calls, so cards
        // scale with the device; the height wraps its content.
        val width = CommonHelpers.offsetDivide(15, CommonHelpers.offsetRemainder(10, 4, screenWidth), 2)

        val params = RelativeLayout.LayoutParams(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )


        // The first item gets only the 10-unit left margin. An item whose adapterIndex equals
        // itemSize exactly gets a 5-unit left and 10-unit right margin; for example, itemSize 3
        // with adapterIndex 3. Every other item gets only the 5-unit left margin.
        if (adapterIndex == 0) {
            params.setMargins(lpMarginLeft, 0, 0, 0)
        } else if (itemSize == adapterIndex) {
            params.setMargins(lpMarginRight, 0, lpMarginLeft, 0)
        } else {
            params.setMargins(lpMarginRight, 0, 0, 0)
        }
        binding.cardView.layoutParams = params


        // A null or empty image leaves docImg showing whatever it held before.
        if (!responseGeneralData.image.isNullOrEmpty()) {
            HomeCardUtils.loadImageAny(binding.docImg, responseGeneralData.image)
        }

        binding.nameText.text = responseGeneralData.name
        // Specialization is written only when it is non-empty; otherwise qualificationText keeps
        // its previous text.
        if (responseGeneralData.specialization != null && responseGeneralData.specialization!!.length > 0) {
            binding.qualificationText.text = responseGeneralData.specialization
        }

        // priceText is cleared whenever experience is non-null and zero or more. A null or
        // negative experience leaves priceText unchanged.
        if (responseGeneralData.experience != null && responseGeneralData.experience!! >= 0) {
            if (responseGeneralData.experienceText != null && responseGeneralData.experienceText!!.length > 0) {
                val exp = responseGeneralData.experience
                val expText = responseGeneralData.experienceText
            }
            binding.priceText.text = ""
        }
        if (responseGeneralData.ctaText != null && responseGeneralData.ctaText!!.length > 0) {
            binding.ctaText.text = responseGeneralData.ctaText
        }
        // The click listener gets the item view, the item, and its adapter and section positions,
        // so the tap is handled with the same data the card was bound with.
        binding.cardView.setOnClickListener(
            EventClickListener(
                itemView,
                responseGeneralData,
                adapterIndex,
                screenName,
                sectionName,
                sectionId,
                sectionIndex,
                eventsData,
                viewPagerListener
            )
        )
    }


    companion object {

        /**
         * The context is taken from the passed view, and missing deeplink fields default to 0 or
         * an empty string. There is no try/catch here, so an exception from
         * openSectionCardDefaults reaches the caller.
         */
        fun onDoctorClick(
            view: View,
            responseGeneralData: ResponseGeneralData,
            adapterIndex: Int,
            screenName: String,
            sectionName: String,
            sectionId: String,
            sectionIndex: Int,
            eventsData: EventsData,
            viewPagerListener: TabPositionListener,
            clickedView: View?
        ) {
            val context = view.context
            openSectionCardDefaults(
                context!!,
                responseGeneralData.deeplink ?: 0,
                responseGeneralData.deeplinkValue ?: "",
                responseGeneralData.queryParam ?: "",
                responseGeneralData, adapterIndex, screenName, sectionName, sectionId,
                sectionIndex, false, eventsData, viewPagerListener, eventsData.parentKey
            )
        }
    }
}
