/*
 * Shows a dialog after an offer or coupon is applied. onCreate turns the "offerSuccess" JSON
 * argument into a CouponSuccessPopup with Gson and reads the offer popup text from the
 * FirebaseConfig held by TaskDispatcher. onCreateView makes the window transparent, vibrates and
 * inflates the binding, which onViewCreated needs, so the two must run in that order.
 * onViewCreated sizes the layout to the display width, attaches the click listeners and fills in
 * the texts. The texts come from the parsed popup when the host is CartAndOrderSummaryActivity,
 * and from localized remote-config text when the host is PdpActivityNew.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.velnorex.ui.BaseDialogFragment
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.dispatch9.TaskDispatcher
import extensions.loadImageAny
import extensions.vibrateShort
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CouponSuccessPopup
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.OfferPopupText
import app.databinding.LayoutCouponOfferApplicableSuccessfulPopupDialogNewBindingImpl
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartAndOrderSummaryActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.ads.gam.DispatchRunnable
import app.jobs.ResourceUtil.setWindowBackgroundColor

class CouponSuccessDialogFragment : BaseDialogFragment(4) {
  lateinit var binding: LayoutCouponOfferApplicableSuccessfulPopupDialogNewBindingImpl
  /**
   * Parsed from the arguments in onCreate, and used only by the cart branch through ?.let, so a
   * null value leaves the layout's texts unchanged.
   */
  private var couponPopup:CouponSuccessPopup?=null
  /**
   * Stays null when the config has no offer popup text, so the PDP branch keeps its default
   * strings.
   */
  private var offerTextData: OfferPopupText? = null
  var offerJson: String? = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // The key defaults to an empty string when it is missing from the arguments.
      offerJson = arguments?.getString("offerSuccess", "")
      couponPopup = Gson().fromJson(offerJson, CouponSuccessPopup::class.java)
    }
    // The dispatcher's target is cast to FirebaseConfig, so this throws if the target has any
    // other type.
    if ((TaskDispatcher.getInstance().target as FirebaseConfig).offerPopupTextData != null) {
      offerTextData = (TaskDispatcher.getInstance().target as FirebaseConfig).offerPopupTextData
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Inflate the layout for this fragment
    dialog?.let {
      it?.window?.let {
        setWindowBackgroundColor(Color.TRANSPARENT, it)
      }
    }
    context?.let { vibrateShort(it) }
    // The generic inflate result is cast to the generated binding implementation so its named
    // views can be reached.
    binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(layoutInflater, R.layout.layout_coupon_offer_applicable_successful_popup_dialog_new, container, false) as LayoutCouponOfferApplicableSuccessfulPopupDialogNewBindingImpl
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    this.isCancelable = true
    dialog!!.setCanceledOnTouchOutside(true)
    // get display size
    val display: Display? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      requireContext().display!!
    } else {
      (context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    val size = Point()
    // If the display is null, size stays (0,0), and the layout width set below becomes 0.
    display?.getSize(size)
    // Both the card and the surrounding layout get a listener built with this fragment, with
    // indexes 0 and 1.
    binding.mLottieCard.setOnClickListener(DismissClickListener(this, 0))
    binding.mLottieLayout.layoutParams.width = size.x
    binding.mLottieLayout.setOnClickListener(DismissClickListener(this, 1))

    // Under Hilt the fragment's context is a FragmentContextWrapper, so the host activity is
    // checked through its base context.
    if ((context as ViewComponentManager.FragmentContextWrapper).baseContext is CartAndOrderSummaryActivity) {
      couponPopup?.let {it->
        val ivNew = binding.mLottieImageOne
        loadImageAny(ivNew, it.icon)
        binding.mLottieTextThree.text = it.heading
        binding.mLottieTextFour.text = it.subheading
        binding.mLottieTextTwo.text = it.body
        // ctaData must be non-null here, or the assertion throws.
        binding.mLottieTextFive.text = it.ctaData!!.text
      }
    } else if ((context as ViewComponentManager.FragmentContextWrapper).baseContext is PdpActivityNew) {
        // Defaults: the body is the proceed-to-checkout string, and the title, CTA and image are
        // empty. Each remote value replaces its default only when non-empty. For example, if
        // hi.title is "", TITLE stays "".
        var BODY = context?.getString(R.string.proceed_to_checkout)
        var CTA = ""
      var TITLE = ""
      var IMAGE = ""
      // Hindi users get the hi block and every other language gets the en block.
      if (SessionManager2.getInstance(context).getLangObj().language_term == Language.HINDI) {
          offerTextData?.offer_applicable_success?.hi?.body?.let { body ->
            BODY = if (body.isNotEmpty()) body else BODY
          }
          offerTextData?.offer_applicable_success?.hi?.title?.let { title ->
            TITLE = if (title.isNotEmpty()) title else TITLE
          }
          offerTextData?.offer_applicable_success?.hi?.cta?.let { cta ->
            CTA = if (cta.isNotEmpty()) cta else CTA
          }
          offerTextData?.offer_applicable_success?.hi?.image?.let { img->
            IMAGE = if (img.isNotEmpty()) img else IMAGE
          }

      } else {
          offerTextData?.offer_applicable_success?.en?.body?.let { body ->
            BODY = if (body.isNotEmpty()) body else BODY
          }
          offerTextData?.offer_applicable_success?.en?.title?.let { title ->
            TITLE = if (title.isNotEmpty()) title else TITLE
          }
          offerTextData?.offer_applicable_success?.en?.cta?.let { cta ->
            CTA = if (cta.isNotEmpty()) cta else CTA
          }
          offerTextData?.offer_applicable_success?.en?.image?.let { img->
            IMAGE = if (!img.isNullOrEmpty()) img else IMAGE
          }


      }
      // The body is always set. Title, CTA and image are applied only when non-empty, so otherwise
      // the views keep what the layout gives them.
      binding.mLottieTextTwo.setText(BODY)
      if(TITLE.isNotEmpty()){
        binding.mLottieTextOne.setText(TITLE)
      }

      if(CTA.isNotEmpty()){
        binding.mLottieTextFive.setText(CTA)
      }
      if (IMAGE.isNotEmpty()){
        val ivOfferPercentageImage = binding.mLottieImageTwo

        loadImageAny (ivOfferPercentageImage, IMAGE)
      }
    }

    // Posted with a 1 ms delay on the main looper, so it runs on a later pass of the loop, after
    // onViewCreated has returned.
    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 14), 1)
  }

}
