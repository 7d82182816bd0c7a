/*
 * Shows a web page inside a WebView, with title, footer and back behaviour chosen from intent
 * extras, and records analytics when it is opened from a notification. onCreate runs
 * onCreateInternal first, which calls the platform onCreate and wires the view model. It then
 * inflates the data-bound layout, handles notification extras, picks the title from article_type,
 * configures the WebView and loads the URL. JavaScript reaches the page three ways: the bridge
 * object added in onCreate, results from request 1002 in onActivityResult, and EventBus LabelText
 * events received between onStart and onStop. onDestroy tears the WebView down before
 * onDestroyInternal runs the platform onDestroy.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.velnorex.ui.ActivityCallbacks as InsetsListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.base2.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CommonArticleV2
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ProductRatingModel
import `in`.landeno.pregnancy.baby.app.data.models.TagsWithID
import `in`.landeno.pregnancy.baby.app.data.models.request.RequestNotificationSeen
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addressList.CallbackDispatcher
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2

import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsUtil
import app.network2.ApiService
import app.auth2.ApiCallback
import app.dispatch9.TaskDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.databinding.ActivityWebBinding
import app.analytics.params.HomeCardUtils
import app.helpers2.SharedHelpers
import app.jobs.ResourceUtil
import app.notifications.cache.NotificationCacheManager as LoadCachedNotificationJob
import app.velnorex.ui.ResultForwardListener as NotificationJobCallback
import androidx.core.app.NotificationManagerCompat
import app.payload.LabelText
import app.payload.RatingHolder
import app.prefs.AppPreferences
import app.prefs.SharedPreferencesUtil
import community.ErrorIgnoringWebViewClient

open class WebActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    val lock = Any()
    @JvmField
    var injected = false

    /**
     * The listener is registered in the constructor so it is already in place when the activity's
     * context becomes available, which AndroidX signals during super.onCreate, before any code
     * after that call runs.
     */
    init {
        addOnContextAvailableListener(
            ActivityInjector(
                this, 21
            )
        )
    }

    var viewModel: CallbackDispatcher? = null
    /**
     * Volatile is what makes the double-checked locking in componentManager sound: without it, a
     * second thread could see a non-null reference to a manager that is not fully constructed.
     */
    @Volatile
    var activityComponentManager: ActivityComponentManager? = null

    // Lazily creates the component manager with double-checked locking.
    fun componentManager(): ActivityComponentManager {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (activityComponentManager == null) {
            synchronized(lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    /**
     * super.onCreate must run before the view model is fetched. The dispatcher's target is
     * assigned only when isInvalid() reports true, so an existing target is kept.
     */
    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            viewModel =
                componentManager().getViewModel()
            if (viewModel!!.isInvalid()) {
                viewModel!!.target = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Clearing target drops the creation extras assigned in onCreateInternal, so the dispatcher
     * holds nothing from this destroyed activity.
     */
    fun onDestroyInternal() {
        super.onDestroy()
        if (viewModel != null) {
            viewModel!!.target = null
        }
    }

    /**
     * Hilt's activity factory wraps the default factory so Hilt-provided ViewModels can be built,
     * and falls back to the wrapped factory for the rest.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this, super.defaultViewModelProviderFactory
        )
    }

    /**
     * The first call here creates the component manager through componentManager().
     */
    final override fun generatedComponent(): Any? {
        return componentManager().generatedComponent()
    }

    /**
     * This and eventTracker are declared null here, and each use casts them straight to
     * AppPreferences or AnalyticsTracker. A Kotlin cast of null to a non-null type throws, so they
     * must hold values before onCreate reaches those lines.
     */
    var appPreferences: SharedPreferencesUtil? = null
    var binding: ActivityWebBinding? = null
    @JvmField
    var eventTracker: FirebaseAnalyticsUtil? = null
    @JvmField
    var notificationRepository: ApiService? =
        null

    /**
     * Only request code 1002 with RESULT_OK and a non-null "method" extra is handled: that string
     * is run in the page as a javascript: URL.
     */
    public final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data!!.getStringExtra(
                "method"
            ) != null
        ) {

            binding!!.webView.loadUrl("javascript:" + data.getStringExtra("method"))
        }
    }

    var handler: Handler? = null
    var extras: Bundle? = null

    var webUrl: String? = null
    @JvmField
    var article: CommonArticleV2? = null

    /**
     * The steps run in a fixed order. The layout must be inflated before the toolbar, listeners
     * and WebView are touched, and the URL is loaded only after the client, settings and bridge
     * are configured.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        onCreateInternal(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityWebBinding>(
            this, R.layout.activity_web
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            binding!!.root,
            InsetsListener(21)
        )

        HomeCardUtils.setStatusBarColorCompat(
            R.color.white, this
        )
        window.navigationBarColor = getColor(R.color.white)
        // The compat controller picks its implementation by SDK level (35+, 30+, 26+, older).
        val sanitizer = androidx.core.view.WindowInsetsControllerCompat(
            window, window.decorView
        )

        // True selects dark status-bar icons, which stay readable on the white bar colour set just
        // above.
        sanitizer.isAppearanceLightStatusBars = true
        setSupportActionBar(binding!!.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)

        supportActionBar!!.show()
        (eventTracker as AnalyticsTracker).setCurrentScreen(this, "WebActivity", null)

        extras = intent.extras

        // This is the same listener arm that ask() invokes, so a tap and a call to ask() behave
        // the same.
        binding!!.footerBinding.button.setOnClickListener(
            ShareOrRepostClickListener(this, 0)
        )
        // All notification handling is wrapped in one try. Any exception is sent to Crashlytics
        // and onCreate carries on with the page load.
        if (extras != null) {
            try {
                // Onboarding and in-app notifications log only the campaign id and opened-from
                // source. Every other notification takes the full path below.
                if (extras!!.getBoolean("IS_COMING_FROM_NOTIFICATION", false)) {
                    if (extras!!.getBoolean("EXTRA_ONBOARDING_NOTIFICATION", false) || extras!!.getBoolean(
                            "EXTRA_INAPP_NOTIFICATION", false
                        )
                    ) {

                        (eventTracker as AnalyticsTracker).trackInAppOpened(
                            extras!!.getString("EXTRA_CAMPAIGN_ID"),
                            extras!!.getString(
                                "EXTRA_OPENED_FROM"
                            )
                        )

                    } else {
                        // The landing tab is saved only when the tab name is non-empty and a tab
                        // value is present. For example, "general" with a non-empty value writes
                        // both landing pages and the tab key, while any other name writes only the
                        // two landing pages.
                        if (extras!!.getString("KEY_TABNAME_OF_NOTIFICATION", "") != null && !extras!!.getString(
                                "KEY_TABNAME_OF_NOTIFICATION", ""
                            )!!.isEmpty() && extras!!.getString("KEY_TABVALUE_OF_NOTIFICATION") != null
                        ) {
                            val tabName =
                                extras!!.getString("KEY_TABNAME_OF_NOTIFICATION", "")
                            val tabValue =
                                extras!!.getString(
                                    "KEY_TABVALUE_OF_NOTIFICATION", ""
                                )
                            if (!tabName!!.isEmpty()) {
                                (this.appPreferences as AppPreferences).setHomeLandingPage(tabName)
                                (this.appPreferences as AppPreferences).setLandingPage(tabName)
                            }
                            if (tabName == "general" && !tabValue!!.isEmpty()) {
                                (this.appPreferences as AppPreferences).setTabKey(tabValue)
                            }
                        }
                        extras!!.getString("EXTRA_NOTIFICATION_TITLE", "")
                        (eventTracker as AnalyticsTracker).trackNotificationOpened(
                            extras!!.getString(
                                "EXTRA_CAMPAIGN_ID", ""
                            ),
                            extras!!.getString(
                                "EXTRA_CAMPAIGN_ID2", ""
                            ),
                            extras!!.getString(
                                "EXTRA_NOTIFICATION_TYPE", "-1"
                            ),
                            extras!!.getString(
                                "EXTRA_NOTIFICATION_TYPE2", "-1"
                            ),
                            extras!!.getString(
                                "EXTRA_SOURCE", ""
                            ),
                            extras!!.getString(
                                "EXTRA_POST_ID", "-1"
                            ),
                            extras!!.getString(
                                "EXTRA_POST_ID2", "-1"
                            ),
                            extras!!.getString(
                                "EXTRA_OPENED_FROM", ""
                            ),
                            extras!!.getInt(
                                "rating", -1
                            ),
                            extras!!.getInt(
                                "EXTRA_NOTIFICATION_T_ID", -1
                            ),
                            extras!!.getInt(
                                "EXTRA_NOTIFICATION_S_ID", -1
                            ),
                            extras!!.getString(
                                "EXTRA_NOTIFICATION_SOURCE_LOGIC",
                                ""
                            ),
                            extras!!.getString("KEY_EXTRA_CHANNEL_ID", "")
                        )

                        // getLong returns 0 when the key is missing, so a zero long id falls back
                        // to the int id under KEY_EXTRA_DATABASE_ID_NEW. A non-zero int id loads
                        // through loadNotificationById with callback arm 2. A non-zero long id
                        // loads through loadReceivedNotificationById with arm 1.
                        if (extras!!.getLong("KEY_EXTRA_DATABASE_ID") == 0L) {
                            val notiId = extras!!.getInt(
                                "KEY_EXTRA_DATABASE_ID_NEW", 0
                            )
                            if (notiId != 0) {
                                val job = LoadCachedNotificationJob(applicationContext)
                                job.loadNotificationById(
                                    notiId,
                                    NotificationJobCallback(job, 2)
                                )
                            }
                        } else {
                            val notiId =
                                extras!!.getLong("KEY_EXTRA_DATABASE_ID", 0L)
                            if (notiId != 0L) {
                                val job = LoadCachedNotificationJob(applicationContext)
                                job.loadReceivedNotificationById(
                                    notiId,
                                    NotificationJobCallback(job, 1)
                                )
                            }
                        }
                        // A non-empty unique id is wrapped in a RequestNotificationSeen and sent
                        // only when notificationRepository is non-null. Otherwise nothing is sent.
                        if (extras!!.getString(
                                "KEY_NOTIF_UNIQUE_ID", ""
                            ) != null && !extras!!.getString(
                                "KEY_NOTIF_UNIQUE_ID", ""
                            )!!.isEmpty()
                        ) {
                            val uniqueId =
                                extras!!.getString(
                                    "KEY_NOTIF_UNIQUE_ID", ""
                                )
                            val requestNotificationSeen =
                                RequestNotificationSeen()
                            requestNotificationSeen.setNotifUniqueIdentifier(uniqueId)
                            if (notificationRepository != null) notificationRepository!!.markNotificationSeen(
                                ApiCallback(21),
                                requestNotificationSeen
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        binding!!.headerBinding.backIcon.visibility = View.VISIBLE

        val intent = intent
        webUrl = intent.getStringExtra("url")
        if (webUrl != null && !webUrl!!.contains("http")) {
            webUrl = "http://" + webUrl
        }
        // A missing article_type makes the !! throw. The empty catch then skips all title and
        // footer setup, leaving the toolbar title from the theme.
        try {
            val articleType = intent.getStringExtra("article_type")!!
            // Types are compared case-insensitively. "shop" and "products" both get the "Shop"
            // title and a back icon whose listener uses arm 1.
            if (articleType.equals("shop", ignoreCase = true) || articleType.equals(
                    "products", ignoreCase = true
                )
            ) {
                supportActionBar!!.setTitle("Shop")
                binding!!.backIcon.visibility = View.VISIBLE
                binding!!.backIcon.setOnClickListener(
                    ShareOrRepostClickListener(
                        this,
                        1
                    )
                )
            } else if (articleType.equals(
                    "Article", ignoreCase = true
                )
            ) {
                supportActionBar!!.setTitle("Article")
            } else if (articleType.equals(
                    "Mylo", ignoreCase = true
                )
            ) {
                // In this branch the title keeps the caller's spelling of the type, and the footer
                // button appears inside the revealed content layout.
                supportActionBar!!.setTitle(articleType)
                binding!!.contentLayout.visibility = View.VISIBLE


                val firebaseConfig =
                    TaskDispatcher.getInstance().config
                var text = firebaseConfig.discuss_button_text

                val user = SessionManager2.getInstance(
                        applicationContext
                    )
                    .getLangObj()
                // The Hindi button text from the remote config replaces the default only when the
                // session language term is Hindi.
                if (user.language_term == Language.HINDI) {
                    text = firebaseConfig.discuss_button_text_hindi
                }

                binding!!.footerBinding.button.text = text


                // An article object is built only when a non-empty title extra is present. That
                // also decides whether the URL gets the in-app query below.
                if (intent.getStringExtra("title") != null && !intent.getStringExtra("title")!!
                        .isEmpty()
                ) {
                    article = CommonArticleV2()
                    article!!.title = intent.getStringExtra("title")
                    article!!.image = intent.getStringExtra("image")
                    article!!.body = intent.getStringExtra("body")
                    article!!.id = intent.getStringExtra("id")
                    article!!.url = intent.getStringExtra("url")
                    if (eventTracker != null && intent.getStringExtra("id") != null) {
                        var contentId: String? = ""
                        // Concatenating onto "" turns the id extra into a plain string, so "42"
                        // yields contentId "42".
                        contentId += intent.getStringExtra("id")
                        val tracker = eventTracker as AnalyticsTracker
                        val bundle = tracker.buildBaseBundle()
                        bundle.putString("contentId", contentId)
                        tracker.sendEvent(bundle, "viewed_recommended_article")
                    }
                    val tagsArray =
                        intent.getParcelableArrayListExtra<TagsWithID>("tagsArray")
                    // Only the first tag in the list is kept on the article.
                    if (tagsArray!!.size > 0) {
                        article!!.tagsWithID = tagsArray[0]
                    }
                    // The suffix is added as a new query string, so it follows whatever the URL
                    // already holds.
                    webUrl += "?inApp=true"
                }
            } else if (articleType.isEmpty() == false) {
                supportActionBar!!.setTitle(articleType)
            } else {
                supportActionBar!!.setTitle("Brightnest")
            }
        } catch (e: Exception) {
        }
        try {
            binding!!.webView.setWebChromeClient(MultiWebChromeClient(this, 0))


            val webSettings = binding!!.webView.settings
            // JavaScript, DOM storage and geolocation are enabled before the bridge is added and
            // the page is loaded, so the first page load already has them.
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.setGeolocationEnabled(true)
            binding!!.webView.setWebViewClient(ErrorIgnoringWebViewClient(1))
            try {
                intent.getStringExtra("article_type")
                // A failure to add the bridge is recorded, but the page still loads without it.
                binding!!.webView.addJavascriptInterface(
                    WebTitleBridge(
                        this,
                        this
                    ), "mylo_android"
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            binding!!.webView.loadUrl(webUrl!!)
        } catch (ex: Exception) {
            // Load failures are reported both to Crashlytics and through trackCodeError with the
            // "webview" tag.
            FirebaseCrashlytics.getInstance().recordException(ex)
            (eventTracker as AnalyticsTracker).trackCodeError(254, "WebActivity", ex.localizedMessage, "webview")
        }
        // This runs after the load attempt, including when either try block above caught a
        // failure.
        SharedHelpers.showAnimationDialog(this, appPreferences!!)
    }

    /**
     * The WebView is stopped, emptied and destroyed before the platform onDestroy runs. destroy()
     * comes last because the WebView cannot be used after it. clearCache(true) also removes the
     * disk cache.
     */
    public final override fun onDestroy() {
        if (binding!!.webView != null) {
            binding!!.webView.stopLoading()

            binding!!.webView.removeAllViews()
            binding!!.webView.clearCache(true)
            binding!!.webView.destroyDrawingCache()
            binding!!.webView.destroy()
        }
        onDestroyInternal()
    }

    /**
     * EventBus delivers this only while the activity is registered, from onStart to onStop. The
     * label text runs in the page as JavaScript.
     */
    @Subscribe
    open fun onFinishReview(textMessage: LabelText) {
        if (binding!!.webView != null) {
            binding!!.webView.loadUrl("javascript:" + textMessage.text)
        }
    }

    /**
     * Only the notification whose id the new intent carries is cancelled. setIntent is not called,
     * so getIntent() elsewhere still returns the launching intent.
     */
    public final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("KEY_EXTRA_NOTIFICATION_ID")) {
            NotificationManagerCompat.from(this).cancel(null, bundle.getInt("KEY_EXTRA_NOTIFICATION_ID"))
        }
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each resume cancels the notification named in the launching intent. Cancelling one already
     * gone has no effect.
     */
    public final override fun onResume() {
        super.onResume()
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("KEY_EXTRA_NOTIFICATION_ID")) {
            NotificationManagerCompat.from(this).cancel(null, bundle.getInt("KEY_EXTRA_NOTIFICATION_ID"))
        }
    }

    /**
     * The isRegistered guard stops a second register call when onStart runs again without an
     * onStop between.
     */
    public final override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (intent.extras != null && intent.extras!!.getBoolean("for_weekly_tracker", false)) {
            // A new main-thread handler is made on each start and the runnable is posted after the
            // delay stored in preferences.
            handler = Handler(Looper.getMainLooper())
            handler!!.postDelayed(
                ActionRunnable2(this, 3),
                (appPreferences as AppPreferences).weeklyTrackerDelay()
            )
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post, so a weekly-tracker runnable
     * whose delay has not passed when the activity stops never runs. The next onStart posts it
     * again.
     */
    public final override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    @Subscribe
    open fun showReviewDialog(holder: RatingHolder) {
        // Nothing happens for a holder without a rating or while the activity is finishing.
        if (holder.rating != null && !isFinishing) {
            val context: Context = applicationContext
            val data: ProductRatingModel = holder.rating!!
            val intent = Intent(context, RatingActivity::class.java)
            // Order-detail ratings send only a source flag and, when the rating is above zero, its
            // whole-number value. For example, 4 becomes starClicked "4", and 0 is omitted. Every
            // other source passes the whole model under "productRating".
            if (data.source == "isOrderDetail") {
                intent.putExtra("src", "fromOrderDetail")
                if (data.rating.toInt() > 0) {
                    intent.putExtra("starClicked", data.rating.toInt().toString())
                }
            } else {
                intent.putExtra("productRating", data)
            }
            startActivity(intent)
        }
    }



    companion object {


        @JvmStatic
        fun createIntent(context: Context, url: String?, tabName: String?, isFromNotification: Boolean): Intent {
            val intent = ResourceUtil.buildIntentExtra(context, WebActivity::class.java, "url", url)
            intent.putExtra("article_type", tabName)
            intent.putExtra("IS_COMING_FROM_NOTIFICATION", isFromNotification)
            return intent
        }
    }

    /**
     * The ButterKnife binding's click name for btn_repost_article, the footer include's button
     * (footerBinding.button), whose ShareOrRepostClickListener arm 0 reposts the article.
     */
    fun ask() = ShareOrRepostClickListener(this, 0).onClick(binding!!.footerBinding.button)
}
