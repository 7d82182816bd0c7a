/*
 * Shows one configurable form field from a CustomPageData item as a checkbox, a text input, a
 * mobile-number input with a country-code dropdown, a suggestion dropdown or a pincode input with
 * a location row. The constructor inflates the layout, binds the child views, fills in the stored
 * value, works out the first validity, sets input types and length filters, and attaches the
 * listeners. When showCountryCode is true, text reads, error messages and focus go to the mobile
 * views instead of til and tiet. getValue, validate, validateRegex and updateFieldState all share
 * dataValid: the length rules set it first, then validateRegex may overwrite it, and getValue
 * returns text only while it is true.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.customPage

import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.ranges.IntRange

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import listeners.CustomFieldListener

import app.helpers.ServiceLocator

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.FirebaseConfig
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageData
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.userInfo.UserInfoActivity
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.ViewHolderClickRouter

import app.prefs.SharedPreferencesUtil
import app.prefs.AppPreferences

import java.util.ArrayList
import java.util.regex.Pattern

import customfields.CountryCodeItemClickListener
import customfields.CustomFieldTextWatcher
import customfields.DropDownTouchListener
import customfields.FieldFocusChangeListener
import customfields.SuggestionItemClickListener

import coupon.ui.ClickRouter

import app.launch.AppEntryPoint

import app.component.SingletonComponentImpl

import app.dispatch9.TaskDispatcher

import extensions.hide
import extensions.show

class CustomFieldsView : ConstraintLayout {
    var til // text input layout
            : TextInputLayout? = null
    var checkBox // checkbox
            : CheckBox? = null
    var tiet // text input edittext
            : TextInputEditText? = null
    var tvlDropDown // dropdown text input layout
            : TextInputLayout? = null
    var actvDropDown // dropdown autocompletetextview
            : AppCompatAutoCompleteTextView? = null
    var arrayAdapter: ArrayAdapter<String>? = null
    var spinner: AppCompatSpinner? = null
    var llgetLocation: LinearLayout? = null
    /**
     * Gate flag for getValue, which returns an empty string while this is false, so any code that
     * reads the value must set or recompute this first.
     */
    var dataValid: Boolean = false
    val item: CustomPageData
    val pos: Int
    /**
     * Read only by validate, and only for a field whose key is zipcode and whose minLength equals
     * maxLength; when true it forces the field invalid whatever the length.
     */
    var zipCodeUnValid: Boolean = false
    var customFieldListener: CustomFieldListener? = null
    var screenWidth: Int = 0
    var countryCode: String
    var etCountryCode: AppCompatAutoCompleteTextView? = null
    var tietMobile: TextInputEditText? = null
    /**
     * Taken from the singleton component in the constructor; the constructor casts it to
     * AppPreferences and asserts the result non-null, so a missing component fails construction.
     */
    var sharedPreferencesUtil: SharedPreferencesUtil?
    var showCountryCode = false
    var clCustomMainLayout: ConstraintLayout? = null
    /**
     * True when the stored no-cellular-network preference is set or the stored country code is not
     * IND; it decides whether the country-code dropdown gets entries.
     */
    private var noCellularNetwork = false
    var onTimeAnimation: Boolean = false

    /**
     * Preconditions: item.text must be non-null, and a multiple-suggestion field or a field with
     * the country code shown must have non-null suggestionItems, because the body asserts these
     * with !!.
     */
    constructor(eContext: Context, item: CustomPageData, pos: Int) : super(eContext) {
        countryCode = ""
        this.item = item
        this.pos = pos

        val appEntryPoint =
            ServiceLocator.get(eContext, AppEntryPoint::class.java) as SingletonComponentImpl
        this.sharedPreferencesUtil = appEntryPoint.getSharedPreferencesUtil()
        val config = TaskDispatcher.getInstance().config as FirebaseConfig
        // The country-code layout is used only when the remote config flag is on and this field's
        // key is mobile; every other field uses til and tiet.
        showCountryCode = config.showBangladeshAddress && item.key == "mobile"

        val isNoCellularNetwork = sharedPreferencesUtil?.let {
            PdpUtils.getPrefBoolean(it as AppPreferences, "is_no_cellular_network", false)
        }!!
        // Example: preference false and country code BGD gives true; preference false and code IND
        // gives false; preference true gives true without reading the code.
        if (!isNoCellularNetwork) {
            val userCountryCode = sharedPreferencesUtil?.let { (it as AppPreferences).getCountryCode() }!!
            noCellularNetwork = userCountryCode != "IND"
        } else {
            noCellularNetwork = true
        }

        // The layout must be inflated into this view before the findViewById calls, or every
        // binding below would be null.
        LayoutInflater.from(getContext()).inflate(R.layout.component_custom_fields, this)
        til = findViewById<TextInputLayout>(R.id.til)
        tiet = findViewById<TextInputEditText>(R.id.tiet)
        llgetLocation = findViewById<LinearLayout>(R.id.llgetLocation)
        tvlDropDown = findViewById<TextInputLayout>(R.id.tvlDropDown)
        actvDropDown = findViewById<AppCompatAutoCompleteTextView>(R.id.actvDropDown)
        clCustomMainLayout = findViewById<ConstraintLayout>(R.id.clCustomMainLayout)
        checkBox = findViewById<CheckBox>(R.id.checkBox)
        tietMobile = findViewById<TextInputEditText>(R.id.tietMobile)
        etCountryCode = findViewById<AppCompatAutoCompleteTextView>(R.id.etCountryCode)
        clMobileInput = findViewById<ConstraintLayout>(R.id.clMobileInput)
        tilMobile = findViewById<TextInputLayout>(R.id.tilMobile)
        tvMobileText = findViewById<TextView>(R.id.tvMobileText)
        icTick = findViewById<AppCompatImageView>(R.id.icTick)
        icTick1 = findViewById<AppCompatImageView>(R.id.icTick1)

        if (!this@CustomFieldsView.item.hint.isNullOrEmpty()) {
            if (showCountryCode) tvMobileText?.text = this@CustomFieldsView.item.hint
            else this@CustomFieldsView.til!!.hint = this@CustomFieldsView.item.hint
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!this@CustomFieldsView.item.autofillhint.isNullOrEmpty()) {
                tiet?.setAutofillHints(this@CustomFieldsView.item.autofillhint!!)
            }
        }
        var value: String = this@CustomFieldsView.item.text!!
        val checked = item.isChecked
        // The stored value is only copied into a view when there is text or the checkbox is
        // checked, so an empty unchecked field keeps its layout defaults.
        if (value.isNotEmpty() || checked) {
            when (this@CustomFieldsView.item.fieldType) {
                "CHECK_BOX" -> checkBox!!.setChecked(checked)
                "EDIT_TEXT" -> if (showCountryCode) tilMobile?.editText?.setText(value)
                else this@CustomFieldsView.til!!.editText?.setText(value)

                "MULTIPLE_SUGGESTION_ITEMS" -> actvDropDown!!.setText(value)
                "PINCODE_GEO_LOCATION" -> this@CustomFieldsView.til!!.editText?.setText(value)
            }
        }
        if (showCountryCode) {
            // The mobile field gets its maxLength filter here because the general filter further
            // down skips the key mobile.
            tietMobile?.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    item.maxLength
                )
            )
            tilMobile?.editText?.setText(value)

            // Only the last ten characters are kept. Example: a 14-character value 00123456789012
            // becomes 3456789012, and that shorter value is also used for tracking and the first
            // length check below.
            if (value.length > 10) {
                tilMobile?.editText?.setText(value.substring(value.length - 10, value.length))

                value = value.substring(value.length - 10, value.length)
            } else {
                tilMobile?.editText?.setText(value)
            }
        }

        // Visibility is set only when hosted by UserInfoActivity; in any other context the child
        // views keep the visibility the layout gives them.
        if (context is UserInfoActivity) {
            val activity = context as UserInfoActivity
            // A field that depends on the pincode is shown only while the activity's pincode text
            // length lies in its min..max range. Example: min 6, max 6 and text 560 (length 3)
            // hides it.
            if (activity.pincodeDependentFieldList.contains(item.key)) {
                if (activity.customPageData!!.text!!.length >= activity.customPageData!!.minLength && activity.customPageData!!.text!!.length <= activity.customPageData!!.maxLength) {
                    this.setVisibility(true)
                } else {
                    this.setVisibility(false)
                }
            } else {
                this.setVisibility(true)
            }
            activity.trackFieldEntry(1, item.key, value)
            activity.pendingFlag = false
        }

        val cLen = value.length
        // The first validity: a checkbox is always valid, equal min and max need that exact
        // length, and otherwise an inclusive range applies. Example: min 2 and max 5 accept
        // lengths 2 to 5 and reject 6. No regex check runs here.
        this@CustomFieldsView.dataValid =
            if (this@CustomFieldsView.item.fieldType != "CHECK_BOX") if (this@CustomFieldsView.item.minLength != this@CustomFieldsView.item.maxLength) {
                IntRange(
                    this@CustomFieldsView.item.minLength,
                    this@CustomFieldsView.item.maxLength,
                    
                )
                    .contains(cLen)
            } else cLen == this@CustomFieldsView.item.minLength
            else true

        when (this@CustomFieldsView.item.fieldType) {
            "CHECK_BOX" -> {
                this@CustomFieldsView.checkBox!!.text = this@CustomFieldsView.item.text
            }

            "MULTIPLE_SUGGESTION_ITEMS" -> {
                this@CustomFieldsView.tvlDropDown!!.hint = this@CustomFieldsView.item.hint
                // The suggestions are copied into a new mutable list so the adapter does not hold
                // item.suggestionItems itself.
                val list: MutableList<String> = ArrayList<String>()
                list.addAll(item.suggestionItems!!)
                this@CustomFieldsView.arrayAdapter = ArrayAdapter<String>(
                    getContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    list
                )
                arrayAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                this@CustomFieldsView.actvDropDown!!.setAdapter(this@CustomFieldsView.arrayAdapter)
                this@CustomFieldsView.actvDropDown!!.setThreshold(100) // a threshold of 100 characters keeps the list from filtering on typed text
                this@CustomFieldsView.actvDropDown!!.isFocusableInTouchMode =
                    this@CustomFieldsView.item.isFocusableInTouchMode
                this@CustomFieldsView.actvDropDown!!.setOnTouchListener(DropDownTouchListener(this, 0))
                this@CustomFieldsView.actvDropDown!!.setOnItemClickListener(SuggestionItemClickListener(this))
            }

            "PINCODE_GEO_LOCATION" -> {}
            "EDIT_TEXT" -> {
                if (showCountryCode)
                    this@CustomFieldsView.tietMobile?.isFocusableInTouchMode =
                        this@CustomFieldsView.item.isFocusableInTouchMode
                else
                    this@CustomFieldsView.tiet!!.isFocusableInTouchMode =
                        this@CustomFieldsView.item.isFocusableInTouchMode
            }
        }
        // Only these three input types change the keyboard; any other value leaves both inputs
        // with the layout's input type.
        when (this@CustomFieldsView.item.inputType) {
            "ALPHANUMERIC" -> {
                this@CustomFieldsView.tiet!!.setInputType(InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
                tietMobile?.inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            }

            "PERSON_NAME" -> {
                tietMobile?.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                tiet!!.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            }

            "NUMERIC" -> {
                tietMobile?.inputType = InputType.TYPE_CLASS_NUMBER
                tiet!!.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        // This filter caps both inputs at maxLength for every key except mobile; for mobile only
        // the filter set under showCountryCode applies.
        if (!this@CustomFieldsView.item.key.equals("mobile")) {
            tietMobile?.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    this@CustomFieldsView.item.maxLength
                )
            )
            tiet!!.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    this@CustomFieldsView.item.maxLength
                )
            )
        }
        // Listener index 0 stands for tiet and 1 for tietMobile in the watchers and focus
        // listeners below. Both are attached whichever input is actually shown.
        tiet!!.addTextChangedListener(
            CustomFieldTextWatcher(
                this, 0
            )
        )
        tietMobile?.addTextChangedListener(
            CustomFieldTextWatcher(
                this, 1
            )
        )
        llgetLocation!!.setOnClickListener(ClickRouter(this, 5))
        tiet!!.setOnFocusChangeListener(
            FieldFocusChangeListener(
                this, 0
            )
        )
        tietMobile?.setOnFocusChangeListener(
            FieldFocusChangeListener(
                this, 1
            )
        )
        etCountryCode?.setOnClickListener(ViewHolderClickRouter(21))
        if (showCountryCode) {
            val lst = ArrayList<String>()
            if (!countryCode.isNullOrEmpty() && !countryCode.equals("IND")) {
                etCountryCode?.setText(SpannableStringBuilder("+880"))
            } else {
                etCountryCode?.setText(SpannableStringBuilder("+91"))
            }
            // Without the no-cellular condition the list stays empty and the dropdown icon is
            // removed, so the country code shows but cannot be changed.
            if (noCellularNetwork) {
                lst.addAll(item.suggestionItems!!)
            } else etCountryCode?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            arrayAdapter = ArrayAdapter<String>(
                getContext(), android.R.layout.simple_spinner_dropdown_item, lst
            )
            arrayAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            screenWidth = resources.displayMetrics.widthPixels
            // The dropdown takes half the screen width less 8 pixels. Example: 1080 pixels gives
            // (1080 - 16) / 2 = 532.
            etCountryCode?.dropDownWidth = (screenWidth - 16) / 2
            etCountryCode?.setAdapter(arrayAdapter)
            etCountryCode?.setThreshold(100) // a threshold of 100 characters keeps the list from filtering on typed text
            // Typing is turned off, so the code can only change through the touch listener opening
            // the list and the item listener, which gets the same list the adapter shows.
            etCountryCode?.isFocusableInTouchMode = false
            etCountryCode?.setOnTouchListener(DropDownTouchListener(this, 1))
            etCountryCode?.setOnItemClickListener(
                CountryCodeItemClickListener(
                    lst, this
                )
            )
        }
    }

    /**
     * Returns 1 or 0 for a checkbox and the raw text for the other types. It returns an empty
     * string whenever dataValid is false or the field type is unknown.
     */
    fun getValue(): String {
        if (this.dataValid) {
            when (this.item.fieldType) {
                "CHECK_BOX" -> return if (this.checkBox!!.isChecked()) "1" else "0"
                "EDIT_TEXT" -> {
                    return if (showCountryCode) tilMobile?.getEditText()?.text.toString()
                    else this.til!!.editText?.text.toString()
                }

                "MULTIPLE_SUGGESTION_ITEMS" -> return this.actvDropDown!!.getText().toString()
                "PINCODE_GEO_LOCATION" -> return this.til!!.editText?.text.toString()
                else -> return ""
            }
        }
        return ""
    }

    /**
     * dataValid is set to true first so that getValue below returns the real text and not the
     * empty string it gives for an invalid field.
     */
    fun validate() {
        this.dataValid = true
        val cLen = getValue().length
        if (this.item.fieldType == "CHECK_BOX") {
            this.dataValid = true
        } else if (this.item.minLength == this.item.maxLength) {
            // The zipcode check is reached only when minLength equals maxLength; it shows the
            // error on til even when showCountryCode is true and leaves tvlDropDown's error as it
            // was.
            if (this.item.key.equals("zipcode") && this.zipCodeUnValid) {
                this.dataValid = false
                this.til!!.error = item.error
            } else if (cLen == this.item.minLength) {
                this.dataValid = true
                if (showCountryCode) tilMobile?.error = null
                else this.til!!.error = null
                this.tvlDropDown?.error = null
            } else {
                this.dataValid = false
                if (showCountryCode) tilMobile?.error = item.error
                else this.til!!.error = item.error
                this.tvlDropDown?.error = item.error
            }
        } else if (IntRange(this.item.minLength, this.item.maxLength).contains(cLen)) {
            this.dataValid = true
            if (showCountryCode) tilMobile?.error = null
            else this.til!!.error = null
            this.tvlDropDown?.error = null
        } else {
            this.dataValid = false
            if (showCountryCode) tilMobile?.error = item.error
            else this.til!!.error = item.error
            this.tvlDropDown?.error = item.error
        }
        // Runs last, so a regex result overrides the length result in both directions, for
        // dataValid and for the text input error.
        validateRegex()
    }

    /**
     * Does nothing when the item has no regex. Otherwise the whole value must match, because
     * Matcher.matches needs a full match, not a substring. It sets the error only on the input in
     * use and never on tvlDropDown.
     */
    fun validateRegex() {
        if (!item.regex.isNullOrEmpty()) {
            // Creating a pattern for validating
            val pattern = Pattern.compile(this.item.regex!!)
            // When the length check has just set dataValid to false, getValue returns an empty
            // string here, so the pattern is tested against that empty string.
            val value = this.getValue()
            val matches = pattern.matcher(value).matches()

            if (matches) {
                this.dataValid = true
                if (!showCountryCode)
                    this.til!!.error = null
                else
                    tilMobile?.error = null
            } else {
                this.dataValid = false
                if (!showCountryCode)
                    this.til!!.error = this.item.error
                else
                    tilMobile?.error = item.error
            }
        }
    }

    /**
     * These views are bound in the constructor together with the others, after inflation.
     */
    var tilMobile: TextInputLayout? = null
    var tvMobileText: TextView? = null
    var clMobileInput: ConstraintLayout? = null
    var icTick: AppCompatImageView? = null
    var icTick1: AppCompatImageView? = null


    /**
     * The animation is cleared before it starts again, so repeated calls with true restart the
     * zoom-in from its beginning; false stops it and hides the icon.
     */
    fun animateTickIcon(animate: Boolean) {
        if (animate) {
            icTick1?.show()
            icTick1?.clearAnimation()
            val startAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in)
            icTick1?.startAnimation(startAnimation)
        } else {
            icTick1?.clearAnimation()
            icTick1?.hide()
        }
    }


    /**
     * A Boolean overload, separate from View.setVisibility(Int). False hides only the inner main
     * layout. True shows it and then shows the child views for the field type and hides the rest.
     * An unknown field type shows the layout and changes no child.
     */
    fun setVisibility(visibility: Boolean) {
        if (!visibility) {
            clCustomMainLayout!!.setVisibility(View.GONE)
        } else {
            clCustomMainLayout!!.setVisibility(View.VISIBLE)
            when (item.fieldType) {
                "PINCODE_GEO_LOCATION" -> {
                    llgetLocation!!.setVisibility(View.VISIBLE)
                    checkBox!!.setVisibility(View.GONE)
                    tvlDropDown!!.setVisibility(View.GONE)
                }

                "EDIT_TEXT" -> {
                    llgetLocation!!.setVisibility(View.GONE)
                    checkBox!!.setVisibility(View.GONE)
                    tvlDropDown!!.setVisibility(View.GONE)
                    if (showCountryCode) {
                        clMobileInput?.setVisibility(View.VISIBLE)
                        til?.setVisibility(View.GONE)
                        // Focus in touch mode is set again each time the field is shown, so it
                        // follows the item even when it was changed elsewhere.
                        tietMobile?.isFocusableInTouchMode = item.isFocusableInTouchMode
                    } else {
                        clMobileInput?.setVisibility(View.GONE)
                        tiet?.setVisibility(View.VISIBLE)
                        tiet!!.isFocusableInTouchMode = item.isFocusableInTouchMode
                    }
                }

                "CHECK_BOX" -> {
                    llgetLocation!!.setVisibility(View.GONE)
                    til?.setVisibility(View.GONE)
                    checkBox!!.setVisibility(View.VISIBLE)
                    tvlDropDown!!.setVisibility(View.GONE)
                    clMobileInput?.setVisibility(View.GONE)
                }

                "MULTIPLE_SUGGESTION_ITEMS" -> {
                    llgetLocation!!.setVisibility(View.GONE)
                    til?.setVisibility(View.GONE)
                    checkBox!!.setVisibility(View.GONE)
                    tvlDropDown!!.setVisibility(View.VISIBLE)
                    clMobileInput?.setVisibility(View.GONE)
                }
            }
        }
    }

    fun setListener(customFieldListener: CustomFieldListener) {
        this.customFieldListener = customFieldListener
    }

    /**
     * Within this class the flag is read only in the constructor, so a later call does not rebuild
     * the country-code list.
     */
    fun setNoCellularNetwork(noCellularNetwork: Boolean) {
        this.noCellularNetwork = noCellularNetwork
    }

    /**
     * Changes where later getValue, validate, setVisibility and updateFieldState calls read and
     * write text and errors; the views and listeners made in the constructor stay as they are.
     */
    fun setShowCountryCode(showCountryCode: Boolean) {
        this.showCountryCode = showCountryCode
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun updateFieldState(view: CustomFieldsView) {
            val attribute = view.item
            when (attribute.fieldType) {
                "EDIT_TEXT" -> {
                    if (view.showCountryCode)
                        view.tietMobile?.requestFocus()
                    else
                        view.tiet!!.requestFocus()
                }

                "PINCODE_GEO_LOCATION" -> view.tiet!!.requestFocus()
                "MULTIPLE_SUGGESTION_ITEMS" -> view.actvDropDown!!.showDropDown()
            }

            // getValue is called without first resetting dataValid, so a field already marked
            // invalid counts as length 0 here.
            val cLen = view.getValue()?.length
            if (cLen != null) {
                if (attribute.fieldType == "CHECK_BOX") {
                    view.dataValid = true
                } else if ("".length > DEFAULT_VALUE) {
                    view.dataValid = false
                    if (view.showCountryCode) view.tilMobile?.error = ""
                    else view.til!!.error = ""
                    view.tvlDropDown?.setError("")
                } else if (attribute.minLength == attribute.maxLength) {
                    if (cLen == attribute.minLength) {
                        view.dataValid = true
                        if (view.showCountryCode) view.tilMobile?.error = null
                        else view.til!!.error = null
                        view.tvlDropDown?.error = null
                    } else {
                        view.dataValid = false
                        if (view.showCountryCode) view.tilMobile?.error = attribute.error
                        else view.til!!.error = attribute.error
                        view.tvlDropDown?.error = attribute.error
                    }
                } else if (IntRange(attribute.minLength, attribute.maxLength).contains(cLen)) {
                    view.dataValid = true
                    if (view.showCountryCode) view.tilMobile?.error = null
                    else view.til!!.error = null
                    view.tvlDropDown?.error = null
                } else {
                    view.dataValid = false
                    if (view.showCountryCode) view.tilMobile?.error = attribute.error
                    else view.til!!.error = attribute.error
                    view.tvlDropDown?.error = attribute.error
                }
            }
            // As in validate, the regex result comes last and overrides the length result.
            view.validateRegex()
        }
    }
}
