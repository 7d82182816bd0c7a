/*
 * Hosts one NativePdpFragment for a single product and passes it the product id, query string,
 * optional basic data and size-chart flag taken from the launching intent. onCreate reads the
 * extras and tags the query string with inApp=true. onResume builds the fragment if there is none,
 * then applies the refresh and size-chart choices other screens left in preferences, and sets the
 * bundle CTA labels from the cart's contents. If the fragment commit fails, initFragment sets
 * retryPending and onPostResume tries once more. Activity results and EventBus events are
 * forwarded to the fragment, its adapter or a tooltip anchored on its views.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.RelativeLayout
import app.databinding.ActivityPdpNewBinding
import app.callback2.ConfigInitializer
import app.tooltip.Tooltip
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipGravity
import app.tooltip.TooltipPosition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import events.CloseActivityEvent
import app.payload.ContentLikedEvent
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpVariantOption
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CallbackRequestDialogFragment
import java.io.Serializable
import app.bogo.GiftPopupSheet
import app.dates.CommonUtils
import androidx.core.view.WindowCompat

class PdpActivityNew(
) : InjectingActivityBase(),
    Serializable {
    /**
     * Request code checked in onActivityResult; a result arriving under any other code is only
     * passed to super.
     */
    val pdpRequestCode = 405
    /**
     * Falls back to "1" when no product_id extra is given, the same default onCreate uses.
     */
    var productId: String = "1"
    var queryParams: String = ""
    var openSizeChart: Boolean = false
    var pdpBasicData: PdpBasicData? = null
    var selectedVariantOption: PdpVariantOption? = null

    /**
     * Set by initFragment when building or committing the fragment throws; onPostResume reads it
     * and clears it after one retry.
     */
    var retryPending = false

    /**
     * Created in initFragment and cleared in onDestroy; most callers skip their work when it is
     * null, but the size-chart branch of onResume dereferences it with !!.
     */
    var pdpFragment: NativePdpFragment? = null

    var wasStopped = false

    var containerBinding: ActivityPdpNewBinding? = null

    override fun getLayoutId(): Int =
        R.layout.activity_pdp_new

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on RESULT_OK with a non-null "result" extra: "addToCart" calls triggerBuyNow,
        // "buyNow" flags the fragment and clicks its buy-now button, and any other value or a
        // missing fragment does nothing.
        if (requestCode == pdpRequestCode) {
            if (resultCode == RESULT_OK) {
                if (data?.getStringExtra("result") != null) {
                    val result = data.getStringExtra("result")
                    if (result == "addToCart") {
                        pdpFragment?.triggerBuyNow()
                    } else if (result == "buyNow") {
                        pdpFragment?.let {
                            it.isBuyNowClicked = true
                            it.binding.pdpBuyNowBt.performClick()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // From API 35 on, the status bar uses dark icons for a light background and the window
        // draws its own bar backgrounds instead of a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        enableScreenLayout()
        super.onCreate(savedInstanceState)
        val dm = DisplayMetrics()
        this@PdpActivityNew.windowManager.defaultDisplay.getMetrics(dm)
        // The cast needs the base class to have inflated activity_pdp_new with data binding; any
        // other binding type throws ClassCastException here.
        containerBinding = screenLayout as ActivityPdpNewBinding

        if (intent != null && intent.extras != null) {
            productId = intent.extras!!.getString("product_id", "1")
            queryParams = intent.extras!!.getString("query_params", "")
             if(intent.extras!!.getSerializable("pdp_basic_data")!=null)
                pdpBasicData = intent.extras!!.getSerializable("pdp_basic_data") as PdpBasicData
            intent.extras!!.getBoolean("pdp_open_size_chart")
            openSizeChart = intent?.extras?.getBoolean("pdp_open_size_chart", false)!!
            // An empty query_params extra falls back to deeplink_value, and if that is missing too
            // the string stays empty.
            if (queryParams.equals("")) queryParams = intent.extras!!.getString("deeplink_value", "")
            // The marker is appended only once. "" becomes "?inApp=true", "?a=1" becomes
            // "?a=1&inApp=true", and "a=1&b=2" becomes "a=1&b=2&inApp=true".
            if (!queryParams.contains("inApp=true")) {
                if (queryParams.contains("?") || queryParams.contains("&")) {
                    queryParams += "&inApp=true"
                } else {
                    queryParams += "?inApp=true"
                }
            }
        }
        preferenceManager.setPdpVisited(true)
        showTopStrip("PdpActivityNew", preferenceManager)
    }

    override fun onDestroy() {

        // Check if activity is finishing and clear Glide resources
        if (currentActivity?.isFinishing == true) {
            com.bumptech.glide.Glide.get(this).clearMemory();
            com.bumptech.glide.Glide.get(currentActivity).clearMemory();
        }

        // Unregister EventBus if it's still registered
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }

        // With the reference gone, late EventBus events and trackEvent calls find no fragment and
        // do nothing.
        pdpFragment = null

        // Clear root view to release any attached views
        if (containerBinding?.container != null) {
            containerBinding?.container!!.removeAllViews();
        }

        containerBinding = null

        super.onDestroy()
    }

    override fun onPostResume() {
        try {
            super.onPostResume()
            // onResume runs first and calls initFragment. If that commit threw, this is the one
            // retry. The flag is cleared afterwards whatever the retry set it to.
            if (retryPending) {
                initFragment()

            }
            retryPending = false

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    override fun onResume() {
        super.onResume()

        // The fragment is built only once per activity instance. Later resumes reuse it and only
        // apply the pending updates below.
        if (pdpFragment == null) {
            initFragment()
        }
        // Another screen asks for a reload by storing "true" under refreshPDPData. The flag is
        // reset through the fragment's preferences helper before the product is fetched again, so
        // each request is served once.
        if ((preferenceManager.contextPrefs.getString(
                "refreshPDPData",
                "false"
            ) == "true"
                    && pdpFragment != null)
        ) {
            pdpFragment?.sharedPreferencesUtil?.refreshPdpData = "false"
            pdpFragment?.getPdpViewModel()?.refreshProduct(pdpFragment!!.productId!!)

        }
        // Holds a JSON PdpVariantOption saved by the size chart. A non-empty value is applied as a
        // variant choice and then blanked out, so it is handled once.
        if (preferenceManager != null && preferenceManager.variantSizeChartClickData != null
            && preferenceManager.variantSizeChartClickData.length > 0
        ) {
            val option = Gson().fromJson<PdpVariantOption>(
                preferenceManager.variantSizeChartClickData,
                object : TypeToken<PdpVariantOption>() {}.type
            )
            selectedVariantOption = option
            // Needs the fragment to exist; here it was either built above or kept from an earlier
            // resume.
            val fragment = pdpFragment!!
            val selectedProdid = option.selectedProdid
            // Close the open variant sheet before applying the option picked in the size chart
            if (fragment.sizeSelectSheet?.isVisible == true) {
                fragment.sizeSelectSheet?.dismiss()
            }
            // The parsed option is changed before it is handed to onVariantSelected, with the same
            // false flag passed to the call.
            option.enableSelection = false
            fragment.onVariantSelected(selectedProdid, option, false)
            try {
                // Logs clicked_option with the chosen option's variant type and title. A failure
                // is only recorded and does not stop the stored value from being cleared.
                val bundle = Bundle()
                bundle.putString("attribute", selectedVariantOption?.variantType)
                bundle.putString("option", selectedVariantOption?.title)
                bundle.putString("screen_name", "size_chart")
                bundle.putString("parent", "select_size")
                trackEvent("clicked_option",bundle)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            app.util2.CommonUtils.putPreferenceString(
                preferenceManager as app.prefs.AppPreferences,
                "VariantSizeChartClickData",
                ""
            )
        }

        // Runs only for bundle products. If the cart ids include this product, both add-to-cart
        // and go-to-cart show the go-to-cart label and the adapter is marked as added. Otherwise
        // the add-to-cart and buy-now labels are restored, with a trailing space after buy-now, or
        // null when bottomCtas has no text.
        if (pdpFragment!=null&&pdpFragment!!.isBundle) {
            val productIds = pdpFragment!!.sharedPreferencesUtil.getCartProductIds()
            if (productIds.contains(pdpFragment!!.productId)) {
                pdpFragment!!.binding.goToCartTv.text =
                    pdpFragment!!.bottomCtas?.goToCart?.text

                pdpFragment!!.binding.addToCartTv.text =
                    pdpFragment!!.bottomCtas?.goToCart?.text
                pdpFragment!!.pdpAdapter?.setAddToCardClicked(true)
            } else {
                pdpFragment!!.pdpAdapter?.setAddToCardClicked(false)
                pdpFragment!!.binding.addToCartTv.text =
                    pdpFragment!!.bottomCtas?.addToCart?.text
                pdpFragment!!.binding.buyNowTv.text = pdpFragment!!.bottomCtas?.buyNow?.text?.let { "$it " }
            }
        }

    }

    /**
     * Passes like-count updates to the fragment's adapter; events that arrive before the fragment
     * or adapter exist are dropped.
     */
    @org.greenrobot.eventbus.Subscribe
    fun getMessage(likeCountReels: ContentLikedEvent) {

        if (pdpFragment != null && pdpFragment!!.pdpAdapter != null) {
            pdpFragment!!.pdpAdapter?.updateReelsCount(likeCountReels)
        }

    }

    override fun onStop() {
        super.onStop()
        // Records that the activity has stopped at least once; nothing here sets it back.
        wasStopped = true
    }

    /**
     * Adds the fragment's SKU id and nickname before the caller's params, so a caller key with the
     * same name overrides them. Nothing is logged while the fragment or its context is null.
     */
    fun trackPdpEvent(params: Bundle, eventName: String) {
        val fragment = pdpFragment
        if (fragment != null) {
            val bundle = Bundle()
            bundle.putString("source_sku", fragment.productId)
            bundle.putString("source_sku_name", fragment.skuNickName)
            bundle.putAll(params)
            val context = fragment.context
            if (context != null) {
                CommonUtils.logPdpEvent(
                    context as ContextWrapper,
                    fragment.firebaseAnalyticsUtil,
                    fragment.sharedPreferencesUtil,
                    eventName,
                    fragment.queryParams,
                    bundle
                )
            }
        }
    }

    /**
     * Delegates to the fragment; the event is dropped when there is no fragment.
     */
    fun trackEvent(eventName: String, params: Bundle?) {
        if (pdpFragment != null) {
            pdpFragment?.trackEvent(eventName, params)
        }
    }

    /**
     * Copies the activity's extras into the fragment arguments and makes this activity its
     * size-chart listener. Without a mainLayout view the activity finishes instead of adding the
     * fragment.
     */
    fun initFragment() {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            val args = Bundle()
            args.putString("PRODUCT_ID", productId)
            args.putString("query_params", queryParams)
            if (pdpBasicData != null)
                args.putSerializable("pdp_basic_data", pdpBasicData)
            args.putBoolean("pdp_open_size_chart", openSizeChart)
            pdpFragment = NativePdpFragment().apply {
                pdpVariantKey = "PdpActivityNew"
                arguments = args
            }

            pdpFragment?.pdpSizeChartListener = this

            if (findViewById<RelativeLayout>(R.id.mainLayout) != null) {
                transaction.replace(
                    R.id.mainLayout,
                    pdpFragment!!
                )
            } else {
                finish()
            }
            // commit throws IllegalStateException once the state is saved. Either failure sets
            // retryPending, sends error_pdp_init_fragment and records the exception, leaving the
            // retry to onPostResume.
            try {
                transaction.commit()
            } catch (e: Exception) {
                retryPending = true
                chatClient.trackSimpleEvent("error_pdp_init_fragment")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } catch (e: Exception) {
            retryPending = true
            chatClient.trackSimpleEvent("error_pdp_init_fragment")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    /**
     * Opens GiftPopupSheet with the given string as its "data" argument, tagged as coming from the
     * pdp screen.
     */
    fun openCommunityGiftBottomSheet(vaalues: String) {
        val rightGiftBottomSheet = GiftPopupSheet()
        val bundle = Bundle()
        bundle.putString("data", vaalues)
        bundle.putString("screen", "pdp")
        rightGiftBottomSheet.arguments = bundle
        rightGiftBottomSheet.show(supportFragmentManager, "webviewbottomsheet")
    }


    /**
     * Passes the dialog payload and the caller's screen name to the callback-request sheet.
     */
    fun showCallBackBottomSheet(value: String, previousScreenName: String) {

        val bottomSheet = CallbackRequestDialogFragment()
        val bundle = Bundle()
        bundle.putString("dialog_data_string", value)
        bundle.putString("screen_name", previousScreenName)
        bottomSheet.arguments = bundle
        bottomSheet.show(supportFragmentManager, "callbackbottomsheet")
    }

    /**
     * Does not finish the activity. It anchors a tooltip above the fragment's options layout,
     * using the fragment's reward text or the recharge-success string when that is empty. The
     * tooltip is not cancelable and lasts 90000 ms, which is 90 seconds.
     */
    @org.greenrobot.eventbus.Subscribe
    fun closeActivity(event: CloseActivityEvent) {
        if (pdpFragment != null) {
            val text: CharSequence = if (!pdpFragment!!.rewardTooltipText.isNullOrEmpty()) {
                SpannableString(pdpFragment!!.rewardTooltipText)
            } else {
                pdpFragment!!.getString(R.string.text_recharge_successful)
            }
            val builder = TooltipBuilder(26)
            builder.ensureNotBuilt()
            builder.ensureNotBuilt()
            builder.offset = 10
            builder.duration = 90000L
            builder.applyText()
            builder.style(R.style.ToolTipLayoutDefaultStyle_Custom1)
            builder.ensureNotBuilt()
            builder.position = TooltipPosition.DEFAULT
            builder.ensureNotBuilt()
            builder.text = text.toString()
            builder.ensureNotBuilt()
            builder.listener = ConfigInitializer(11, text, pdpFragment)
            builder.ensureNotBuilt()
            builder.cancelable = false
            builder.attachTo(pdpFragment!!.binding.optionsLayout, TooltipGravity.TOP)
            val context = pdpFragment!!.context
            builder.build()

            Tooltip.make(context, builder).show()


        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /** The product fragment this activity hosts (pdpFragment), under the name the PDP's holders and listeners read. */
    val nativePdpFragment: NativePdpFragment?
        get() = pdpFragment

    /** Logs the event under the product page, as trackEvent does (the holders' name for it). */
    fun sendAnalyticsEvent(eventName: String, params: Bundle) {
        trackEvent(eventName, params)
    }

    /** Set when the product page opens a deeplink; onResume then refreshes the cart once. */
    var isDeeplinkOpened = false

}
