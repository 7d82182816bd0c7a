/*
 * Collects user or patient details on a form screen, then sends the user on to the next screen
 * through a deeplink. onCreate reads the intent extras and binds the layout. It shows an optional
 * offer strip from saved preferences, then observes the payment and user-info view models and
 * starts loading the user info once. A verification result arriving in handleVerificationResult
 * either closes the screen or stores the chosen address and phone and calls navigateToDeeplink.
 * For deeplink "86", navigateToDeeplink places the order directly when the saved cart total is 0.
 * Analytics go through CommonUtils.logDeeplinkEvent, tagged with screenName and queryParams. On
 * back press a chat-with-us popup is shown at most once.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.userInfo

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.selrotra.FunctionObserverAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.protobuf.StaticHelpers
import dagger.hilt.android.AndroidEntryPoint
import listeners.CustomFieldListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryTopOfferStrip
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.remoteConfig.OfferPopupText
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customPage.CustomFieldsView
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.InjectingActivityBase
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.OfferCountdownTimer
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentViewModel
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.Language
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import app.prefs.AppPreferences
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.ui.userinfo.PopupClickListener
import app.ui.userinfo.UserInfoClickListener
import app.ui.userinfo.UserInfoEventHandler
import app.ui.userinfo.UserInfoViewModel
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutChatWithUsBottomPopupDialogBindingImpl
import app.databinding.ActivityAddEditAddressBinding
import com.google.gson.JsonParser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dates.CommonUtils
import app.dispatch9.TaskDispatcher as PreferenceProvider

/**
 * Hilt-injected screen that also receives custom form field callbacks as a CustomFieldListener.
 */
@AndroidEntryPoint
class UserInfoActivity : InjectingActivityBase(), CustomFieldListener {
    lateinit var binding: ActivityAddEditAddressBinding
    val userInfoViewModel: UserInfoViewModel by viewModels()
    val orderViewModel: PaymentViewModel by viewModels()
    /**
     * Starts as "add", is replaced from the "screen_type" extra and is passed as the key to
     * loadUserInfo.
     */
    private var screenType = "add"
    var customPageData: CustomPageData? = null
    val pendingItems: ArrayList<CustomFieldsView> = ArrayList()
    private var itemsList: ArrayList<Any>? = null
    var selectedItems: ArrayList<CustomPageData> = ArrayList()
    val gson: JsonObject = JsonObject()
    /**
     * Comes from the "query_params" extra, or from "deeplink_value" when that is empty. It is
     * attached to every logged event and forwarded as deeplinkExtraValue when navigating.
     */
    var queryParams = ""
    var screenName = ""
    private var previousScreen = ""
    /**
     * Passed to loadUserInfo and logged as "id" in the viewed event, but only when it is
     * non-empty.
     */
    var addressId = ""
    var sessionId=""
    /**
     * When set, handleVerificationResult navigates to its deeplink after a successful result; when
     * null, a success on the normal screen does nothing further.
     */
    var ctaData:CTAData?=null
    var contentLayout: LinearLayout?=null
    /**
     * Holds the running offer countdown. It is cancelled before a new one is started and again in
     * onDestroy.
     */
    private var expiryTimer: CountDownTimer? = null
    private var secondaryItems:ArrayList<Any>?=null
    /**
     * Switches the header title and suppresses the back-press popup. After success it shows a
     * toast and opens deeplink "81" instead of ctaData.
     */
    var requestCallbackScreen:Boolean=false
    var pendingFlag:Boolean=false
    /**
     * Set in onCreate. While it is null, the back-press popup cannot be shown.
     */
    private var activityStartTime: Long? = null

    /**
     * onCreate casts the screen binding to ActivityAddEditAddressBinding, so it depends on this
     * layout id.
     */
    public override fun getLayoutId() = R.layout.activity_add_edit_address

    override fun hideProgressBar(){
        binding.iconView.progressCardView.visibility = View.GONE
    }
    override fun showProgressBar(){
        binding.iconView.progressCardView.visibility = View.VISIBLE
    }

    // Shows the chat-with-us popup once, when the user leaves more than 10 seconds after opening the screen
    override fun onBackPressed() {
        // All three must hold: not the callback screen, the once-flag not yet the string "true",
        // and the boolean clinic popup flag not yet set.
        if (!requestCallbackScreen
            && (preferenceManager as AppPreferences).contextPrefs.getString("chatWithUsPopupOnBackPressShownOnce", "false") != "true"
            && !(preferenceManager as AppPreferences).contextPrefs.getBoolean("clinicCheckoutFlowPopup", false)
        ) {
            val currentTime: Long = Date().time
            val startTime = activityStartTime
            // Elapsed time is compared in whole seconds after integer division. For example,
            // 10,900 ms gives 10, so no popup; 11,200 ms gives 11, so the popup is shown.
            if (startTime != null && (currentTime - startTime) / 1000 > 10L) {
                // Both flags are saved before the dialog opens, so a later back press goes
                // straight to super.onBackPressed.
                StaticHelpers.putString(preferenceManager as AppPreferences, "chatWithUsPopupOnBackPressShownOnce", "true")
                (preferenceManager as AppPreferences).setClinicCheckoutFlowPopup(true)
                val dialog = Dialog(this, R.style.BottomSheetStyle)
                val dialogBinding: LayoutChatWithUsBottomPopupDialogBindingImpl = DataBindingUtil.inflate(
                    layoutInflater, R.layout.layout_chat_with_us_bottom_popup_dialog, null, false)
                dialog.setContentView(dialogBinding.getRoot())
                val params = Bundle()
                params.putString("parent", "chat_with_us")
                trackEvent("viewed_popup", params)
                // Both popup click listeners share the same dialog and the same params bundle that
                // was logged with "viewed_popup".
                dialogBinding.icon.setOnClickListener(PopupClickListener(this, params, dialog))
                dialogBinding.subtitleText.setOnClickListener(
                    PopupClickListener(
                        dialog,
                        params,
                        this
                    )
                )
                // Popup texts come from the remote config target and may be null at any level;
                // every lookup below uses safe calls.
                var offerPopupTexts: OfferPopupText? = (PreferenceProvider.getInstance().target as FirebaseConfig).offerPopupTextData
                var chatWithUsTitle: String
                var chatWithUsNpsBtn: String
                var chatWithUsBody: String

                // Hindi texts are chosen when the session language is Hindi, otherwise English.
                // Each text becomes "" when it is missing or empty.
                if (SessionManager2.getInstance(this).getLangObj().language_term.equals(Language.HINDI)) {
                    chatWithUsTitle = if (((offerPopupTexts?.chat_with_us?.hi?.title?.length ?: 0) > 0)) offerPopupTexts?.chat_with_us?.hi?.title
                        ?: "" else ""
                    chatWithUsNpsBtn = if (((offerPopupTexts?.chat_with_us?.hi?.cta?.length ?: 0) > 0)) offerPopupTexts?.chat_with_us?.hi?.cta
                        ?: "" else ""
                    chatWithUsBody = if (((offerPopupTexts?.chat_with_us?.hi?.body?.length ?: 0) > 0)) offerPopupTexts?.chat_with_us?.hi?.body
                        ?: "" else ""
                } else {
                    chatWithUsTitle = if (((offerPopupTexts?.chat_with_us?.en?.title?.length ?: 0) > 0)) offerPopupTexts?.chat_with_us?.en?.title
                        ?: "" else ""
                    chatWithUsNpsBtn = if (((offerPopupTexts?.chat_with_us?.en?.cta?.length ?: 0) > 0)) offerPopupTexts?.chat_with_us?.en?.cta
                        ?: "" else ""
                    chatWithUsBody = if (((offerPopupTexts?.chat_with_us?.en?.body?.length ?: 0) > 0)) offerPopupTexts?.chat_with_us?.en?.body
                        ?: "" else ""
                }
                // An empty string leaves that view with the text already set in the dialog layout.
                if ((chatWithUsTitle.length > 0)) dialogBinding.footerText.setText(
                    chatWithUsTitle
                )
                if ((chatWithUsNpsBtn.length > 0)) dialogBinding.subtitleText.setText(
                    chatWithUsNpsBtn
                )
                if ((chatWithUsBody.length > 0)) dialogBinding.titleText.setText(
                    chatWithUsBody
                )
                dialog.show()
                // Returning here skips super.onBackPressed, so the activity stays open behind the
                // popup.
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        // Every extra has a default, so a missing key gives the default instead of null.
        if (intent.extras != null) {
            if (intent.extras!!.getString("screen_type", "add") != null) {
                // screenType and screenName both come from the same "screen_type" extra.
                screenType = intent.extras!!.getString("screen_type", "")!!
                screenName = intent.extras!!.getString("screen_type", "")!!
            }
            if (intent.extras!!.getString("previous_screen", "") != null) {
                previousScreen = intent.extras!!.getString("previous_screen", "")!!
            }
            queryParams = intent.extras!!.getString("query_params", "").toString()
            if (queryParams == "") {
                queryParams =
                    intent.extras!!.getString("deeplink_value", "")!!
            }
            if (intent.extras!!.getString("address_id", "") != null) {
                addressId = intent.extras!!.getString("address_id", "").toString()
            }
            // The flag is only ever switched on here. Without the extra it keeps its false
            // default.
            if(intent.extras!!.getBoolean("request_a_callback_screen",false)){
                requestCallbackScreen = intent.extras!!.getBoolean("request_a_callback_screen",false)
            }
        }

        // Recorded before any UI work, as the reference point for the 10-second back-press check.
        activityStartTime = Date().time
        binding = getScreenLayout() as ActivityAddEditAddressBinding
        contentLayout = binding.contentLayout
        // The header shows the callback title on the callback screen and the patient-info title
        // otherwise.
        binding.headerBinding.subtitleView.text = getString(if (requestCallbackScreen) R.string.request_callback else R.string.patient_info)
        binding.headerBinding.closeButton.visibility = View.GONE
        binding.headerBinding.imageOne.setOnClickListener(UserInfoClickListener(this, 1))
        val preferences = preferenceManager as AppPreferences
        // The timed strip data takes priority. The top strip data is used only when the timed data
        // is empty or blank. Both are JSON strings parsed with Gson.
        if (preferences.timmerOfferStripData != "" && !preferences.timmerOfferStripData.isBlank() && preferences.timmerOfferStripData.length > 0) {
            var offerStripData: CartAndOrderSummaryTopOfferStrip = Gson().fromJson(preferences.timmerOfferStripData, CartAndOrderSummaryTopOfferStrip::class.java)
            showTopOfferStrip(offerStripData)
        }
        else if (preferences.topTimmerOfferStripData != "" && !preferences.topTimmerOfferStripData.isBlank() && preferences.topTimmerOfferStripData.length > 0) {
            var offerStripData: CartAndOrderSummaryTopOfferStrip = Gson().fromJson(preferences.topTimmerOfferStripData, CartAndOrderSummaryTopOfferStrip::class.java)
            showTopOfferStrip(offerStripData)
        }
        // Each LiveData is routed to a UserInfoEventHandler with a different numeric code (0 to
        // 6), which keeps the sources apart.
        orderViewModel.isLoading.observe(this, FunctionObserverAdapter(UserInfoEventHandler(this, 1), 20))
        orderViewModel.progressState.observe(this, FunctionObserverAdapter(UserInfoEventHandler(this, 2), 20))
        orderViewModel.errorMessage?.observe(this, FunctionObserverAdapter(UserInfoEventHandler(this, 3), 20))

        userInfoViewModel.loading?.observe(this, FunctionObserverAdapter(UserInfoEventHandler(this, 4), 20))

        // Loads the user info only once per view model
        val viewModel = userInfoViewModel
        val key = screenType
        val id = addressId
        // The view model outlives configuration changes. A non-null result means loading has
        // already started, so rotating the device does not reload. result is created before the
        // launch so the observer below always has a LiveData to attach to.
        if (viewModel.result == null) {
            viewModel.result = MutableLiveData()
            viewModel.viewModelScope.launch { viewModel.loadUserInfo(key, id) }
        }
        viewModel.result?.observe(this, FunctionObserverAdapter(UserInfoEventHandler(this, 5), 20))

        userInfoViewModel.message.observe(this, FunctionObserverAdapter(UserInfoEventHandler(this, 6), 20))
        userInfoViewModel.error.observe(this, FunctionObserverAdapter(UserInfoEventHandler(this, 0), 20))
        binding.labelText.setOnClickListener(UserInfoClickListener(this,0))

        // Logs the "viewed_<screenName>" event with previous_screen, plus id when an address id
        // was passed.
        val params = Bundle()
        if ("" != addressId) {
            params.putString("id", addressId)
        }
        params.putString("previous_screen",previousScreen)
        CommonUtils.logDeeplinkEvent(this, chatClient, preferenceManager, screenName,"viewed_$screenName",queryParams,params)
    }

    override fun onDestroy() {
        // OfferCountdownTimer holds a reference to this activity. Cancelling it here stops it from
        // ticking after the screen is destroyed.
        expiryTimer?.cancel()
        expiryTimer = null
        super.onDestroy()
    }

    /**
     * Does nothing for null. Only the exact string "true" or any 6-character string counts as
     * success; anything else closes the screen. For example, "123456" and "true" both continue,
     * while "false" or "12345" call finish.
     */
    fun handleVerificationResult(resultText:String?){
        if(resultText!=null) {
            if (resultText != "true" && resultText.length != 6) {
                if (resultText.length == 6) {
                    (preferenceManager as AppPreferences).selectedAddressId=resultText
                    (preferenceManager as AppPreferences).selectedMobileNumber=sessionId
                }
                finish()
                return
            }
            // The callback screen ignores ctaData. It confirms with a toast and opens deeplink
            // "81", which navigateToDeeplink launches with CLEAR_TOP.
            if (requestCallbackScreen) {
                Toast.makeText(this,getString(R.string.requested_call_back_received_successfull), Toast.LENGTH_LONG).show()
                navigateToDeeplink("81","")
                return
            }
            val data = ctaData
            if (data != null) {
                data.deeplink
                // A 6-character result is saved as the selected address id, together with
                // sessionId as the phone. placeOrderFromCart later reads both values back. A
                // "true" result navigates without saving them.
                if (resultText.length == 6) {
                    (preferenceManager as AppPreferences).selectedAddressId=resultText
                    (preferenceManager as AppPreferences).selectedMobileNumber=sessionId
                }
                navigateToDeeplink(ctaData!!.deeplink.toString(),ctaData!!.deeplinkValue)
            }
        }
    }

    /**
     * Logs a field-entry event whose name is built from the field key and screenName.
     */
    fun trackFieldEntry(
        len: Int,
        key: String,
        verificationStatus: String?
    ) {
        // Known keys get fixed names; any other key is used as-is. With screenName "add":
        // "zipcode" gives "entered_pincode_add" and "city" gives "entered_city_add".
        val fieldEnteredName: String = when (key) {
            "mobile" -> {
                "entered_phone_" + screenName
            }
            "zipcode" -> {
                "entered_pincode_" + screenName
            }
            "name" -> {
                "entered_name_" + screenName
            }
            "address_line_1" -> {
                "entered_address_line_1_" + screenName
            }
            "address_line_2" -> {
                "entered_address_line_2_" + screenName
            }
            else -> {
                "entered_" + key + "_" + screenName
            }
        }
        val params = Bundle()
        // verificationStatus and len go into the event bundle under the key names passed here.
        app.util2.CommonUtils.putStringAndIntAsString(params, "support_variable",verificationStatus,len,"auto_fetched")
        CommonUtils.logDeeplinkEvent(this, chatClient, preferenceManager, screenName, fieldEnteredName, queryParams, params)
    }

    fun trackEvent(eventName: String?, params: Bundle) {
        // The params are copied into a new bundle, so the bundle that gets logged is separate from
        // the caller's.
        val newParams = Bundle()
        newParams.putAll(params)
        CommonUtils.logDeeplinkEvent(this, chatClient, preferenceManager, screenName, eventName, queryParams, newParams)
    }


    /**
     * Starts payment for the order payload saved in preferences. It returns true only when
     * startPayment is reached and returns without throwing. Any failure, such as invalid JSON or a
     * non-numeric selectedAddressId, is recorded to Crashlytics and returns false.
     */
    fun placeOrderFromCart(): Boolean {
        var hasJudpayWalletAmount = false
        try {
            val reqObj: JsonObject = JsonParser.parseString((preferenceManager as AppPreferences).orderApiStringData).asJsonObject
            // Uses the profile mobile number when it is set, otherwise the number saved by
            // handleVerificationResult.
            var phoneNumber: String =
                SessionManager2.getInstance(applicationContext).getProfileField(AppConfigKeys.MOBILE)
            if (phoneNumber == "") {
                phoneNumber = (preferenceManager as AppPreferences).selectedMobileNumber
            }
            orderViewModel.startPayment(
                reqObj,
                "10",
                Integer.parseInt((preferenceManager as AppPreferences).selectedAddressId),
                phoneNumber,
                (preferenceManager as AppPreferences).adCampaign,
                CommonUtils.appendInAppFlag(queryParams)
            )
            hasJudpayWalletAmount = true
        } catch (err: Exception) {
            FirebaseCrashlytics.getInstance().recordException(err)
        }
        return hasJudpayWalletAmount
    }

    /**
     * Opens the screen of the given deeplink; a free cart ("86" with a total of 0) is ordered directly.
     */
    fun navigateToDeeplink(deeplinkStr: String, deeplinkValue: String?) {
        var isPaymentRequestedFromAddToCart = false
        // For "86", the saved order total decides the path. A missing "total" gives -1, so only an
        // explicit 0 counts as a free cart. With total 0, the order is placed here. With total
        // 499, or if the order call fails, the normal deeplink path below runs.
        if (deeplinkStr == "86") {
            try {
                val reqObj = JsonParser.parseString(
                    (preferenceManager as AppPreferences).orderApiStringData
                ).asJsonObject
                val totalAmount = if (reqObj.has("total"))
                    reqObj.get("total").asInt else -1
                val isCartItemFree = totalAmount == 0
                val paymentRequestComplete = isCartItemFree
                if (paymentRequestComplete) {
                    isPaymentRequestedFromAddToCart = placeOrderFromCart()
                }
            } catch (err: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(err)
            }
        }
        // Runs when no direct order was placed. The deeplink is wrapped in a banner-card model so
        // DeeplinkHandler can build the intent, with screenName as the previous screen.
        if (!isPaymentRequestedFromAddToCart) {
            try {
                val homeBannerCardsDetails = ResponseListHomeBannerCardsDetails()
                homeBannerCardsDetails.deeplink =
                    deeplinkStr
                homeBannerCardsDetails.deeplink_value =
                    deeplinkValue
                homeBannerCardsDetails.previousScreenName =
                    screenName
                homeBannerCardsDetails.deeplinkExtraValue =
                    queryParams
                val intent = DeeplinkHandler(this).getIntent(homeBannerCardsDetails)
                // A non-numeric deeplink makes toInt throw. The catch records the exception and no
                // activity is started. For "86", this screen is finished before the next one
                // starts.
                if (deeplinkStr.toInt() == 86) {
                    this.finish()
                }
                if (deeplinkStr == "81") {
                    // With CLEAR_TOP, if the target activity is already in the back stack, the
                    // activities above it are cleared instead of a new copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            } catch (err: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(err)
            }
        }
    }

    /**
     * Makes the header strip visible and fills it from the strip data. Each part is applied only
     * when its value is non-blank; otherwise that part keeps its layout default.
     */
    fun showTopOfferStrip(strip: CartAndOrderSummaryTopOfferStrip) {
        binding.headerBinding.rootLayout.visibility = View.VISIBLE
        // The strip text is rendered as HTML, using compact mode on API 24 and above and the older
        // single-argument call below that.
        if (strip.text != null && !strip.text!!.isBlank() && strip.text!!.length > 0) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.headerBinding.controlBar.titleTv.text = Html.fromHtml(strip.text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.headerBinding.controlBar.titleTv.text = Html.fromHtml(strip.text)
        }
        if (strip.backgroundColor != null && !strip.backgroundColor!!.isBlank() && strip.backgroundColor!!.length > 0) binding.headerBinding.controlBar.rootLayout.setBackgroundColor(
            Color.parseColor(strip.backgroundColor)
        )
        if (strip.textColor != null && !strip.textColor!!.isBlank() && strip.textColor!!.length > 0) {
            binding.headerBinding.controlBar.titleTv.setTextColor(Color.parseColor(strip.textColor))
            binding.headerBinding.controlBar.titleTv.setTextColor(Color.parseColor(strip.textColor))
        }
        // When both an expiry date and expiry text are present, a countdown is started. Text alone
        // is shown as a static HTML subtitle. Without text, the subtitle is hidden.
        if (strip.expiryDate != null && !strip.expiryDate!!.isBlank() &&
            strip.expiryDate!!.length > 0 && strip.expiryText != null &&
            strip.expiryText!!.length > 0 && !strip.expiryText!!.isBlank()
        ) {
            try {
                // Only one countdown runs at a time; a previous timer is cancelled before it is
                // replaced.
                if (expiryTimer != null) {
                    expiryTimer!!.cancel()
                }
                // Defined a formatter to convert String into Date
                val currentDate = Calendar.getInstance().time
                val expiryDate = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).parse(strip.expiryDate).time
                // The remaining time is in milliseconds. For example, an expiry at 10:00:00
                // checked at 09:58:00 gives 120000. A date that does not match the pattern throws,
                // and the catch records it to Crashlytics with no countdown shown.
                val durationDiff = (expiryDate - currentDate.time)
                expiryTimer = OfferCountdownTimer(strip, durationDiff, this, 4)
                    .start()
            } catch (err: Exception) {
                FirebaseCrashlytics.getInstance().recordException(err)
            }
        } else if (strip.expiryText != null && strip.expiryText!!.length > 0 && !strip.expiryText!!.isBlank()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.headerBinding.controlBar.subtitleTv.text =
                    Html.fromHtml(strip.expiryText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.headerBinding.controlBar.subtitleTv.text = Html.fromHtml(strip.expiryText)
            }
        } else if (strip.expiryText == null || strip.expiryText!!.length == 0 || strip.expiryText!!.isBlank()) {
            binding.headerBinding.controlBar.subtitleTv.visibility = View.GONE
        }
    }

    /** Keys of the fields shown only for a valid pincode, and their positions; rebuilt with the fields. */
    var pincodeDependentFieldList: ArrayList<String> = arrayListOf()
    var pincodeDependentFieldPositionList: ArrayList<Int> = arrayListOf()
}
