/*
 * Hosts one GeneralFragment, chosen by the "key" extra, and passes the launch data on to it.
 * onCreate copies the intent extras into fields and logs list, notification and tool-view
 * analytics. It then adds the fragment with those values as arguments and keeps it in
 * generalFragment. EventBus subscribers let other code refresh the fragment's cart count through
 * this activity or close the screen. The preference flags IS_TIMER_STOP_CLICKED and
 * IS_GENERAL_ACTIVITY_OPEN are read in onResume to close the feeding tracker, and onDestroy sets
 * them back to false.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.cart.BaseActivity
import callbacks.ActivityCallbacks
import app.lorrefen.LorreFenBottomSheet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import events.CloseActivityEvent
import events.CloseEvent
import app.payload.TextFlagPair
import app.payload.TimerWorkRequest
import app.jobs.ResourceUtil
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.BottomWebViewFragment
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CallbackRequestDialogFragment
import `in`.landeno.pregnancy.baby.app.services.foregroundServices.TimerUploadWorker
import `in`.landeno.pregnancy.baby.app.ui.fragments.GeneralFragment
import app.dispatch3.CallbackAdapter as CartValueCallback
import androidx.core.app.NotificationManagerCompat
import app.prefs.AppPreferences
import androidx.work.WorkManager
import preferences.PreferenceHelper
import org.greenrobot.eventbus.EventBus

class GeneralActivity : BaseActivity(), ActivityCallbacks {
    private var userId: Int = DEFAULT_INT
    /**
     * When true, back opens HomeActivity on the general landing page instead of only finishing; it
     * is set from the back_to_home extra.
     */
    private var backToHome:Boolean = false
    var generalFragment: GeneralFragment? = null
    var bottomSheet: LorreFenBottomSheet? = null
    var previousScreen: String = ""
    var key = ""
    var medium: String = ""
    var campaign: String = ""
    /**
     * Starts as an empty string and is overwritten only by a non-empty COUPON_DATA extra, so it
     * stays non-null for the forced put in onCreate.
     */
    var couponData: String? = ""
    var queryParams: String = ""

    /**
     * EventBus subscriber that acts only when the pair's enabled flag is set and a fragment
     * exists. It asks the fragment's data manager for cart details through a CartValueCallback
     * bound to the fragment. A failure is recorded to Crashlytics and tracked as
     * error_getCartValue instead of crashing the screen.
     */
    @org.greenrobot.eventbus.Subscribe
    fun cartUpdate(updateHomeCartData: TextFlagPair) {
        if (updateHomeCartData.enabled) {
            // Copied to a local so the null check and the calls below use the same reference even
            // if onDestroy clears the field.
            val fragment = generalFragment
            if (fragment != null) {
                try {
                    fragment.dataManager.getCartDetails(CartValueCallback(fragment, 10))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    (fragment.analytics as AnalyticsTracker).trackSimpleEvent("error_getCartValue")
                }
            }
        }
    }

    /**
     * Closes this screen when a CloseActivityEvent is posted; a second subscriber further down
     * does the same for CloseEvent.
     */
    @org.greenrobot.eventbus.Subscribe
    fun closeActivity(event: CloseActivityEvent) {
        finish()
    }
    /**
     * Strip data tagged with this screen's name, wired to the shared preferences and marked as not
     * coming from login.
     */
    override fun getStripData(): StripData =
        PreferenceHelper.createStripData("GeneralActivity").apply {
            setSharedPreferences(preferenceManager)
            setFromlogin(false)
        }

    override fun initViews() {
        //do nothing
    }

    /**
     * Back never pops the fragment back stack here; handleBack decides between going home and
     * finishing.
     */
    override fun onBackPressed() {
        handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        super.onCreate(savedInstanceState)
        val intent = intent
        val bundle = intent.extras
        // The two-argument getString returns its default instead of null, so this block runs
        // whenever the intent has extras at all.
        if (bundle?.getString("key", "") != null) {
            key = bundle.getString("key")!!
            medium = bundle.getString("medium", "")!!
            campaign = bundle.getString("campaign", "")!!
            userId = bundle.getInt("userId", 0)
            previousScreen = bundle.getString("PREVIOUS_SCREEN", "")
            if(bundle.getString("COUPON_DATA", "").isNotEmpty()){
                couponData = bundle.getString("COUPON_DATA", "")
            }
            queryParams = bundle.getString("QUERY_PARAMS", "")
            try{
                val bundles = Bundle()
                bundles.putString("item_list_name", key)
                // Logs view_item_list with the key as the list name and a fixed list id; an
                // analytics failure is only recorded, so the screen still opens.
                bundles.putString("item_list_id", "71")
                (chatClient as AnalyticsTracker).logEvent("view_item_list", bundles)
            }catch (e: java.lang.Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            (preferenceManager as AppPreferences?)?.setShowTooltipFromPdpGeneral(false)
            backToHome = bundle.getBoolean("back_to_home",false)
            // Runs when the screen is launched from a notification. It stops pending timer upload
            // work and posts a TimerWorkRequest on the default EventBus. It logs
            // notification_opened_new with campaign id, display type timer and title, and adds a
            // CTA click event when isCtaClicked is set.
            if(bundle.getBoolean("is_notification")){
                // On Android 12 (S) and later, cancels all work tagged with TimerUploadWorker's
                // class name and removes notification 2121 before the bus event below.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val workRequest = androidx.work.OneTimeWorkRequest.Builder(TimerUploadWorker::class.java).build()
                    val workManager = WorkManager.getInstance(
                        this
                    )
                    workManager.cancelWorkById(workRequest.id)
                    workManager.cancelAllWorkByTag(TimerUploadWorker::class.java.name)
                    val notificationBuilder = NotificationManagerCompat.from(activityContext!!)
                    notificationBuilder.cancel(null, 2121)
                }

                val data = TimerWorkRequest()
                EventBus.getDefault().post(data)
                val campaignId = bundle.getString("campaing_id","")
                val isCtaClicked = bundle.getBoolean("isCtaClicked",false)
                val messageTitle = bundle.getString("title","")
                // Shadows the intent bundle inside this block; the analytics payload starts with
                // campaign_id and display_type, and the title is added next.
                val bundle = ResourceUtil.bundleTwoStrings("campaign_id",campaignId,"display_type","timer")
                bundle.putString("title",messageTitle)
                if (isCtaClicked)
                    (chatClient as AnalyticsTracker).trackNotificationCtaClick("claim",campaignId,messageTitle)
                (chatClient as AnalyticsTracker).logEvent("notification_opened_new", bundle)
            }
        }
        // Maps known tool keys to display names for the tool-viewed event, for example
        // feeding_tracker gives Feeding Tracker; any other key, including the empty default, logs
        // nothing.
        val toolName = when (key) {
            "hospital_bag" -> "Hospital Bag"
            "breastfeeding_diet" -> "Breast Feeding Diet Charts"
            "pregnancy_diet_chart" -> "Pregnancy Diet Chart"
            "feeding_tracker" -> "Feeding Tracker"
            else -> null
        }
        if(toolName != null)
            (chatClient as AnalyticsTracker).trackToolViewed(toolName, previousScreen)
        // Fragment arguments carry the launch values plus fixed flags: opened from this activity,
        // no drawer layout, and an empty tab name.
        val generalBundle = Bundle()
        val fragment = GeneralFragment()
        generalBundle.putString("KEY", key)
        generalBundle.putBoolean("IS_DRAWER_LAYOUT", false)
        generalBundle.putString("TABNAME", "")
        generalBundle.putBoolean("isGeneralActivity", true)
        generalBundle.putString("medium", medium)
        generalBundle.putString("campaign", campaign)
        generalBundle.putInt("userId", userId)
        generalBundle.putString("COUPON_DATA",couponData!!)
        generalBundle.putString("QUERY_PARAMS",queryParams)
        generalBundle.putString("PREVIOUS_SCREEN",previousScreen)
        fragment.arguments = generalBundle
        val transition = supportFragmentManager.beginTransaction()
        transition.add(R.id.flContainer, fragment, null)
        transition.addToBackStack(key)
        transition.commit()
        generalFragment = fragment
        // commit() is asynchronous, so the cart count update is delayed by 300 ms to run after the
        // transaction has had time to add the fragment.
        val h = Handler(Looper.getMainLooper())
        h.postDelayed(Runnable { fragment.addCartCount(this) }, 300)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_general
    }

    /**
     * Drops the fragment and bottom sheet references, sets both preference flags back to false
     * when preferences exist, and clears Glide's memory cache.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (generalFragment != null) {
            generalFragment = null
        }
        if (bottomSheet != null) {
            bottomSheet = null
        }

        if(preferenceManager != null)
            PreferenceHelper.putBoolean(
                preferenceManager as AppPreferences,
                "IS_TIMER_STOP_CLICKED",
                false
            )

        if (preferenceManager != null && (preferenceManager as AppPreferences).contextPrefs.getBoolean("IS_GENERAL_ACTIVITY_OPEN", false)) {
            PreferenceHelper.putBoolean(
                preferenceManager as AppPreferences,
                "IS_GENERAL_ACTIVITY_OPEN",
                false
            )

        }
        com.bumptech.glide.Glide.get(this).clearMemory()

    }

    override fun onResume() {
        super.onResume()
        // Closes the feeding tracker on return when the screen is flagged open and a timer stop
        // was clicked; the stop flag is cleared first so a later resume does not close it again.
        if((preferenceManager as AppPreferences).contextPrefs.getBoolean("IS_GENERAL_ACTIVITY_OPEN",false) && (preferenceManager as AppPreferences).contextPrefs.getBoolean("IS_TIMER_STOP_CLICKED",false) && key == "feeding_tracker"){
            (preferenceManager as AppPreferences).contextEditor.putBoolean("IS_TIMER_STOP_CLICKED",false).apply()
            this.finish()
        }
    }

    /**
     * With backToHome set, stores general as the home and landing page and myloshop as the tab key
     * before starting HomeActivity; otherwise it only finishes.
     */
    fun handleBack() {
        if (backToHome) {
            (preferenceManager as AppPreferences).setHomeLandingPage("general")
            (preferenceManager as AppPreferences).setLandingPage("general")
            (preferenceManager as AppPreferences).setTabKey("myloshop")
            HomeActivity.start(this)
        } else {
            finish()
        }
    }



    /**
     * Opens a LorreFenBottomSheet with the value and product id as its data and product_id
     * arguments; the instance stays in bottomSheet until onDestroy clears it.
     */
    fun showWebViewBottomSheet(value: String, productId: String) {
        bottomSheet = LorreFenBottomSheet()
        val bundle = Bundle()
        bundle.putString("data", value)
        bundle.putString("product_id", productId)
        bottomSheet!!.arguments = bundle
        bottomSheet?.apply {
            show(supportFragmentManager, "webviewbottomsheet")
        }
    }

    /**
     * Shows a CallbackRequestDialogFragment with the dialog data string and screen name; unlike
     * the LorreFen sheet, no reference to it is kept.
     */
    fun showCallbackBottomSheet(value: String,previousScreenName: String) {
        val callbackBottomSheet =
            CallbackRequestDialogFragment()
        val bundle = Bundle()
        bundle.putString("dialog_data_string", value)
        bundle.putString("screen_name", previousScreenName)
        callbackBottomSheet.arguments = bundle
        callbackBottomSheet.show(supportFragmentManager, "callbackbottomsheet")
    }

    /**
     * Shows a BottomWebViewFragment under the same tag as the LorreFen sheet; only url is passed
     * to it as an argument.
     */
    fun showUrlBottomSheet(categoryId: Int, url: String) {
        val bottomWebViewFragment = BottomWebViewFragment()
        val bundle = Bundle()
        bundle.putString("url", url)
        bottomWebViewFragment.arguments = bundle
        bottomWebViewFragment.show(supportFragmentManager, "webviewbottomsheet")
    }

    @org.greenrobot.eventbus.Subscribe
    fun closeActivity(event: CloseEvent) {
        finish()
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
