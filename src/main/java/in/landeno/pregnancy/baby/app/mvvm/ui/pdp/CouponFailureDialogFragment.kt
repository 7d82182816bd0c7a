/*
 * Shows a dialog for a failed coupon or offer. onCreate parses the "offerFailure" argument as JSON
 * into a CouponFailurePopup using Gson. onCreateView inflates the layout after passing 0 to
 * ResourceUtil for the window background. onViewCreated hands three views to PopupClickListener
 * with action codes 0, 1 and 2, then fills the texts and image from the parsed popup.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.FirebaseAnalyticsUtil
import com.google.gson.Gson
import app.dispatch9.TaskDispatcher
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LayoutCouponOfferApplicableUnsuccessfulPopupDialogNewBinding
import extensions.loadImage
import `in`.landeno.pregnancy.baby.app.data.models.CouponFailurePopup
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import javax.inject.Inject
import app.prefs.SharedPreferencesUtil
import app.jobs.ResourceUtil

@AndroidEntryPoint
class CouponFailureDialogFragment : DialogFragment() {
  @Inject
  lateinit var sharedPreferencesUtil: SharedPreferencesUtil

  @Inject
  lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

  private lateinit var binding  : LayoutCouponOfferApplicableUnsuccessfulPopupDialogNewBinding
  private var offerFailureJson: String = ""
  private var couponFailurePopup : CouponFailurePopup? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (arguments != null) {
      arguments?.let {
        offerFailureJson = it.getString("offerFailure", "")
        // The result is parsed once here and kept for onViewCreated, which fills the views only
        // when it is non-null.
        couponFailurePopup =  Gson().fromJson(offerFailureJson, CouponFailurePopup::class.java)
      }
    }
    if ((TaskDispatcher.getInstance().config as FirebaseConfig).offerPopupTextData != null) {
      (TaskDispatcher.getInstance().config as FirebaseConfig).offerPopupTextData
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    dialog?.window?.let { ResourceUtil.setWindowBackgroundColor(0, it) }
    binding = LayoutCouponOfferApplicableUnsuccessfulPopupDialogNewBinding.inflate(inflater, container, false)

    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Besides the click listeners below, the back button and a touch outside the dialog also
    // dismiss it.
    isCancelable = true; dialog!!.setCanceledOnTouchOutside(true)

    // Code 0 only dismisses the dialog, while codes 1 and 2 also remove the offer in the cart
    // screen (see PopupClickListener).
    binding.container.setOnClickListener(PopupClickListener(this, 0))

    binding.titleText.setOnClickListener(PopupClickListener(this, 1))

    binding.leftImage.setOnClickListener(PopupClickListener(this, 2))

    // fill data
    couponFailurePopup?.let {
      // The icon goes into the right image, the heading into the subtitle and the body into the
      // footer. The CTA label goes onto titleText, which is the action-1 view.
      binding.rightImage.loadImage(couponFailurePopup!!.icon)
      binding.subtitleText.text = couponFailurePopup!!.heading
      binding.footerText.text = couponFailurePopup!!.body
      binding.titleText.text = couponFailurePopup!!.ctaData!!.text


    }



  }
}
