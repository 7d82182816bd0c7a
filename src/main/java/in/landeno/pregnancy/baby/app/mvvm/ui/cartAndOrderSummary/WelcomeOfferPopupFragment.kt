/*
 * Shows a welcome-offer dialog built from JSON passed in the arguments under
 * "welcomeOfferPopupData", and reacts on dismissal when hosted by CartAndOrderSummaryActivity.
 * onCreate decodes the JSON with Gson into offerData. onCreateView inflates the data-binding
 * layout into binding. onViewCreated reads offerData to fill texts and images and to optionally
 * burst confetti, so it relies on onCreate having run first. onDismiss reads the host activity's
 * own backPressData, not offerData, to decide whether to open a deeplink, and then tracks a
 * discard event.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.velnorex.ui.BaseDialogFragment
import com.bumptech.glide.Glide
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.LayoutOfferPopupDialogBinding
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.BackPressData
import app.jobs.ResourceUtil
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class WelcomeOfferPopupFragment : BaseDialogFragment(1) {

    /**
     * Set in onCreateView and read through safe calls in onViewCreated, so a missing view in the
     * layout is skipped rather than crashing.
     */
    private var binding: LayoutOfferPopupDialogBinding? = null

    private var offerData: BackPressData? = null
    /**
     * Replaced by the raw argument string in onCreate, which is null when the key is absent.
     */
    private var offerDataJson: String?=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            arguments?.let {
                offerDataJson = it.getString("welcomeOfferPopupData")
                // Gson returns null for null input, so offerData stays null when the key is
                // missing, and onViewCreated then fills nothing.
                offerData = com.google.gson.Gson().fromJson(offerDataJson, BackPressData::class.java)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.run {
            window?.run {
                ResourceUtil.setWindowBackgroundColor(
                    0,
                    this
                )
            }
        }
        // The !! on the next line assumes inflation produced a binding.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_offer_popup_dialog, container, false)
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hilt wraps the fragment context, so the host activity is read from the wrapper's
        // baseContext. Hosts of any other type skip straight to the normal dismiss.
        if ((context as ViewComponentManager.FragmentContextWrapper).baseContext is CartAndOrderSummaryActivity) {
            val mCartAndOrderSummary = (context as ViewComponentManager.FragmentContextWrapper).baseContext as CartAndOrderSummaryActivity
            try {
                
                // Opens the host's deeplink only when its CTA exists and autoApply is false. Any
                // exception here goes to Crashlytics, so the discard event and super.onDismiss
                // still run.
                mCartAndOrderSummary.backPressData?.let { backPressObject ->
                    backPressObject.cta?.let {
                        if (!it.autoApply) {
                            mCartAndOrderSummary.handleDeeplink(
                                it.deeplink.toString(),
                                it.deeplinkValue,
                                null
                            )
                        }
                    }
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }


            // Tracked on every dismissal under this host, whether or not a deeplink was opened.
            mCartAndOrderSummary.trackWelcomeGiftEvent("discard_popup")
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and taps outside the dialog both dismiss it, which leads into onDismiss
        // above.
        isCancelable = true
        dialog!!.setCanceledOnTouchOutside(true)

        offerData?.let {
            // A null or false showConfetti hides the confetti view. Only an explicit true shows
            // it.
            if ((offerData?.showConfetti == null) || (offerData?.showConfetti == false) ) {
                binding?.konfettiView?.makeGone()
            } else {
                val display: Display

                // Below API 24 the display comes from the window manager.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    @Suppress("DEPRECATION")
                    display = wm.defaultDisplay
                } else {
                    // Context.getDisplay() exists only from API 30, so API 24-29 also use the window manager.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        @Suppress("DEPRECATION")
                        display = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    } else
                        display = requireContext().display!!
                }
                val size = Point()
                display.getSize(size)
                val width: Int = size.x
                // Horizontal centre of the display, using integer division: 1080 gives 540f and
                // 1081 gives 540f as well.
                val x = (width / 2).toFloat()
                binding?.konfettiView?.let {
                    // Confetti in the four confetti colours, placed at half the display width
                    val confetti = it.build()
                    confetti.addColors(
                        androidx.core.content.ContextCompat.getColor(context!!, R.color.confetti1),
                        androidx.core.content.ContextCompat.getColor(context!!, R.color.confetti2),
                        androidx.core.content.ContextCompat.getColor(context!!, R.color.confetti3),
                        androidx.core.content.ContextCompat.getColor(context!!, R.color.confetti4)
                    )
                    // Angles 0 to 359 send particles in all directions at speeds of 1 to 5.
                    // burst(100) emits 100 particles at once rather than a continuous stream.
                    confetti.setDirection(0.0, 359.0)
                    confetti.setSpeed(1f, 5f)
                    confetti.setFadeOutEnabled(true)
                    confetti.addShapes(Shape.Square, Shape.Circle)
                    confetti.addSizes(Size(10))
                    confetti.setPosition(x, null)
                    confetti.burst(100)
                }

                // The confetti view covers the dialog content, so it gets its own click listener,
                // built with code 0.
                binding?.konfettiView?.setOnClickListener(DismissClickListener(this, 0))

                binding?.konfettiView?.makeVisible()
            }

            // Heading HTML is parsed in compact mode on API 24+ and with the legacy parser below
            // that. A null or empty heading leaves the layout's default text.
            if (it.heading != null && it.heading!!.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding?.hintText?.text = Html.fromHtml(it.heading, Html.FROM_HTML_MODE_COMPACT)
                }else{
                    @Suppress("DEPRECATION")
                    binding?.hintText?.text = Html.fromHtml(it.heading)
                }
            }

            if (it.subHeading != null && it.subHeading!!.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding?.footerText?.text = Html.fromHtml(it.subHeading, Html.FROM_HTML_MODE_COMPACT)
                }else{
                    @Suppress("DEPRECATION")
                    binding?.footerText?.text = Html.fromHtml(it.subHeading)
                }
            }

            // The offer-level image is loaded into closeIcon, while the product image goes to
            // iconView.
            if (it.image != null && it.image!!.isNotEmpty()) {
                binding?.closeIcon?.let { image ->
                    image.loadImageAny(offerData?.image)
                }
            }

            // The product name, price, strike price and the validity block are all handled only
            // when product is non-null. Without a product, the validity views keep their layout
            // defaults.
            it.product?.let { product ->
                if (product.image != null && product.image!!.isNotEmpty()) {
                    binding?.iconView?.let { image ->
                        image.loadImageAny(offerData?.product?.image)
                    }
                }

                if (product.name != null && product.name!!.isNotEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding?.titleText?.text = Html.fromHtml(offerData?.product?.name, Html.FROM_HTML_MODE_COMPACT)
                    }else{
                        @Suppress("DEPRECATION")
                        binding?.titleText?.text = Html.fromHtml(offerData?.product?.name)
                    }
                }

                // The price fills subtitleText, and the strike price below fills bodyText.
                if (product.price != null && product.price!!.isNotEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding?.subtitleText?.text = Html.fromHtml(offerData?.product?.price, Html.FROM_HTML_MODE_COMPACT)
                    }else{
                        @Suppress("DEPRECATION")
                        binding?.subtitleText?.text = Html.fromHtml(offerData?.product?.price)
                    }
                }

                if (product.strikePrice != null && product.strikePrice!!.isNotEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding?.bodyText?.text = Html.fromHtml(offerData?.product?.strikePrice, Html.FROM_HTML_MODE_COMPACT)
                    }else{
                        @Suppress("DEPRECATION")
                        binding?.bodyText?.text = Html.fromHtml(offerData?.product?.strikePrice)
                    }
                }

                // Turns a null validity text into an empty string so the !! on the next line
                // cannot throw when validity exists. When validity itself is null, this assignment
                // does nothing and the check falls through to the else branch.
                if (offerData?.validity?.text == null) offerData?.validity?.text = ""
                if (offerData?.validity != null && offerData?.validity?.text!!.isNotEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding?.ctaText?.text = Html.fromHtml(offerData?.validity?.text, Html.FROM_HTML_MODE_COMPACT)
                    }else{
                        @Suppress("DEPRECATION")
                        binding?.ctaText?.text = Html.fromHtml(offerData?.validity?.text)
                    }

                    // The icon is fetched with Glide only when it is non-empty and the fragment is
                    // attached. The clock drawable shows while loading, and the decoded resource
                    // is disk-cached.
                    if (offerData?.validity?.icon != null)
                        if (offerData?.validity?.icon!!.isNotEmpty() && context != null) {

                            Glide.with(requireActivity()).load(offerData?.validity?.icon)
                                .apply(
                                    com.bumptech.glide.request.RequestOptions()
                                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                                        .placeholder(R.drawable.ic_clock)
                                )
                                .into(binding?.imageView!!)
                        }
                } else {
                    // With no validity text, the divider, text and icon are all hidden so no empty
                    // row remains.
                    binding?.divider?.visibility = View.GONE
                    binding?.ctaText?.visibility = View.GONE
                    binding?.imageView?.visibility = View.GONE
                }

            }

        }

        // Attached whether or not offerData was parsed. It uses code 1, while the confetti view
        // uses 0.
        binding?.cardView?.setOnClickListener(DismissClickListener(this, 1))
        
    }
}
