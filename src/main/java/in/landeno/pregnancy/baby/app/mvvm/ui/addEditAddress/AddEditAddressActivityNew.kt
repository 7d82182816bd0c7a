/*
 * Runs the add/edit address screen. onCreate reads the launch extras into updateType, addressId,
 * queryParams and the screen-name fields, then binds the header and an optional countdown offer
 * strip. It also registers observer classes, built with this activity, on the view-model LiveData
 * for the address form, loading state, cart count and order results. requestCurrentLocation may go
 * through a permission request or a location-settings dialog before it registers a
 * CurrentLocationListener. An SMS consent flow is started in onCreate, and onActivityResult pulls
 * a four-digit code out of the returned message for otpListener.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.m0_2

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import fields.AddressFieldItem

import consent.SmsConsentSuccessListener

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryTopOfferStrip
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressList
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.CartProductCountViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentPageViewModel
import `in`.landeno.pregnancy.baby.app.utils.AppDeepLinkingUtil
import `in`.landeno.pregnancy.baby.app.utils.LanguageManager

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import helpers.getAppGson

import callbacks.AddressFieldListener
import callbacks.AddressFormListener

import addressform.AddressFormObserver
import addressform.AddressScrollListener
import addressform.BaseAddressActivity
import addressform.CartCountObserver
import addressform.CurrentLocationListener
import addressform.LoadingObserver
import addressform.OrderErrorObserver
import addressform.OrderObserver
import addressform.OrderStatusObserver
import addressform.PincodeObserver

import sms.SmsConsentClient

import otp.OtpListener

import databinding.ActivityAddEditAddressNewBinding

/**
 * dataBinding, sharedPreferencesUtil and analyticsHelper are used throughout but are not declared
 * in this class. The overrides below satisfy the two listener interfaces and the abstract members
 * of the base activity.
 */
class AddEditAddressActivityNew : BaseAddressActivity(), AddressFieldListener, AddressFormListener {
    /**
     * The viewModels() delegate creates each view model lazily on first access and keeps it for
     * this activity across configuration changes.
     */
    val addressViewModel: AddEditAddressViewModel by viewModels()
    val cartViewModel: CartProductCountViewModel by viewModels()
    val paymentViewModel: PaymentPageViewModel by viewModels()
    private lateinit var binding: ActivityAddEditAddressNewBinding
    /**
     * Prefixed with updateType when the form is refreshed, so "add" gives "addAddressPage". The
     * initial load uses SCREEN_NAME_NEW instead, giving "addAddressPageNew".
     */
    private val SCREEN_NAME = "AddressPage"
    private val SCREEN_NAME_NEW = "AddressPageNew"
    private lateinit var fragmentManager: FragmentManager
    var otpListener: OtpListener? = null
    /**
     * onCreate overwrites this from the "update_type" extra. "add" selects the add title, and any
     * other value selects the edit layout with a tappable cart.
     */
    private var updateType = "add"
    lateinit var zipcodeItem: CustomPageData
    private var pincodePosition = 0
    /**
     * Starts at -1 and is not reassigned in this class. onCtaClicked and the pincode error methods
     * read it as a one-based index into addressErrorFlags.
     */
    private var selectedIndex = -1
    private var deeplinkValueExtra = ""
    private var pincodeErrorPosition = 0
    lateinit var pincodeDependentFieldList: ArrayList<String>
    private lateinit var llContainer: LinearLayout

    var offerTimer: CountDownTimer? = null
    /**
     * When true, requestCurrentLocation skips the turn-on-location dialog even if GPS is off and
     * goes straight to the coarse-permission check.
     */
    var isLocationRequested = false
    private var addressFieldValues: JsonObject = JsonObject()
    /**
     * Gate for requestCurrentLocation: while false, that method does nothing. onCtaClicked sets it
     * back to true before asking for a location.
     */
    private var isFirstLoad = true
    private var locationManager: LocationManager? = null
    private lateinit var locationListenerGPS: LocationListener
    private var finishOnSave = false


    private var queryParams = ""
    private var previousScreenName = ""
    private var previousScreen = ""
    lateinit var pincodeDependentFieldPositionList: ArrayList<Int>
    /**
     * Replaced on every scheduleDelayedRefresh call, after any callbacks posted to the previous
     * instance are removed.
     */
    private var handler: Handler? = null
    private var addressId = ""
    var deeplinkValue = ""
    private var offerStrip: CTAData? = null
    /**
     * Set in onAddressRefresh and read by openDeeplink to decide whether to start the target
     * screen or notify instead.
     */
    private var addressChanged = false
    private var isRefreshPending = false
    var isEventTracked = false
    private val addressErrorFlags = arrayListOf<AddressFieldItem>()
    /**
     * Snapshot of the default address id taken in onCreate, so later refreshes can tell whether
     * the default changed while this screen was open.
     */
    private var previousSelectedAddress = ""
    var addressFields = ArrayList<CustomPageData>()

    /**
     * If nothing has focus, currentFocus is null and the non-null assertion throws. The catch
     * absorbs it, so the call simply leaves the keyboard as it is.
     */
    override fun hideKeyboard() {
        try {
            val view = this.currentFocus
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view!!.windowToken, 0)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only one location request can be pending: a second call within 470 ms removes the first
     * posted callback, so requestCurrentLocation runs once, 470 ms after the last call.
     * isRefreshPending is set here and not cleared in this class.
     */
    fun scheduleDelayedRefresh() {
        isRefreshPending = true
        handler?.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed({
            requestCurrentLocation()
        }, 470)
    }

    override fun onCtaClicked(position: Int) {
        isFirstLoad = true
        // With selectedIndex at its starting -1 this stores -2. isFirstLoad is reset first so that
        // requestCurrentLocation below does not return without doing anything.
        pincodeErrorPosition = selectedIndex - 1
        val data = bundleOf("cta" to "use_current_location")
        m0_2.p(
            this,
            analyticsHelper,
            sharedPreferencesUtil,
            previousScreenName,
            "clicked_cta",
            queryParams,
            data
        )
        requestCurrentLocation()
    }

    /**
     * The cart counts as empty only when the stored cart JSON has "total" equal to 0. A missing
     * key leaves -1 and a parse failure is caught, so both return false. For example, {"total":0}
     * returns true when fromButton is false, and returns placeOrder's result when true.
     * {"total":3} returns false.
     */
    fun checkCartEmpty(fromButton: Boolean): Boolean {
        try {
            val jsonObject =
                JsonParser.parseString(sharedPreferencesUtil.cartData).asJsonObject
            var totalProductsQuantity = -1
            if (jsonObject != null && jsonObject.has("total")) totalProductsQuantity = jsonObject["total"].asInt
            if (totalProductsQuantity == 0) {
                return if (!fromButton) true
                else placeOrder()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun trackFieldEntered(field: String, data: String?, length: Int) {
        // Known field keys map to fixed event names, and any other key is wrapped as is, so
        // "landmark" becomes "entered_landmark_addr_pg".
        var name = when (field) {
            "zipcode" -> "entered_pincode_addr_pg"
            "name" -> "entered_name_addr_pg"
            "mobile" -> "entered_phone_addr_pg"
            "address_line_1" -> "entered_address_line_1_addr_pg"
            "address_line_2" -> "entered_address_line_2_addr_pg"
            else -> "entered_${field}_addr_pg"
        }
        val properties = Bundle()
        properties.putString("support_variable", data)
        // The length argument is sent as a string under "auto_fetched", for example 6 becomes "6".
        properties.putString("auto_fetched", length.toString())
        m0_2.p(
            this,
            analyticsHelper,
            sharedPreferencesUtil,
            previousScreenName,
            name,
            queryParams,
            properties
        )
    }

    fun trackEvent(eventName: String, data: Bundle) {
        // Copies the caller's bundle into a new one, so later changes to properties do not alter
        // data.
        val properties = Bundle()
        properties.putAll(data)
        m0_2.p(
            this,
            analyticsHelper,
            sharedPreferencesUtil,
            previousScreenName,
            eventName,
            queryParams,
            properties
        )
    }

    /**
     * Returns true as soon as createOrder has been called. The order outcome arrives later through
     * the orderData, orderError and orderStatus observers registered in onCreate. A cart JSON
     * parse error or a non-numeric selectedAddressId makes it return false.
     */
    fun placeOrder(): Boolean {
        try {
            val jsonObject = JsonParser.parseString(sharedPreferencesUtil.cartData).asJsonObject
            val context = applicationContext
            // The LanguageManager singleton is created on demand with the application context, so
            // it does not hold on to this activity.
            if (LanguageManager.instance == null) {
                LanguageManager.instance = LanguageManager(context)
            }
            var languageCode = LanguageManager.instance!!.getStringValue(15)
            // An empty value from getStringValue(15) is replaced by the stored selected mobile
            // number before the call.
            if (languageCode == "") languageCode =
                sharedPreferencesUtil.selectedMobileNumber
            paymentViewModel.createOrder(
                jsonObject,
                "10",
                sharedPreferencesUtil.selectedAddressId.toInt(),
                languageCode,
                sharedPreferencesUtil.adCampaign,
                m0_2.x(queryParams),
                0
            )
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * A non-numeric deeplink makes toInt throw, and the catch leaves the screen unchanged. When
     * the deeplink equals KEY_DEEPLINK_OPEN_WELCOME_GIFT_DETAIL, this activity finishes first. It
     * then starts the target only if the address is unchanged, and otherwise calls
     * notifyAddressChanged. Any other deeplink with a changed address starts nothing.
     */
    fun openDeeplink(deeplink: String, deeplinkValue: String?) {
        try {
            val data = ResponseListHomeBannerCardsDetails()
            data.deeplink = deeplink
            data.deeplink_value = deeplinkValue
            data.previousScreenName = previousScreenName
            data.deeplinkExtraValue = queryParams
            val intent = AppDeepLinkingUtil(this).getIntent(data)
            if (deeplink.toInt() == KEY_DEEPLINK_OPEN_WELCOME_GIFT_DETAIL) finish()
            when {
                !addressChanged -> startActivity(intent)
                addressChanged && deeplink.toInt() == KEY_DEEPLINK_OPEN_WELCOME_GIFT_DETAIL -> {
                    sharedPreferencesUtil.notifyAddressChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun bindOfferStrip(data: CartAndOrderSummaryTopOfferStrip) {
        // The container is made visible before any field is checked, so a strip with every field
        // blank still shows its default layout.
        binding.header.offerStripContainer.visibility = View.VISIBLE
        if (data.text != null && !data.text.isBlank() && data.text.isNotEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.header.offerStrip.tvOfferText.text =
                Html.fromHtml(data.text, Html.FROM_HTML_MODE_COMPACT)
            else binding.header.offerStrip.tvOfferText.text = Html.fromHtml(data.text)
        }
        if (data.backgroundColor != null && !data.backgroundColor.isBlank() && data.backgroundColor.isNotEmpty()) binding.header.offerStrip.stripBackground.setBackgroundColor(
            Color.parseColor(data.backgroundColor)
        )
        if (data.isIntroUx) binding.header.offerStrip.introView.showIntro()
        else binding.header.offerStrip.introView.hideIntro()
        if (data.textColor != null && !data.textColor.isBlank() && data.textColor.isNotEmpty()) {
            binding.header.offerStrip.tvOfferText.setTextColor(
                Color.parseColor(
                    data.textColor
                )
            )
            binding.header.offerStrip.tvOfferText.setTextColor(
                Color.parseColor(
                    data.textColor
                )
            )
        }
        // The live countdown needs both an expiry date and expiry text. With either missing,
        // control falls through to the static text handling below.
        if (data.expiryDate != null && !data.expiryDate.isBlank() && data.expiryDate.isNotEmpty()) {
            if (data.expiryText != null && data.expiryText.isNotEmpty() && !data.expiryText.isBlank()) {
                try {
                    // Cancels the previous timer so that only one countdown writes to tvExpiry.
                    if (offerTimer != null) offerTimer!!.cancel()
                    // The pattern quotes 'Z', so the trailing Z is matched as a literal character.
                    // Text that does not match makes parse throw, which the catch below handles.
                    val simpleDateFormat = SimpleDateFormat(
                        KEY_DATE_FORMAT, Locale.getDefault()
                    )
                    val currentDate: Date = Calendar.getInstance().time
                    val expiryDate: Date = simpleDateFormat.parse(data.expiryDate)!!
                    val milliseconds: Long = expiryDate.time
                    val milliseconds1: Long = currentDate.time
                    // An expiry already in the past gives a non-positive diff. CountDownTimer then
                    // calls onFinish when started, and offerExpiredText is shown at once.
                    val diff = milliseconds - milliseconds1
                    offerTimer = object : CountDownTimer(diff, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val MILLI_MINUTE: Long = 60 * 1000
                            val MILLI_HOUR = 60 * MILLI_MINUTE
                            val MILLI_DAY = 24 * MILLI_HOUR
                            val offerTimeInWords = data.expiryText + " "
                            // Worked example: 90,061,000 ms gives 1 day, leaving 3,661,000, which
                            // is 1 h, 1 m and 1 s. The text is then the expiry text followed by
                            // "1D : 1h : 1m : 1s". Under a day, the "D" part is dropped but hours
                            // are always shown, even "0h".
                            val days = millisUntilFinished / MILLI_DAY
                            val hours = millisUntilFinished % MILLI_DAY / MILLI_HOUR
                            val minutes = millisUntilFinished % MILLI_HOUR / MILLI_MINUTE
                            val seconds = millisUntilFinished % MILLI_MINUTE / 1000
                            var str = "$offerTimeInWords"
                            if (days > 0) str = str + days + "D : "
                            str = str + hours + "h : " + minutes + "m : " + seconds + 's'
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.header.offerStrip.tvExpiry.text =
                                Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT)
                            else binding.header.offerStrip.tvExpiry.text = Html.fromHtml(str)
                        }

                        override fun onFinish() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.header.offerStrip.tvExpiry.text =
                                    Html.fromHtml(data.offerExpiredText, Html.FROM_HTML_MODE_COMPACT)
                            else binding.header.offerStrip.tvExpiry.text = Html.fromHtml(data.offerExpiredText)
                        }
                    }.start()
                    // Returning here skips the static expiry text below. On an exception, tvExpiry
                    // keeps whatever text it already had.
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
        }
        // Without a running countdown the expiry text is shown as is, or hidden when there is none
        if (data.expiryText != null && data.expiryText.isNotEmpty() && !data.expiryText.isBlank()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.header.offerStrip.tvExpiry.text =
                Html.fromHtml(data.expiryText, Html.FROM_HTML_MODE_COMPACT)
            else binding.header.offerStrip.tvExpiry.text = Html.fromHtml(data.expiryText)
        } else
            if (data.expiryText == null || data.expiryText.isEmpty() || data.expiryText.isBlank())
                binding.header.offerStrip.tvExpiry.visibility = View.GONE
    }

    /**
     * The steps are fine-location permission, then GPS enabled, then coarse-location permission,
     * then update registration. A missing permission triggers a request whose answer comes back to
     * onRequestPermissionsResult, which calls this method again.
     */
    fun requestCurrentLocation() {
        if (isFirstLoad) {
            locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (ContextCompat.checkSelfPermission(
                    this@AddEditAddressActivityNew,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@AddEditAddressActivityNew,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_PERMISSION_CODE
                )
            } else if (!locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!! &&
                !isLocationRequested
            ) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage("To continue, let your device turn on location ?")
                    .setCancelable(false)
                    .setPositiveButton(
                        "Yes"
                    ) { dialog, id ->
                        val callGPSSettingIntent = Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                        // Only opens the system location settings. Nothing in this method re-runs
                        // the request when the user returns.
                        startActivity(callGPSSettingIntent)
                    }
                    .setNegativeButton(
                        "No"
                    ) { dialog, id -> dialog.cancel() }
                builder.create().show()
            } else {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                        REQUEST_PERMISSION_CODE
                    )
                } else {
                    try {
                        addressViewModel.loading.k(true)
                        locationListenerGPS = CurrentLocationListener(this)
                        // Asks NETWORK_PROVIDER for updates at least 100 ms apart with no minimum
                        // distance. A SecurityException or any other failure shows a toast
                        // instead.
                        locationManager!!.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            100.toLong(), 0f, locationListenerGPS
                        )
                    } catch (exception: Exception) {
                        Toast.makeText(
                            this@AddEditAddressActivityNew,
                            R.string.error_something_went_wrong,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        exception.printStackTrace()
                        addressViewModel.loading.k(false)
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for CONSENT_REQ are handled. Any non-OK result, or OK with no data, is
        // tracked as a failed auto-read.
        if (requestCode == CONSENT_REQ) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (!message.isNullOrEmpty()) {
                    // Finds the first '#' followed by four digits. "code #1234" yields "#1234",
                    // and after the '#' is removed, "1234". A longer run such as "#123456" yields
                    // "1234".
                    val pattern: Pattern = Pattern.compile("(#\\d{4})")
                    val matcher: Matcher = pattern.matcher(message)
                    if (matcher.find()) {
                        val otpData = matcher.group(0)
                        otpListener?.onOtpReceived(otpData.replace("#", ""))
                    }
                }
            } else {
                val failedEventdata = bundleOf("support_variable" to "Consent denied",
                    "parent" to "login_popup"
                )
                failedEventdata.putString("status", "fail")
                trackEvent("otp_autoread_status", failedEventdata)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentManager = supportFragmentManager
        // getString with a default returns that default when the key is absent or holds null, so
        // the null checks below do not change the result. With no "update_type", updateType stays
        // "add" and previousScreenName becomes "add_address".
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.getString(
                    "update_type",
                    "add"
                ) != null
            ) {
                updateType = bundle.getString("update_type", "add")
                previousScreenName = bundle.getString("update_type", "add") + "_address"
            }
            if (bundle.getString("previous_screen", "") != null) {
                previousScreen = bundle.getString("previous_screen", "")
            }
            // newIntent writes both keys, so "deeplink_value" is used only when "query_params" is
            // empty or missing.
            queryParams = bundle.getString("query_params","").toString()
            if (queryParams==""){
             queryParams = bundle.getString("deeplink_value","")
            }
            if (bundle.getString("address_id", "") != null) {
                addressId = bundle.getString("address_id", "").toString()
            }
            // finishOnSave only changes when the extra is true, so it keeps its false default
            // otherwise.
            if (bundle.getBoolean("finish_on_save", false)) {
                finishOnSave = bundle.getBoolean("finish_on_save", false)
            }
        }
        // Taken before the form loads so onAddressRefresh can compare against it.
        previousSelectedAddress = sharedPreferencesUtil.defaultAddressId
        binding = dataBinding as ActivityAddEditAddressNewBinding
        binding.header.cartLayout.visibility = View.GONE
        llContainer = binding.llContainer
        if (updateType == "add") {
            binding.header.tvTitle.text = getString(R.string.add_new_address)

            binding.header.cartLayout.visibility = View.GONE
        } else {
            binding.header.btnAction.visibility = View.GONE
            // In edit mode, tapping the cart calls checkCartEmpty with fromButton true, which
            // calls placeOrder when the stored total is 0.
            binding.header.cartLayout.setOnClickListener {
                checkCartEmpty(fromButton = true)
            }
            binding.header.tvTitle.text = getString(R.string.edit_address)
            cartViewModel.getCartCount()?.observe(this, CartCountObserver(this, 1))

        }
        binding.header.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The timer strip data takes priority, and the top strip is bound only when the first is
        // blank. At most one strip is bound.
        if (sharedPreferencesUtil.timmerOfferStripData != "" && !sharedPreferencesUtil.timmerOfferStripData.isBlank() && sharedPreferencesUtil.timmerOfferStripData
                .isNotEmpty()
        ) {
            val data = getAppGson().fromJson(
                sharedPreferencesUtil.timmerOfferStripData, CartAndOrderSummaryTopOfferStrip::class.java
            ) as CartAndOrderSummaryTopOfferStrip
            bindOfferStrip(data)
        } else if (sharedPreferencesUtil.topTimmerOfferStripData != "" && !sharedPreferencesUtil.topTimmerOfferStripData.isBlank() && sharedPreferencesUtil.topTimmerOfferStripData
                .isNotEmpty()
        ) {
            val data = getAppGson().fromJson(
                sharedPreferencesUtil.topTimmerOfferStripData, CartAndOrderSummaryTopOfferStrip::class.java
            ) as CartAndOrderSummaryTopOfferStrip
            bindOfferStrip(data)
        }
        addressViewModel.loading?.observe(
            this,
            LoadingObserver(
                this, 1
            )
        )
        // The initial form request uses the "New" screen name, while onAddressRefresh uses
        // SCREEN_NAME.
        addressViewModel
            .getAddressForm(updateType + SCREEN_NAME_NEW, addressId)?.observe(
                this,
                AddressFormObserver(
                    this, 1
                )
            )


        // These observers are registered once for this activity's lifecycle and receive the
        // results of every placeOrder call.
        paymentViewModel.orderData.observe(
            this,
            OrderObserver(
                this, 0
            )
        )
        paymentViewModel.orderError.observe(
            this,
            OrderErrorObserver(
                this, 0
            )
        )
        paymentViewModel.orderStatus.observe(
            this,
            OrderStatusObserver(this, 0)
        )
        binding.btnContinue.setOnClickListener {
            // Leaves the screen only when the stored cart total is exactly 0. Otherwise the tap
            // does nothing further here.
            if (checkCartEmpty(false)) onBackPressed()
        }
        val properties = Bundle()

        // Only the literal "edit" adds these properties. Other non-"add" values still get the edit
        // layout but no id.
        if (updateType == "edit") {
            properties.putString("id", addressId)
            properties.putString("previous_screen", previousScreen)
        }
        m0_2.p(
            this,
            analyticsHelper,
            sharedPreferencesUtil,
            previousScreenName,
            "viewed_new_address_page",
            queryParams,
            properties
        )
        binding.scrollView.setOnScrollChangeListener(AddressScrollListener(this))
        // Listen for the OTP message through the SMS consent flow
        SmsConsentClient(this).startRetriever()
        val consentTask = SmsConsentClient(this).startConsent()
        // Failures of the consent task are only printed. Success is handed to the listener object.
        consentTask.addOnSuccessListener(SmsConsentSuccessListener(this, 8))
        consentTask.addOnFailureListener { e -> e.printStackTrace() }
    }

    override fun onDestroy() {
        // Stops the offer countdown so that onTick does not keep updating the strip after the
        // activity is destroyed.
        offerTimer?.cancel()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Fine and coarse requests share REQUEST_PERMISSION_CODE, so granting either one re-enters
        // requestCurrentLocation to continue the sequence. A denial, or empty results from a
        // cancelled dialog, ends the flow.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                requestCurrentLocation()
        }
    }

    override fun onAddressRefresh() {
        // True when the default address id differs from the one saved in onCreate. openDeeplink
        // later reads this flag.
        addressChanged = previousSelectedAddress != sharedPreferencesUtil.defaultAddressId
        addressViewModel.refreshAddressForm(
            (updateType + SCREEN_NAME),
            addressId
        )
    }

    override fun onPincodeChecked(
        isDone: Boolean,
        pincode: String,
        position: Int,
    ) {
        // Only a completed, non-empty pincode is applied. The field at position receives the text,
        // and its item and position are kept in zipcodeItem and pincodePosition. Each call
        // attaches a new PincodeObserver to the LiveData returned for that pincode.
        if (isDone && pincode.isNotEmpty()) {
            addressFields[position].setText(pincode)
            zipcodeItem = addressFields[position]
            pincodePosition = position
            addressViewModel.getPincodeDetails(
                pincode
            )?.observe(
                this,
                PincodeObserver(this, 0)
            )
        }
    }

    override fun showProgressBar() {
        binding.progressLayout.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressLayout.progressBar.visibility = View.GONE
    }

    override fun showPincodeError() {
        // selectedIndex must be at least 1 and addressErrorFlags must hold an entry at
        // selectedIndex - 1. At its starting value of -1 the index is -2, which throws.
        // The check below skips the call when there is no such entry.
        if (selectedIndex - 1 in addressErrorFlags.indices)
            addressErrorFlags[selectedIndex - 1].setErrorPincode(true)
    }

    override fun hidePincodeError() {
        // Uses the same index rule as showPincodeError, clearing the flag instead of setting it.
        if (selectedIndex - 1 in addressErrorFlags.indices)
            addressErrorFlags[selectedIndex - 1].setErrorPincode(false)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_add_edit_address_new
    }

    /**
     * QUERY_PARAMS and KEY_FINISH_ON_SAVE hold the same keys that onCreate reads as literals, so a
     * change to either must be made in both places.
     */
    companion object {
        private const val KEY_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val KEY_DEEPLINK_OPEN_WELCOME_GIFT_DETAIL = 86
        private const val QUERY_PARAMS = "query_params"
        private const val CONSENT_REQ = 2
        private const val REQUEST_PERMISSION_CODE = 11111
        private const val KEY_FINISH_ON_SAVE = "finish_on_save"
        const val STR_DEEPLINK_VALUE = "deeplink_value"

        /**
         * Builds the intent but does not start it. No "address_id" or "finish_on_save" is set, so
         * the opened screen has an empty addressId and finishOnSave false.
         */
        fun newIntent(
            context: Context?,
            listType: String?,
            data: ResponseListHomeBannerCardsDetails,
        ): Intent {
            val intent = Intent(
                context, AddEditAddressActivityNew::class.java
            )
            intent.putExtra("update_type", listType)
            intent.putExtra(STR_DEEPLINK_VALUE, data.deeplink_value)
            intent.putExtra(QUERY_PARAMS, data.deeplinkExtraValue)
            intent.putExtra("previous_screen", data.previousScreenName)
            return intent
        }

        /**
         * Starts the screen directly with finish_on_save always true. A null addressId is not
         * equal to "", so it is put as null, and onCreate then reads it back as "".
         */
        fun launch(
            context: Context, listType: String?, addressList: AddressList?,
            addressId: String?, queryParams: String, previousScreenName: String,
        ) {
            val intent = Intent(
                context, AddEditAddressActivityNew::class.java
            )
            intent.putExtra("update_type", listType)
            intent.putExtra("edit_address", addressList)
            if (addressId != "") intent.putExtra("address_id", addressId)
            intent.putExtra(QUERY_PARAMS, queryParams)
            intent.putExtra("previous_screen", previousScreenName)
            intent.putExtra(KEY_FINISH_ON_SAVE, true)
            context.startActivity(intent)
        }
    }

}
