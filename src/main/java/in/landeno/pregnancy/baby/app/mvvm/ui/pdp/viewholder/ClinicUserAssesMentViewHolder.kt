/*
 * Binds one product-page card for a clinic assessment and switches it between a before-submission
 * look and an after-submission look. bindView stores the data, context, service and listener in
 * fields, picks the state from clinicAssesmentData, and wires three click targets that open
 * deeplinks or scroll, then report the click to PdpClinicActivity through forwardBundleToFragment.
 * showLoader starts a check by calling checkIsAssesmentDone, which asks
 * ApiService.checkUserAssesment about productId. A positive answer sets haveAlreadyTookAssesment
 * and runs updatetheUi, which hides the loader, marks the fragment done and calls
 * afterSubmissionUI. bindView must run first, since the later methods read the fields it sets.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemClinicUserAssesmentBinding
import com.airbnb.lottie.LottieDrawable
import extensions.hide
import extensions.loadImage
import extensions.show
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpCardsData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpClinicFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpEventMarker
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpSectionMarker
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpViewAdapter
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import app.network2.ApiService

class ClinicUserAssesMentViewHolder(val binding: ItemClinicUserAssesmentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Read by the banner click listener at the moment of the tap; bindView clears it and only a
     * positive check sets it true.
     */
    var haveAlreadyTookAssesment = false
    var pdpData: PdpCardsData? = null
    /**
     * Kept so updatetheUi can tell whether the card sits in a PdpClinicActivity.
     */
    var context: Context? = null
    /**
     * Sent to checkUserAssesment as the product to look up.
     */
    var productId = "704"
    var dataManager: ApiService? = null
    /**
     * Cast to PdpClinicFragment in updatetheUi whenever it is not null.
     */
    var checkIsAssesmentDoneListener: PdpEventMarker? = null


    /**
     * Runs on every bind and overwrites each stored field, so a recycled holder works on its
     * latest card.
     */
    fun bindView(
        pdpCardsData: PdpCardsData, context: Context,
        activity: Activity,
        position: Int, dataManager: ApiService, forwardBundleToFragment: PdpSectionMarker?, checkIsAssesmentDoneListener: PdpEventMarker?
    ) {
        this.dataManager = dataManager
        this.context = context
        this.pdpData = pdpCardsData
        this.checkIsAssesmentDoneListener = checkIsAssesmentDoneListener
        // The before-submission state needs assessment data, a non-empty image and a card not yet
        // marked done; any other case takes the after-submission branch. For example,
        // haveAlreadyTookAssesment true on the data goes straight to afterSubmissionUI.
        if(pdpCardsData.clinicAssesmentData!=null && pdpCardsData.clinicAssesmentData.image.length>0 && pdpCardsData.clinicAssesmentData.haveAlreadyTookAssesment.not()) {
            binding.mCaptionText.text = pdpCardsData.clinicAssesmentData.beforeSubmissionTitle
            binding.mActionText.text = pdpCardsData.clinicAssesmentData.beforeSubmissionBody
            binding.arrowIv.show()
            // The before-submit CTA text and its container are shown together only when the text
            // is not empty, otherwise both are hidden.
            if(pdpData?.clinicAssesmentData?.beforeSubmitCtaText?.isNotEmpty()!!){
                binding.mBodyText.text = pdpData?.clinicAssesmentData?.beforeSubmitCtaText
                binding.mBodyText?.show()
                binding.ctaBeforeCl?.show()
            }else{
                binding.mBodyText?.hide()
                binding.ctaBeforeCl?.hide()
            }

            // Tapping the banner opens the assessment deeplink, then reports clicked_card_in_pdp;
            // each step has its own try, so a failed launch still sends the report.
            binding.mShimmerLayout.setOnClickListener {
                if (!haveAlreadyTookAssesment) {
                    try {
                        val details = ResponseListHomeBannerCardsDetails()
                        details.deeplink = "123"
                        details.deeplink_value = pdpCardsData.clinicAssesmentData.deeplinkValue
                        details.previousScreenName = "pdp"
                        val intent = DeeplinkHandler(context).getIntent(details)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                    }
                    if (activity is PdpClinicActivity) {
                        try {
                            val bundle = Bundle()
                            bundle.putString("deeplink", "123")
                            bundle.putString("deeplink_value", pdpCardsData.clinicAssesmentData.deeplinkValue)
                            bundle.putString("section_name", pdpCardsData.itemName)
                            activity.forwardBundleToFragment("clicked_card_in_pdp", bundle)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }else{
            // Clearing the listener stops a recycled view from keeping the before-submission click
            // action.
            binding.mShimmerLayout.setOnClickListener(null)
            afterSubmissionUI()
        }

        // Set after the branch so the banner listener, which reads this field when tapped, keeps
        // opening the link until a later check marks it done.
        haveAlreadyTookAssesment = false
        binding.bannerIv.loadImage(pdpCardsData.clinicAssesmentData.image)
        // The first after-submission CTA opens cta1Deeplink and reports clicked_cta with the
        // button text; one try wraps both, so a failed launch skips the report.
        binding.mTitleText.setOnClickListener {
            try {
                val details = ResponseListHomeBannerCardsDetails()
                details.deeplink = pdpCardsData.clinicAssesmentData.cta1Deeplink.toString()
                details.deeplink_value = pdpCardsData.clinicAssesmentData.cta1DeeplinkValue
                details.previousScreenName = "pdp"
                val intent = DeeplinkHandler(context).getIntent(details)
                context.startActivity(intent)
                if (activity is PdpClinicActivity) {
                    val bundle = Bundle()
                    bundle.putString("deeplink", pdpCardsData.clinicAssesmentData.cta1Deeplink.toString())
                    bundle.putString("deeplink_value", pdpCardsData.clinicAssesmentData.cta1DeeplinkValue)
                    bundle.putString("section_name", pdpCardsData.itemName)
                    bundle.putString("cta", binding.mTitleText.text.toString())
                    activity.forwardBundleToFragment("clicked_cta", bundle)
                }
            } catch (e: Exception) {
            }
        }
        // The second CTA scrolls the fragment's list to callbackStripPosition instead of opening a
        // link, then reports clicked_cta.
        binding.mSubtitleText.setOnClickListener {
            if (forwardBundleToFragment != null) {
                val fragment = forwardBundleToFragment as PdpClinicFragment
                fragment.binding.recyclerView.smoothScrollToPosition(fragment.callbackStripPosition)
            }
            if (activity is PdpClinicActivity) {
                try {
                    val bundle = Bundle()
                    bundle.putString("section_name", pdpCardsData.itemName)
                    bundle.putString("cta", binding.mSubtitleText.text.toString())
                    activity.forwardBundleToFragment("clicked_cta", bundle)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Fills the after-submission texts, shows each CTA only when its text is not empty, swaps the
     * before container for the after one and plays the submitted animation.
     */
    fun afterSubmissionUI() {
        binding.mCaptionText.text = pdpData?.clinicAssesmentData?.afterSubmissionTitle
        binding.mActionText.text = pdpData?.clinicAssesmentData?.afterSubmissionBody
        if (pdpData?.clinicAssesmentData?.ctaText1?.isNotEmpty()!!) {
            binding.mTitleText.text = pdpData?.clinicAssesmentData?.ctaText1
            binding.mTitleText?.show()
        } else
            binding.mTitleText?.hide()
        binding.mBodyText?.hide()
        binding.ctaBeforeCl?.hide()
        binding.ctaAfterCl?.show()
        if (pdpData?.clinicAssesmentData?.ctaText2?.isNotEmpty()!!) {
            binding.mSubtitleText.text = pdpData?.clinicAssesmentData?.ctaText2
            binding.mSubtitleText?.show()
        } else
            binding.mSubtitleText?.hide()
        binding.formSubmitIv.show()
        // RESTART with a repeat count of 3 plays the animation four times in all.
        binding.formSubmitIv.repeatMode = LottieDrawable.RESTART
        binding.formSubmitIv.setRepeatCount(3)
        binding.formSubmitIv.setAnimation(R.raw.form_submitted)
        // Old listeners are removed first so a rebind does not add another listener that starts
        // playback again.
        binding.formSubmitIv.removeAllLottieOnCompositionLoadedListener()
        // Playback starts only once the composition has loaded.
        binding.formSubmitIv.addLottieOnCompositionLoadedListener { composition ->
            if (composition != null) {
                binding.formSubmitIv.playAnimation()
            }
        }
        binding.arrowIv.hide()
    }

    fun checkIsAssesmentDone(pdpAdapter: PdpViewAdapter, position: Int) {
        // The callback acts only when status is true, error is the string "false" and data is the
        // string "true"; any other response leaves the card unchanged.
        dataManager?.checkUserAssesment({ response ->
            if (response.status && response.error == "false" && response.data == "true") {
                haveAlreadyTookAssesment = true
                updatetheUi(pdpAdapter, position)
            }
        }, productId)
    }

    /**
     * The loader is shown before the request so it is visible while the check runs; updatetheUi is
     * what hides it.
     */
    fun showLoader(show:Boolean, pdpAdapter: PdpViewAdapter, position: Int){
        binding.loaderCl.show()
        binding.progressLoader.show()
        checkIsAssesmentDone(pdpAdapter, position)
    }

    /**
     * Runs after a positive check: tells the fragment the assessment is done, stops its animation
     * and hides its body layout before the card turns to the after-submission state.
     */
    fun updatetheUi(pdpAdapter: PdpViewAdapter, position:Int){
        binding.progressLoader.hide()
        binding.loaderCl.hide()
        if (checkIsAssesmentDoneListener != null) {
            val fragment = checkIsAssesmentDoneListener as PdpClinicFragment
            fragment.isAssesmentDone = true
            fragment.toggleAnimation(false)
            fragment.binding.bodyLayout.hide()
        }
        afterSubmissionUI()
        // The completed_form event is sent only when the stored context is a PdpClinicActivity,
        // carrying deeplinkValue as its url.
        if (context is PdpClinicActivity) {
            val activity = context as PdpClinicActivity
            try {
                activity.forwardBundleToFragment(
                    "completed_form", Bundle().apply {
                        putString(
                            "screen_name",
                            "CLINIC_USER_ASSESMENT_FORM"
                        )
                        putString("title", "CLINIC_USER_ASSESMENT_TYPR_FORM")
                        putString("url", pdpData?.clinicAssesmentData?.deeplinkValue)
                    })
            } catch (e: Exception) {
            }
        }
    }
}
