/*
 * Shows a full-screen popup on the payment page that compares paying cash on delivery with paying
 * online, using amounts and an optional promotional strip passed in the fragment arguments.
 * Hilt-style injection is wired by hand: getContext, both onAttach overloads and
 * onGetLayoutInflater go through a FragmentContextWrapper that ensureContextWrapper creates once,
 * and injectMembers takes the analytics helper from the component that get() returns.
 * onViewCreated fills the texts, decides whether the faster-delivery strip appears, attaches a
 * PaymentOptionClickListener to each of three views and logs a view event. The listener sets
 * ctaClicked before dismissing, and onDismiss reads that flag so a discard event is logged only
 * when the popup closes without a choice.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.FirebaseAnalyticsUtil
import app.analytics.params.HomeCardUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.component.FragmentComponentImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.function.ValueSupplier
import dagger.hilt.android.flags.FragmentGetContextFix
import app.helpers4.CommonHelper
import app.jobs.ResourceUtil
import dagger.hilt.internal.Preconditions
import app.prefs.SharedPreferencesUtil
import app.databinding.LayoutCodPopupDialogBinding
import com.google.gson.Gson
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.firebase.PayOnlineStripData
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

/**
 * The get() override from ValueSupplier returns the fragment's generated component, which
 * injectMembers casts to reach its providers.
 */
class CodPaymentDialogFragment() : DialogFragment(), ValueSupplier {
    /**
     * Amounts are read from the arguments in onCreate, and a missing key leaves 0. They feed the
     * formatted texts here and the analytics bundles built both here and in
     * PaymentOptionClickListener.
     */
    var codAmount: Int = 0
    var onlineAmount: Int = 0
    var extraAmount: Int = 0
    /**
     * PaymentOptionClickListener sets this just before it dismisses, and onDismiss skips the
     * discard event when it is true.
     */
    var ctaClicked = false
    /**
     * This is true only when the strip is enabled and the user's bucket is listed. It then adds a
     * trust_tag entry to every analytics bundle, both here and in the listener.
     */
    var hasFasterDelivery = false

    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil
    var payOnlineStripJson: String = ""
    lateinit var binding: LayoutCodPopupDialogBinding
    var payOnlineStripData: PayOnlineStripData? = null
    /**
     * It returns null only while the fragment has no context and isGlideContextValid is false.
     * Otherwise it returns the wrapper, creating it on first use, which is why callers can cast
     * the result to FragmentContextWrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isGlideContextValid) {
            return null
        }
        ensureContextWrapper()
        return componentContext
    }

    /**
     * The default factory is wrapped by Hilt's fragment factory so that view models obtained from
     * this fragment can be injected.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.defaultViewModelProviderFactory
            )
        }

    /**
     * Both onAttach overloads run this pair, and the guards inside each method turn a second call
     * into a no-op.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectMembers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            codAmount = it.getInt("cod_amount")
            onlineAmount = it.getInt("online_amount")
            extraAmount = it.getInt("extra_amount")
            // When the key is absent, String.valueOf turns the null into the text "null". Gson
            // parses that to a null object, so payOnlineStripData stays null and the strip is
            // hidden later.
            payOnlineStripJson =
                java.lang.String.valueOf(it.getString("payOnlineStripPopupData"))
            val gson = Gson()
            payOnlineStripData = gson.fromJson(payOnlineStripJson, PayOnlineStripData::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The window is made transparent and stretched to match the screen, so only the inflated
        // layout is visible.
        val window: Window? = dialog?.window
        window?.let { ResourceUtil.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        binding = DataBindingUtil.inflate<LayoutCodPopupDialogBinding>(
            inflater, R.layout.layout_cod_popup_dialog, container, false, null
        )
        return binding.root
    }

    /**
     * discard_popup is logged only when the host is StandardPaymentPageActivity and no option was
     * chosen. The click handlers set ctaClicked before calling dismiss, so a chosen option is not
     * also reported as a discard.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (context as FragmentContextWrapper).let {
            if (it.baseContext is StandardPaymentPageActivity && !ctaClicked) {
                val baseContext = it.baseContext as StandardPaymentPageActivity
                val dismissBundle: Bundle = com.google.protobuf.StaticHelpers.bundleWithString(
                    "parent",
                    "save_extra_by_paying_online"
                )
                dismissBundle.putString("value", extraAmount.toString())
                if (hasFasterDelivery) {
                    dismissBundle.putString(
                        "trust_tag",
                        "1 Day Faster Delivery"
                    )
                }
                baseContext.trackEvent(dismissBundle, "discard_popup")
            }
        }
        super.onDismiss(dialog)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views are inflated with the wrapper as their context, so the getContext() casts
        // elsewhere see a FragmentContextWrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        val fasterDelievery: CardView = binding.thirdCard
        val ivPaymentPopupIcon: ImageView = binding.logoImage
        val titleTextPayPopupOnline: TextView = binding.titleText
        val ctx = context
        val helper: SessionManager2 = SessionManager2.getInstance(ctx)
        // A/B bucket taken from the last digit of the user id
        val userBucket: Int = helper.getId() % 10
        // Both conditions must hold, and a null strip or an unlisted bucket hides the
        // faster-delivery card instead. For example, id 1234 gives bucket 4, so the strip shows
        // only if 4 is in abUserIds. Kotlin's % keeps the sign of the id, so a negative id gives a
        // negative bucket.
        if (payOnlineStripData?.enabled == true && payOnlineStripData?.abUserIds?.contains(userBucket) == true) {
            hasFasterDelivery = true

            //fill text
            if (helper.isHindi()) {
                // When the chosen language's text is empty, the title keeps its layout text, but
                // it is made visible either way.
                if (!payOnlineStripData?.textHi.isNullOrEmpty()) {
                    titleTextPayPopupOnline.setText(payOnlineStripData?.textHi)
                }
                HomeCardUtils.makeVisible(titleTextPayPopupOnline)
            } else {
                if (!payOnlineStripData?.text.isNullOrEmpty()) {
                    titleTextPayPopupOnline.setText(payOnlineStripData?.text)
                }
                HomeCardUtils.makeVisible(titleTextPayPopupOnline)
            }

            //fill text color
            if (!payOnlineStripData?.textColor.isNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a colour string it does not
                // recognise; only null or empty values are skipped here.
                titleTextPayPopupOnline.setTextColor(Color.parseColor(payOnlineStripData?.textColor))
            }

            //fill bg color
            if (!payOnlineStripData?.bgColor.isNullOrEmpty()) {
                fasterDelievery.setCardBackgroundColor(Color.parseColor(payOnlineStripData?.bgColor))
            }

            //fill icon
            if (!payOnlineStripData?.icon.isNullOrEmpty()) {
                // The image is shown and loaded only when an icon URL is present; otherwise the
                // view is set gone.
                HomeCardUtils.makeVisible(ivPaymentPopupIcon)
                HomeCardUtils.loadImageAny(ivPaymentPopupIcon, payOnlineStripData?.icon)
            } else {
                HomeCardUtils.makeGone(ivPaymentPopupIcon)
            }
        } else {
            HomeCardUtils.makeGone(fasterDelievery)
        }
        val save_x_extra_by_paying_online_now: String =
            resources.getString(R.string.save_x_extra_by_paying_online_now)
        // The spread one-element array passes extraAmount as the single format argument.
        binding.footerText.text = String.format(
            save_x_extra_by_paying_online_now,
            *arrayOf<Any>(extraAmount)
        )
        val pay_x_cash_on_delivery: String = resources.getString(R.string.pay_x_cash_on_delivery)
        binding.subtitleText.text =
            String.format(pay_x_cash_on_delivery, *arrayOf<Any>(codAmount))
        val pay_x_online_now: String = resources.getString(R.string.pay_x_online_now)
        // The string is formatted with both amounts and then parsed as HTML, so markup in the
        // string resource becomes styled text.
        val pay_x_online_now_html =
            String.format(pay_x_online_now, *arrayOf<Any>(codAmount, onlineAmount))
        val spanned: Spanned? = Html.fromHtml(pay_x_online_now_html)
        val spannableText: Spannable = SpannableString(spanned)
        // The strike covers a fixed character range of the parsed text, and its length follows the
        // digit count of codAmount. For codAmount 599 (3 digits) it spans 0 to 4 in Hindi and 4 to
        // 8 otherwise. These offsets depend on where each language's string places the amount.
        if (helper.getLangObj().language_term == Language.HINDI) {
            spannableText.setSpan(
                StrikethroughSpan(),
                0,
                codAmount.toString().length + 1,
                0
            )
        } else {
            spannableText.setSpan(
                StrikethroughSpan(),
                4,
                codAmount.toString().length + 5,
                0
            )
        }
        binding.detailText.text = spannableText
        // Index 0 submits cash on delivery, while 1 and 2 both take the online choice, as
        // PaymentOptionClickListener shows.
        binding.firstCard.setOnClickListener(PaymentOptionClickListener(this, 0))
        binding.secondCard.setOnClickListener(PaymentOptionClickListener(this, 1))
        binding.infoLayout.setOnClickListener(PaymentOptionClickListener(this, 2))
        val popupBundle = Bundle()
        popupBundle.putString("parent", "save_extra_by_paying_online")
        popupBundle.putString("value", extraAmount.toString())
        if (hasFasterDelivery) {
            popupBundle.putString("trust_tag", "1 Day Faster Delivery")
        }
        (context as FragmentContextWrapper).let {
            if (it.baseContext is StandardPaymentPageActivity) {
                val baseContext = it.baseContext as StandardPaymentPageActivity
                baseContext.trackEvent(popupBundle, "viewed_popup")
            }
        }
    }

    /**
     * This is double-checked locking: the volatile componentManager is created at most once even
     * when get() runs on several threads, and each call returns that manager's generated
     * component.
     */
    override fun get(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The wrapper is built once per fragment instance, and later calls keep it.
     * isGlideContextValid is set at the same moment and is read by getContext.
     */
    fun ensureContextWrapper() {
        if (this.componentContext == null) {
            val superContext = super.getContext()
            this.componentContext =
                FragmentComponentManager.createContextWrapper(superContext, this) as FragmentContextWrapper
            isGlideContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    var componentContext: FragmentContextWrapper? = null
    var isGlideContextValid = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()

    /**
     * The injected flag stops the two onAttach paths from injecting twice. Only
     * firebaseAnalyticsUtil is stored, and PaymentOptionClickListener reads it when logging
     * add_payment_info.
     */
    fun injectMembers() {
        if (!injected) {
            injected = true
            val fragmentComponentImpl = this.get() as FragmentComponentImpl
            val singletonComponent =
                fragmentComponentImpl.singletonComponent
            singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
            firebaseAnalyticsUtil =
                singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil
        }
    }

    /**
     * Once a wrapper exists, its activity must be the one passed in now; otherwise checkState
     * throws, rejecting reattachment to a different activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: FragmentContextWrapper? = componentContext
        Preconditions
            .checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) === activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained."
            )
        ensureContextWrapper()
        injectMembers()
    }

    var injected = false
}
