/*
 * Runs a screen that adds or edits an address. It reads the launch extras, asks its view model for
 * the page fields and later posts a JsonObject payload that saves or updates the address. The mode
 * comes from the "update_type" extra in onCreate and is joined to the "AddressPage" suffix; that
 * key drives both the first load and every refresh. A location CTA works through a chain: the
 * fine-location permission, a dialog asking to turn on location, the coarse-location permission,
 * and then network location updates. The permission callback re-enters that chain after each
 * grant. The header can show a timed offer strip built from JSON in shared preferences, and SMS
 * consent results are scanned for a four-digit OTP that goes to otpListener.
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
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.m0_2
import androidx.lifecycle.Observer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.CallbackRequestDialogFragment as CallbackBottomSheet
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import common.AddressScrollChangeListener
import common.BaseActivity
import common.LocationDialogClickListener
import common.LocationDialogNegativeListener
import common.LocationListenerImpl
import databinding.LayoutSelectedAddressStripBinding
import fields.FieldView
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
import jsonutil.getAppGson
import listeners.CtaClickListener
import otp.OtpListener
import sms.SmsConsentClient
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Every view access goes through binding, which onCreate copies from viewDataBinding, so no view
 * may be touched before onCreate has run.
 */
class AddEditAddressActivity : BaseActivity<LayoutSelectedAddressStripBinding, AddEditAddressViewModel>(), CtaClickListener {

    /**
     * Assigned from the support fragment manager in onCreate; as a lateinit it throws if read
     * before that.
     */
    lateinit var fm: FragmentManager

    companion object {
        /**
         * Builds the launch intent but does not start it. It sets neither "address_id" nor
         * "finish_on_save", so the screen opens with an empty addressId and finishAfterSave false
         * unless the caller adds them.
         */
        fun createIntent(context: Context, mode: String?, data: ResponseListHomeBannerCardsDetails): Intent {
            val intent = Intent(context, AddEditAddressActivity::class.java)
            intent.putExtra("update_type", mode)
            intent.putExtra("deeplink_value", data.deeplink_value)
            intent.putExtra("query_params", data.deeplinkExtraValue)
            intent.putExtra("previous_screen", data.previousScreenName)
            return intent
        }

        /**
         * Starts the screen at once to edit a saved address. "finish_on_save" is always true here,
         * and "previous_screen" is fixed to "saved_address_list".
         */
        fun startEditAddress(
            context: Context, mode: String?, address: AddressList,
            id: String?, queryParams: String
        ) {
            val intent = Intent(context, AddEditAddressActivity::class.java)
            intent.putExtra("update_type", mode)
            intent.putExtra("edit_address", address)
            // Only an empty string is skipped. A null id passes this check and is stored as a null
            // extra, which onCreate reads back as the "" default of getString.
            if (id != "") intent.putExtra("address_id", id)
            intent.putExtra("query_params", queryParams)
            intent.putExtra("previous_screen", "saved_address_list")
            intent.putExtra("finish_on_save", true)
            context.startActivity(intent)
        }
    }

    /**
     * All three view models are activity-scoped through the viewModels() delegate, so each is
     * created on first access and kept across configuration changes.
     */
    val addressViewModel: AddEditAddressViewModel by viewModels()
    val cartViewModel: CartProductCountViewModel by viewModels()
    val paymentViewModel: PaymentPageViewModel by viewModels()
    /**
     * Suffix joined to updateType to form the page key; "edit" gives "editAddressPage", which is
     * passed to getPageData and refreshPageData.
     */
    private val sourceScreenSection = "AddressPage"
    lateinit var binding: LayoutSelectedAddressStripBinding
    private val fieldViewList: ArrayList<FieldView> = ArrayList()
    /**
     * Indexed by pincodePos in onPincodeChanged; a position outside the list throws
     * IndexOutOfBoundsException there.
     */
    var addressFields: ArrayList<CustomPageData> = ArrayList()
    /**
     * Request body sent by loadAddress, which sends whatever it holds at call time, so it must be
     * filled first.
     */
    var postPayload: JsonObject = JsonObject()
    /**
     * Receives the digits pulled out in onActivityResult; while it is null, a matched OTP is
     * dropped.
     */
    var otpListener: OtpListener? = null
    /**
     * Replaced on every scheduleDelayedRefresh call after its pending callbacks are cleared, so
     * only the newest delayed refresh is left.
     */
    var handler: Handler? = null
    private var fetchedFromGooglePortion = ""
    lateinit var pincodeDependentFieldList: ArrayList<String>
    lateinit var pincodeDependentFieldPositionList: ArrayList<Int>
    lateinit var layoutprofiledetails: LinearLayout
    /**
     * Holds the one running offer countdown; bindOfferStrip cancels it before starting another,
     * and onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    var flgApiCall = false
    var locationManager: LocationManager? = null
    lateinit var locationListenerGPS: LocationListener
    var gpsEnableFlag = false
    /**
     * Copied from the "finish_on_save" extra in onCreate; startEditAddress always sets that extra
     * to true.
     */
    var finishAfterSave = false
    var dataHolder: CTAData? = null
    /**
     * Set only in onPincodeChanged, so reading it before the user has entered a pincode throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zipcodeItem: CustomPageData
    var zipcodePos: Int = 0
    /**
     * True from the moment a delayed refresh is scheduled until its runnable has called
     * refreshPageData.
     */
    private var postShowRefresh = false
    /**
     * Recomputed in refreshPage; openDeeplink uses it to choose between starting the target screen
     * and marking the address as updated.
     */
    private var addressChanged = false
    /**
     * Default address id captured in onCreate, the baseline that refreshPage compares against.
     */
    private var currentSelectedAddressId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_add_edit_address
    }

    override fun onDestroy() {
        // Stops onTick and onFinish from writing into the offer strip views after the activity is
        // gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun refreshPage() {
        // True when the stored default address id now differs from the one seen at onCreate, for
        // example "12" at start and "15" now.
        addressChanged =
            currentSelectedAddressId != sharedPreferencesUtil.defaultAddressId
        addressViewModel.refreshPageData(updateType + sourceScreenSection, addressId)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both permission requests in requestLocation use 11111, so a fine or a coarse grant lands
        // here and moves the chain one step on. A denial, or an empty result from a cancelled
        // request, stops it.
        if (requestCode == 11111) {
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation()
            }
        }
    }

    override fun onCtaClicked(position: Int) {
        // Re-arms the gate checked in requestLocation, so the chain runs again on every CTA tap.
        locationRequesterFlag = true
        ctaIndex = position
        val deeplinkExtras = Bundle()
        deeplinkExtras.putString("cta", "use_current_location")
        m0_2.p(
            this,
            analyticsManager,
            sharedPreferencesUtil,
            sourceScreen,
            "clicked_cta",
            queryParams,
            deeplinkExtras
        )
        requestLocation()
    }

    override fun showProgressBar() {
        binding.progressLayout.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressLayout.progressBar.visibility = View.GONE
    }

    /**
     * "add" unless the extra overrides it. Any other value gets the edit header, but the extra
     * analytics properties are added only for exactly "edit".
     */
    var updateType = "add"
    var queryParams: String = ""
    var previousScreen: String = ""
    var addressId: String = ""
    private var fetchedZip: String = ""
    var sourceScreen: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fm = getSupportFragmentManager()
        val bundle = getIntent().getExtras()
        if (bundle != null) {
            // With a non-null default, getString returns the default when the key is missing or
            // null, so these checks pass. sourceScreen becomes, for example, "edit_address"; it
            // stays "" when there are no extras.
            if (bundle.getString("update_type", "add") != null) {
                updateType = bundle.getString("update_type", "add")!!
                sourceScreen = updateType + "_address"
            }
            if (bundle.getString("previous_screen", "") != null) {
                previousScreen = bundle.getString("previous_screen", "")!!
            }
            // If there is no "query_params" extra, the value falls back to "deeplink_value", which
            // createIntent fills from the banner data.
            queryParams = bundle.getString("query_params", "").toString()
            if (queryParams == "") {
                queryParams = bundle.getString("deeplink_value", "")
            }
            if (bundle.getString("address_id", "") != null) {
                addressId = bundle.getString("address_id", "").toString()
            }
            bundle.getBoolean("finish_on_save", false)
            finishAfterSave = bundle.getBoolean("finish_on_save", false)
        }
        // Must be read before any refresh so that addressChanged compares against the state at
        // launch.
        currentSelectedAddressId = sharedPreferencesUtil.defaultAddressId
        binding = viewDataBinding
        binding.header.btnAction.visibility = View.GONE
        layoutprofiledetails = binding.llContainer
        // In add mode the header action stays hidden. In every other mode it triggers submitOrder
        // and the cart count is fetched.
        if ("add" == updateType) {
            binding.header.tvTitle.text = getString(R.string.add_new_address)
            binding.header.btnAction.visibility = View.GONE
        } else {
            binding.header.ivHeaderIcon.visibility = View.GONE
            binding.header.btnAction.setOnClickListener { v: View? -> submitOrder() }
            binding.header.tvTitle.text = getString(R.string.edit_address)
            val cartCount = cartViewModel.fetchCartCount()
            cartCount?.observe(this, Observer<Any?> { })
        }
        binding.header.ivBack.setOnClickListener { v: View? -> onBackPressed() }
        // The timer strip JSON takes precedence; the top-timer JSON is used only when the first
        // value is blank.
        if (sharedPreferencesUtil.timmerOfferStripData != "" && !sharedPreferencesUtil.timmerOfferStripData.isBlank()
            && sharedPreferencesUtil.timmerOfferStripData.length > 0
        ) {
            val offerData: CartAndOrderSummaryTopOfferStrip = getAppGson().fromJson(
                sharedPreferencesUtil.timmerOfferStripData, CartAndOrderSummaryTopOfferStrip::class.java
            )
            bindOfferStrip(offerData)
        } else if (sharedPreferencesUtil.topTimmerOfferStripData != "" && !sharedPreferencesUtil.topTimmerOfferStripData.isBlank()
            && sharedPreferencesUtil.topTimmerOfferStripData.length > 0
        ) {
            val offerData: CartAndOrderSummaryTopOfferStrip = getAppGson().fromJson(
                sharedPreferencesUtil.topTimmerOfferStripData, CartAndOrderSummaryTopOfferStrip::class.java
            )
            bindOfferStrip(offerData)
        }
        val profileupdate = addressViewModel.addressUpdateStatus
        profileupdate?.observe(this, Observer<Any?> { })
        // First load of field data, keyed by mode and addressId; addressId is "" when no id was
        // passed.
        val response = addressViewModel.getPageData(updateType + sourceScreenSection, addressId)
        response?.observe(this, Observer<Any?> { })
        paymentViewModel.paymentRetryCount.observe(this, Observer<Any?> { })
        paymentViewModel.deliveryDateUpdate.observe(this, Observer<Any?> { })
        paymentViewModel.orderDetailsResponse.observe(this, Observer<Any?> { })
        binding.ivClose.setOnClickListener { v: View? -> onBackPressed() }
        val propertyValues = Bundle()
        // Only an exact "edit" mode adds the address id and previous screen to the page-view
        // event.
        if ("edit" == updateType) {
            propertyValues.putString("id", addressId)
            propertyValues.putString("previous_screen", previousScreen)
        }
        m0_2.p(
            this,
            analyticsManager,
            sharedPreferencesUtil,
            sourceScreen,
            "viewed_new_address_page",
            queryParams,
            propertyValues
        )
        binding.scrollView.setOnScrollChangeListener(AddressScrollChangeListener(this))
        SmsConsentClient(this).startListening()
        val task = SmsConsentClient(this).requestConsent()
        task.onSuccess { }
        task.onFailure { }
    }

    override fun onPincodeChanged(fromUser: Boolean, pincode: String, pincodePos: Int) {
        // Ignores programmatic changes and empty input. A pincode entered by the user is written
        // into its field model and validated, and its item and index are kept in zipcodeItem and
        // zipcodePos.
        if (fromUser && pincode.length > 0) {
            addressFields[pincodePos].setText(pincode)
            zipcodeItem = addressFields[pincodePos]
            zipcodePos = pincodePos
            val validatePin = addressViewModel.validatePincode(pincode)
            validatePin?.observe(this, Observer<Any?> { })
        }
    }

    // Debounces the page refresh so that only the last request within 470 ms runs.
    fun scheduleDelayedRefresh() {
        postShowRefresh = true
        // A null token removes every pending runnable on the previous handler. Three calls within
        // 470 ms therefore give one refresh, 470 ms after the third call.
        handler?.removeCallbacksAndMessages(null)
        handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed(
            {
                addressViewModel.refreshPageData(
                    updateType + sourceScreenSection,
                    addressId
                )
                postShowRefresh = false
            },
            470L
        )
    }

    /**
     * Index of the last CTA tapped, set in onCtaClicked.
     */
    var ctaIndex = 0

    /**
     * Reads "total" from the cached cart JSON; a missing key counts as -1, and any non-zero total
     * returns false. A zero total returns true when checkPayment is false; otherwise it returns
     * submitOrder's result, which places an order. JSON that does not parse to an object throws
     * inside the try and ends in false.
     */
    fun isCartEmpty(checkPayment: Boolean): Boolean {
        try {
            val cartDetails =
                JsonParser.parseString(sharedPreferencesUtil.cartJson)
                    .getAsJsonObject()
            val total = if (cartDetails == null || !cartDetails.has("total")) -1 else cartDetails["total"].asInt
            if (total == 0) {
                if (!checkPayment)
                    return true
                else {
                    return submitOrder()
                }
            } else return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false

    }

    fun trackFieldEntry(
        key: String,
        fieldValue: String,
        isAutoFill: Int
    ) {
        // Five known keys map to fixed event names; any other key is wrapped, so "city" becomes
        // "entered_city_addr_pg".
        val deeplinkValue =
            if (key == "mobile") "entered_phone_addr_pg"
            else if (key == "zipcode") "entered_pincode_addr_pg"
            else if (key == "name") "entered_name_addr_pg"
            else if (key == "address_line_2") "entered_address_line_2_addr_pg"
            else if (key == "address_line_1") "entered_address_line_1_addr_pg"
            else "entered_" + key + "_addr_pg"

        val bundle = Bundle()
        bundle.putString("support_variable", fieldValue)
        // Sent as text, so an isAutoFill of 1 becomes "1".
        bundle.putString("auto_fetched", isAutoFill.toString())
        m0_2.p(
            this,
            analyticsManager,
            sharedPreferencesUtil,
            sourceScreen,
            deeplinkValue,
            queryParams,
            bundle
        )
    }

    fun trackEvent(eventName: String, params: Bundle) {
        // Copies params into a new Bundle, so the caller's own bundle is not the one passed on.
        val bundle = Bundle()
        bundle.putAll(params)
        return m0_2.p(this, analyticsManager, sharedPreferencesUtil, sourceScreen, eventName, queryParams, bundle)
    }

    /**
     * Places an order from the cached cart JSON and the selected address id. Returns true once
     * placeOrder has been called and false when any step before it throws; for example, a
     * selectedAddressId of "" makes toInt throw NumberFormatException, so no order is placed.
     */
    fun submitOrder(): Boolean {
        try {
            val json =
                JsonParser.parseString(sharedPreferencesUtil.cartJson).getAsJsonObject()
            val context = applicationContext
            // The shared LanguageManager is created on first use with the application context, so
            // the instance holds no reference to this activity.
            if (LanguageManager.instance == null) {
                LanguageManager.instance = LanguageManager(context)
            }
            var lang: String = LanguageManager.instance!!.getLanguageCode(15)
            if (lang.equals("")) {
                lang = sharedPreferencesUtil.selectedMobileNumber
            }
            paymentViewModel.placeOrder(
                json!!,
                "10",
                sharedPreferencesUtil.selectedAddressId.toInt(),
                lang,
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
     * Builds a deep-link request from the arguments plus this screen's sourceScreen and
     * queryParams and resolves it with AppDeepLinkingUtil. The deeplink must parse as an Int, or
     * toInt throws inside the try and nothing opens. Code 86 first finishes this activity. The
     * resolved intent starts only while addressChanged is false; when it is true and the code is
     * 86, the preferences are marked as address updated instead.
     */
    fun openDeeplink(deeplink: String, deeplinkValue: String?) {
        try {
            val deepLink = ResponseListHomeBannerCardsDetails()
            deepLink.deeplink = deeplink
            deepLink.deeplink_value = deeplinkValue
            deepLink.previousScreenName = sourceScreen
            deepLink.deeplinkExtraValue = queryParams
            val intent: Intent = AppDeepLinkingUtil(this).getIntent(deepLink)
            if (deeplink.toInt() == 86) {
                finish()
            }
            if (!addressChanged)
                startActivity(intent)
            else if (addressChanged) {
                if (deeplink.toInt() == 86) {
                    sharedPreferencesUtil.markAddressUpdated()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showCallbackSheet(value: String, previousScreenName: String) {
        val bottomSheet: CallbackBottomSheet = CallbackBottomSheet.newInstance(value, previousScreenName)
        // The tag "callbackbottomsheet" identifies this sheet in the support fragment manager.
        bottomSheet.show(supportFragmentManager, "callbackbottomsheet")
    }

    /**
     * Shows the offer container, then fills text, colours, intro animation and expiry from
     * offerData, each only when its value is non-blank. Text uses Html.fromHtml with
     * FROM_HTML_MODE_COMPACT on API 24 and later, and the one-argument form below that.
     */
    fun bindOfferStrip(offerData: CartAndOrderSummaryTopOfferStrip) {
        binding.header.offerStripContainer.visibility = View.VISIBLE
        if (offerData.text != null && !offerData.text.isBlank() && offerData.getText().length > 0)
            offerData.text.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.header.offerStrip.tvOfferText.text =
                        (Html.fromHtml(offerData.getText(), Html.FROM_HTML_MODE_COMPACT))
                } else {
                    binding.header.offerStrip.tvOfferText.text =
                        (Html.fromHtml(offerData.getText()))
                }
            }
        if (offerData.backgroundColor != null && !offerData.backgroundColor.isBlank()
            && offerData.getBackgroundColor().length > 0
        )
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything else.
            binding.header.offerStrip.clOfferStrip.setBackgroundColor(
                Color.parseColor(
                    offerData.getBackgroundColor()
                )
            )
        if (offerData.isIntroUx) binding.header.offerStrip.animationView.startIntroAnimation() else binding.header.offerStrip.animationView.stopIntroAnimation()
        if (offerData.getTextColor() != null && !offerData.getTextColor().isBlank()
            && offerData.getTextColor().length > 0
        ) {
            binding.header.offerStrip.tvOfferText.setTextColor(
                Color.parseColor(
                    offerData.getTextColor()
                )
            )
            binding.header.offerStrip.tvOfferText.setTextColor(
                Color.parseColor(
                    offerData.getTextColor()
                )
            )
        }
        // An expiry date with expiry text gives a live countdown; text alone is shown as it is; no
        // text hides the expiry view.
        if (offerData.expiryDate != null && !offerData.expiryDate.isBlank()
            && offerData.getExpiryDate().length > 0 && offerData.expiryText != null && offerData.getExpiryText().length > 0 && !offerData.getExpiryText().isBlank()
        ) {
            try {
                // Cancelled first so that rebinding the strip never leaves two timers writing to
                // the same view.
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                val c = Calendar.getInstance().time
                // A string that does not fit this pattern makes parse throw ParseException, which
                // is caught below and leaves the expiry view unchanged.
                val endDate: Date =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(
                        offerData.getExpiryDate()
                    )
                val startDate = c.time

                //updating the expire timer text
                val diff = endDate.time - startDate
                countDownTimer = object : CountDownTimer(diff, 1000) {
                    // When the time runs out, the offer-expired text takes the place of the
                    // countdown.
                    override fun onFinish() {
                        val text =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Html.fromHtml(
                                    offerData.getOfferExpiredText(),
                                    Html.FROM_HTML_MODE_COMPACT
                                )
                            } else {
                                Html.fromHtml(offerData.getOfferExpiredText())
                            }

                        binding.header.offerStrip.tvExpiry.text = text
                    }

                    // Update the countdown timer as and when time is left as per each seconds
                    override fun onTick(millisUntilFinished: Long) {
                        // Each unit is the total in that unit minus what the next larger unit
                        // covers. For 90,061,000 ms: days 1, hours 25-24=1, minutes 1501-1500=1,
                        // seconds 90061-90060=1.
                        val day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                        val hour =
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                                day
                            )
                        val minutes =
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            )
                        val seconds =
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            )

                        var time = offerData.getExpiryText() + " "
                        // The day part appears only when at least one full day is left, so
                        // 3,661,000 ms shows as the expiry text followed by "1h : 1m : 1s".
                        if (day > 0) {
                            time += "${day}D : "
                        }
                        val timeResult =
                            "$time${hour}h : ${minutes}m : ${seconds}s"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.header.offerStrip.tvExpiry.text = (
                                    Html.fromHtml(timeResult, Html.FROM_HTML_MODE_COMPACT)
                                    )
                        } else {
                            binding.header.offerStrip.tvExpiry.text = (
                                    Html.fromHtml(timeResult)
                                    )
                        }
                    }
                }.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (offerData.expiryText != null && offerData.getExpiryText().length > 0 && !offerData.getExpiryText().isBlank()
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.header.offerStrip.tvExpiry.text = (
                        Html.fromHtml(offerData.getExpiryText(), Html.FROM_HTML_MODE_COMPACT)
                        )
            } else {
                binding.header.offerStrip.tvExpiry.text = Html.fromHtml(offerData.getExpiryText())
            }
        } else if (offerData.expiryText == null || offerData.getExpiryText().length == 0 || offerData.getExpiryText().isBlank()
        ) {
            binding.header.offerStrip.tvExpiry.visibility = View.GONE
        }
    }

    /**
     * Gate checked by requestLocation; onCtaClicked sets it to true, and nothing shown here clears
     * it.
     */
    var locationRequesterFlag = true

    /**
     * Runs the location chain in order. If fine permission is missing, it is requested. Otherwise,
     * if the GPS provider is off and gpsEnableFlag is false, a dialog that cannot be dismissed
     * offers LocationDialogClickListener and LocationDialogNegativeListener. Otherwise coarse
     * permission is requested if missing. Finally LocationListenerImpl is registered. Each grant
     * returns through onRequestPermissionsResult and re-enters here one step further.
     */
    fun requestLocation() {
        if (locationRequesterFlag) {
            locationManager =
                getSystemService(LOCATION_SERVICE) as LocationManager
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    11111
                )
            } else {
                if (!locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!! && !gpsEnableFlag) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage("To continue, let your device turn on location ?")
                        .setCancelable(false).setPositiveButton(
                            "Yes", LocationDialogClickListener(this)
                        )
                        .setNegativeButton("No", LocationDialogNegativeListener())
                    val alert = builder.create()
                    alert.show()
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                            11111
                        )
                    } else {
                        try {
                            locationListenerGPS = LocationListenerImpl(this)
                            // Asks the network provider for updates at most every 100 ms with no
                            // minimum distance; a SecurityException or an unknown provider is
                            // caught and printed.
                            locationManager!!.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                100,
                                0f, locationListenerGPS
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        }
    }

    /**
     * Sends postPayload to be saved. With an empty addressId, the literal "add" goes where the id
     * would; otherwise the existing id is sent for an update. The returned LiveData is observed
     * with an empty observer.
     */
    fun loadAddress() {
        val addressListObserver = Observer<Any?> { }
        val addressListLiveData = if (addressId.length == 0)
            addressViewModel.saveAddress(
                "add",
                postPayload
            ) else addressViewModel.saveAddress(
            addressId,
            postPayload
        )

        addressListLiveData.observe(this, addressListObserver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles results for request code 2. RESULT_OK with data carries the SMS text; any other
        // result logs a failed autoread event with "Consent denied".
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message: String? =
                    data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null && message.length > 0) {
                    // Finds the first "#" followed by four digits and strips the "#", so "Your
                    // code is #4821" passes "4821" to otpListener; a message without that form is
                    // ignored.
                    val pattern = Pattern.compile("(#\\d{4})")
                    val matcher = pattern.matcher(message)
                    if (matcher.find()) {
                        val otp_value: String = matcher.group(0)
                        otpListener?.onOtpRead(
                            otp_value.replace("#", "", false)
                        )
                    }
                }
            } else {
                val param = Bundle()
                param.putString("support_variable", "Consent denied")
                param.putString("parent", "login_popup")
                param.putString("status", "fail")
                trackEvent("otp_autoread_status", param)
            }
        }
    }
}
