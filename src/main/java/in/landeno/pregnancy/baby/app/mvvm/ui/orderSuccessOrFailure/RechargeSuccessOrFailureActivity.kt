/*
 * Shows the result screen after a recharge order, reading page type, order id and query parameters
 * from the launching intent. On creation it observes the order status through OrderViewModel and
 * clears several stored coupon, cart and onboarding preferences. It also attaches a
 * RechargeResultListener to a realtime database node, which onDestroy detaches. The status is
 * refreshed later either from onResume, when the stored refresh flag is "true", or from a
 * RefreshDataEvent. Both the close icon and back press leave a "success" screen through
 * openDeeplink and any other screen through the default back behaviour.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.orderSuccessOrFailure

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.cart.BaseActivity
import app.databinding.ActivityRechargeSuccessOrFailureBinding
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import app.dates.CommonUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import events.ExitTooltipEvent
import events.RefreshDataEvent
import events.TooltipEvent
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.selrotra.OrderViewModel
import app.selrotra.RechargeResultListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import preferences.PreferenceHelper
import com.google.gson.JsonParser

@AndroidEntryPoint
class RechargeSuccessOrFailureActivity : BaseActivity() {

    /**
     * Holds the "page_type" extra, or "failure" when extras exist without it; only the value
     * "success" routes the exit through openDeeplink.
     */
    private var screenType: String = ""
    /**
     * When true, onBackPressed first checks the ShowtooltipFromPdpGeneral preference before the
     * usual exit.
     */
    @JvmField
    var shouldShowTooltip: Boolean = false
    /**
     * Sent with tracked events and deeplinks; falls back to the "deeplink_value" extra when
     * "query_params" is empty.
     */
    private var queryParams: String = ""
    /**
     * Stays 0 when the extra is missing, and is passed to both getOrderStatus and
     * refreshOrderStatus.
     */
    var orderId = 0
    /**
     * Joined with commas into the title of a "79" deeplink, so ["a","b"] gives "a,b".
     */
    private val selectedItems = ArrayList<String>()


    override fun getLayoutId() = R.layout.activity_recharge_success_or_failure


    lateinit var binding: ActivityRechargeSuccessOrFailureBinding


    private val viewModel: OrderViewModel by viewModels()

    /**
     * Both stay null until onCreate reaches the database step, so onDestroy has to tolerate nulls.
     */
    private var resultRef: DatabaseReference? = null
    private var resultListener: ValueEventListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let { bundle ->
            screenType = bundle.getString("page_type", "failure")
            orderId = bundle.getInt("order_id", 0)
            queryParams = bundle.getString("query_params", "")
            if (queryParams.isEmpty()) {
                queryParams = bundle.getString("deeplink_value", "")
            }
        }
        // The extras are read first; the binding must be set before the icon listener below is
        // attached.
        binding = super.getScreenLayout() as ActivityRechargeSuccessOrFailureBinding

        // Resetting the flag here keeps the onResume that follows onCreate from triggering a
        // second refresh straight away.
        preferenceManager.setRefreshOrderSuccessData("false")
        preferenceManager!!.setRefreshRewardsTab(true)
        // Each value the returned LiveData emits goes to delegateError; the safe call skips
        // observing when getOrderStatus returns null.
        viewModel.getOrderStatus(orderId)?.observe(this) {
            delegateError(it)
        }


        val orderApiData = preferenceManager.getOrderApiStringData()
        // Parse the stored order data; a failure is only reported
        try {
            JsonParser.parseString(orderApiData).asJsonObject
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        val mobileNumber = SessionManager2.getInstance(applicationContext)
            .getProfileField(AppConfigKeys.MOBILE)
        if (mobileNumber.isEmpty()) {
            preferenceManager.getSelectedMobileNumber()
        }
        com.bumptech.glide.Glide.with(this)
        // Clears the stored coupon, slot, buy-now and onboarding-freebie state.
        preferenceManager.setCoupon("")
        preferenceManager.setCouponApplyFromPdp("")
        preferenceManager.setRemoveCouponCode("false")
        preferenceManager.setSelectedExpertDateTimeSlot("")
        preferenceManager.setBuyNowProductIds("")
        preferenceManager.setBogoBottomPopup(false)
        PreferenceHelper.putBoolean(preferenceManager, "user_onboarding_freebie_activated", false)
        preferenceManager.setOnboardingFreebieProduct(null)
        binding.iconView.visibility = View.VISIBLE
        binding.iconView.setOnClickListener {
            // Same routing as onBackPressed, without the tooltip branch.
            when (screenType) {
                "success" -> {
                    openDeeplink("59", "")
                }

                else -> {
                    super.onBackPressed()
                }
            }
        }

        // Marks the intro product order as completed only when the IntroProductOrder flag is set.
        if (preferenceManager.getContextPrefs().getBoolean("IntroProductOrder", false)) {
            preferenceManager.setIntroProductOrderCompleted(true)
        }
        val database = FirebaseDatabase.getInstance("https://realtime-db.example/")
        val ref = database.getReference("eventCostMultiplier")
        resultRef = ref
        // The listener is kept so that onDestroy can remove it
        ref
            .addValueEventListener(RechargeResultListener())
            .also { resultListener = it }
    }

    override fun onDestroy() {
        // The listener is removed only when both fields were set, which onCreate does together.
        resultListener?.let { resultRef?.removeEventListener(it) }
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // The flag is stored as a string, and only the exact value "true" refreshes; it is then
        // reset, so the next resume skips the refresh.
        val refreshData =
            preferenceManager.getContextPrefs().getString("refreshOrderSuccessData", "false")
        when {
            refreshData=="true" -> {
                preferenceManager.setRefreshOrderSuccessData("false")
                viewModel.refreshOrderStatus(screenType, orderId)
            }
        }
    }

    /**
     * EventBus handler that refreshes unconditionally and clears the flag, so a following onResume
     * does not refresh again.
     */
    @Subscribe
    fun refreshData(refreshData: RefreshDataEvent) {
        preferenceManager.setRefreshOrderSuccessData("false")
        viewModel.refreshOrderStatus(screenType, orderId)
    }

    override fun onBackPressed() {
        // There are three outcomes. With this flag and ShowtooltipFromPdpGeneral both set, two
        // tooltip events are posted and the activity finishes. Otherwise a "success" screen opens
        // deeplink "59" and any other screen goes back normally.
        if (shouldShowTooltip) {
            if (preferenceManager.getContextPrefs().getBoolean(
                    "ShowtooltipFromPdpGeneral",
                    false
                )
            ) {
                EventBus.getDefault().post(TooltipEvent())
                EventBus.getDefault().post(ExitTooltipEvent())
                finish()
            } else {
                if (screenType == "success") {
                    openDeeplink("59", "")
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            if (screenType == "success") {
                openDeeplink("59", "")
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Logging gets a copy of extras rather than the caller's bundle, and the source is tagged
     * "recharge_" plus screenType, e.g. "recharge_success".
     */
    fun trackEvent(extras: Bundle, eventName: String) {
        val bundle = Bundle()
        bundle.putAll(extras)
        CommonUtils.logDeeplinkFromSource(
            this,
            chatClient,
            preferenceManager,
            "recharge_$screenType",
            eventName,
            queryParams,
            bundle
        )
    }

    /**
     * Builds a details object for DeeplinkHandler to turn into an intent, starts it and finishes
     * this screen; any exception is recorded to Crashlytics and leaves the activity open.
     */
    fun openDeeplink(deeplinkValue: String, extras: String?) {
        try {
            val details = ResponseListHomeBannerCardsDetails()
            details.deeplink = deeplinkValue
            details.deeplink_value = extras
            details.previousScreenName = screenType
            details.deeplinkExtraValue = queryParams
            if ("79" == details.deeplink) {
                details.title =
                    selectedItems.joinToString(",")
            }
            // Both "59" and "61" set the refresh-after-spin flag before navigating.
            if (details.deeplink == "59" || details.deeplink == "61") {
                preferenceManager.setRefreshTabAfterSpin("true")
            }
            startActivity(DeeplinkHandler(this).getIntent(details))
            finish()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
