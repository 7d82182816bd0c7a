/*
 * Base activity that inflates a data-bound layout, wires shared services, and adds notification
 * handling, progress and error UI, a top strip, a delayed referral popup and launch analytics to
 * every screen that extends it. onCreate binds the layout from getLayoutId and registers with
 * EventBus. It then applies window insets, records first-open and level attribution, and passes
 * the launch intent's extras to handleNotificationExtras; onNewIntent does the same for later
 * intents. showReferralPopup, onActivityResult, onStop and onResume share the referral popup state
 * and schedule, cancel and reschedule one main-thread Handler. Preferences go through
 * preferenceManager cast to AppPreferences, and analytics through chatClient cast to
 * AnalyticsTracker.
 */
package app.glide

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.Subscribe
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import com.facebook.appevents.AppEventsLogger
import app.analytics.FirebaseAnalyticsUtil
import app.network2.ApiService
import app.network2.ContextHolder
import app.cart.BaseNotificationActivity
import app.tracker.CacheStore
import app.callbacks2.ActivityCallback
import com.bumptech.glide.Glide
import com.google.gson.Gson
import app.helpers.ServiceLocator as ComponentFinder
import app.glide.GlideModuleHolder as BaseMyloActivityInjector
import app.dispatch9.TaskDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.component.AppComponentImpl
import app.analytics.params.HomeCardUtils
import androidx.core.view.ViewCompat
import app.launch.AppEntryPoint
import app.payload.ClearStripEvent
import app.ui.general.FeedbackRatingDialog
import app.util3.AppHelpers
import com.bumptech.glide.request.RequestOptions
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.application.MyloApplication
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.NotificationDismissed
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.RequestNuxBody
import `in`.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestNotificationSeen
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.PdpLoaderItemRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.LoaderItemsRecyclerAdapter
import `in`.landeno.pregnancy.baby.app.ui.adapter.general.holders.ActionClickListener
import `in`.landeno.pregnancy.baby.app.ui.adapter.growthTracker.GrowthTrackerHandler
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.babymemories.MemoriesActivity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import androidx.core.app.NotificationManagerCompat
import app.notifications.cache.DatabaseTask
import app.notifications.cache.NotificationCacheManager
import com.google.android.material.snackbar.Snackbar
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import preferences.PreferenceHelper
import app.storage.PreferenceWriter as ResourceUtil
import app.component.SingletonComponentImpl
import app.dispatch2.TaskRunner
import app.utils.helpers.AppUiUtils
import views.BaseView
import app.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import androidx.core.view.WindowCompat

/**
 * Subclasses supply the layout through getLayoutId and get the view contract from BaseView. The
 * fields assigned in setupLayout must be set before onCreate runs past super.onCreate, because
 * onCreate reads preferenceManager, chatClient and dataLoader directly.
 */
abstract class BaseMyloActivity : BaseNotificationActivity(), BaseView {

    /**
     * Layout resource that onCreate inflates through DataBindingUtil.setContentView; its binding
     * becomes dataBinding and its root becomes rootView.
     */
    abstract fun getLayoutId(): Int

    /**
     * Assigned in onCreate before any view lookup. Because it is lateinit, reading it before
     * onCreate throws.
     */
    lateinit var dataBinding: ViewDataBinding
    /**
     * Stays false unless a subclass sets it. While it is false, onCreate on API 35 and above
     * attaches an insets listener to the first child of the content view.
     */
    var insetsApplied = false

    /**
     * Container found by R.id.its_main_rl in onCreate. It is null when the layout has no such
     * view, and then showTopStrip and clearStripData do nothing.
     */
    private var topStripLayout: RelativeLayout? = null
    /**
     * showTopStrip replaces this only when the stored map has an entry for the requested screen. A
     * screen without an entry reuses whatever strip was assigned last.
     */
    lateinit var topStripData: TopStripData
    /**
     * Remote configuration taken from TaskDispatcher's target in onCreate and again in
     * onActivityResult. The referral methods check it and its referralSharePopUp for null before
     * use.
     */
    var firebaseConfig: FirebaseConfig? = null
    /**
     * In-memory copy of the referralpopuptimes preference. onActivityResult refreshes it first,
     * then may reset and increment it.
     */
    private var referralPopupCount = 0
    /**
     * Each showReferralPopup call removes the previous handler's callbacks and creates a new
     * handler on the main looper, so at most one popup runnable from this activity is pending.
     */
    private var referralHandler: Handler? = null
    /**
     * Set true when a popup is scheduled. onStop turns it into resumePopupPending so onResume can
     * schedule again.
     */
    var referralPopupScheduled = false
    /**
     * Cleared by showReferralPopup. While it is true, onResume does not reschedule a popup, even
     * if one was pending.
     */
    var referralPopupPaused = false
    /**
     * Set by onStop when a scheduled popup was cancelled. onResume clears it, together with
     * referralPopupScheduled, before rescheduling.
     */
    private var resumePopupPending = false


    /**
     * Root of the data binding, assigned in onCreate; it stays null if that step throws.
     */
    var rootView: View? = null

    @Subscribe
    open fun clearStripData(clearDataEvent: ClearStripEvent) {
        topStripLayout?.let { it.visibility = View.GONE }
    }



    /**
     * Guards setupLayout so the component lookups and casts run only on the first call.
     */
    private var injected = false
   override fun setupLayout() {
        // dependencies are injected only once
        if (!injected) {
            injected = true
            // Each provider result is cast to a concrete type. A provider that supplies any other
            // type makes its cast throw ClassCastException here.
            val singletonComponent = (generatedComponent() as BaseMyloActivityInjector as AppComponentImpl).singletonComponent
            preferenceManager = singletonComponent.preferencesProvider.get() as SharedPreferencesUtil
            chatClient = singletonComponent.analyticsProvider.get() as AnalyticsTracker
            notificationRepository = singletonComponent.apiServiceProvider.get() as ApiService
            contextHolder = singletonComponent.contextHolderProvider.get() as ContextHolder
            dataLoader = singletonComponent.notificationCacheManagerProvider.get() as NotificationCacheManager

        }

    }

    /**
     * Looks for progress views in a fixed order (layoutProgressBar, then clLoading, then
     * progress_bar) and shows only the first one found. hideProgressBar and isProgressVisible use
     * the same order, so all three act on the same view.
     */
    override fun showProgressBar() {
        val layout = findViewById<View>(R.id.layoutProgressBar)
        if (layout != null) {
            HomeCardUtils.makeVisible(layout)
            return
        }

        // Reached only when the layout has no layoutProgressBar.
        val loading = findViewById<View>(R.id.clLoading)
        if (loading != null) {
            HomeCardUtils.makeVisible(loading)
            return
        }

        // Last fallback; nothing happens when none of the three ids exist.
        findViewById<View>(R.id.progress_bar)?.let { HomeCardUtils.makeVisible(it) }
    }

    /**
     * Example: in a layout that has both clLoading and progress_bar, only clLoading is hidden,
     * which matches what showProgressBar made visible.
     */
    override fun hideProgressBar() {
        val layout = findViewById<View>(R.id.layoutProgressBar)
        if (layout != null) {
            HomeCardUtils.makeGone(layout)
            return
        }

        val loading = findViewById<View>(R.id.clLoading)
        if (loading != null) {
            HomeCardUtils.makeGone(loading)
            return
        }

        findViewById<View>(R.id.progress_bar)?.let { HomeCardUtils.makeGone(it) }
    }

    /**
     * Reports on the first view found, in the same order as showProgressBar. It returns false when
     * the layout has none of them, so onBackPressed is never blocked on such screens.
     */
    override fun isProgressVisible(): Boolean {
        val layout = findViewById<View>(R.id.layoutProgressBar)
        if (layout != null) {
            return layout.visibility == View.VISIBLE
        }

        findViewById<View>(R.id.clLoading)?.let {
            return it.visibility == View.VISIBLE
        }

        findViewById<View>(R.id.progress_bar)?.let {
            return it.visibility == View.VISIBLE
        }

        return false
    }

    override fun isNetworkConnected(): Boolean {
        return CommonUtils.isNetworkConnected(this)
    }

    /**
     * Shows the localized noInternet string through the same snackbar used for other errors.
     */
    override fun showNoInternetError() {
        val noInternet = getString(R.string.noInternet)
        showSnackbar(noInternet)
    }

    /**
     * A null message reaches showSnackbar, which shows an empty snackbar instead of failing.
     */
    override fun showError(message: String?) {
        showSnackbar(message)
    }

    /**
     * Resolves the string resource and shows it as a long toast through the String overload.
     */
    override fun showToast(resID: Int) {
        showToast(getString(resID))
    }
    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Anchors a short snackbar to android.R.id.content, so it works with any subclass layout, and
     * recolors its text view with the error color. A null message becomes empty text.
     */
    fun showSnackbar(msg: String?) {
        val parentLayout = findViewById<View>(android.R.id.content)
        val snackbar = Snackbar.make(parentLayout, msg ?: "", Snackbar.LENGTH_SHORT)
        snackbar.view.findViewById<TextView>(com.landeno.dalnolor.R.id.snackbar_text).setTextColor(
            androidx.core.content.ContextCompat.getColor(
                this,
                com.razorpay.R.color.error_color_material_light
            )
        )
        snackbar.show()
    }

    /**
     * Acts only on extras flagged IS_COMING_FROM_NOTIFICATION. Regular pushes update landing-page
     * preferences, send an open event, load the stored notification record, call
     * markNotificationSeen and may open the feedback dialog. Onboarding and in-app notifications
     * send an in-app event and choose a landing page from the numeric type. Both paths end by
     * removing the campaign from the dismissed list. Any exception stops the remaining steps and
     * is recorded to Crashlytics.
     */
    override fun handleNotificationExtras(extras: Bundle?) {
        try {
            if (extras != null) {
                if (extras.getBoolean("IS_COMING_FROM_NOTIFICATION")) {
                    // Both flags default to false, so a notification that carries neither takes
                    // this regular-push branch.
                    if (!extras.getBoolean("EXTRA_ONBOARDING_NOTIFICATION",false) && !extras.getBoolean("EXTRA_INAPP_NOTIFICATION",false)) {
                        if (extras.getString("KEY_TABNAME_OF_NOTIFICATION","") != null) {
                            val tabName = extras.getString("KEY_TABNAME_OF_NOTIFICATION","")
                            // A tab name alone is not enough: the tab value key must also be
                            // present before any landing page is stored.
                            if (tabName!!.isNotEmpty() && extras.getString("KEY_TABVALUE_OF_NOTIFICATION") != null) {
                                val tabName = extras.getString("KEY_TABNAME_OF_NOTIFICATION","")
                                val tabKey = extras.getString("KEY_TABVALUE_OF_NOTIFICATION","")
                                if (tabName!!.isNotEmpty()) {
                                    (preferenceManager as AppPreferences).setHomeLandingPage(tabName)
                                    (preferenceManager as AppPreferences).setLandingPage(tabName)
                                }
                                // The tab key is stored only for the general tab, and only when it
                                // is non-empty.
                                if (tabName == "general" && tabKey!!.isNotEmpty()) {
                                    (preferenceManager as AppPreferences).setTabKey(tabKey)
                                }
                            }
                        }
                        val notificationTitle = extras.getString("EXTRA_NOTIFICATION_TITLE", "")
                        (chatClient as AnalyticsTracker).trackNotificationOpened(
                            extras.getString("EXTRA_CAMPAIGN_ID",""),
                            extras.getString("EXTRA_CAMPAIGN_ID2",""),
                            extras.getString("EXTRA_NOTIFICATION_TYPE","-1"),
                            extras.getString("EXTRA_NOTIFICATION_TYPE2","-1"),
                            extras.getString("EXTRA_SOURCE",""),
                            extras.getString("EXTRA_POST_ID","-1"),
                            extras.getString("EXTRA_POST_ID2","-1"),
                            extras.getString("EXTRA_OPENED_FROM",""),
                            extras.getInt("rating", -1),
                            extras.getInt("EXTRA_NOTIFICATION_T_ID", -1),
                            extras.getInt("EXTRA_NOTIFICATION_S_ID", -1),
                            extras.getString("EXTRA_NOTIFICATION_SOURCE_LOGIC",""),
                            extras.getString("KEY_EXTRA_CHANNEL_ID","")
                        )
                        // The long KEY_EXTRA_DATABASE_ID takes precedence. When it is non-zero,
                        // the received-notification record is loaded; only when it is zero or
                        // absent is the int KEY_EXTRA_DATABASE_ID_NEW tried. Zero in either key
                        // means no lookup.
                        if (extras.getLong("KEY_EXTRA_DATABASE_ID",0) == 0L){
                            if(extras.getInt("KEY_EXTRA_DATABASE_ID_NEW",0)!=0){
                                var id = extras.getInt("KEY_EXTRA_DATABASE_ID_NEW",0)
                                // ResultCallback receives this activity and a different integer
                                // for each lookup path: 1 here and 0 in the branch below.
                                dataLoader.loadNotificationById(id,ResultCallback(this, 1))
                            }

                        }else {
                            val notificationId= extras.getLong("KEY_EXTRA_DATABASE_ID",0)
                            if(notificationId != 0L ){
                                dataLoader.loadReceivedNotificationById(notificationId,ResultCallback(this, 0))
                            }
                        }
                        // Only a non-empty unique id produces a RequestNotificationSeen body for
                        // markNotificationSeen.
                        if (extras.getString("KEY_NOTIF_UNIQUE_ID","") != null) {
                            val uniqeId = extras.getString("KEY_NOTIF_UNIQUE_ID","")
                            if (uniqeId!!.length > 0) {
                                val notificationRequestBody = RequestNotificationSeen()
                                notificationRequestBody.notifUniqueIdentifier = uniqeId

                                // The safe call means a null repository skips the request without
                                // throwing.
                                notificationRepository?.markNotificationSeen(app.helpers4.CommonHelper(10), notificationRequestBody)
                            }
                        }
                        // Compared as text, ignoring case, so only a type string equal to 35 opens
                        // the feedback dialog; the default -1 never does.
                        if (extras.getString("EXTRA_NOTIFICATION_TYPE","-1").equals("35", true)) {
                            showFeedbackDialog2()
                        }
                    } else {
                        (chatClient as AnalyticsTracker).trackInAppOpened(extras.getString("EXTRA_CAMPAIGN_ID"),extras.getString("EXTRA_OPENED_FROM",""))
                        // The type must parse as an integer. A non-numeric value throws
                        // NumberFormatException, which the outer catch records, and
                        // removeDismissedNotification is then skipped.
                        val notificationType = extras.getString("EXTRA_NOTIFICATION_TYPE", "-1").toInt()
                        // Types 1, 9, 25, 5, 6 and 7 store community and 53 stores digest. Any
                        // other value, including the default -1, leaves the landing page
                        // unchanged.
                        if (notificationType == 1 || notificationType == 9 || notificationType == 25) {
                            (preferenceManager as AppPreferences).setLandingPage("community")
                        } else if (notificationType == 53) {
                            (preferenceManager as AppPreferences).setLandingPage("digest")
                        } else if (notificationType == 5 || notificationType == 6 || notificationType == 7) {
                            (preferenceManager as AppPreferences).setLandingPage("community")
                        }
                    }
                    // Runs for both branches with the campaign id. That id defaults to empty,
                    // which removeDismissedNotification ignores.
                    removeDismissedNotification(extras.getString("EXTRA_CAMPAIGN_ID", ""))
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Handles the extras of an intent delivered to an existing instance, then cancels its system
     * notification; onCreate handles only the intent that created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotificationExtras(intent.extras)
        cancelNotification(intent.extras)
    }

    /**
     * Cancels the notification whose id the extras carry, using a null tag. It then cancels
     * notification 1221 in every case, even when the extras are null.
     */
    fun cancelNotification(intentExtras: Bundle?) {
        if (intentExtras != null && intentExtras.containsKey("KEY_EXTRA_NOTIFICATION_ID")) {
            val notificationId = intentExtras.getInt("KEY_EXTRA_NOTIFICATION_ID")
            NotificationManagerCompat.from(this).cancel(null, notificationId)
        }
        NotificationManagerCompat.from(this).cancel(null, 1221)
    }

    /**
     * Locale helper: onCreate uses it to apply the locale to the base context, and onResume calls
     * restartIfLocaleChanged on it.
     */
    private val lifecycleHelper2 = CallbackDispatcher(12)

    /**
     * Registers an ActivityCallback during construction, before any context exists. It runs when
     * the ComponentActivity context becomes available during creation.
     */
    init{
        addOnContextAvailableListener(ActivityCallback(this,6))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must come first, because every findViewById below, including topStripLayout and
        // the insets target, depends on the inflated layout.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData expressions in the layout update with this activity's lifecycle.
        dataBinding.setLifecycleOwner(this)
        lifecycleHelper2.applyLocale(baseContext)
        // The cast assumes the dispatcher's target holds a FirebaseConfig; any other type throws
        // here.
        firebaseConfig = TaskDispatcher.getInstance().target as FirebaseConfig

        // EventBus throws when an already registered subscriber registers again, so the check
        // skips repeat registration. onDestroy reverses it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        try {
            // A failure here is recorded and leaves topStripLayout or rootView null instead of
            // stopping onCreate.
            topStripLayout = findViewById(R.id.its_main_rl)
            rootView = dataBinding.root
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

        }


        // On API 35 and above, status bar icons are set for a light background, and the window
        // draws its own system bar backgrounds instead of a translucent status bar.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (!insetsApplied) {
                val rootViewForKeyboard: ViewGroup? = findViewById(android.R.id.content);
                rootViewForKeyboard?.let { group ->
                    if (group.childCount > 0) {
                        // Only the first child of the content view gets the listener; with no
                        // children, nothing is attached.
                        val rootViewAtZero = group.getChildAt(0)
                        // window insets listener on the first child of the content view
                        val insetsListener = GrowthTrackerHandler(29)
                        ViewCompat.setOnApplyWindowInsetsListener(rootViewAtZero, insetsListener)
                    }
                }
            }
        }

        // A missing flag counts as true, so a fresh install runs this block. The block stores the
        // open time, sets the flag to false and schedules the first-open reminder, so it runs
        // again only after the flag is set back to true.
        if ((preferenceManager as AppPreferences).contextPrefs.getBoolean("FIRST_OPEN_TODAY_FOR_NOTIFICATION",true)) {
            val currentTime = System.currentTimeMillis()
            val sharedPref = preferenceManager as AppPreferences
            sharedPref.contextEditor.putLong("FIRST_OPEN_TIME_TODAY",currentTime)
            sharedPref.contextEditor.apply()
            val sharedPref1 = preferenceManager as AppPreferences
            sharedPref1.contextEditor.putBoolean("FIRST_OPEN_TODAY_FOR_NOTIFICATION", false)
            sharedPref1.contextEditor.apply()
            AppHelpers.scheduleFirstOpenReminder(this)
        }


        // Hands a DatabaseTask bound to dataLoader to NotificationCacheManager's shared executor,
        // so the work is not done inline in onCreate.
        NotificationCacheManager.EXECUTOR.execute(DatabaseTask(dataLoader,1))

        val user = SessionManager2.get(this)
        val levelAchieved = user.level
        // A level of -1 sends nothing. Only levels 1, 3, 7, 14 and 30 report, each once, because
        // the matching attribution flag is stored after the first send. Example: level 3 with
        // d3_attribution unset sends the d3_attribution event and fb_mobile_level_achieved with
        // fb_level 3, then stores the flag, so later launches at level 3 send nothing.
        if (levelAchieved != -1) {
            val params = Bundle()
            // fb_level is sent as a string, built by concatenating the level with an empty string.
            params.putString("fb_level", "" + levelAchieved)
            if (!(preferenceManager as AppPreferences).contextPrefs.getBoolean("d1_attribution", false) && levelAchieved == 1) {
                (chatClient as AnalyticsTracker).sendEvent((chatClient as AnalyticsTracker).buildBaseBundle(), "d1_attribution")
                val sharedPref = preferenceManager as AppPreferences
                sharedPref.contextEditor.putBoolean("d1_attribution", true)
                sharedPref.contextEditor.apply()
                AppEventsLogger.newLogger(this).logEvent("fb_mobile_level_achieved", params)
            } else if (!(preferenceManager as AppPreferences).contextPrefs.getBoolean("d3_attribution", false) && levelAchieved == 3) {
                (chatClient as AnalyticsTracker).sendEvent((chatClient as AnalyticsTracker).buildBaseBundle(), "d3_attribution")
                val sharedPref = preferenceManager as AppPreferences
                sharedPref.contextEditor.putBoolean("d3_attribution", true)
                sharedPref.contextEditor.apply()
                AppEventsLogger.newLogger(this).logEvent("fb_mobile_level_achieved", params)
            } else if (!(preferenceManager as AppPreferences).contextPrefs.getBoolean("d7_attribution", false) && levelAchieved == 7) {
                (chatClient as AnalyticsTracker).sendEvent((chatClient as AnalyticsTracker).buildBaseBundle(), "d7_attribution")
                val sharedPref = preferenceManager as AppPreferences
                sharedPref.contextEditor.putBoolean("d7_attribution", true)
                sharedPref.contextEditor.apply()
                AppEventsLogger.newLogger(this).logEvent("fb_mobile_level_achieved", params)
            } else if (!(preferenceManager as AppPreferences).contextPrefs.getBoolean("d14_attribution", false) && levelAchieved == 14) {
                (chatClient as AnalyticsTracker).sendEvent((chatClient as AnalyticsTracker).buildBaseBundle(), "d14_attribution")
                val sharedPref = preferenceManager as AppPreferences
                sharedPref.contextEditor.putBoolean("d14_attribution", true)
                sharedPref.contextEditor.apply()
                AppEventsLogger.newLogger(this).logEvent("fb_mobile_level_achieved", params)
            } else if (!(preferenceManager as AppPreferences).contextPrefs.getBoolean("d30_attribution", false) && levelAchieved == 30) {
                (chatClient as AnalyticsTracker).sendEvent((chatClient as AnalyticsTracker).buildBaseBundle(), "d30_attribution")
                val sharedPref = preferenceManager as AppPreferences
                sharedPref.contextEditor.putBoolean("d30_attribution", true)
                sharedPref.contextEditor.apply()
                AppEventsLogger.newLogger(this).logEvent("fb_mobile_level_achieved", params)
            }
        }

        // Runs after the preference and analytics setup, so landing-page preferences from the
        // launch notification are written during creation.
        handleNotificationExtras(intent.extras)

        // Only MemoriesActivity instances count toward the feedback threshold.
        if (this is MemoriesActivity) {
            var activityCount = (preferenceManager as AppPreferences).contextPrefs.getInt("count_for_feedback_activities", 0)
            val activityCountForShowFeedback = (TaskDispatcher.getInstance().target as FirebaseConfig).newFeedbackLogic.showAfterActivityCount
            // The counter stops at the configured showAfterActivityCount. With a limit of 3,
            // successive opens store 1, 2 and 3, and later opens leave 3 in place.
            if (activityCount < activityCountForShowFeedback) {
                activityCount++
                ResourceUtil.putInt(preferenceManager as AppPreferences,"count_for_feedback_activities", activityCount)
            }
        }


    }


    /**
     * Attaches the loader adapter with a wrap-content linear layout manager. setHasFixedSize tells
     * RecyclerView that adapter changes do not change its own size.
     */
    fun setupLoaderRecyclerView(recyclerView: RecyclerView) {
        val adapter = LoaderItemsRecyclerAdapter()
        recyclerView.layoutManager = WrapContentLinearLayoutManager()
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }

    /**
     * Same setup as setupLoaderRecyclerView, but with PdpLoaderItemRecyclerAdapter, built from
     * this activity, false and chatClient.
     */
    fun setupPdpLoaderRecyclerView(recyclerView: RecyclerView) {
        val adapter = PdpLoaderItemRecyclerAdapter(this, false, chatClient)
        recyclerView.layoutManager = WrapContentLinearLayoutManager()
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }

    /**
     * Uses the focused view's window token; with no focused view, the keyboard is left as it is.
     */
    fun hideKeyboard() {
        val view = this.currentFocus
        view?.let { v ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Unregisters only if registered, matching the guarded register in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * The clicked_back event is logged on every press, with the concrete subclass name as
     * screen_name, even when the press is then swallowed.
     */
    override fun onBackPressed() {

        val analytics = chatClient as AnalyticsTracker
        val backParams = analytics.buildBaseBundle()
        backParams.putString("screen_name", this::class.java.simpleName)
        analytics.sendEvent(backParams, "clicked_back")

        // While any progress view is visible, a press only shows a please-wait toast and the
        // activity stays open.
        if (isProgressVisible()) {
            showToast(R.string.please_wait)
            return
        }
        super.onBackPressed()
    }

    /**
     * Requires both firebaseConfig and its referralSharePopUp; otherwise nothing is scheduled and
     * the flags stay as they were. Any pending popup runnable is removed first, so calling this
     * twice leaves one TaskRunner pending, posted after delay_time milliseconds.
     */
    fun showReferralPopup() {
        if (firebaseConfig != null && firebaseConfig!!.referralSharePopUp != null) {
            referralPopupScheduled = true
            referralPopupPaused = false
            referralHandler?.removeCallbacksAndMessages(null)
            referralHandler = Handler(Looper.getMainLooper())
            val popupRunnable = TaskRunner(this,26)
            referralHandler!!.postDelayed(popupRunnable, firebaseConfig!!.referralSharePopUp.delay_time!!.toLong())
        }
    }



    /**
     * Reschedules a popup that onStop cancelled, starting the full delay again. The flags are
     * cleared first, and showReferralPopup then sets referralPopupScheduled again.
     */
    override fun onResume() {
        super.onResume()
        // Cancels the notification referenced by the current getIntent extras each time the
        // activity returns to the foreground.
        cancelNotification(intent.extras)
        lifecycleHelper2.restartIfLocaleChanged(this)
        if (!referralPopupPaused && referralPopupScheduled && resumePopupPending) {
            resumePopupPending = false
            referralPopupScheduled = false
            showReferralPopup()
        }

    }

    /**
     * Sets the Firebase Analytics session timeout to 600000 ms (ten minutes) before the superclass
     * start runs.
     */
    override fun onStart() {
        val analytics = chatClient as AnalyticsTracker
        analytics.firebaseAnalytics.setSessionTimeoutDuration(600000L)
        super.onStart()

    }

    /**
     * Passes the result to every fragment currently in supportFragmentManager, then runs the
     * referral popup logic for request code 400.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        referralPopupCount = (preferenceManager as AppPreferences).contextPrefs.getInt(
            "referralpopuptimes", 0)
        if (requestCode == 400) {
            // ReferralPopUpNot defaults to true when absent. When it is false, the else branch
            // only sets it back to true, so the next result with code 400 proceeds.
            if ((preferenceManager as AppPreferences).contextPrefs.getBoolean(
                    "ReferralPopUpNot",
                    true
                )
            ) {
                firebaseConfig = TaskDispatcher.getInstance().target as FirebaseConfig
                val c = Calendar.getInstance()
                val startTimeRefferal = c.timeInMillis
                // Both dates are reduced to whole days by formatting and parsing with dd MM yyyy,
                // so the difference counts days only.
                val sdf = SimpleDateFormat("dd MM yyyy", Locale.getDefault())
                val dateToday = sdf.format(startTimeRefferal)
                val myFormat: DateFormat = SimpleDateFormat("dd MM yyyy", Locale.getDefault())
                val startDate = (preferenceManager as AppPreferences).contextPrefs.getString(
                    "referralstart",
                    ""
                )
                // An empty or unparsable referralstart throws ParseException. The window reset is
                // then skipped, but the counter check below still runs.
                try {
                    val startDate2: Date? = myFormat.parse(startDate)
                    val date: Date? = myFormat.parse(dateToday)
                    val diff = date!!.time - startDate2!!.time
                    // Example: a stored start 10 days ago with referralSharePopUp.days of 7 gives
                    // day 10. That resets referralstart to today and the stored counter to 0.
                    var day = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
                    if (firebaseConfig != null && firebaseConfig!!.referralSharePopUp != null) {
                        if (day >= firebaseConfig!!.referralSharePopUp.days) {
                            val editor = (preferenceManager as AppPreferences).contextEditor
                            editor.putString("referralstart", dateToday).apply()
                            day = 0
                            (preferenceManager as AppPreferences).setReferralPopupTimes(day)
                            // Reads the counter back from preferences after setReferralPopupTimes,
                            // so referralPopupCount matches what was stored.
                            day = (preferenceManager as AppPreferences).contextPrefs.getInt(
                                "referralpopuptimes",
                                0
                            )
                            referralPopupCount = day
                        }
                    }
                } catch (e: ParseException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                if (firebaseConfig != null && firebaseConfig!!.referralSharePopUp != null) {
                    // Example: with times 3 and a stored count of 3, the count becomes 4, is
                    // saved, and a popup is scheduled. A stored count of 4 then exceeds 3 and
                    // blocks further popups until the day window resets.
                    if (referralPopupCount <= firebaseConfig!!.referralSharePopUp.times) {
                        referralPopupCount = referralPopupCount + 1
                        (preferenceManager as AppPreferences).setReferralPopupTimes(referralPopupCount)
                        showReferralPopup()
                    }
                }
            } else {
                PreferenceHelper.putBoolean(
                    preferenceManager as AppPreferences,
                    "ReferralPopUpNot",
                    true
                )
            }
        }

    }

    /**
     * Removes every pending callback and message on the referral handler, so no popup appears
     * while stopped, and marks a scheduled popup as pending for onResume.
     */
    override fun onStop() {
        super.onStop()
        if (referralHandler != null) {
            referralHandler!!.removeCallbacksAndMessages(null)
        }
        if (referralPopupScheduled) {
            resumePopupPending = true
        }
    }

    /**
     * Ignores null or empty ids. Otherwise it reads the JSON stored under
     * dismissed_notification_count, removes the campaign from its map and writes the result back.
     */
    fun removeDismissedNotification(campaignId: String?) {
        if (campaignId != null && campaignId.length > 0) {

            notificationRepository.fetchDefaultResult()
            val dismissedNotification = CacheStore.getString("dismissed_notification_count")
            var notificationDismissedData: NotificationDismissed? = null
            // An empty stored string leaves the data null, and nothing is removed.
            if (dismissedNotification.isNotEmpty()) {
                notificationDismissedData =
                    Gson().fromJson(
                        dismissedNotification,
                        NotificationDismissed::class.java
                    ) as NotificationDismissed?

            }
            if (notificationDismissedData != null && !notificationDismissedData.dismissedNotificationMap.isEmpty()) {
                notificationDismissedData.dismissedNotificationMap
                    .remove(campaignId)
            }
            notificationRepository.fetchDefaultResult()

            // Also runs when nothing was stored: Gson writes null as the JSON literal null, which
            // the next call parses back to null.
            CacheStore.putString(
                "dismissed_notification_count",
                Gson().toJson(notificationDismissedData, NotificationDismissed::class.java)
            )
        }
    }

    /**
     * Opens FeedbackRatingDialog with automatic rating and help mode turned off, using the tag
     * FEEDBACK_DIALOG in supportFragmentManager.
     */
    fun showFeedbackDialog2() {
        val component = ComponentFinder
            .get(MyloApplication.getInstance() , AppEntryPoint::class.java)
        val sharedPref = (component as SingletonComponentImpl).session
        val session = (component as SingletonComponentImpl).store
        val key = component.cache
        val timesPref = TaskDispatcher.getInstance()

        val feedbackRatingDialog = FeedbackRatingDialog()
        feedbackRatingDialog.autoRatingEnabled = false
        feedbackRatingDialog.helpMode = false
        feedbackRatingDialog.show(supportFragmentManager, "FEEDBACK_DIALOG")
    }

    /**
     * Fills and shows the top strip for screenName from the map stored in preferences. It does
     * nothing when the map is null or topStripLayout was not found. User type A gets a two-text
     * layout when the message and a non-empty cta.en are present, and a one-text layout otherwise,
     * followed by a background, a click handler and a served_strip event. Other user types fill
     * title, subtitle, CTA and thumbnail views instead. Exceptions, such as a malformed color or a
     * topStripData never assigned, are recorded to Crashlytics.
     */
    fun showTopStrip(screenName: String?, preferencesUtil: SharedPreferencesUtil) {
        val sharedPref = preferencesUtil as AppPreferences
        val fullScreenPopupShown = sharedPref.contextPrefs.getBoolean("fullscreen_popup_shown", false)
        val topStripDataList_map = sharedPref.topStripDataMap
        if (topStripDataList_map != null) {
            topStripLayout?.let {
                if (topStripDataList_map[screenName] != null) topStripData =
                    topStripDataList_map[screenName] as TopStripData
                try {
                    if ((TaskDispatcher.getInstance().target as FirebaseConfig).user_type.equals("A")) {
                        // RESOURCE caching keeps the decoded, transformed icon on disk, so showing
                        // the strip again skips decoding.
                        val options = RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)

                        // The two-text layout needs a message plus a CTA whose en value is
                        // non-empty; anything less uses the one-text layout below.
                        if (topStripData.message != null && topStripData.cta != null && topStripData.cta.en != null && topStripData.cta.en.isNotEmpty()) {
                            val it_double_text_ll =
                                findViewById<LinearLayout>(R.id.its_double_text_ll)
                            val it_first_textview =
                                findViewById<TextView>(R.id.its_first_tv)
                            val it_second_textview =
                                findViewById<TextView>(R.id.its_second_tv)
                            val it_second_image = findViewById<ImageView>(R.id.icon_2_iv)
                            it_first_textview.text =
                                Html.fromHtml(AppUiUtils.getLocalizedText(this, topStripData.message))
                            it_second_textview.text =
                                Html.fromHtml(AppUiUtils.getLocalizedText(this, topStripData.cta))
                            // Selecting the TextView is what lets marquee ellipsizing scroll the
                            // text.
                            it_first_textview.isSelected = true

                            if (topStripData.icon != null && topStripData.icon.isNotEmpty()) {
                                // Each of the three Glide requests passes its own
                                // TopStripImageLoadListener integer (0, 1 or 2) for its image
                                // view.
                                Glide.with(this)
                                    .load(topStripData.icon)
                                    .apply(options)
                                    .listener(TopStripImageLoadListener(this,0))
                                    .into(it_second_image)
                                it_second_image.visibility = View.VISIBLE
                            } else {
                                it_second_image.visibility = View.GONE
                            }

                            // Text colors are optional here. A missing or empty value keeps the
                            // layout's color, while an invalid one makes Color.parseColor throw
                            // into the catch below.
                            if (topStripData.message.textColor != null && topStripData.message.textColor.isNotEmpty()) {
                                it_first_textview.setTextColor(Color.parseColor(topStripData.message.textColor))
                            }

                            if (topStripData.cta.textColor != null && topStripData.cta.textColor.isNotEmpty()) {
                                it_second_textview.setTextColor(Color.parseColor(topStripData.cta.textColor))
                            }

                            it_double_text_ll.visibility = View.VISIBLE

                        } else {
                            val it_single_text_ll =
                                findViewById<LinearLayout>(R.id.its_single_text_ll)
                            val it_single_textview =
                                findViewById<TextView>(R.id.its_title_tv)
                            val it_image = findViewById<ImageView>(R.id.icon_1_iv)
                            it_single_textview.text =
                                Html.fromHtml(AppUiUtils.getLocalizedText(this, topStripData.message))
                            it_single_textview.isSelected = true

                            if (topStripData.icon != null && topStripData.icon.isNotEmpty()) {
                                Glide.with(this)
                                    .load(topStripData.icon)
                                    .apply(options)
                                    .listener(TopStripImageLoadListener(this,1))
                                    .into(it_image)
                                it_image.visibility = View.VISIBLE
                            } else {
                                it_image.visibility = View.GONE
                            }

                            if (topStripData.message.textColor != null && topStripData.message.textColor.isNotEmpty()) {
                                it_single_textview.setTextColor(Color.parseColor(topStripData.message.textColor))
                            }

                            it_single_text_ll.visibility = View.VISIBLE
                        }

                        // background_color is parsed without a null or empty check, so a bad value
                        // reaches the catch and skips the click handler, visibility change and
                        // analytics that follow.
                        topStripLayout?.setBackgroundColor(Color.parseColor(topStripData.background_color))
                        topStripLayout?.setOnClickListener(ActionClickListener(this, 29))
                        topStripLayout?.visibility = View.VISIBLE


                        val stripParams = Bundle()
                        // strip_type is the nux_id parsed from the offerOrderId JSON. It is left
                        // out when that preference is null or empty.
                        if (sharedPref.offerOrderId != null && sharedPref.offerOrderId.isNotEmpty()) {
                            stripParams.putString(
                                "strip_type",
                                (Gson().fromJson(
                                    sharedPref.offerOrderId,
                                    RequestNuxBody::class.java
                                ) as RequestNuxBody).nux_id
                            )
                        }
                        stripParams.putString("parent", "NUX_flow")
                        stripParams.putString("screen_name", screenName)

                        (chatClient as AnalyticsTracker).logEvent("served_strip", stripParams)


                    } else {
                        // Each of title, message and cta is read with its own textColor, and the
                        // thumbnail loads only when an icon is present. This branch does not
                        // change topStripLayout's background, listener or visibility.
                        val thumbnailImageView =
                            findViewById<AppCompatImageView>(R.id.ivThumbNail)
                        val titleTextView = findViewById<TextView>(R.id.tvTitle)
                        val subtitleTextView = findViewById<TextView>(R.id.tvSubtitle)
                        val ctaTextView = findViewById<TextView>(R.id.tvCta)

                        titleTextView.text = AppUiUtils.getLocalizedText(this, topStripData.title)
                        titleTextView.setTextColor(Color.parseColor(topStripData.title.textColor))

                        subtitleTextView.text = AppUiUtils.getLocalizedText(this, topStripData.message)
                        subtitleTextView.setTextColor(Color.parseColor(topStripData.message.textColor))

                        ctaTextView.text = AppUiUtils.getLocalizedText(this, topStripData.cta)
                        ctaTextView.setTextColor(Color.parseColor(topStripData.cta.textColor))

                        val options = RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)

                        if (topStripData.icon != null && topStripData.icon.isNotEmpty()) {
                            Glide.with(this)
                                .load(topStripData.icon)
                                .apply(options)
                                .listener(TopStripImageLoadListener(this,2))
                                .into(thumbnailImageView)
                            thumbnailImageView.visibility = View.VISIBLE
                        } else {
                            thumbnailImageView.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /** setupLoaderRecyclerView under the name the category, review and discussion screens call it by. */
    fun setupLoaderRecycler(recyclerView: RecyclerView) = setupLoaderRecyclerView(recyclerView)
}
