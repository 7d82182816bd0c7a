/*
 * Shows a web page in a WebView and connects it to native features: a JavaScript bridge,
 * pull-to-refresh, a cart badge, bottom sheets, a video picker, and location and notification
 * permission results. onCreate builds the main web view from the "url" extra and registers the
 * bridge, the listeners and the result launchers. The lifecycle and permission callbacks send
 * results back into the page by running JavaScript through loadUrl or evaluateJavascript. When
 * paymentWebView is set, back presses navigate it first, and returnFromPayment removes it and
 * restores the main view. handleWebError reports a load error with the page cookies and may clear
 * a cache and reload once.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity

import app.velnorex.ui.ActivityCallbacks as KindedInsetsListener
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralWebClickListener as ClickListener
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralWebCallback as ActivityResultHandler
import `in`.landeno.pregnancy.baby.app.ui.activity.GeneralWebBackCallback as DefaultValueCallback
import androidx.core.view.WindowInsetsControllerCompat
import app.analytics.AnalyticsTracker
import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ServiceWorkerController
import android.webkit.WebResourceError
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import app.cart.BaseActivity
import app.databinding.SwipeListBinding2
import app.tracker.CacheStore
import callbacks.ActivityCallbacks
import com.facebook.internal.n0_2
import com.google.protobuf.StaticHelpers
import com.landeno.dalnolor.calendar.ui.logDetail.DispatchingClickListener
import app.util2.CommonUtils
import community.WebChromeHandler
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ActivityCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dispatch9.TaskDispatcher
import org.greenrobot.eventbus.Subscribe
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.ContentRepostModel
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.PaytmData
import `in`.landeno.pregnancy.baby.app.data.models.PaytmResponse
import `in`.landeno.pregnancy.baby.app.data.models.StripData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.AddressDialogClickListener
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.AfterPurchaseSpinDialog
import pl.aprilapps.easyphotopicker.EasyImage as AnimationHolder
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.util.CommonUtils.hideKeyboard
import `in`.landeno.pregnancy.baby.app.data.models.EventsData
import payment.CacheLock
import app.helpers.checkMediaPermissions
import pl.aprilapps.easyphotopicker.EasyImage.Builder as CheckInClickListener
import app.prefs.AppPreferences
import app.bogo.GiftPopupSheet
import androidx.core.view.ViewCompat
import app.analytics.params.HomeCardUtils
import `in`.landeno.pregnancy.baby.app.ui.activity.CallbackDispatcher as ApiResponseCallback
import `in`.landeno.pregnancy.baby.app.ui.activity.ImageSelectionCallback as MediaSelectionCallback

class GeneralWebActivity : BaseActivity(), ActivityCallbacks {

    lateinit var binding: SwipeListBinding2
    @JvmField
    var firebaseConfig4: FirebaseConfig? = null
    /**
     * Limits the cache-clearing reload in handleWebError to one per activity instance; it is set
     * before the reload and not cleared anywhere in this class.
     */
    @JvmField
    var hasReloadedWithoutApi: Boolean = false

    // Camera and media picker support
    @JvmField
    val CAMERA_PERMISSION_REQUEST_CODE = 101
    /**
     * Request code that onActivityResult routes to the gallery branch, which resolves the picked
     * item to a file path.
     */
    @JvmField
    val GALLERY_REQUEST_CODE = 102
    /**
     * Holds the repost JSON while a camera or storage permission request is pending, so the
     * CAMERA_PERMISSION_REQUEST_CODE result can reopen the picker. As a lateinit, it must be
     * assigned by showVideoPicker before that result reads it.
     */
    lateinit var repostJson: String
    /**
     * Location results are sent to the page through locPermGrntd only while this is true.
     */
    @JvmField
    var locationPermissionRequested = false

    @JvmField
    var mainWebView: WebView? = null
    /**
     * When non-null, it takes priority in onBackPressed, and returnFromPayment removes it from
     * webContainer.
     */
    @JvmField
    var paymentWebView: WebView? = null
    /**
     * The bridge object registered on the main web view. returnFromPayment registers it again, or
     * a fresh one if it is null.
     */
    @JvmField
    var jsBridge: GeneralWebJsInterface? = null
    /**
     * Starts as the "url" extra, with the inApp=true query parameter appended if it is missing.
     * Stays empty when the extra is absent, and then no page is loaded.
     */
    @JvmField
    var initialUrl = ""
    /**
     * Supplies successUrl when a payment result with a transaction id comes back in
     * onActivityResult.
     */
    @JvmField
    var paytmData: PaytmData? = null
    @JvmField
    var hasPendingRequest = false
    /**
     * Status bar color as "#RRGGBB" without alpha, written by applyStatusBarColor.
     */
    @JvmField
    var statusBarColorHex: String? = null
    @JvmField
    var isInitialLoad = true

    /**
     * Gets every onActivityResult call that is neither the payment request code nor
     * GALLERY_REQUEST_CODE, including payment results that arrive with null data.
     */
    @JvmField
    var mediaResultHandler: AnimationHolder? = null

    /**
     * Parsed by showVideoPicker and then passed to VideoPreviewActivity when a gallery pick comes
     * back.
     */
    @JvmField
    var repostModel: ContentRepostModel = ContentRepostModel()
    /**
     * Registered in onCreate with the StartActivityForResult contract. uploadMediaLauncher exposes
     * it with its Intent type.
     */
    @JvmField
    var pickMediaLauncher: ActivityResultLauncher<*>? = null
    /**
     * Despite its name, it is registered with the RequestMultiplePermissions contract. Its results
     * go to ActivityResultHandler with index 2.
     */
    @JvmField
    var captureMediaLauncher: ActivityResultLauncher<*>? = null

    @JvmField
    var pageTitle = ""
    @JvmField
    var previousScreen = ""
    @JvmField
    var isPageFinished = false
    @JvmField
    var hasPendingRedirect = false
    /** While set, ScrollChangeListener leaves the pull-to-refresh state alone instead of enabling it at the top of the page. */
    var isRefreshDisabled = false
    /**
     * When true and the main web view has no history, back asks the page through
     * onBackPressedFromNative instead of finishing.
     */
    @JvmField
    var hasNativeBackHandler = false
    /**
     * Read and cleared once in onResume, which then logs whether notifications are now enabled.
     */
    @JvmField
    var pendingNotificationCheck = false

    /**
     * Acts only when isErrorReceived is true and the page has a non-empty cookie. If web_cache_id
     * is non-empty and contains the logged-in email, the error code, description and cookie pairs
     * are posted to the repository and nothing is cleared. Otherwise CacheStore is cleared and the
     * page is reloaded, at most once. Any exception, including from the non-null assertions on the
     * config or login data, is recorded to Crashlytics and swallowed.
     */
    fun handleWebError(url: String?, error: WebResourceError?, isErrorReceived: Boolean) {
        try {
            if (isErrorReceived) {
                (chatClient as AnalyticsTracker).trackWebCacheIssue("error_received")
            }
            Log.e("GeneralWebActivity", "error" + error?.errorCode + "::" + error?.description)
            val cookie = CookieManager.getInstance().getCookie(url)
            val params = HashMap<String, String>()
            if (error != null) {
                params["error_code"] = error.errorCode.toString()
                params["error_desc"] = error.description.toString()
            }
            params["web_error_received"] = isErrorReceived.toString()
            // Example: the cookie "sid=abc; theme=dark" adds sid=abc and theme=dark to params. A
            // pair with no "=" is skipped.
            if (cookie != null && cookie.length != 0) {
                // Each cookie is added as its own key/value pair
                for (cookiePair in cookie.split("; ")) {
                    val keyValue = cookiePair.split("=")
                    if (keyValue.size > 1) {
                        params[keyValue[0]] = keyValue[1]
                    }
                }
                if (isErrorReceived) {
                    (chatClient as AnalyticsTracker).trackWebCacheIssue("cookie_fetched")
                    // The early return below skips both the cache clear and the reload for
                    // matching accounts.
                    val cacheIds = firebaseConfig4?.web_cache_id
                    if (cacheIds!!.size > 0) {
                        val webCacheIds = firebaseConfig4!!.web_cache_id
                        val loginData = SessionManager2.getInstance(this).loginData
                        if (webCacheIds.contains(loginData!!.email)) {
                            (chatClient as AnalyticsTracker).trackWebCacheIssue("cookie_api_call")
                            notificationRepository.postActivityMap(ApiResponseCallback(this, 13), params)
                            return
                        }
                    }
                    CacheStore.getInstance(this).clear()
                    if (!hasReloadedWithoutApi) {
                        (chatClient as AnalyticsTracker).trackWebCacheIssue("reload_without_api_call")
                        hasReloadedWithoutApi = true
                        if (mainWebView != null) {
                            mainWebView!!.reload()
                        }
                        Log.e("GeneralWebActivity", "reload")
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun initViews() {}

    /**
     * Builds the strip data with a fixed screen name, the shared preference manager and the
     * from-login flag off.
     */
    override fun getStripData(): StripData {
        val stripData: StripData = StripData().apply { screenName = "GeneralWebActivity" }
        stripData.setSharedPreferences(preferenceManager)
        stripData.setFromlogin(false)
        return stripData
    }


    /**
     * EventBus subscriber: any EventsData posted to it reloads the main web view, whatever the
     * event holds.
     */
    @Subscribe
    fun getMessage(eventsData: EventsData) {
        if (mainWebView != null) {
            mainWebView!!.reload()
        }
    }

    /**
     * Routes results by request code. For 12332 with data, an empty "response" extra goes straight
     * to returnFromPayment(null). A non-empty one is parsed as a PaytmResponse: a non-null TXNID
     * submits it and loads paytmData.successUrl when present, while a missing TXNID or a parse
     * failure returns with the error script. If paytmData or its successUrl is null, the payment
     * view stays in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 12332 && data != null) {
            if (data.getStringExtra("response") != null && data.getStringExtra("response")!!.length == 0) {
                returnFromPayment(null)
                return
            }
            if (data.getStringExtra("response") != null && data.getStringExtra("response")!!.length > 0) {
                val response = data.getStringExtra("response")!!
                try {
                    val paytmResponse = com.google.gson.Gson().fromJson(response,
                        PaytmResponse::class.java) as PaytmResponse
                    if (paytmResponse.TXNID != null) {
                        // Submit paytm response
                        notificationRepository.submitPaytmResponse(paytmResponse,
                            CacheLock(19))

                        // Return to web with success URL
                        if (paytmData != null && paytmData!!.successUrl != null) {
                            returnFromPayment(paytmData!!.successUrl)
                        }
                    } else {
                        returnFromPayment(null)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    returnFromPayment(null)
                }
            } else {
                returnFromPayment(null)
            }
        } else if (requestCode == GALLERY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data!!.data != null) {
                    val tempUri = data.data
                    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

                    val cursor = getContentResolver().query(tempUri!!, filePathColumn, null, null, null)
                    var filePath: String? = null
                    if (cursor != null) {
                        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        cursor.moveToFirst()
                        filePath = cursor.getString(columnIndex)
                        cursor.close()
                    }
                    VideoPreviewActivity.start(this, if (filePath != null && filePath.length > 0) filePath else "",
                        repostModel)
                }
            }
        } else {
            if (mediaResultHandler != null) {
                mediaResultHandler!!.handleActivityResult(requestCode, resultCode, data, this,
                    MediaSelectionCallback(this, 3))
            }
        }
    }

    /**
     * First, on a product page URL, sets the shop tooltip preference and, when it is not deferred
     * to the next session, broadcasts ON_BACK_PRESSED. Navigation then takes the first match:
     * payment view history, or closing the payment view; main view history, with a confirm dialog
     * on razorpay URLs; the page's JS back handler; otherwise finish.
     */
    override fun onBackPressed() {
        if (mainWebView?.url != null) {
            if (mainWebView != null && mainWebView!!.url!!.contains("gullack/v2/product/")) {
                if ((TaskDispatcher.getInstance().target as FirebaseConfig).shop_tooltip.enabled) {
                    if ((TaskDispatcher.getInstance().target as FirebaseConfig).shop_tooltip.showOnNextSession) {
                        (preferenceManager as AppPreferences).setShowShopTooltipNextSession(true)
                    } else {
                        (preferenceManager as AppPreferences).setShowShopTooltip(true)
                        activityContext.sendBroadcast(Intent("ON_BACK_PRESSED"))
                    }
                }
            }
        }

        if (paymentWebView != null) {
            if (paymentWebView!!.canGoBack()) {
                paymentWebView!!.goBack()
            } else {
                returnFromPayment(null)
            }
        } else if (mainWebView != null && mainWebView!!.canGoBack()) {
            // The dialog is not cancelable, so one of its two buttons must be chosen. The click
            // event is logged before the dialog is shown.
            if (mainWebView!!.url!!.contains("razorpay")) {
                val bundle = StaticHelpers.bundleWithString("payment_flow", "gullack")
                val builder = AlertDialog.Builder(currentActivity)
                builder.setTitle(R.string.text_cancel_transaction)
                    .setMessage(R.string.text_cancel_transaction_message).setCancelable(false)
                    .setPositiveButton(R.string.text_okay, DialogClickListener(0, this, bundle))
                    .setNegativeButton(R.string.text_cancel, AddressDialogClickListener(1))
                val dialog = builder.create()
                (chatClient as AnalyticsTracker).logEvent("clicked_back_on_payment_page", bundle)
                dialog.show()
            } else {
                mainWebView!!.goBack()
            }
        } else if (mainWebView != null && hasNativeBackHandler) {
            // Call JS back handler and wait for callback
            mainWebView!!.evaluateJavascript("javascript:onBackPressedFromNative()",
                DefaultValueCallback(this))
        } else {
            finish()
        }
    }

    /**
     * presenter, the window insets listener and the bar colors are set before super.onCreate.
     * binding and firebaseConfig4 are assigned only after it, so nothing above that call may use
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = this
        screenLayoutEnabled = true
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content),
            KindedInsetsListener(17))

        val colorRes: Int = R.color.white
        HomeCardUtils.setStatusBarColorCompat(colorRes, this)
        getWindow().setNavigationBarColor(getColor(colorRes))
        val insetsController = WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
        insetsController.setAppearanceLightStatusBars(true)
        super.onCreate(savedInstanceState)
        binding = this.screenLayout as SwipeListBinding2
        firebaseConfig4 = TaskDispatcher.getInstance().target as FirebaseConfig
        applyStatusBarColor((this.currentActivity as GeneralWebActivity).getResources().getColor(R.color.white))
        binding.topBar.container.visibility = View.VISIBLE
        binding.topBar.container.setBackgroundColor(Color.TRANSPARENT)
        binding.topBar.card.setCardElevation(0.0f)
        binding.topBar.card.setBackgroundColor(Color.TRANSPARENT)
        val intent = intent
        val extras = intent.getExtras()
        // Example: "page?a=1" becomes "page?a=1&inApp=true", and "page" becomes "page?inApp=true".
        // A URL already containing inApp=true is kept as it is.
        if (extras!!.getString("url") != null) {
            initialUrl = extras.getString("url")!!
            if (!initialUrl.contains("inApp=true")) {
                if (initialUrl.contains("?")) {
                    initialUrl = CommonUtils.appendTwo(StringBuilder(),
                        initialUrl,
                        "&inApp=true")
                } else {
                    initialUrl = CommonUtils.appendTwo(StringBuilder(),
                        initialUrl,
                        "?inApp=true")
                }
            }
        }

        pageTitle = extras.getString("title", "")
        previousScreen = extras.getString("previous_screen", "")
        extras.getBoolean("show_share", false)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Setup back button
        binding.backButton.setOnClickListener(ClickListener(this, 0))

        // Setup WebView
        try {
            mainWebView = WebView(activityContext)
            binding.webContainer.addView(mainWebView, params)
            mainWebView!!.settings.javaScriptEnabled = true
            mainWebView!!.settings.domStorageEnabled = true
            // ServiceWorkerController is app-wide and exists from API 24, so this client applies
            // to service workers of every web view in the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val swController = ServiceWorkerController.getInstance()
                swController.setServiceWorkerClient(NoOpServiceWorkerClient(0))
            }
            // The stored native store deeplink is cleared only once a page load has started.
            if (initialUrl.length > 0) {
                mainWebView!!.loadUrl(initialUrl)
                (preferenceManager as AppPreferences).clearNativeStoreDeeplink()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            (chatClient as AnalyticsTracker).trackCodeError(274,
                "NewShopFragment",
                e.localizedMessage, "webview")
        }
        binding.refreshLayout.setOnRefreshListener(ActivityResultHandler(this, 0))
        if (mainWebView != null) {
            mainWebView!!.setWebViewClient(n0_2(this, 5))


            // The page reaches jsBridge through the interface name given below. returnFromPayment
            // registers it again under the same name.
            jsBridge = GeneralWebJsInterface(this, this.currentActivity)
            mainWebView!!.setWebChromeClient(WebChromeHandler(3))
            mainWebView!!.addJavascriptInterface(jsBridge!!, "mylo_android")

            if (mainWebView != null) {
                mainWebView!!.setOnScrollChangeListener(ScrollChangeListener(this, 1))
            }
        }
        // The media picker is built here and then used by onActivityResult for results that match
        // no other request code.
        val mediaHandlerBuilder = CheckInClickListener(this)
        mediaHandlerBuilder.folderName = "Mylo videos"
        mediaResultHandler = mediaHandlerBuilder.build()

        // With a title, the title bar shows, the back button uses the cross icon and the cart is
        // hidden. Without one, the bar is gone and the arrow icon is used.
        if (pageTitle.length > 0) {
            binding.titleBar.visibility = View.VISIBLE
            binding.backButton.setBackgroundDrawable(activityContext.resources.getDrawable(R.drawable.ic_cross))
            binding.titleText.setText(pageTitle)
            if (binding.cartLayout != null) {
                HomeCardUtils.makeGone(binding.cartLayout)
            }
        } else {
            binding.titleBar.visibility = View.GONE
            binding.backButton.setBackgroundDrawable(activityContext.resources.getDrawable(R.drawable.arrow_left))
        }

        // Setup back button click listener
        binding.backButton.setOnClickListener(ClickListener(this, 1))
        // registerForActivityResult must run before the activity is started, which is why both
        // launchers are created in onCreate.
        pickMediaLauncher = this.registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1)::onActivityResult
        )
        captureMediaLauncher = this.registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultHandler(this, 2)::onActivityResult
        )
    }

    /**
     * Clears history, blanks the page and stops loading before the web view is destroyed, and only
     * then calls super.onDestroy.
     */
    override fun onDestroy() {
        if (mainWebView != null) {
            mainWebView!!.clearHistory()
            mainWebView!!.loadUrl("about:blank")
            mainWebView!!.stopLoading()
            mainWebView!!.removeAllViews()
            mainWebView!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * 1111 is location, whose result reaches the page only if locationPermissionRequested is set.
     * CAMERA_PERMISSION_REQUEST_CODE reopens the picker with the saved repostJson once the first
     * permission is granted. For 1001, 0 (PERMISSION_GRANTED) logs allow, -1 (PERMISSION_DENIED)
     * logs deny, and any other value logs dismiss. Exceptions are recorded and swallowed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == 1111) {
                // Location permission result
                if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // mainWebView is asserted non-null here, so a missing view throws into the
                    // catch below.
                    if (locationPermissionRequested) {
                        mainWebView!!.loadUrl("javascript:locPermGrntd(true)")
                    }
                } else if (locationPermissionRequested) {
                    mainWebView!!.loadUrl("javascript:locPermGrntd(false)")
                }
            } else if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
                // Handle direct camera requests
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showVideoPicker(repostJson)
                }
            } else if (requestCode == 1001 &&
                grantResults.size > 0
            ) {
                val bundle: Bundle
                if (grantResults[0] == 0) {
                    bundle = Bundle()
                    bundle.putString("parent", "notification_permission_android")
                    bundle.putString("screen_name", "vaccination_tracker")
                    bundle.putString("cta", "allow")
                    (chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
                } else if (grantResults[0] == -1) {
                    bundle = Bundle()
                    bundle.putString("parent", "notification_permission_android")
                    bundle.putString("screen_name", "vaccination_tracker")
                    bundle.putString("cta", "deny")
                    (chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
                } else {
                    bundle = Bundle()
                    bundle.putString("parent", "notification_permission_android")
                    bundle.putString("screen_name", "vaccination_tracker")
                    bundle.putString("cta", "dismiss")
                    (chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Logs the notification choice once after the settings return, then runs the page's location
     * hook when UserSetLocationData is set. When the reload preference matches, it writes "false"
     * before reloading so that each set flag gives one reload.
     */
    override fun onResume() {
        super.onResume()

        if (pendingNotificationCheck) {
            pendingNotificationCheck = false
            val bundle = StaticHelpers.bundleWithString("parent", "vaccination_notification_settings")
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                bundle.putString("cta", "allow")
                (chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
            } else {
                bundle.putString("cta", "deny")
                (chatClient as AnalyticsTracker).logEvent("clicked_cta", bundle)
            }
        }
        if ((preferenceManager as AppPreferences).getContextPrefs().getBoolean("UserSetLocationData", false)) {
            mainWebView!!.loadUrl("javascript:methodnametobeadded()")
        }

        if (CommonUtils.isPreferenceEqual((preferenceManager as AppPreferences),
                "ReloadGeneralWebView",
                "false", "true")) {
            (preferenceManager as AppPreferences).setReloadGeneralWebView("false")
            mainWebView!!.reload()
        }
    }

    /**
     * Clearing the translucent flag and drawing the system bar background let setStatusBarColor
     * take effect. Example: 0xFFFF0000 masked with 0xFFFFFF gives 0xFF0000, stored as "#FF0000".
     */
    fun applyStatusBarColor(color: Int) {
        val window = (this.currentActivity as GeneralWebActivity).getWindow()
        // Remove translucent flags to get proper status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(color)
        try {
            statusBarColorHex = String.format("#%06X", 0xFFFFFF and color)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Besides returning the layout, it sets insetsApplied as a side effect each time it is called.
     */
    override fun getLayoutId(): Int {
        insetsApplied = true
        return R.layout.activity_general_webview
    }

    /**
     * Passes the flag as a JavaScript literal, so the page receives
     * notificationPermissionGranted(true) or (false). Nothing happens when there is no web view.
     */
    fun notifyPermissionGranted(enabled: Boolean) {
        val script = "javascript:notificationPermissionGranted(" + enabled + ")"
        if (mainWebView != null) {
            mainWebView!!.loadUrl(script)
        }
    }

    /**
     * The click listener is attached only when the button is made visible.
     */
    fun setHeaderButtonVisible(visible: Boolean) {
        if (visible) {
            binding.headerButton.visibility = View.VISIBLE
            binding.headerButton.setOnClickListener(ClickListener(this, 2))
        } else {
            binding.headerButton.visibility = View.GONE
        }
    }

    /**
     * Example: showCart with count 3 shows the badge and count as "3" and stores "3". A count of 0
     * hides both views and stores "". With showCart false, the count is still stored and the cart
     * layout is hidden.
     */
    fun updateCartCount(showCart: Boolean, count: Int, link: String?) {
        if (showCart) {
            binding.cartLayout.visibility = View.VISIBLE
            binding.cartLayout.setOnClickListener(DispatchingClickListener(this, link, count, 16))
            if (count > 0) {
                binding.cartBadge.visibility = View.VISIBLE
                binding.cartBadge.text = count.toString()
                binding.cartCount.visibility = View.VISIBLE
                (preferenceManager as AppPreferences).setCartItemCount(count.toString())
                binding.cartCount.setText(count.toString())
            } else {
                binding.cartBadge.visibility = View.GONE
                binding.cartCount.visibility = View.GONE
                (preferenceManager as AppPreferences).setCartItemCount("")
            }
            if (this.currentActivity is HomeActivity) {
                (this.currentActivity as HomeActivity).pauseFragments()
            }
        } else {
            if (count > 0) {
                (preferenceManager as AppPreferences).setCartItemCount(count.toString())
                binding.cartCount.setText(count.toString())
            } else {
                (preferenceManager as AppPreferences).setCartItemCount("")
            }
            binding.cartLayout.visibility = View.GONE
        }
    }

    /**
     * Opens the bottom sheet with the given string as its "data" argument and a fixed screen name.
     */
    fun showWebBottomSheet(vaalues: String) {
        val bottomSheetDialogFragment = GiftPopupSheet()
        val bundle = Bundle()
        bundle.putString("data", vaalues)
        bundle.putString("screen", "order_detail")
        bottomSheetDialogFragment.setArguments(bundle)
        bottomSheetDialogFragment.show(this.supportFragmentManager,
            "webviewbottomsheet")
    }


    /**
     * A null or empty orderId becomes -1, and "123" becomes 123. Any other non-numeric text makes
     * toInt throw NumberFormatException.
     */
    fun showSpinNWinSheet(orderId: String?) {
        var parsedOrderId = -1
        if (orderId != null && orderId.length > 0) {
            parsedOrderId = orderId.toInt()
        }
        val bottomSheet = AfterPurchaseSpinDialog()
        val args = Bundle()
        args.putInt("order_id", parsedOrderId)
        args.putString("query_params", "")
        bottomSheet.setArguments(args)
        bottomSheet.show(this.supportFragmentManager, "SPIN_N_WIN_BOTTOM_SHEET")
    }

    /**
     * The JSON must parse, because of the non-null assertion. From Android 13 only CAMERA is
     * checked; below that, READ_EXTERNAL_STORAGE and CAMERA both are. When a permission is
     * missing, repostJson is saved and the method returns; onRequestPermissionsResult calls it
     * again after a grant.
     */
    fun showVideoPicker(repostJson: String) {
        repostModel = CommonUtils.fromJson(ContentRepostModel::class.java, repostJson)!!
        hideKeyboard(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13+, only camera permission is requested
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                this.repostJson = repostJson
                ActivityCompat.requestPermissions(
                    this, arrayOf<String?>(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQUEST_CODE
                )
                return
            }
        } else {
            // For older versions, need both camera and storage permissions
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                this.repostJson = repostJson
                ActivityCompat.requestPermissions(
                    this, arrayOf<String?>(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    CAMERA_PERMISSION_REQUEST_CODE
                )
                return
            }
        }

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_custom_video_picker)

        val llCapture = dialog.findViewById<LinearLayout>(R.id.llCapture)
        val llChoose = dialog.findViewById<LinearLayout>(R.id.llChoose)

        // The media permission state is read once and shared by both options, so it is not read
        // again when they are clicked.
        val granted = checkMediaPermissions(this)

        llCapture.setOnClickListener(MediaClickListener(granted, this, dialog, 0))

        llChoose.setOnClickListener(MediaClickListener(granted, this, dialog, 1))

        dialog.show()
    }

    /**
     * mainWebView must be non-null. The payment view is taken out of the container, the bridge is
     * registered again and the main view is shown. A null redirectUrl runs the page's
     * showPaymentError instead of navigating.
     */
    fun returnFromPayment(redirectUrl: String?) {
        // Remove payment WebView
        binding.webContainer.removeView(paymentWebView)
        paymentWebView = null

        // Re-enable JS interface and visibility for main WebView
        mainWebView!!.addJavascriptInterface(
            jsBridge ?: GeneralWebJsInterface(
                this,
                this.currentActivity
            ), "mylo_android"
        )
        mainWebView!!.setVisibility(View.VISIBLE)

        if (redirectUrl != null) {
            mainWebView!!.loadUrl(redirectUrl)
        } else {
            mainWebView!!.loadUrl("javascript:showPaymentError()")
        }
    }

    companion object {
        /** Read by other classes only to load this class; the value is not used. */
        const val DEFAULT_MODE = 0

        /** Opens the page at url; onCreate reads it back from the "url" extra. */
        @JvmStatic
        fun newIntent(context: android.content.Context?, url: String): Intent {
            val intent = Intent(context, GeneralWebActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }
    }

    // GeneralWebActionRunnable opens the upload screen through the StartActivityForResult launcher.
    @Suppress("UNCHECKED_CAST")
    val uploadMediaLauncher: ActivityResultLauncher<Intent>
        get() = pickMediaLauncher as ActivityResultLauncher<Intent>
}
