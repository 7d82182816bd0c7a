/*
 * Shows the popup that confirms a selected free gift and its coupon. onCreate decodes the offer,
 * the product and some flags from the extras, logs a popup-view event, then fills the card's
 * texts, image, price and gradient and wires click handlers on five views. If the offer or its
 * after-selection popup data is missing, nothing is filled in and the activity finishes. The
 * animation view is stretched to the display width.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.WindowManager
import app.analytics.AnalyticsTracker
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import com.google.gson.Gson
import app.databinding.ViewFreeGiftClaimCouponViewBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.AfterSelectionPoppupData
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import `in`.landeno.pregnancy.baby.app.data.models.NewOfferFreebieData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseGeneralData
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import app.util2.CommonUtils
import app.analytics.params.HomeCardUtils

class FreeGiftSelectedActivityNew : BaseActivity(), ActivityCallbacks {
    internal lateinit var binding: ViewFreeGiftClaimCouponViewBinding
    internal var extras: Bundle? = null
    /**
     * True when opened from the P2M flow; in this class it only changes the "parent" value of the
     * analytics event.
     */
    internal var fromP2m = false
        var afterSelectionPopup: AfterSelectionPoppupData? = null
        var freebieOffer: NewOfferFreebieData? = null
        var product: ResponseGeneralData? = null
    internal var screenName = ""

    init {
        EventsData()
        ArrayList<Any>()
    }


    override fun initViews() {
    }


    override fun getStripData(): StripData? {
        // Returns empty strip data with no screen name or preferences attached.
        return StripData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        super.onCreate(savedInstanceState)
        // This cast works only because screenLayoutEnabled was set before super.onCreate.
        binding = screenLayout as ViewFreeGiftClaimCouponViewBinding

        HomeCardUtils.setStatusBarColorCompat(R.color.choose_freebie, this)
        extras = intent.extras
        // Gson returns null for the empty default, so a missing "FreeGiftSelected" extra leaves
        // freebieOffer null and the screen finishes below. With no extras at all, freebieOffer
        // also stays null.
        extras?.let { extras ->
            freebieOffer = Gson().fromJson(
                extras.getString(
                    "FreeGiftSelected",
                    "",
                ),
                NewOfferFreebieData::class.java
            ) as NewOfferFreebieData?
            afterSelectionPopup = freebieOffer?.afterSelectionPoppupData
            // screenName defaults to "home" and is sent as the event's screen_name.
            screenName = extras.getString("ScreenName", "home");
            fromP2m = extras.getBoolean("isFromP2M", false);
            product = CommonUtils.fromJson(
                ResponseGeneralData::class.java,
                extras.getString("ProductData", "")
            )
        }
        // The trailing ?: finish() runs when either lambda yields null. With no offer the outer
        // let is skipped. With no popup data the inner let returns null, and the outer let passes
        // that on. With both present, the inner block ends in an assignment, yields Unit, and the
        // activity stays open.
        freebieOffer?.let { freebieOffer ->
            afterSelectionPopup?.let { freebieCooupanPopup ->

                val params = Bundle()
                if (fromP2m) {
                    params.putString("parent", "p2m_congrats_popup");
                } else {
                    params.putString("parent", "freebie_congrats_popup");
                }
                params.putString("screen_name", screenName);
                params.putString("support_variable", "p2m_new");
              (chatClient as AnalyticsTracker).logEvent(
                    "viewed_popup",
                    params
                )


                val gradientList = freebieOffer.gradientList
                // A null or empty gradient list keeps the layout's own background.
                if (gradientList != null && gradientList.isNotEmpty()) {
                    binding.contentLayout.background = HomeCardUtils.createLeftRightGradient(gradientList)
                }
                // Each clickable view gets its own index: 0 container, 1 icon, 2 arrow, 3 footer
                // text, 4 card.
                binding.container.setOnClickListener(
                    FreeGiftSelectedClickListener(
                        this,
                        0
                    )
                )

                HomeCardUtils.loadImageAny(binding.badgeImage, product?.image)


                // Shows the strike price when it is non-empty and otherwise the plain price. The
                // text is then drawn struck through in either case.
                if (product?.strikePrice != null && product?.strikePrice?.length !=0) {
                    binding.statusText.setText(product?.strikePrice)
                } else {
                    binding.statusText.setText(product?.price);
                }
                HomeCardUtils.setStrikeThrough(binding.statusText);
                HomeCardUtils.setStrikeThrough(binding.statusText);
                if (product?.strikePrice != null && product?.strikePrice?.length !=0) {
                    binding.statusText.setText(product?.strikePrice)
                } else {
                    binding.statusText.setText(product?.price);
                }



                binding.subtitleText.setText(freebieCooupanPopup.heading)
                binding.footerText.setText(freebieCooupanPopup.bottomCtaText)
                binding.labelText.setText(freebieCooupanPopup.offerValidityText)
                binding.captionText.setText(freebieCooupanPopup.ctaText)
                binding.actionText.setText(freebieCooupanPopup.cardBottomText)
                // Replaces the {{productFeature}} placeholder with case-sensitive matching, using
                // an empty string when the product or its feature is null. A null cardPriceText
                // gives null.
                var copy = freebieCooupanPopup.cardPriceText?.let {
                    it.replace("{{productFeature}}", product?.productFeature ?: "", false)
                }
                binding.valueText.setText(product?.nickname)
                binding.primaryText.setText(freebieCooupanPopup.cardDescription)
                binding.secondaryText.setText(freebieOffer.couponCode)
                binding.icon.setOnClickListener(
                    FreeGiftSelectedClickListener(
                        this,
                        1
                    )
                )
                binding.arrowIcon.setOnClickListener(
                    FreeGiftSelectedClickListener(
                        this,
                        2
                    )
                )
                binding.footerText.setOnClickListener(
                    FreeGiftSelectedClickListener(
                        this,
                        3
                    )
                )
                // Raises the root within its parent so that it draws above its sibling views.
                binding.constraintRoot.bringToFront()
                binding.card.setOnClickListener(
                    FreeGiftSelectedClickListener(
                        this,
                        4
                    )
                )
                // Every API level below 30 takes the window manager's default display. From API 30
                // the context's display is used, and it may be null.
                val display: Display?
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    display = wm.defaultDisplay // deprecated
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    display = context?.display
                } else {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    display = wm.defaultDisplay // deprecated
                }
                val size = Point()
                // With no display the point stays at 0,0, which gives the animation a width of 0.
                display?.getSize(size)

                val toInt = size.x.toInt()
                val layoutParams = binding.animation.layoutParams
                // Width is in pixels; for example, a display 1080 pixels wide gives the animation
                // a width of 1080.
                layoutParams.width = toInt

            }
        } ?: finish()

    }

    override fun getLayoutId(): Int {
        return R.layout.view_free_gift_claim_coupon_view
    }

    companion object {
        const val defaultIndex = 0
    }
}
