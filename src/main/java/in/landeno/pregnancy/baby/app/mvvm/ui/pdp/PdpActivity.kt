/*
 * Opens a product screen from a product id and query string, which arrive as intent extras built
 * by the companion factories from direct calls, notifications or home banners. onCreate reads
 * those extras into fields and ensures the query string carries an inApp=true marker. onResume
 * then adds a PdpFragment built from them into mainLayout. If adding the fragment throws,
 * hasPendingFragmentInit is set and onPostResume retries once. The fragment reference is shared
 * state: logging, the resume-time cart button labels and onActivityResult's replayed buy or
 * add-to-cart clicks all act through it and do nothing while it is null.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.RelativeLayout
import androidx.activity.viewModels
import app.dates.CommonUtils
import databinding.ActivityPdpBinding
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.NotificationData
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import app.cart.BaseActivity
import app.analytics.AnalyticsTracker
import ui.PdpFragment

/**
 * Registers itself as the fragment's size chart callback each time initFragment builds a fragment.
 */
class PdpActivity : BaseActivity(), PdpSizeChartActivity.Callback {
    var pdpBasicData: PdpBasicData? = null
    var fragment: PdpFragment? = null
    var screenHeight: Int = 0
    /**
     * Only ever set to true, in onStop.
     */
    var isStop = false
    var openSizeChart = false
    /**
     * Set when building or committing the fragment transaction throws; consumed by onPostResume.
     */
    var hasPendingFragmentInit: Boolean = false
    var screenSourceTag: String = ""
    var pos: Int = -1
    /**
     * "1" is also the default onCreate uses when the product_id extra is absent.
     */
    var productId: String = "1"
    var queryParams: String = ""
    /**
     * Only results carrying this request code and RESULT_OK are acted on in onActivityResult.
     */
    val ACTIVITY_REQUEST_CODE = 405

    private val viewModel: PdpViewModel by viewModels()

    override fun getLayoutId(): Int =
        R.layout.activity_pdp

    companion object {

        /**
         * pdp_basic_data is put only when non-null, so onCreate then leaves pdpBasicData null.
         */
        fun createIntent(context: Context, id: String?, queryParams: String, pdpBasicData: PdpBasicData?): Intent {

            val intent = Intent(context, PdpActivity::class.java).apply {

                putExtra("product_id", id)
                putExtra("query_params", queryParams)

                pdpBasicData?.let {
                    putExtra("pdp_basic_data", pdpBasicData)
                }

            }

            return intent
        }

        /**
         * A null queryParams still ends up as "" in onCreate, because Bundle.getString returns the
         * default for an explicitly null value.
         */
        fun createIntentWithQuery(context: Context, id: String?, queryParams: String?): Intent {

            val intent = Intent(context, PdpActivity::class.java).apply {

                putExtra(
                    "product_id", id)
                putExtra(
                    "query_params", queryParams)

            }

            return intent

        }

        /**
         * Returns null when url is not an integer, since toInt throws and the catch discards the
         * intent.
         */
        fun createIntentFromNotification(
            context: Context,
            data: NotificationData
        ): Intent? {

            var intent: Intent? = Intent(context, PdpActivity::class.java)

            try {
                // A zero or negative id adds no product_id, so onCreate falls back to "1".
                if (data.url.toInt() > 0) {
                    intent?.putExtra(
                        "product_id",
                        data.url
                    )
                }
                // With empty url2 a tracking query is built: source "push" and campaign "7" give
                // "s=notif&m=push&cm=7", while a moengage notification gives "s=notif&m=moengage";
                // a non-empty url2 is passed unchanged.
                intent?.putExtra(
                    "query_params",
                    if (data.url2.isEmpty()) data.url2 + "s=notif&m=" + (if (data.isMoengage) "moengage" else data.source + "&cm=" + (data.campaignId))
                    else data.url2
                )
            } catch (e: Exception) {
                intent = null
            }

            return intent
        }

        /**
         * Like the notification path, a non-integer deeplink_value makes this return null instead
         * of an intent.
         */
        fun createIntentFromBanner(
            context: Context,
            data: ResponseListHomeBannerCardsDetails
        ): Intent? {

            var intent: Intent? = Intent(context, PdpActivity::class.java)
            try {
                if (data.deeplink_value.toInt() > 0) {
                    intent?.putExtra(
                        "product_id",
                        data.deeplink_value
                    )
                }

                intent?.putExtra(
                    "query_params",
                    data.getDeeplinkExtraValue()
                )

                if (data.getPdpBasicData() != null) {
                    intent?.putExtra(
                        "pdp_basic_data",
                        data.getPdpBasicData()
                    )
                }

                // The size chart flag is only stored when true; onCreate reads a missing key as
                // false anyway.
                if (data.isOpenSizeChart()) {
                    intent?.putExtra(
                        "pdp_open_size_chart",
                        data.isOpenSizeChart()
                    )
                }

            } catch (e: Exception) {
                intent = null
            }
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // screenHeight is filled from the default display's full height in pixels.
        screenHeight = metrics.heightPixels

        val activityComponent = this.activityComponent as ActivityPdpBinding

        if (intent != null && intent.extras != null) {
            productId = intent.extras!!.getString("product_id", "1")
            queryParams = intent.extras!!.getString("query_params", "")

            // The extra is read as Serializable and cast, so PdpBasicData must be put in the
            // intent as a Serializable.
            if (intent.extras!!.getSerializable("pdp_basic_data") != null) {
                pdpBasicData =
                    intent.extras!!.getSerializable("pdp_basic_data") as PdpBasicData
            }

            intent.extras!!.getBoolean("pdp_open_size_chart")
            openSizeChart =
                intent?.extras?.getBoolean("pdp_open_size_chart", false)!!

            // Fall back to the deeplink value when no query params were passed
            if (queryParams == "") {
                queryParams = intent.extras!!.getString("deeplink_value", "")
            }

            // Example: an empty query becomes "?inApp=true", while "s=notif&m=push" becomes
            // "s=notif&m=push&inApp=true"; an existing marker is left alone, so the suffix is
            // never appended twice.
            if (!queryParams.contains("inApp=true")) {
                if (queryParams.contains("?") || queryParams.contains("&")) {
                    queryParams += "&inApp=true"
                } else {
                    queryParams += "?inApp=true"
                }
            }
        }

        // Runs before initScreen, which receives the same view model.
        getmViewModel().onPdpOpened()

        initScreen("PdpActivity", getmViewModel())
    }

    override fun onPostResume() {
        try {
            // super.onPostResume is inside the try, so an exception from it is also only printed.
            super.onPostResume()
            // Retry a fragment setup that failed earlier
            if (hasPendingFragmentInit) {
                // Cleared before the retry, so a new failure inside initFragment sets it again for
                // the next onPostResume.
                hasPendingFragmentInit = false
                initFragment()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new fragment on every call. The field is assigned before commit, so after a failed
     * commit onResume's null check no longer fires and only the pending flag triggers another
     * attempt.
     */
    fun initFragment() {
        try {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()

            fragment = PdpFragment.newInstance(productId, queryParams, pdpBasicData, openSizeChart)
            fragment?.let {
                it.sizeChartCallback = this@PdpActivity
                // Without mainLayout the activity finishes instead of adding the fragment.
                if (findViewById<RelativeLayout>(R.id.mainLayout) != null) {
                    ft.add(R.id.mainLayout, it)
                } else {
                    finish()
                }
                try {
                    // commit can throw, for example once the activity's state has been saved, so
                    // the failure is recorded for a retry.
                    ft.commit()
                } catch (e: Exception) {
                    hasPendingFragmentInit = true
                    (chatClient as AnalyticsTracker).logEvent("error_pdp_init_fragment")
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            hasPendingFragmentInit = true
            (chatClient as AnalyticsTracker).logEvent("error_pdp_init_fragment")
            e.printStackTrace()
        }
    }

    /**
     * The bundle gets source_sku and source_sku_name first and params are merged afterwards, so
     * params with the same keys override them. Nothing is logged while the fragment or its
     * contextWrapper is null.
     */
    fun logEventWithExtras(eventName: String?, params: Bundle?) {
        if (fragment != null) {
            val bundle = Bundle()
            bundle.putString("source_sku", fragment!!.skuId)
            bundle.putString("source_sku_name", fragment!!.skuName)
            bundle.putAll(params)
            fragment!!.contextWrapper?.let {
                CommonUtils.logPdpEvent(
                    it,
                    fragment!!.analyticsManager,
                    fragment!!.sharedPreferencesUtil,
                    eventName,
                    fragment!!.screenName,
                    bundle
                )
            }
        }
    }

    /**
     * Delegates to the fragment; a call made before the fragment exists is dropped.
     */
    fun logEvent(eventName: String, params: Bundle?) {
        if (fragment != null) fragment?.logEvent(eventName, params)
    }

    override fun onResume() {
        super.onResume()
        // The first onResume is where the fragment is normally created.
        if (fragment == null) {
            initFragment()
        }
        // The refresh flag is a string; it is set back to "false" before reloading by skuId, so
        // the product is refreshed once per request.
        if (getmViewModel().getRefreshPdp() == "true") {
            fragment?.let {
                it.sharedPreferencesUtil.setRefreshPdp("false")
                it.pdpViewModel.refreshProduct(it.skuId)
            }


        }

        // When the sku is in the cart, both the go-to-cart and add-to-cart labels show the
        // go-to-cart text; otherwise the add-to-cart and buy-now labels are restored.
        if (fragment != null && fragment!!.isSubscriptionVisible) {
            if (fragment!!.sharedPreferencesUtil.cartProductIds.contains(fragment!!.skuId)) {
                fragment!!.binding.tvGoToCart.text = fragment!!.bottomCta?.goToCart?.text
                fragment!!.binding.tvAddToCart.text = fragment!!.bottomCta?.goToCart?.text
                fragment!!.cartStateListener?.setInCart(true)
            } else {
                fragment!!.cartStateListener?.setInCart(false)
                fragment!!.binding.tvAddToCart.text = fragment!!.bottomCta?.addToCart?.text
                fragment!!.binding.tvBuyNow.text =
                    fragment!!.bottomCta?.buyNow?.text + " "
            }
        }
    }


    override fun onStop() {
        super.onStop()
        isStop = true
    }

    override fun showCallbackBottomSheet(value: String, previousScreenName: String) {
        val bottomSheet = CallbackRequestDialogFragment.newInstance(value, previousScreenName)
        bottomSheet.show(
            supportFragmentManager,
            "callbackbottomsheet"
        )
    }

    /**
     * Replays the pending action: "buyNow" or "addToCart" marks the fragment as updating the cart
     * and clicks the matching button, while any other result is ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data?.getStringExtra("result") != null) {
                when (data.getStringExtra("result")) {
                    "buyNow" -> {
                        fragment?.let {
                            it.isUpadate_cart = true
                            it.binding.buyNow.performClick()
                        }

                    }

                    "addToCart" -> {
                        fragment?.let { it ->
                            it.isUpadate_cart = true
                            it.binding.addToCart.performClick()
                        }

                    }
                }
            }
        }
    }
}
