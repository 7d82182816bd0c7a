/*
 * Runs the screen for adding or editing a delivery address. It reads launch extras, builds the
 * form from a list of field definitions and validates each field as it is edited, then saves or
 * confirms the address. bindFields wires every field's watcher, focus, touch and editor listeners;
 * those call validateFieldOnChange or validateField, which record results in fieldValidity.
 * getFieldText and getUnfilledMandatoryFields read that map, so a field counts as filled only
 * while its entry is true. saveAddress posts requestJson through the view model, and results reach
 * handleAddressResult. That method either shows the confirm-address popup, whose answer comes back
 * through dismissConfirmPopup, or stores preference flags and then finishes or opens the CTA
 * deeplink. onDestroy cancels the jobs, the strip timer, watcher searches and location updates.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import adapters.SuccessListenerAdapter
import app.analytics.AnalyticsTracker
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.selrotra.CallbackDispatcher
import app.selrotra.ActivityActionRunner as ContextAvailableCallback
import app.selrotra.FunctionObserverAdapter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.JsonObject
import app.dates.CommonUtils
import app.dispatch9.TaskDispatcher
import app.databinding.LayoutCommonShopTitleBarBinding
import app.databinding.ItemsOfAddressPageBinding
import app.databinding.ActivityAddEditAddressStaticBinding
import app.databinding.LayoutTimmerOfferStripBinding as ScrollContentBinding2
import app.dialog.VerifyAddressDialog
import app.dialog.VerifyOtpDialog
import extensions.loadImageAny
import extensions.makeGone
import extensions.makeVisible
import handlers.TaskFailureListener
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.CTAData
import `in`.landeno.pregnancy.baby.app.data.models.CartAndOrderSummaryTopOfferStrip
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.ResponseListHomeBannerCardsDetails
import `in`.landeno.pregnancy.baby.app.data.models.shop.AddressAddUpdateModel
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageData
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageFields
import `in`.landeno.pregnancy.baby.app.data.models.shop.NeedHelp
import `in`.landeno.pregnancy.baby.app.mvvm.ui.cartAndOrderSummary.ExpertDetailViewModel
import `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.PaymentViewModel
import `in`.landeno.pregnancy.baby.app.ui.util.WrapContentLinearLayoutManager
import `in`.landeno.pregnancy.baby.app.utils.DeeplinkHandler
import `in`.landeno.pregnancy.baby.app.utils.AppConfigKeys
import `in`.landeno.pregnancy.baby.app.utils.SessionManager2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import requests.ViewModelRequest
import app.ads.gam.DispatchRunnable as ActivityDispatchRunnable
import com.google.gson.JsonParser
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.CustomPageFieldValidator as PredicateLoader
import `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress.ViewTouchListener as DropdownTouchListener

/**
 * State lives in the public mutable fields below, so listener objects built with this instance can
 * read and update it. For example, the companion's isClickAllowed writes lastClickTime.
 */
class AddEditAddressActivityStatic : InjectingActivityBase(0) {
    init {
        injected = false
        // ComponentActivity runs context-available listeners at the start of onCreate, so this
        // callback runs before any code in onCreate below and after injected has been reset to
        // false.
        addOnContextAvailableListener(ContextAvailableCallback(this, 10))
    }

    /**
     * Delegated view models are created lazily on first access and scoped to this activity. This
     * one backs saveAddress through loadingLiveData and its viewModelScope.
     */
    private val addEditAddressViewModel: AddEditAddressViewModel by viewModels()
    /**
     * Supplies the expert-detail data observed for the edit-mode title bar. bindFields refreshes
     * it whenever the field list carries a bottom CTA.
     */
    private val cartViewModel: ExpertDetailViewModel by viewModels()
    /**
     * Used only by generateZeroRsOrder to start a payment when the cached order total is zero.
     */
    val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Assigned in onCreate from getScreenLayout(). The progress methods and every later method
     * touch it, so calling any of them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAddEditAddressStaticBinding
    /**
     * Set by requestLocation, then released together with locationListener in onDestroy, where the
     * listener is also unregistered.
     */
    var locationManager: LocationManager? = null
    var locationListener: AddEditAddressLocationListener? = null
    /**
     * When true, requestLocation skips the turn-on-location dialog and goes on to the coarse
     * permission check even while the gps provider is off.
     */
    var locationPromptDismissed: Boolean = false
    /**
     * Read from the finish_on_save extra. When true, a successful save finishes the activity right
     * away and any CTA deeplink is ignored.
     */
    var finishOnSave: Boolean = false
    /**
     * Set by bindFields. Its text labels the save button, and its deeplink decides what
     * handleAddressResult opens after a successful save.
     */
    var bottomCta: CTAData? = null
    /**
     * Position of the zipcode definition within customFields, recorded while bindFields walks the
     * list.
     */
    var zipcodeIndex: Int = 0
    /**
     * Countdown for the offer strip's expiry. bindOfferStrip cancels the old one before starting a
     * new one, and onDestroy cancels and clears it.
     */
    var stripTimer: CountDownTimer? = null
    /**
     * When true, getUnfilledMandatoryFields also runs validateField on every unfilled mandatory
     * field, which shows errors and moves focus.
     */
    var showErrors: Boolean = false
    var fragmentManager: FragmentManager? = null
    /**
     * While true, openDeeplink returns without doing anything.
     */
    var deeplinkBlocked: Boolean = false
    var refreshing: Boolean = false
    /**
     * The OTP dialog that onActivityResult fills with digits read from an SMS. While it is null, a
     * read code is dropped.
     */
    var otpHelper: VerifyOtpDialog? = null
    /**
     * The popup and the pending response are kept between handleAddressResult showing the popup
     * and dismissConfirmPopup handling the user's choice.
     */
    var confirmAddressPopup: VerifyAddressDialog? = null
    var pendingAddressModel: AddressAddUpdateModel? = null
    /**
     * Holds the adapter last built by bindFields. Both the mobile branch (when bangladeshAddress
     * is set) and the state branch assign it, so it refers to whichever of them was bound later.
     */
    var suggestionAdapter: ArrayAdapter<String>? = null
    /**
     * True only when the remote config flag showBangladeshAddress is on and the mobile field's key
     * is "mobile". It switches the mobile field to the country-code dropdown layout.
     */
    var bangladeshAddress: Boolean = false
    var noCellularNetwork: Boolean = false
    /**
     * Holds the result of the latest validateField or validateFieldOnChange call only, not of the
     * form as a whole.
     */
    var fieldValid: Boolean = false
    /**
     * When set, validateFieldOnChange marks a zipcode with equal min and max length invalid
     * whatever its length.
     */
    var zipcodeLocked: Boolean = false
    var keyboardVisible: Boolean = false
    var mobileVerified: Boolean = false
    var addressChanged: Boolean = false
    var stripShown: Boolean = false
    /**
     * Makes the zoom-in animation in setBottomBarVisible play at most once per activity instance.
     */
    var zoomAnimationPlayed: Boolean = false
    var cartLoaded: Boolean = false
    var configJob: Job? = null
    var cartJob: Job? = null
    /**
     * Time in milliseconds of the last tap that isClickAllowed accepted. It starts at 0, so the
     * first tap is always accepted.
     */
    var lastClickTime: Long = 0
    /**
     * Text watchers keyed by field name. onDestroy uses this map to cancel each watcher's
     * searchJob before clearing it.
     */
    val fieldListeners: LinkedHashMap<String, AddressTextWatcher> = LinkedHashMap()
    /**
     * Either "add" or "edit" from the update_type extra. It also prefixes analyticsScreen, e.g.
     * "edit" gives "edit_address".
     */
    var updateType: String = "add"
    var locationAllowed: Boolean = true
    var queryParams: String = ""
    var analyticsScreen: String = ""
    var previousScreen: String = ""
    var addressId: String = ""
    /**
     * Stored as the selected mobile number after a successful add.
     */
    var lastSavedValue: String = ""
    var savedState: String = ""
    var countryCode: String = ""
    /**
     * Request body that saveAddress sends. The same instance is reused on every save, so its keys
     * have to be updated before saveAddress is called.
     */
    val requestJson: JsonObject = JsonObject()
    var customFields: ArrayList<CustomPageData> = ArrayList()
    /**
     * Maps fieldName to a validity flag. getFieldText returns "" for any field whose entry is
     * missing or false.
     */
    val fieldValidity: HashMap<String, Boolean> = HashMap()

    public override fun getLayoutId(): Int {
        return R.layout.activity_add_edit_address_static
    }

    /**
     * Loading is shown by making the content container visible, and hideProgressBar hides it
     * again.
     */
    public override fun showProgressBar() {
        binding.contentBinding.container.visibility = View.VISIBLE
    }

    public override fun hideProgressBar() {
        binding.contentBinding.container.visibility = View.GONE
    }

    /**
     * The extras are read before the binding because updateType decides both the edit-mode focus
     * lock and the title bar set up below.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentManager = supportFragmentManager
        val extras: Bundle? = intent.extras
        if (extras != null) {
            // The Elvis operator keeps updateType non-null even if the extra holds an explicit
            // null.
            updateType = extras.getString("update_type", "add") ?: "add"
            analyticsScreen = updateType + "_address"
            previousScreen = extras.getString("previous_screen", "") ?: ""
            // query_params wins when it is non-empty. Otherwise deeplink_value is used, e.g.
            // query_params "" and deeplink_value "x=1" give "x=1".
            queryParams = extras.getString("query_params", "")?.takeIf { it.length > 0 }
                ?: extras.getString("deeplink_value", "") ?: ""
            addressId = extras.getString("address_id", "") ?: ""
            finishOnSave = extras.getBoolean("finish_on_save", false)
        }
        binding = getScreenLayout() as ActivityAddEditAddressStaticBinding
        binding.footerBinding.imageTwo.visibility = View.GONE
        // In edit mode the six form inputs start out non-focusable, so none of them takes focus or
        // raises the keyboard before the fields are bound. bindFields makes them focusable again.
        if (updateType == "edit") {
            val headerBinding: ItemsOfAddressPageBinding = binding.headerBinding
            val editTexts = listOf(
                headerBinding.noteEdit,
                headerBinding.addressEdit,
                headerBinding.phoneEdit,
                headerBinding.referralEdit,
                headerBinding.nameEdit,
                headerBinding.emailEdit
            )
            for (editText: View in editTexts) {
                editText.isFocusable = false
                editText.isFocusableInTouchMode = false
            }
            hideKeyboard2()
        }
        val footerBinding: LayoutCommonShopTitleBarBinding = binding.footerBinding
        // Add mode hides imageTwo. Edit mode hides the cart frame, gives imageTwo a click handler
        // and updates the bar from the expert-detail data.
        if (updateType == "add") {
            footerBinding.subtitleView.text = getString(R.string.add_new_address)
            footerBinding.imageTwo.visibility = View.GONE
        } else {
            val footerBinding2: LayoutCommonShopTitleBarBinding = binding.footerBinding
            footerBinding2.frameContainer.visibility = View.GONE
            footerBinding2.subtitleView.text = getString(R.string.edit_address)
            footerBinding2.imageTwo.setOnClickListener(AddEditAddressClickListener(this, this, 2))
            val cartData = cartViewModel.getExpertDetail()
            // getExpertDetail may return null, in which case nothing is observed. Observing with
            // this activity as owner stops the updates on destroy.
            if (cartData != null) {
                val actionRunnable = CallbackDispatcher(footerBinding2, 9)
                cartData.observe(this, FunctionObserverAdapter(actionRunnable, 3))
            }
        }
        footerBinding.imageOne.setOnClickListener(AddEditAddressClickListener(this, this, 1))
        // Offer strip JSON is read from the first non-blank of two cached values
        var cachedStrip: String? = (preferenceManager as AppPreferences).getTimmerOfferStripData()!!
        // The double-bang throws if the preference read returns null.
        if (cachedStrip!!.isBlank()) {
            cachedStrip = null
        }
        if (cachedStrip == null) {
            cachedStrip = (preferenceManager as AppPreferences).getTopTimmerOfferStripData()!!
            if (cachedStrip.isBlank()) {
                cachedStrip = null
            }
        }
        if (cachedStrip != null) {
            try {
                // A parse error, or a malformed colour string reaching Color.parseColor inside
                // bindOfferStrip, is caught here and logged, and the rest of onCreate goes on.
                val strip = com.google.gson.Gson().fromJson(cachedStrip, CartAndOrderSummaryTopOfferStrip::class.java)
                bindOfferStrip(strip as CartAndOrderSummaryTopOfferStrip)
            } catch (e: Exception) {
                Log.e("AddEditAddress", "Error parsing offer strip", e)
            }
        }
        // Launched on lifecycleScope with 1 as the last argument, where startConfigFetch uses 0.
        // The coroutine is cancelled when the lifecycle is destroyed.
        lifecycleScope.launch(block = AddressScreenCoroutine(this, null, 1))
        binding.headerBinding.firstLayout.setOnClickListener(AddEditAddressClickListener(this, this, 0))
        binding.titleText.setOnClickListener(AddEditAddressClickListener(this, this, 3))
        binding.scrollView.setOnScrollChangeListener(AddressScrollChangeListener(this, 0))
        val bundle = Bundle()
        // The address id and previous screen are added to the page-view event only when an
        // existing address is being edited.
        if (updateType == "edit") {
            bundle.putString("id", addressId)
            bundle.putString("previous_screen", previousScreen)
        }
        bundle.putString("confirm_address_popup_shown", false.toString())
        CommonUtils.logDeeplinkEvent(
            this,
            chatClient,
            preferenceManager,
            analyticsScreen,
            "viewed_new_address_page",
            queryParams,
            bundle
        )
        // Under the SMS Retriever API, a null sender lets the consent flow match a message from
        // any sender. onActivityResult reads the message under request code 2.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        val task = SmsRetriever.getClient(this).startSmsRetriever()
        val callback = AddressActivityCallback(this, 6)
        task.addOnSuccessListener(SuccessListenerAdapter(callback, 25))
        // Only the retriever task gets the success and failure listeners, not the consent call.
        task.addOnFailureListener(TaskFailureListener(12))
    }

    /**
     * Each definition is matched to widgets by fieldName, and the widget names don't follow the
     * field they hold: mobile uses addressEdit and noteLayout, zipcode uses referralEdit and
     * miscLayout, city uses phoneEdit and phoneLayout, name uses noteEdit and referralLayout,
     * state uses primaryInput and extraLayout, address_line_1 uses nameEdit and nameLayout,
     * address_line_2 uses emailEdit and emailLayout. getFieldText, setFieldError, validateField
     * and the focus code at the end use the same pairs, so any change must be made in all of them.
     */
    fun bindFields(fields: CustomPageFields) {
        binding.headerBinding.mainListPage.makeVisible()
        binding.titleBinding.root.makeGone()
        // This local shadows the property. The assignment below stores the new list so that later
        // validation reads these definitions.
        val customFields: ArrayList<CustomPageData> = fields.fields
        val listeners = this.fieldListeners
        this.customFields = customFields
        // A fieldName not matched below gets no widget, but it is still logged by trackFieldEntry.
        customFields.forEachIndexed { index, f ->
            when (f.fieldName) {
                "CHECKBOX" -> {
                    val hb: ItemsOfAddressPageBinding = binding.headerBinding
                    hb.agreeCheckBox.text = f.text
                    hb.agreeCheckBox.isChecked = f.isChecked
                    // The checkbox is marked valid outright, whether or not it is checked.
                    fieldValidity[f.fieldName] = true
                }

                "mobile" -> {
                    bangladeshAddress =
                        (TaskDispatcher.getInstance().config as FirebaseConfig).showBangladeshAddress &&
                                f.key == "mobile"
                    noCellularNetwork =
                        (preferenceManager as AppPreferences).getContextPrefs()
                            .getBoolean("is_no_cellular_network", false)
                    countryCode = (preferenceManager as AppPreferences).getCountryCode()
                    val hb: ItemsOfAddressPageBinding = binding.headerBinding
                    val et = hb.addressEdit
                    val locationLayout = hb.firstLayout
                    val mobileLayout = hb.noteLayout
                    // An inputType of 2 is InputType.TYPE_CLASS_NUMBER, which brings up a numeric
                    // keypad.
                    et.inputType = 2
                    // setAutofillHints exists from API 26, so older devices skip it. A null or
                    // empty hint is also skipped.
                    if (Build.VERSION.SDK_INT >= 26) {
                        val hint = f.autofillhint
                        if (hint != null && hint.length != 0) {
                            et.setAutofillHints(hint)
                        }
                    }
                    // The location row is hidden only when both the dropdown mode is on and the
                    // stored country code is "BGD".
                    if (bangladeshAddress && countryCode == "BGD") {
                        locationLayout.makeGone()
                    } else {
                        locationLayout.makeVisible()
                    }
                    // LengthFilter stops input at f.maxLength characters.
                    et.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(f.maxLength))
                    // Prefilled text counts as valid without a length or regex check. These run
                    // only once the field is edited or validated.
                    fieldValidity[f.fieldName] = f.text.length > 0
                    if (f.text.length > 0) {
                        et.setText(f.text)
                    }
                    mobileLayout.setOnTouchListener(AddressTouchListener(this, 2))
                    et.setOnTouchListener(AddressTouchListener(this, 3))
                    if (bangladeshAddress) {
                        val phoneDropdown = hb.cityInput
                        val phoneLayout = hb.noteLayout
                        hb.errorText.makeVisible()
                        hb.addressLayout.makeVisible()
                        phoneLayout.makeVisible()
                        phoneLayout.editText?.setText(f.text)
                        hb.errorText.text = f.hint
                        val cleanPhone: String = f.text
                        // Only the last ten characters are kept, e.g. "+911234567890" (13
                        // characters) becomes "1234567890".
                        if (cleanPhone.length > 10) {
                            phoneLayout.editText?.setText(cleanPhone.substring(cleanPhone.length - 10))
                        }
                        val fieldCountryCode = f.countryCode
                        // The field's own country code decides when it is present: "+91" only for
                        // "IND". Otherwise the user's stored code decides: empty or "IND" gives
                        // "+91", anything else "+880". For example, a null field code and a stored
                        // "BGD" give "+880".
                        val code: String =
                            if (if (fieldCountryCode != null && fieldCountryCode.length != 0) {
                                    f.countryCode == "IND"
                                } else {
                                    countryCode.length <= 0 || countryCode == "IND"
                                }
                            ) "+91" else "+880"
                        phoneDropdown.setText(SpannableStringBuilder(code))
                        val items: ArrayList<String>
                        // Suggestions are offered only when there is no cellular network and the
                        // address is new. Otherwise the list is empty and the dropdown's compound
                        // drawables are removed.
                        if (noCellularNetwork && updateType != "edit") {
                            items = ArrayList(f.suggestionItems)
                        } else {
                            phoneDropdown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            items = ArrayList()
                        }
                        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, items)
                        suggestionAdapter = adapter
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        val metrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(metrics)
                        // The dropdown is half the screen width less 8 pixels, e.g. a width of
                        // 1080 gives (1080 - 16) / 2 = 532.
                        phoneDropdown.dropDownWidth = (metrics.widthPixels - 16) / 2
                        phoneDropdown.setAdapter(suggestionAdapter)
                        // A threshold of 100 typed characters keeps typing from opening the list,
                        // and the field can't take focus by touch, so the touch listener is the
                        // way to open it.
                        phoneDropdown.threshold = 100
                        phoneDropdown.isFocusableInTouchMode = false
                        phoneDropdown.setOnTouchListener(DropdownTouchListener(0, phoneDropdown, this))
                        phoneDropdown.setOnItemClickListener(
                            AddressDropdownItemClickListener(items, phoneDropdown, this)
                        )
                    } else {
                        hb.errorText.makeGone()
                        hb.addressLayout.makeGone()
                        mobileLayout.makeVisible()
                        mobileLayout.hint = f.hint
                    }
                    // The watcher is stored under "mobile" so that onDestroy can cancel its
                    // searchJob.
                    et.onFocusChangeListener = AddressFocusChangeListener(1, f, this, hb)
                    val mobileWatcher = AddressTextWatcher(this, AddressFieldCallback(this, f, 0))
                    listeners["mobile"] = mobileWatcher
                    et.addTextChangedListener(mobileWatcher)
                    et.setOnEditorActionListener(AddressEditorActionListener(hb, 1))
                }

                "zipcode" -> {
                    zipcodeIndex = index
                    val hb: ItemsOfAddressPageBinding = binding.headerBinding
                    val zipcodeLayout = hb.miscLayout
                    val stateLayout = hb.extraLayout
                    val cityContainer = hb.formContainer
                    val pinEdit = hb.referralEdit
                    zipcodeLayout.hint = f.hint
                    pinEdit.inputType = 2
                    if (Build.VERSION.SDK_INT >= 26) {
                        val hint = f.autofillhint
                        if (hint != null && hint.length != 0) {
                            pinEdit.setAutofillHints(hint)
                        }
                    }
                    pinEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(f.maxLength))
                    // A prefilled pincode shows the city container and the state row at once. An
                    // empty one hides both and leaves the field invalid.
                    if (f.text.length > 0) {
                        pinEdit.setText(f.text)
                        cityContainer.makeVisible()
                        stateLayout.makeVisible()
                        fieldValidity[f.fieldName] = true
                    } else {
                        cityContainer.makeGone()
                        stateLayout.makeGone()
                        fieldValidity[f.fieldName] = false
                    }
                    pinEdit.onFocusChangeListener = AddressFocusChangeListener(4, f, this, hb)
                    val zipWatcher = AddressTextWatcher(this, AddressFieldCallback(this, f, 1))
                    listeners["zipcode"] = zipWatcher
                    pinEdit.addTextChangedListener(zipWatcher)
                    pinEdit.setOnEditorActionListener(AddressEditorActionListener(hb, 4))
                }

                "city" -> {
                    val hb: ItemsOfAddressPageBinding = binding.headerBinding
                    val cityLayout = hb.phoneLayout
                    val cityEdit = hb.phoneEdit
                    cityLayout.hint = f.hint
                    cityEdit.inputType = 112
                    if (Build.VERSION.SDK_INT >= 26) {
                        val hint = f.autofillhint
                        if (hint != null && hint.length != 0) {
                            cityEdit.setAutofillHints(hint)
                        }
                    }
                    cityEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(f.maxLength))
                    fieldValidity[f.fieldName] = f.text.length > 0
                    if (f.text.length > 0) {
                        cityEdit.setText(f.text)
                    }
                    hb.phoneLayout.setOnTouchListener(AddressTouchListener(this, 8))
                    cityEdit.setOnTouchListener(AddressTouchListener(this, 9))
                    cityEdit.onFocusChangeListener = AddressFocusChangeListener(5, f, this, hb)
                    // The city, name and both address-line fields validate through
                    // CustomPageFieldValidator with their own index, while mobile and zipcode go
                    // through AddressFieldCallback.
                    val cityWatcher = AddressTextWatcher(this, PredicateLoader(3, f, this, hb))
                    listeners["city"] = cityWatcher
                    cityEdit.addTextChangedListener(cityWatcher)
                }

                "name" -> {
                    val hb: ItemsOfAddressPageBinding = binding.headerBinding
                    val nameLayout = hb.referralLayout
                    val nameEdit = hb.noteEdit
                    nameLayout.hint = f.hint
                    nameEdit.inputType = 96
                    if (Build.VERSION.SDK_INT >= 26) {
                        val hint = f.autofillhint
                        if (hint != null && hint.length != 0) {
                            nameEdit.setAutofillHints(hint)
                        }
                    }
                    fieldValidity[f.fieldName] = f.text.length > 0
                    if (f.text.length > 0) {
                        nameEdit.setText(f.text)
                    }
                    // Here the length filter is set after the prefilled text, whereas the other
                    // text fields set it first.
                    nameEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(f.maxLength))
                    val nameWatcher = AddressTextWatcher(this, PredicateLoader(2, f, this, hb))
                    listeners["name"] = nameWatcher
                    nameEdit.addTextChangedListener(nameWatcher)
                    nameEdit.onFocusChangeListener = AddressFocusChangeListener(3, f, this, hb)
                    hb.referralLayout.setOnTouchListener(AddressTouchListener(this, 6))
                    nameEdit.setOnTouchListener(AddressTouchListener(this, 7))
                    nameEdit.setOnEditorActionListener(AddressEditorActionListener(hb, 3))
                }

                "state" -> {
                    val hb: ItemsOfAddressPageBinding = binding.headerBinding
                    val stateLayout = hb.extraLayout
                    val primaryInput = hb.primaryInput
                    stateLayout.hint = f.hint
                    fieldValidity[f.fieldName] = f.text.length > 0
                    if (f.text.length > 0) {
                        primaryInput.setText(f.text)
                    }
                    // The state options come from suggestionItems. When f.isFocusableInTouchMode
                    // is false the user can't type, so a value comes only from picking an item.
                    val items: ArrayList<String> = ArrayList(f.suggestionItems)
                    val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, items)
                    suggestionAdapter = adapter
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    primaryInput.setAdapter(suggestionAdapter)
                    primaryInput.threshold = 100
                    // ViewTouchDispatcher is tied to this dropdown, and item clicks go to
                    // AddressDropdownItemClickListener with the field and binding.
                    primaryInput.isFocusableInTouchMode = f.isFocusableInTouchMode
                    primaryInput.setOnTouchListener(ViewTouchDispatcher(primaryInput, 0))
                    primaryInput.setOnItemClickListener(AddressDropdownItemClickListener(this, f, hb))
                }

                "address_line_1" -> {
                    val hb: ItemsOfAddressPageBinding = binding.headerBinding
                    val lineLayout = hb.nameLayout
                    val lineEdit = hb.nameEdit
                    lineLayout.hint = f.hint
                    lineEdit.inputType = 112
                    if (Build.VERSION.SDK_INT >= 26) {
                        val hint = f.autofillhint
                        if (hint != null && hint.length != 0) {
                            lineEdit.setAutofillHints(hint)
                        }
                    }
                    lineEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(f.maxLength))
                    fieldValidity[f.fieldName] = f.text.length > 0
                    if (f.text.length > 0) {
                        lineEdit.setText(f.text)
                    }
                    hb.nameLayout.setOnTouchListener(AddressTouchListener(this, 0))
                    lineEdit.setOnTouchListener(AddressTouchListener(this, 1))
                    lineEdit.onFocusChangeListener = AddressFocusChangeListener(0, f, this, hb)
                    val lineWatcher = AddressTextWatcher(this, PredicateLoader(0, f, this, hb))
                    listeners["address_line_1"] = lineWatcher
                    lineEdit.addTextChangedListener(lineWatcher)
                    lineEdit.setOnEditorActionListener(AddressEditorActionListener(hb, 0))
                }

                "address_line_2" -> {
                    val hb: ItemsOfAddressPageBinding = binding.headerBinding
                    val lineLayout = hb.emailLayout
                    val lineEdit = hb.emailEdit
                    lineLayout.hint = f.hint
                    lineEdit.inputType = 112
                    if (Build.VERSION.SDK_INT >= 26) {
                        val hint = f.autofillhint
                        if (hint != null && hint.length != 0) {
                            lineEdit.setAutofillHints(hint)
                        }
                    }
                    lineEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(f.maxLength))
                    fieldValidity[f.fieldName] = f.text.length > 0
                    if (f.text.length > 0) {
                        lineEdit.setText(f.text)
                    }
                    hb.emailLayout.setOnTouchListener(AddressTouchListener(this, 4))
                    lineEdit.setOnTouchListener(AddressTouchListener(this, 5))
                    lineEdit.onFocusChangeListener = AddressFocusChangeListener(2, f, this, hb)
                    val lineWatcher = AddressTextWatcher(this, PredicateLoader(1, f, this, hb))
                    listeners["address_line_2"] = lineWatcher
                    lineEdit.addTextChangedListener(lineWatcher)
                    lineEdit.setOnEditorActionListener(AddressEditorActionListener(hb, 2))
                }
            }

            // Every definition is logged with auto_fetched "1", including fields whose prefilled
            // text is empty.
            trackFieldEntry(1, f.key, f.text)
        }
        val cta: CTAData? = fields.bottomCta
        if (cta != null) {
            bottomCta = cta
            val saveText: TextView = binding.titleText
            val completeText: String?
            if (isFreeOrder(false)) {
                completeText = getString(R.string.complete_order)
            } else {
                val current = bottomCta
                if (current != null) {
                    val text = current.text
                    // Blank CTA text falls back to the save_address string.
                    completeText = if (text != null && !text.isBlank()) {
                        bottomCta?.text
                    } else {
                        getString(R.string.save_address)
                    }
                } else {
                    completeText = getString(R.string.save_address)
                }
            }
            saveText.text = completeText
            cartViewModel.refreshExpertDetail()
        }
        // Breadcrumbs show the list and log a served-strip event. An empty list hides it.
        if (!fields.breadCrumbs.isEmpty()) {
            binding.itemList.makeVisible()
            val bundle = Bundle()
            bundle.putString("name", "cart_address_payment")
            bundle.putString("screen_name", "address_page")
            (chatClient as AnalyticsTracker).logEvent("served_strip_in_address_page", bundle)
            binding.itemList.layoutManager = WrapContentLinearLayoutManager(0)
            binding.itemList.adapter = BreadCrumbsAdapter(fields.breadCrumbs, this)
        } else {
            binding.itemList.makeGone()
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        binding.footerBinding.frameContainer.visibility = if (fields.showCartIcon) 0 else 8
        val needHelp: NeedHelp? = fields.needHelp
        // The help footer appears only when needHelp.cta is non-empty. The labelled return skips
        // the hide call, and every other case falls through to it.
        run {
            if (needHelp != null) {
                val helpText: String? = needHelp.cta?.takeIf { it.length > 0 }
                if (helpText != null) {
                    val helpView: TextView = binding.footerBinding.footerView
                    helpView.makeVisible()
                    helpView.text = helpText
                    helpView.setOnClickListener(HelpStripClickListener(this, this, fields, 0))
                    return@run
                }
            }
            binding.footerBinding.footerView.makeGone()
        }
        // An empty banner URL hides the trust image. The divider is hidden in both branches.
        val banner: String? = fields.banner.takeIf { it.length > 0 }
        if (banner != null) {
            val trustImage = binding.backIcon
            trustImage.makeVisible()
            trustImage.loadImageAny(banner)
            trustImage.bringToFront()
            binding.linee.makeGone()
            val trustBundle = Bundle()
            trustBundle.putString("card_name", "trust_banner")
            trustBundle.putString("screen_name", "address_page")
            trustBundle.putString("shape", "banner")
            (chatClient as AnalyticsTracker).logEvent("served_card_in_address_page", trustBundle)
        } else {
            binding.backIcon.makeGone()
            binding.linee.makeGone()
        }
        // The strip is only shown while the timer offer strip in the title bar is hidden
        if (fields.strip != null && binding.footerBinding.rootLayout.visibility != 0) {
            binding.footerLayout.makeVisible()
            fields.strip?.ctaText?.takeIf { it.length > 0 }?.let {
                binding.subtitleText.text = it
            }
            fields.strip?.backgroundColor?.takeIf { !it.isBlank() }?.let {
                binding.footerLayout.setBackgroundColor(Color.parseColor(it))
            }
            fields.strip?.textColor?.takeIf { !it.isBlank() }?.let {
                binding.subtitleText.setTextColor(Color.parseColor(it))
            }
            binding.footerLayout.setOnClickListener(HelpStripClickListener(this, this, fields, 1))
        } else {
            binding.footerLayout.makeGone()
        }
        ArrayList<Any>()
        val hb: ItemsOfAddressPageBinding = binding.headerBinding
        // This undoes the edit-mode lock set in onCreate, now that the fields hold their values.
        for (editText: View in listOf(hb.noteEdit, hb.addressEdit, hb.phoneEdit, hb.referralEdit, hb.nameEdit, hb.emailEdit)) {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
        }
        // Focus the first mandatory field that is still empty
        val first: CustomPageData = this.customFields.firstOrNull {
            it.mandatory && getFieldText(it).length == 0
        } ?: return
        val headerBinding: ItemsOfAddressPageBinding = binding.headerBinding
        // A checkbox match ends the method without any focus change. The state field opens its
        // dropdown instead of showing the keyboard.
        when (first.fieldName) {
            "CHECKBOX" -> return
            "mobile" -> showKeyboardFor(headerBinding.addressEdit)
            "zipcode" -> showKeyboardFor(headerBinding.referralEdit)
            "city" -> showKeyboardFor(headerBinding.phoneEdit)
            "name" -> showKeyboardFor(headerBinding.noteEdit)
            "state" -> headerBinding.primaryInput.showDropDown()
            "address_line_1" -> showKeyboardFor(headerBinding.nameEdit)
            "address_line_2" -> showKeyboardFor(headerBinding.emailEdit)
        }
    }

    /**
     * Known keys map to fixed event names, and any other key becomes "entered_<key>_addr_pg", e.g.
     * "city" gives "entered_city_addr_pg". autoFetched is sent as text, so 1 becomes "1".
     */
    fun trackFieldEntry(autoFetched: Int, fieldKey: String, value: String) {
        val event: String = when (fieldKey) {
            "mobile" -> "entered_phone_addr_pg"
            "zipcode" -> "entered_pincode_addr_pg"
            "name" -> "entered_name_addr_pg"
            "address_line_1" -> "entered_address_line_1_addr_pg"
            "address_line_2" -> "entered_address_line_2_addr_pg"
            else -> "entered_" + fieldKey + "_addr_pg"
        }
        val params = Bundle()
        params.putString("support_variable", value)
        params.putString("auto_fetched", autoFetched.toString())
        params.putString("confirm_address_popup_shown", false.toString())
        CommonUtils.logDeeplinkEvent(
            this,
            chatClient,
            preferenceManager,
            analyticsScreen,
            event,
            queryParams,
            params
        )
    }

    fun showKeyboardFor(editText: View) {
        editText.requestFocus()
        // "input_method" is Context.INPUT_METHOD_SERVICE. The safe cast leaves the manager null
        // instead of throwing, and the keyboard call is then skipped.
        val inputMethodManager: InputMethodManager? =
            getSystemService("input_method") as? InputMethodManager
        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard2() {
        try {
            // The keyboard is hidden through the focused view's window token, so nothing happens
            // when no view has focus.
            val currentFocus: View? = currentFocus
            if (currentFocus != null) {
                val inputMethodManager: InputMethodManager? =
                    getSystemService("input_method") as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        } catch (e: Exception) {
            Log.e("AddEditAddress", "Error hiding keyboard", e)
        }
    }

    /**
     * Showing the bar only acts when it isn't already visible (0 is View.VISIBLE), and the zoom
     * plays only the first time. Hiding always clears any running animation first.
     */
    fun setBottomBarVisible(visible: Boolean) {
        val secondLayout: View = binding.headerBinding.secondLayout
        if (visible) {
            if (secondLayout.visibility != 0) {
                secondLayout.makeVisible()
                if (!zoomAnimationPlayed) {
                    secondLayout.clearAnimation()
                    secondLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in))
                    zoomAnimationPlayed = true
                }
            }
            return
        }
        secondLayout.clearAnimation()
        secondLayout.makeGone()
    }

    /**
     * The deeplink is wrapped in a fresh banner-card model so that DeeplinkHandler can build the
     * intent. Any exception, including one from startActivity, is logged and swallowed.
     */
    fun openDeeplink(deeplink: String, deeplinkValue: String?) {
        if (deeplinkBlocked) {
            return
        }
        try {
            val data = ResponseListHomeBannerCardsDetails()
            data.deeplink = deeplink
            data.deeplink_value = deeplinkValue
            // This copies the screenName of the newly built object, whatever its default is.
            data.previousScreenName = data.screenName
            data.deeplinkExtraValue = queryParams
            val dlInt: Int? = deeplink.toIntOrNull()
            // A deeplink equal to "86" finishes this activity, and the intent built below is still
            // started afterwards.
            if (dlInt != null && dlInt == 86) {
                finish()
            }
            val intent: Intent? = DeeplinkHandler(this).getDeeplinkIntent(data)
            if (intent != null) {
                startActivity(intent)
            }
        } catch (e: Exception) {
            Log.e("AddEditAddress", "Deeplink error", e)
        }
    }

    /**
     * Shows the strip in the title bar and applies its text, colours and shimmer. Blank strings
     * are treated like null and leave the view unchanged. Because this makes rootLayout visible,
     * bindFields then keeps its own strip hidden.
     */
    fun bindOfferStrip(strip: CartAndOrderSummaryTopOfferStrip) {
        binding.footerBinding.rootLayout.visibility = View.VISIBLE
        val offer: ScrollContentBinding2 = binding.footerBinding.controlBar
        var htmlText: String? = strip.text
        if (htmlText != null) {
            htmlText = if (htmlText.isBlank()) null else htmlText
            if (htmlText != null) {
                offer.subtitleTv.text = fromHtml(htmlText)
            }
        }
        var bgColor: String? = strip.backgroundColor
        if (bgColor != null) {
            bgColor = if (bgColor.isBlank()) null else bgColor
            if (bgColor != null) {
                offer.rootLayout.setBackgroundColor(Color.parseColor(bgColor))
            }
        }
        if (strip.isIntroUx) {
            offer.shimmerLayout.startShimmer()
        } else {
            offer.shimmerLayout.stopShimmer()
        }
        var textColor: String? = strip.textColor
        if (textColor != null) {
            textColor = if (textColor.isBlank()) null else textColor
            if (textColor != null) {
                offer.subtitleTv.setTextColor(Color.parseColor(textColor))
            }
        }
        val expiry: String? = strip.expiryDate
        val expiryText: String? = strip.expiryText
        // A countdown starts only when both an expiry date and an expiry text are present. With
        // text alone the title shows it as fixed HTML, and with neither the title is hidden.
        if (expiry != null && !expiry.isBlank() &&
            expiryText != null && !expiryText.isBlank()
        ) {
            try {
                stripTimer?.cancel()
                val expiryDate: String = strip.expiryDate ?: return
                val timerText: String = strip.expiryText ?: ""
                val now = Calendar.getInstance().time
                // In this pattern the 'Z' is a literal, so the time is read in the device's
                // default time zone. An unparseable date throws into the catch below, which logs
                // it.
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(expiryDate)
                val expiryTime: Long = date?.time ?: 0L
                // The remaining time in milliseconds, e.g. an expiry 90 seconds ahead gives 90000.
                // A past expiry gives a negative value.
                val duration: Long = expiryTime - now.time
                stripTimer = ActivityRefLambda(duration, this, timerText, strip).start()
                return
            } catch (e: Exception) {
                Log.e("AddEditAddress", "Timer error", e)
                return
            }
        }
        if (expiryText != null && !expiryText.isBlank()) {
            binding.footerBinding.controlBar.titleTv.text = fromHtml(expiryText)
            return
        }
        binding.footerBinding.controlBar.titleTv.visibility = View.GONE
    }

    /**
     * A non-empty text is taken as an error message: the field is marked invalid and that text is
     * shown. An empty text runs the length rules with field.error as the message. In every case
     * focus first moves to the field's widget, or the state dropdown opens.
     */
    fun validateField(field: CustomPageData, text: String) {
        val hb: ItemsOfAddressPageBinding = binding.headerBinding
        when (field.fieldName) {
            "CHECKBOX" -> {}
            "mobile" -> hb.addressEdit.requestFocus()
            "zipcode" -> hb.referralEdit.requestFocus()
            "city" -> hb.phoneEdit.requestFocus()
            "name" -> hb.noteEdit.requestFocus()
            "state" -> hb.primaryInput.showDropDown()
            "address_line_1" -> hb.nameEdit.requestFocus()
            "address_line_2" -> hb.emailEdit.requestFocus()
        }
        // The length comes from getFieldText, which returns "" while the field's validity entry
        // isn't true, so a field already marked invalid is measured as 0 characters.
        val currentValue: Int = getFieldText(field).length
        // This checks fieldType "CHECK_BOX", while the branches in this class match fieldName
        // "CHECKBOX".
        val isValidCheckbox: Boolean = field.fieldType == "CHECK_BOX"
        if (isValidCheckbox) {
            fieldValid = true
            fieldValidity[field.fieldName] = true
        } else if (text.length > 0) {
            fieldValid = false
            fieldValidity[field.fieldName] = false
            setFieldError(field, text)
        } else if (field.minLength == field.maxLength) {
            val isValidRange: Boolean = currentValue == field.minLength
            fieldValid = isValidRange
            fieldValidity[field.fieldName] = isValidRange
            setFieldError(field, if (isValidRange) null else field.error)
        } else if (currentValue <= field.maxLength && field.minLength <= currentValue) {
            fieldValid = true
            fieldValidity[field.fieldName] = true
            setFieldError(field, null)
        } else {
            fieldValid = false
            fieldValidity[field.fieldName] = false
            setFieldError(field, field.error)
        }
        // The regex check runs last and can overwrite the validity and error set above.
        validateRegex(field)
    }

    /**
     * The caller's bundle is copied, so it is left unchanged, and the popup flag is added as
     * "false".
     */
    fun logEvent(eventName: String, params: Bundle) {
        val bundle = Bundle()
        bundle.putAll(params)
        bundle.putString("confirm_address_popup_shown", false.toString())
        CommonUtils.logDeeplinkEvent(
            this,
            chatClient,
            preferenceManager,
            analyticsScreen,
            eventName,
            queryParams,
            bundle
        )
    }

    /**
     * Acts only once the zipcode is valid. It then focuses the first of name, mobile and
     * address_line_1 that is not valid, in that order, and a missing entry counts as not valid.
     */
    fun focusMissingField() {
        if (fieldValidity["zipcode"] == true) {
            if (fieldValidity["name"] != true) {
                binding.headerBinding.noteEdit.requestFocus()
                return
            }
            if (fieldValidity["mobile"] != true) {
                binding.headerBinding.addressEdit.requestFocus()
                return
            }
            if (fieldValidity["address_line_1"] != true) {
                binding.headerBinding.nameEdit.requestFocus()
                return
            }
        }
    }

    /**
     * With a successful response, an incomplete-address message and skipConfirmPopup false, this
     * shows the confirm popup, keeps the response in pendingAddressModel and returns.
     * dismissConfirmPopup(0) later replays it with skipConfirmPopup true. A failed response shows
     * its message as a toast. Success otherwise saves preference flags and takes one of three
     * exits.
     */
    fun handleAddressResult(response: AddressAddUpdateModel, skipConfirmPopup: Boolean) {
        if (response.status) {
            val incompleteAddress = response.isIncompleteAddress
            if (incompleteAddress != null) {
                val message: String? = incompleteAddress.message
                if (message != null && !message.isBlank() && !skipConfirmPopup) {
                    val manager: FragmentManager = supportFragmentManager
                    val popup = confirmAddressPopup
                    // && binds tighter than ||, so a popup already attached, or any fragment under
                    // the tag, stops a second popup.
                    if (popup != null && popup.isAdded || manager.findFragmentByTag("confirm_address_popup") != null) {
                        return
                    }
                    // An existing popup instance is reused, and a new one is created only when
                    // none is held.
                    confirmAddressPopup = confirmAddressPopup ?: VerifyAddressDialog()
                    val address: String = buildAddressString()
                    val arguments = Bundle()
                    arguments.putString("address", address)
                    arguments.putString("heading", response.isIncompleteAddress?.message)
                    confirmAddressPopup?.arguments = arguments
                    pendingAddressModel = response
                    val eventProps = Bundle()
                    // getUnfilledMandatoryFields runs twice here, and when showErrors is set each
                    // run validates the unfilled fields again.
                    eventProps.putString("unfilled_mandatory_fields", getUnfilledMandatoryFields().toString())
                    eventProps.putString("valid_address", getUnfilledMandatoryFields().isEmpty().toString())
                    if (addressId.length > 0) {
                        eventProps.putString("address_id", addressId)
                    }
                    eventProps.putString("address", address)
                    eventProps.putString("parent", "confirm_address_popup")
                    CommonUtils.logDeeplinkEvent(
                        this,
                        chatClient,
                        preferenceManager,
                        analyticsScreen,
                        "viewed_popup",
                        queryParams,
                        eventProps
                    )
                    // DialogFragment.show throws once state has been saved, so the popup is
                    // skipped then. Any IllegalStateException is swallowed, leaving
                    // pendingAddressModel set with no popup shown.
                    if (!manager.isStateSaved) {
                        try {
                            confirmAddressPopup?.show(manager, "confirm_address_popup")
                        } catch (e: IllegalStateException) {
                        }
                    }
                    return
                }
            }
        }
        if (!response.status) {
            Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
            return
        }
        (preferenceManager as AppPreferences).setLoginType("true")
        (preferenceManager as AppPreferences).setAddressUpdated(true)
        // With finishOnSave, a new address becomes the selected one. A cart or order-summary
        // origin refreshes only that screen, and any other origin refreshes both. An edit just
        // finishes.
        if (finishOnSave) {
            if (response.queryType == "add") {
                (preferenceManager as AppPreferences).setSelectedAddressId(response.newAddressId)
                (preferenceManager as AppPreferences).setSelectedMobileNumber(lastSavedValue)
                when (previousScreen) {
                    "cart" -> (preferenceManager as AppPreferences).setRefreshCartData("true")
                    "order_summary" -> (preferenceManager as AppPreferences).setRefreshOrderSummaryData("true")
                    else -> {
                        (preferenceManager as AppPreferences).setRefreshCartData("true")
                        (preferenceManager as AppPreferences).setRefreshOrderSummaryData("true")
                    }
                }
            }
            finish()
            return
        }
        // Without a CTA deeplink the activity finishes after selecting a newly added address, and
        // no refresh flags are set.
        if (bottomCta?.deeplink == null) {
            if (response.queryType == "add") {
                (preferenceManager as AppPreferences).setSelectedAddressId(response.newAddressId)
                (preferenceManager as AppPreferences).setSelectedMobileNumber(lastSavedValue)
            }
            finish()
            return
        }
        if (response.queryType == "add") {
            (preferenceManager as AppPreferences).setSelectedAddressId(response.newAddressId)
            (preferenceManager as AppPreferences).setSelectedMobileNumber(lastSavedValue)
            // On this path only a cart or order-summary origin sets a refresh flag. No flag is set
            // for other origins.
            if (previousScreen == "cart") {
                (preferenceManager as AppPreferences).setRefreshCartData("true")
            } else if (previousScreen == "order_summary") {
                (preferenceManager as AppPreferences).setRefreshOrderSummaryData("true")
            }
        }
        val cta = bottomCta
        // For deeplink 86, isFreeOrder(true) is called. A zero cached total starts the zero-value
        // payment and returns true, so the deeplink isn't opened. Any other deeplink is opened
        // directly.
        if (if (cta != null && cta.deeplink == 86) !isFreeOrder(true) else true) {
            openDeeplink(bottomCta?.deeplink.toString(), bottomCta?.deeplinkValue)
        }
    }

    fun buildAddressString(): String {
        val secondLine: String = binding.headerBinding.emailEdit.text?.toString()?.trim()?.toString()
            ?.takeIf { it.length > 0 }?.let { it + "," } ?: ""
        return StringBuilder()
            .append(binding.headerBinding.nameEdit.text).append(", ").append(secondLine).append(" ")
            .append(binding.headerBinding.phoneEdit.text).append(", ")
            .append(binding.headerBinding.primaryInput.text).append(" - ")
            .append(binding.headerBinding.referralEdit.text)
            .toString()
    }

    /**
     * Cancelling the previous job first means at most one of these coroutines runs at a time.
     */
    fun startConfigFetch() {
        refreshing = true
        configJob?.cancel()
        configJob = lifecycleScope.launch(block = AddressScreenCoroutine(this, null, 0))
    }

    /**
     * Reads "total" from the cached order JSON. Only a total of exactly 0 counts as free, a
     * missing total becomes -1 and gives false, and any parse error also gives false. With
     * deeplink true a free order also starts the payment and returns that call's result.
     */
    fun isFreeOrder(deeplink: Boolean): Boolean {
        try {
            val total = JsonParser.parseString((preferenceManager as AppPreferences).getOrderApiStringData())
                .asJsonObject.get("total")
            if ((total?.asInt ?: -1) == 0) {
                if (deeplink) {
                    return generateZeroRsOrder()
                }
                return true
            }
            return false
        } catch (e: Exception) {
            Log.e("AddEditAddress", "Zero Rs order check error", e)
            return false
        }
    }

    fun generateZeroRsOrder(): Boolean {
        try {
            val orderJson: JsonObject =
                JsonParser.parseString((preferenceManager as AppPreferences).getOrderApiStringData()).asJsonObject
            // Prefers the mobile number from the profile and falls back to the stored selected
            // number when the profile value is empty.
            val selectedMobileNo: String? = SessionManager2.getInstance(applicationContext)
                .getProfileField(AppConfigKeys.MOBILE).ifEmpty { null }
                ?: (preferenceManager as AppPreferences).getSelectedMobileNumber()
            val viewModel: PaymentViewModel = paymentViewModel
            // toInt throws on a non-numeric stored id, and the double-bang below throws on a null
            // mobile. Both are caught, logged and reported as false.
            val selectedAddressId: Int = (preferenceManager as AppPreferences).getSelectedAddressId().toInt()
            viewModel.startPayment(
                orderJson,
                "10",
                selectedAddressId,
                selectedMobileNo!!,
                (preferenceManager as AppPreferences).getAdCampaign(),
                CommonUtils.appendInAppFlag(queryParams)
            )
            return true
        } catch (e: Exception) {
            Log.e("AddEditAddress", "Generate zero Rs order error", e)
            return false
        }
    }

    /**
     * Handles request code 2 only. RESULT_OK (-1) with data reads the SMS text, and any other
     * outcome, including OK with null data, logs a consent-denied autoread event.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (resultCode == -1 && data != null) {
                val message: String? = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                if (message != null) {
                    // Matches '#' followed by four digits and takes the first match, e.g. "code
                    // #4821" gives "4821". \d{4} always captures exactly four digits, so indexes 0
                    // to 3 exist.
                    val matcher: Matcher = Pattern.compile("(#\\d{4})").matcher(message)
                    if (matcher.find()) {
                        val otp: String? = matcher.group(0)
                        var cleanOtp = ""
                        if (otp != null) {
                            cleanOtp = otp.replace("#", "")
                        }
                        val dialog: VerifyOtpDialog? = otpHelper
                        if (dialog != null) {
                            Calendar.getInstance().time
                            dialog.binding.addressInput?.clearComposingText()
                            dialog.binding.phoneInput?.clearComposingText()
                            dialog.binding.emailInput?.clearComposingText()
                            dialog.binding.nameInput?.clearComposingText()
                            // The digits go to nameInput, emailInput, phoneInput and addressInput
                            // in that order, after their composing text is cleared, and then the
                            // dialog verifies the code.
                            dialog.binding.nameInput?.append(cleanOtp[0].toString())
                            dialog.binding.emailInput?.append(cleanOtp[1].toString())
                            dialog.binding.phoneInput?.append(cleanOtp[2].toString())
                            dialog.binding.addressInput?.append(cleanOtp[3].toString())
                            dialog.binding.root
                            dialog.verifyOtp()
                        }
                    }
                }
            } else {
                val params = Bundle()
                params.putString("support_variable", "Consent denied")
                params.putString("parent", "login_popup")
                params.putString("status", "fail")
                logEvent("otp_autoread_status", params)
            }
        }
    }

    /**
     * Everything holding a reference to this activity or still running is stopped before
     * super.onDestroy: coroutines, the timer, watcher searches and location updates.
     */
    public override fun onDestroy() {
        configJob?.cancel()
        cartJob?.cancel()
        stripTimer?.cancel()
        stripTimer = null
        for (watcher in fieldListeners.values) {
            watcher.searchJob?.cancel()
        }
        fieldListeners.clear()
        val listener: AddEditAddressLocationListener? = locationListener
        if (listener != null) {
            locationManager?.removeUpdates(listener)
        }
        locationListener = null
        locationManager = null
        otpHelper = null
        confirmAddressPopup = null
        pendingAddressModel = null
        suggestionAdapter = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 11111 is the code for both permission requests in requestLocation. Only the first result
        // is checked, and 0 is PackageManager.PERMISSION_GRANTED. On a grant the chain re-runs and
        // continues past the step that asked.
        if (requestCode == 11111 && grantResults.isNotEmpty() && grantResults[0] == 0) {
            requestLocation()
        }
    }

    fun getAddressViewModel(): AddEditAddressViewModel {
        return addEditAddressViewModel
    }

    fun saveAddress() {
        hideKeyboard2()
        val viewModel: AddEditAddressViewModel = getAddressViewModel()
        // A new address is sent with the id "add", and an edit sends the existing id.
        val addrId: String = if (addressId.length == 0) "add" else addressId
        val json: JsonObject = requestJson
        // The loading flag is raised before the request coroutine is launched on the view model's
        // scope, so that scope and not this activity's lifecycle owns the request.
        viewModel.loadingLiveData.setValue(true)
        viewModel.viewModelScope.launch(block = ViewModelRequest(viewModel, addrId, json, null, 4))
    }

    /**
     * Passing null clears the shown error. Field names without a mapped layout, including
     * "CHECKBOX", change nothing.
     */
    fun setFieldError(field: CustomPageData, error: String?) {
        val hb: ItemsOfAddressPageBinding = binding.headerBinding
        when (field.fieldName) {
            "CHECKBOX" -> {}
            "mobile" -> hb.noteLayout.error = error
            "zipcode" -> hb.miscLayout.error = error
            "city" -> hb.phoneLayout.error = error
            "name" -> hb.referralLayout.error = error
            "state" -> hb.extraLayout.error = error
            "address_line_1" -> hb.nameLayout.error = error
            "address_line_2" -> hb.emailLayout.error = error
        }
    }

    /**
     * Unlike validateField, this neither moves focus nor takes an outside error text, and it
     * applies the zipcodeLocked rule. With min = max = 6, "41100" is invalid and "411001" valid.
     * With min 3 and max 50, any length from 3 to 50 passes.
     */
    fun validateFieldOnChange(field: CustomPageData) {
        fieldValid = true
        val currentValue: Int = getFieldText(field).length
        val isValidCheckbox: Boolean = field.fieldType == "CHECK_BOX"
        if (isValidCheckbox) {
            fieldValid = true
            fieldValidity[field.fieldName] = true
        } else if (field.minLength == field.maxLength) {
            // A locked zipcode is marked invalid before its length is checked.
            if (field.key == "zipcode" && zipcodeLocked) {
                fieldValid = false
                fieldValidity[field.fieldName] = false
                setFieldError(field, field.error)
            } else if (currentValue == field.minLength) {
                fieldValid = true
                fieldValidity[field.fieldName] = true
                setFieldError(field, null)
            } else {
                fieldValid = false
                fieldValidity[field.fieldName] = false
                setFieldError(field, field.error)
            }
        } else if (currentValue <= field.maxLength && field.minLength <= currentValue) {
            fieldValid = true
            fieldValidity[field.fieldName] = true
            setFieldError(field, null)
        } else {
            fieldValid = false
            fieldValidity[field.fieldName] = false
            setFieldError(field, field.error)
        }
        validateRegex(field)
    }

    /**
     * Works as a chain that stops at the first missing step: fine permission, then the gps
     * provider (unless the prompt was dismissed), then coarse permission. Each permission request
     * returns, and onRequestPermissionsResult runs this method again on a grant.
     */
    fun requestLocation() {
        if (!locationAllowed) {
            return
        }
        // "location" is Context.LOCATION_SERVICE. The safe cast leaves the manager null, and a
        // null manager then takes the prompt branch.
        locationManager = getSystemService("location") as? LocationManager
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            ActivityCompat.requestPermissions(this, arrayOf("android.permission.ACCESS_FINE_LOCATION"), 11111)
            return
        }
        val manager: LocationManager? = locationManager
        if ((manager == null || !manager.isProviderEnabled("gps")) && !locationPromptDismissed) {
            AlertDialog.Builder(this)
                .setMessage("To continue, let your device turn on location ?")
                .setCancelable(false)
                .setPositiveButton("Yes", com.canhub.cropper.b_2(this, 2))
                .setNegativeButton("No", AddressDialogClickListener(0))
                .create().show()
            return
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            ActivityCompat.requestPermissions(this, arrayOf("android.permission.ACCESS_COARSE_LOCATION"), 11111)
            return
        }
        try {
            val listener = AddEditAddressLocationListener(this, 0)
            locationListener = listener
            // Asks the network provider for updates at a 100 ms minimum interval and a 0 minimum
            // distance. Errors such as a revoked permission are logged.
            locationManager?.requestLocationUpdates("network", 100L, 0.0F, listener)
        } catch (e: Exception) {
            Log.e("AddEditAddress", "Location error", e)
        }
    }

    fun dismissConfirmPopup(i: Int) {
        if (i != 0) {
            val shake = AnimationUtils.loadAnimation(this, R.anim.shake)
            binding.headerBinding.nameEdit.startAnimation(shake)
            hideKeyboard2()
            binding.headerBinding.nameEdit.postDelayed(ActivityDispatchRunnable(this, 9), 200L)
        }
        confirmAddressPopup = null
        val address: String = buildAddressString()
        val analyticsBundle = Bundle()
        analyticsBundle.putString("unfilled_mandatory_fields", getUnfilledMandatoryFields().toString())
        analyticsBundle.putString("valid_address", getUnfilledMandatoryFields().isEmpty().toString())
        if (addressId.length > 0) {
            analyticsBundle.putString("address_id", addressId)
        }
        val cta = when (i) {
            0 -> "continue"
            1 -> "edit_address"
            else -> "back_press_dismiss"
        }
        analyticsBundle.putString("cta", cta)
        analyticsBundle.putString("address", address)
        analyticsBundle.putString("parent", "confirm_address_popup")
        CommonUtils.logDeeplinkEvent(
            this,
            chatClient,
            preferenceManager,
            analyticsScreen,
            "clicked_cta",
            queryParams,
            analyticsBundle
        )
        if (i == 0) {
            val pending: AddressAddUpdateModel? = pendingAddressModel
            if (pending != null) {
                handleAddressResult(pending, true)
            }
        }
    }

    /**
     * Returns the keys, not the field names, of mandatory fields that read as empty. A field
     * marked invalid reads as empty through getFieldText.
     */
    fun getUnfilledMandatoryFields(): ArrayList<String> {
        val unfilledFields = customFields.filter { it.mandatory && getFieldText(it).length == 0 }
        return unfilledFields.map { field ->
            if (showErrors) {
                // Validating with an empty text applies the length rules and moves focus to each
                // field in turn, so the last unfilled field ends up focused.
                validateField(field, "")
            }
            field.key
        }.toCollection(ArrayList())
    }

    /**
     * Returns "" when the map is empty or the field isn't marked valid, so callers get the text of
     * valid fields only. The checkbox reads as "1" or "0".
     */
    fun getFieldText(field: CustomPageData): String {
        if (fieldValidity.isEmpty() || fieldValidity[field.fieldName] != true) {
            return ""
        }
        val hb: ItemsOfAddressPageBinding = binding.headerBinding
        return when (field.fieldName) {
            "CHECKBOX" -> if (hb.agreeCheckBox.isChecked) "1" else "0"
            "mobile" -> hb.addressEdit.text.toString()
            "zipcode" -> hb.referralEdit.text.toString()
            "city" -> hb.phoneEdit.text.toString()
            "name" -> hb.noteEdit.text.toString()
            "state" -> hb.primaryInput.text.toString()
            "address_line_1" -> hb.nameEdit.text.toString()
            "address_line_2" -> hb.emailEdit.text.toString()
            else -> ""
        }
    }

    fun validateRegex(field: CustomPageData) {
        // Fields with a null or empty regex skip this check.
        val regex: String = field.regex?.takeIf { it.length > 0 } ?: return
        val pattern: Pattern = Pattern.compile(regex)
        // The value comes from getFieldText, so a field that just failed the length check is
        // tested as "". matches() requires the whole string to match, e.g. "[0-9]{6}" rejects
        // "41100".
        val value = getFieldText(field)
        val isValid = pattern.matcher(value).matches()
        fieldValidity[field.fieldName] = isValid
        setFieldError(field, if (isValid) null else field.error)
    }

    companion object Companion {
        const val REQUEST_NONE: Int = 0

        @JvmStatic
        fun fromHtml(html: String): Spanned {
            // Html.fromHtml(String, int) exists from API 24. Older versions fall back to the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                return Html.fromHtml(html, 63)
            }
            return Html.fromHtml(html)
        }

        // Debounces repeated taps: allows one action per 300 ms
        @JvmStatic
        fun isClickAllowed(activity: AddEditAddressActivityStatic): Boolean {
            val now = System.currentTimeMillis()
            // The comparison is strict and the time is stored only on an accepted tap. With a last
            // tap at 1000, a tap at 1300 is refused and one at 1301 is accepted.
            if (now - activity.lastClickTime > 300L) {
                activity.lastClickTime = now
                return true
            }
            return false
        }
    }

    /** A long toast of the message, as BaseMyloActivity.showToast shows it. */
    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
