/*
 * Hosts the clinic product page: it turns intent extras into a product id and query string, shows
 * a PdpClinicFragment built from them, and relays EventBus events to that fragment. onCreate
 * normalizes the extras; onResume calls initFragment when no fragment exists; if the transaction
 * fails, pendingFragmentInit lets onPostResume try again. Back presses can show the fragment's
 * callback popup once instead of leaving, depending on stored preferences and fragment state.
 * Singletons from the app component are fetched once, when the context becomes available.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.RelativeLayout
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import androidx.lifecycle.viewModelScope
import app.cart.BaseActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityPdpClinicBinding
import app.component.AppComponentImpl
import org.greenrobot.eventbus.Subscribe
import events.DismissDialogEvent
import events.ExitPopupEvent
import app.payload.OptionalFlag
import app.payload.SubmitEvent
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData
import kotlinx.coroutines.launch
import app.network2.ApiService
import app.network2.ContextHolder
import app.notifications.cache.NotificationCacheManager
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import java.util.Date

class PdpClinicActivity : BaseActivity() {
    private var screenHeightPixels = 0
    /**
     * Set on the first exit popup, so one activity instance shows that popup at most once from a
     * back press.
     */
    private var exitPopupShown = false
    private var webViewSheet: BottomWebViewFragment? = null
    private var isStopped = false
    private var isInjected = false
    /**
     * Set when initFragment fails, so that onPostResume retries the fragment transaction.
     */
    private var pendingFragmentInit = false
    var pdpFragment: PdpClinicFragment? = null
    /**
     * Used as the product id when the intent carries no "product_id" extra.
     */
    private var productId: String = "1"
    var queryParams: String = ""
    private var pdpBasicData: PdpBasicData? = null

    init {
        // Dependencies are injected once a context is available
        addOnContextAvailableListener { setupLayout() }
        enableScreenLayout()
    }

    override fun setupLayout() {
        // The guard keeps a repeated context-available callback from fetching the singletons a
        // second time.
        if (!isInjected) {
            isInjected = true
            val singletonComponent =
                (get() as AppComponentImpl).singletonComponent
            preferenceManager =
                singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
            chatClient =
                singletonComponent.analyticsProvider.get() as FirebaseAnalyticsUtil
            notificationRepository = singletonComponent.apiServiceProvider.get() as ApiService
            contextHolder = singletonComponent.contextHolderProvider.get() as ContextHolder
            dataLoader =
                singletonComponent.notificationCacheManagerProvider.get() as NotificationCacheManager
        }
    }


    @Subscribe
    fun getMessage(event: DismissDialogEvent) {
        webViewSheet?.dismiss()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_pdp_clinic
    }

    override fun onBackPressed() {
        val sharedPreferencesUtil = preferenceManager as AppPreferences
        // Shows the callback popup once if the user leaves after more than 10 seconds on the page
        if (!sharedPreferencesUtil.isUserSubmittedClinicForm && !sharedPreferencesUtil.contextPrefs.getBoolean(
                "clinicCheckoutFlowPopup",
                false
            ) && !sharedPreferencesUtil.contextPrefs.getBoolean(
                "clinicAppOpenLifecyclePopup",
                false
            ) && !exitPopupShown && !pdpFragment!!.isCallbackStripClicked && pdpFragment?.analyticsData?.skuType != "partnership" && !pdpFragment?.isPopupVisible!! && pdpFragment?.analyticsData?.skuType != "procedures" && (pdpFragment?.loadStartTime?.let {
                (Date().time - it) / 1000
            }?.let { it > 10 } == true)
        ) {
            // Both flags are set before the popup shows, so the next back press takes the finish()
            // branch.
            exitPopupShown = true
            pdpFragment!!.isCallbackStripClicked = true
            (pdpFragment!!.sharedPreferencesUtil as AppPreferences).hospitalId = DEFAULT_ZERO
            pdpFragment!!.showCallbackPopup(pdpFragment!!.popupData, true)

        } else if (pdpFragment!!.isCallbackStripClicked) {
            // Once the callback strip has been used, the activity finishes directly and does not
            // go through the base class's back handling.
            finish()
        } else {
            super.onBackPressed()
        }
    }


    @Subscribe
    fun getMessage(event: SubmitEvent) {
        // Does nothing if the fragment hasn't been created yet. Otherwise it reloads the product
        // in the view model's scope, so the refresh is cancelled along with the view model.
        pdpFragment?.let {
            val viewModel = it.viewModel
            val prodId = it.productId
            viewModel.viewModelScope.launch {
                viewModel.refreshProduct(prodId)
            }
        }
    }

    @Subscribe
    fun getMessage(event: ExitPopupEvent) {
        // Marking the strip as clicked makes the next back press finish. The popup opens with
        // false, while a back press opens it with true.
        pdpFragment?.isCallbackStripClicked = true
        pdpFragment?.let { it.showCallbackPopup(it.popupData, false) }
    }

    @Subscribe
    fun getMessage(event: OptionalFlag) {
        // The adapter gets the fragment's current scroll offset only when the flag is enabled.
        if (event.enabled) {
            pdpFragment?.let { it.adapter?.checkUserAssesmentData(it.scrollOffsetY) }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeightPixels = displayMetrics.heightPixels
        getScreenLayout() as ActivityPdpClinicBinding

        // Example: with source "feed", campaign "x" and empty query_params, queryParams becomes
        // "inApp=true&s=App&m=feed&cm=x" and is left as is at the end. Without a source, "a=1"
        // becomes "a=1?inApp=true" and "?a=1" becomes "?a=1&inApp=true".
        if (intent != null && intent.extras != null) {
            productId = intent.extras!!.getString("product_id", "1")
            queryParams = intent.extras!!.getString("query_params", "")
            val source = intent.extras!!.getString("source", "")!!
            if (source.isNotEmpty() && (queryParams.startsWith("https") || queryParams.isEmpty())) {
                queryParams = "inApp=true&s=App&m=$source"
                val campaignName = intent.extras!!.getString("campaign", "")!!
                if (campaignName.isNotEmpty()) {
                    queryParams = queryParams + "&cm=" + campaignName
                }
            }
            if (intent.extras!!.getSerializable("pdp_basic_data") != null) {
                pdpBasicData =
                    intent.extras!!.getSerializable("pdp_basic_data") as PdpBasicData
            }
            // The deeplink value is used only when neither query_params nor the source rewrite
            // produced anything.
            if (queryParams == "") {
                queryParams = intent.extras!!.getString("deeplink_value", "")
            }
            if (!queryParams.startsWith("inApp=true")) {
                queryParams = if (!queryParams.startsWith("?")
                    && !queryParams.startsWith("&")
                ) {
                    queryParams + "?inApp=true"
                } else {
                    queryParams + "&inApp=true"
                }
            }
        }

        val currentTime = Date().time
    }


    override fun onDestroy() {
        super.onDestroy()
        // Lets the fragment's adapter release its clinic resources when the activity is destroyed.
        if (pdpFragment != null && pdpFragment!!.adapter != null) {
            pdpFragment?.let {
                it.adapter?.resetClinicResources()
            }
        }
    }

    override fun onPostResume() {
        try {
            super.onPostResume()


            // Retries a transaction that failed in initFragment. Exceptions here are sent to
            // Crashlytics rather than thrown.
            if (pendingFragmentInit) {
                initFragment()
            }
            pendingFragmentInit = false
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // initFragment assigns pdpFragment before it commits, so after a failed commit this check
        // stays false. The retry then depends on pendingFragmentInit in onPostResume.
        if (pdpFragment == null) {
            initFragment()
        }
    }


    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    /**
     * Passes an analytics event to the fragment. Nothing happens if there is no fragment.
     */
    fun forwardBundleToFragment(key: String?, bundle: Bundle?) {
        pdpFragment?.trackEvent(key, bundle)

    }

    fun initFragment() {
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val bundle = Bundle()
            pdpFragment = PdpClinicFragment()
            bundle.putString("PRODUCT_ID", productId)
            bundle.putString("query_params", queryParams)
            pdpBasicData?.let {
                bundle.putSerializable("pdp_basic_data", it)
            }
            pdpFragment?.arguments = bundle
            // If the layout has no rlMainLayout, the activity finishes; the transaction is still
            // committed, with nothing added to it.
            if (findViewById<RelativeLayout?>(R.id.rlMainLayout) != null) {
                fragmentTransaction.replace(
                    R.id.rlMainLayout, pdpFragment!!, null
                )
            } else {
                finish()
            }
            // The commit is in its own try block because it can throw, for example after the state
            // has been saved. Both failure paths mark the retry, log an analytics event and send
            // the exception to Crashlytics.
            try {
                fragmentTransaction.commit()
            } catch (e: Exception) {
                pendingFragmentInit = true
                (chatClient as AnalyticsTracker).trackSimpleEvent(
                    "error_pdp_clinic_init_fragment"
                )
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } catch (e: Exception) {
            pendingFragmentInit = true
            (chatClient as AnalyticsTracker).trackSimpleEvent(
                "error_pdp_clinic_init_fragment"
            )
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    fun showWebViewSheet(url: String) {
        // The new sheet replaces the stored reference, so a DismissDialogEvent dismisses only the
        // latest sheet.
        webViewSheet = BottomWebViewFragment()
        val bundle = Bundle()
        bundle.putString("url", url)
        webViewSheet!!.arguments = bundle
        webViewSheet!!.show(supportFragmentManager, "webviewbottomsheet")
    }

    companion object {
        private const val DEFAULT_ZERO = 0
    }
}
