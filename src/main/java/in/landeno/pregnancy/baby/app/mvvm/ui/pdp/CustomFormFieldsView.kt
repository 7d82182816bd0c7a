/*
 * Builds one form question as an inflated view, choosing the visible widget from the FormField's
 * type string: plain text, checkbox, radio group, dropdown, email-style text, date picker or
 * ten-digit number. The init block shows that widget and fills it from any stored answer. It
 * reports that prefilled answer through logFieldValue and, for number fields, checks it against
 * the mobile pattern to set dataValid and the error. validate, given the hosting activity, reruns
 * the check chosen by validation_type and then sets dataValid, the TextInputLayout error and
 * focus. The value getter reads the answer back from the widget, but only while dataValid is true.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.models.FormField
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.PdpActivityNew
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.jobs.ResourceUtil
import app.util2.CommonUtils
import extensions.makeGone
import extensions.makeVisible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.regex.Pattern

/**
 * item is both read and changed here: init can rewrite item.answer_text for types 1 and 7, and
 * focusIfRequiredEmpty later reads that rewritten text.
 */
class CustomFormFieldsView(
    context: Context,
    val item: FormField,
    val pos: Int,
    activity: Activity
    ) : ConstraintLayout(context) {

    var til: TextInputLayout?=null
    var tiet: TextInputEditText?=null
    var llgetLocation: LinearLayout?=null
    var tvlDropDown:TextInputLayout?=null
    var actvDropDown:AppCompatAutoCompleteTextView?=null
    var radioGroup: RadioGroup?=null
    var clRadioGroup:ConstraintLayout?=null
    var tvRadioGroup:TextView?=null
    var clCustomMainLayout:ConstraintLayout?=null
    var checkBox:CheckBox?=null
    var spinner: AppCompatSpinner? = null
    var showErrorTimer: Timer? = null
    var arrayAdapter: ArrayAdapter<String>? = null

    /**
     * The init-time number checks and validate set this flag. The value getter returns an empty
     * string whenever it is false.
     */
    var dataValid = false


    /**
     * Inflates the shared layout into this view before any lookup. Each reference is nullable, so
     * a missing id only skips the steps that use it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.component_custom_fields,this)
        til=findViewById(R.id.til)
        tiet=findViewById(R.id.tiet)
        llgetLocation=findViewById(R.id.llgetLocation)
        tvlDropDown=findViewById(R.id.tvlDropDown)
        actvDropDown=findViewById(R.id.actvDropDown)
        radioGroup=findViewById(R.id.radioGroup)
        clRadioGroup=findViewById(R.id.clRadioGroup)
        tvRadioGroup=findViewById(R.id.tvRadioGroup)
        clCustomMainLayout=findViewById(R.id.clCustomMainLayout)
        checkBox=findViewById(R.id.checkBox)

        clCustomMainLayout?.visibility=View.VISIBLE
        // This first pass picks the visible widget. Types 1, 5, 6 and 7 keep the edit text, 2
        // shows the checkbox, 3 the radio group and 4 the dropdown. Any other type string changes
        // nothing here.
        when(item.type){
            "1" -> {
                llgetLocation?.visibility=View.GONE
                checkBox?.visibility=View.GONE
                tvlDropDown?.visibility=View.GONE
                clRadioGroup?.makeGone()
            }
            "2" ->{
                llgetLocation?.visibility=View.GONE
                tiet?.visibility=View.GONE
                checkBox?.visibility=View.VISIBLE
                tvlDropDown?.visibility=View.GONE
                clRadioGroup?.makeGone()
            }
            "3" -> {
                llgetLocation?.makeGone()
                tiet?.makeGone()
                checkBox?.makeGone()
                tvlDropDown?.makeGone()
                clRadioGroup?.makeVisible()
            }
            "4" ->{
                llgetLocation?.visibility=View.GONE
                tiet?.visibility=View.GONE
                checkBox?.visibility=View.GONE
                tvlDropDown?.visibility=View.VISIBLE
                clRadioGroup?.makeGone()
            }
            "5" -> {
                llgetLocation?.visibility=View.GONE
                checkBox?.visibility=View.GONE
                tvlDropDown?.visibility=View.GONE
                clRadioGroup?.makeGone()
            }
            "6" ->{
                llgetLocation?.visibility=View.GONE
                checkBox?.visibility=View.GONE
                tvlDropDown?.visibility=View.GONE
                clRadioGroup?.makeGone()
            }
            "7" -> {
                llgetLocation?.visibility=View.GONE
                checkBox?.visibility=View.GONE
                tvlDropDown?.visibility=View.GONE
                clRadioGroup?.makeGone()
            }
        }

        // This second pass sets up the chosen widget. A non-empty item.answer_text is shown and
        // sent to logFieldValue with autoFilled 1.
        when(item.type){
            "1" -> {
            if(item.question_text.isNotEmpty()){
                til?.hint=if(item.required=="1") "${item.question_text} *" else item.question_text
            }
            tiet?.isFocusableInTouchMode=true
            tiet?.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            // validation_type 2 switches to numeric input. For a prefilled answer it applies the
            // same strip-and-match steps as type 7.
            if (item.validation_type=="2"){
                tiet?.inputType=InputType.TYPE_CLASS_NUMBER
                if(!item.answer_text.isNullOrEmpty()){
                    // A leading "+" is taken as a three-character prefix and dropped, so
                    // "+919876543210" becomes "9876543210".
                    if (item.answer_text?.startsWith("+", false) == true){
                        item.answer_text= item.answer_text?.substring(3) ?: ""
                    }
                    tiet?.setText(item.answer_text)
                    logFieldValue(1, item.question_text, item.answer_text ?: "")
                    // Matches ten digits whose first is 6 to 9. matches() needs the whole string
                    // to fit, so "9876543210" passes while "5876543210" and "987654321" fail.
                    val p: Pattern = Pattern.compile("[6-9]{1}[0-9]{9}")
                    if(p.matcher(item.answer_text.toString()).matches()){
                        dataValid = true
                        til?.error = null
                    }else{
                        dataValid = false
                        til?.error = item.question_text
                    }
                }
            }else{
                if(!item.answer_text.isNullOrEmpty()){
                    tiet?.setText(item.answer_text)
                    logFieldValue(1, item.question_text, item.answer_text ?: "")
                    // Other prefilled text counts as valid from three characters. "Ann" passes,
                    // and "Al" gets the question text as its error.
                    if(item.answer_text.toString().length>=3){
                        dataValid = true
                        til?.error = null
                    }else{
                        dataValid = false
                        til?.error = item.question_text
                    }
                }
            }
            }
            "2" -> {
                checkBox?.text=item.question_text
                if(!item.answer_text.isNullOrEmpty()){
                    // Only the exact string "true" checks the box. Any other stored answer leaves
                    // it unchecked and is not logged.
                    if(item.answer_text=="true"){
                        checkBox?.isChecked=true
                        logFieldValue(1, item.question_text, "true")
                    }
                }
              // The listener does nothing, so ticking the box changes only the checkbox state that
              // value reads.
              checkBox?.setOnCheckedChangeListener { _, _ ->  }
            }
            "3" -> {
                radioGroup?.orientation=LinearLayout.HORIZONTAL
                tvRadioGroup?.text=item.question_text
                // An empty options list gives a last index of -1, and 0..-1 is an empty range, so
                // no buttons are added.
                val radioGroupItemCount = item.options.size - 1
                for (i in 0..radioGroupItemCount) {
                    val rdBtn = RadioButton(context)
                    // The id equals the option index. The value getter relies on this to map
                    // checkedRadioButtonId back into item.options.
                    rdBtn.id = i
                    rdBtn.text = item.options[i].toString()
                    rdBtn.setOnClickListener { }
                    radioGroup?.addView(rdBtn)
                }
            }

            "4" -> {
                tvlDropDown?.hint=item.question_text
                val adapterList: MutableList<String> = ArrayList()
                adapterList.addAll(item.options)
                arrayAdapter = ArrayAdapter(context,
                                       android.R.layout.simple_spinner_dropdown_item, adapterList)

                arrayAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                actvDropDown?.setAdapter(arrayAdapter)
                // A threshold of 100 typed characters keeps filtering from opening the list. The
                // touch listener below opens it instead.
                actvDropDown?.threshold=100

                actvDropDown?.isFocusableInTouchMode=false
                // The field is not focusable, so the list is opened on touch
                actvDropDown?.setOnTouchListener { _, _ ->
                    actvDropDown?.showDropDown()
                    // Returning false lets the touch go on to the view's normal handling after the
                    // list is shown.
                    false
                }
                if(!item.answer_text.isNullOrEmpty()) {
                    actvDropDown?.setText(item.answer_text)
                    logFieldValue(1, item.question_text, item.answer_text ?: "")
                }
            }
            "5"-> {
                if(item.question_text.isNotEmpty()){
                    til?.hint=if(item.required=="1") "${item.question_text} *" else item.question_text
                }
                tiet?.isFocusableInTouchMode=true
                tiet?.inputType=InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                if(!item.answer_text.isNullOrEmpty()){
                    tiet?.setText(item.answer_text)
                    logFieldValue(1, item.question_text, item.answer_text ?: "")
                }
            }
            "6" -> {
                if(item.question_text.isNotEmpty()){
                    til?.hint=if(item.required=="1") "${item.question_text} *" else item.question_text
                }
                tiet?.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                tiet?.let { dateField ->
                    // Date is picked from a dialog instead of typed
                    dateField.isFocusableInTouchMode = false
                    dateField.isClickable = true
                    dateField.isFocusable = false
                    val calendar = Calendar.getInstance()
                    val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        calendar.set(Calendar.YEAR, year)
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        // Writes the picked date as MM/dd/yyyy, the same format validate's type 3
                        // branch parses.
                        dateField.setText(SimpleDateFormat("MM/dd/yyyy").format(calendar.time))
                    }
                    // calendar is shared with the listener, so the dialog opens on the last picked
                    // date, or on today the first time.
                    dateField.setOnClickListener {
                        DatePickerDialog(
                            context,
                            dateSetListener,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        ).show()
                    }
                }
                if(!item.answer_text.isNullOrEmpty()) {
                    tiet?.setText(item.answer_text)
                    logFieldValue(1, item.question_text, item.answer_text ?: "")
                }
            }

            "7" -> {
                if(item.question_text.isNotEmpty()){
                    til?.hint=if(item.required=="1") "${item.question_text} *" else item.question_text
                }
                tiet?.isFocusableInTouchMode=true
                // The +91 prefix means the strip below always runs. A stored "9876543210" becomes
                // "+919876543210" and is cut back to "9876543210". An empty answer becomes "+91",
                // then "", which fails the pattern and sets the error.
                item.answer_text = "+91${item.answer_text}"
                tiet?.inputType = InputType.TYPE_CLASS_NUMBER

                //Check Value when data already present
                if(!item.answer_text.isNullOrEmpty()){
                    if (item.answer_text?.startsWith("+", false) == true){
                        item.answer_text= item.answer_text?.substring(3) ?: ""
                    }
                    tiet?.setText(item.answer_text)
                    logFieldValue(1, item.question_text, item.answer_text ?: "")
                    val p: Pattern = Pattern.compile("[6-9]{1}[0-9]{9}")
                    if(p.matcher(item.answer_text.toString()).matches()){
                        dataValid = true
                        til?.error = null
                    }else{
                        dataValid = false
                        til?.error = item.question_text
                    }
                }
            }
        }


        if (item.validation_type != null) {
            when (item.validation_type) {
                "2" -> {
                    // The length cap depends on whether init already put text in the field: 10
                    // characters when prefilled, 15 when empty. Setting filters replaces any
                    // earlier ones.
                    val phoneTextLength = tiet?.text?.length ?: 0
                    if (phoneTextLength > 0) {
                        tiet?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                    } else {
                        tiet?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
                    }
                }
                "5" -> {
                    // The cap of 6 fits the six-digit form accepted by validate's type 5 pattern.
                    tiet?.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(6))
                }
            }
        }

        // This watcher sets the error on the edit text itself, not on the TextInputLayout. Its
        // error is therefore separate from the til errors that validate sets.
        tiet?.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Fewer than two characters, including a cleared field, shows the question text as
                // an error. Two or more characters clear it.
                if(s.isNotEmpty() && s.length>=2){
                    tiet?.error=null
                }else{
                    tiet?.error=item.question_text
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        tiet?.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->  }

    }



    /**
     * Reads the answer from the widget for item.type. While dataValid is false, and for unknown
     * types, it returns "".
     */
    val value : String
    get() {
        if (dataValid) {
            return when (item.type) {
                "1" -> {
                    til?.editText?.text?.toString() ?: ""
                }

                "2" -> {
                    if(checkBox?.isChecked == true) "true" else "false"
                }

                "3" -> {
                    val selectedId: Int = radioGroup?.checkedRadioButtonId ?: -1
                    // -1 means no button is checked. Otherwise the id is the option index assigned
                    // in init.
                    if (selectedId==-1) ""
                    else item.options[selectedId].toString()
                }

                "4" -> {
                    actvDropDown?.text?.toString() ?: ""
                }

                "5","6","7" -> {
                    til?.editText?.text?.toString() ?: ""
                }

                else -> ""
            }
        }

        return ""
    }

    /**
     * Sends an "entered_data" event with the field name, the value and the autoFilled flag. It
     * does so only when the view's context is PdpActivityNew or PdpInfoGraphicActivity, and any
     * other context sends nothing.
     */
    fun logFieldValue(autoFilled: Int, fieldName: String, fieldValue: String){
        when(context){
            is PdpActivityNew -> {

                val bundle = ResourceUtil.bundleTwoStrings("parent", "services_bottom_sheet", "name", fieldName)
                CommonUtils.putStringAndIntAsString(bundle, "support_variable", fieldValue, autoFilled, "auto_filled")

                (context as PdpActivityNew).nativePdpFragment?.trackEvent("entered_data", bundle)
            }
            is PdpInfoGraphicActivity -> {
                val bundle = ResourceUtil.bundleTwoStrings("parent", "services_bottom_sheet", "name", fieldName)
                CommonUtils.putStringAndIntAsString(bundle, "support_variable", fieldValue, autoFilled, "auto_filled")

                (context as PdpInfoGraphicActivity).sendAnalyticsEvent("entered_data", bundle)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Requests focus. Any exception thrown is recorded to Crashlytics instead of propagating.
         */
        @JvmStatic
        fun focusEditText(text : EditText) {
            try {
                text.requestFocus()
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    fun focusIfRequiredEmpty() {
        // Checks the stored item.answer_text, not the text on screen. A null answer makes both
        // tests false, so nothing gets focus. isBlank already covers the empty case.
        if(item.required == "1" && (item.answer_text?.isEmpty() == true || item.answer_text?.isBlank() == true)){
            tiet?.let { focusEditText(it) }
        }
    }

    /**
     * Each branch matches the value getter against its rule, then sets dataValid and the til
     * error. Most failing branches also focus the edit text. A null or unlisted validation_type
     * goes straight to the required check at the end.
     */
    fun validate(activity:Activity) {
        item.validation_type?.let {
            when (item.validation_type) {
                "1" -> {
                    // Requires exactly one "@" with at least one non-space character on each side.
                    // "a@b" passes, while "a@b@c" and "a b@c" fail.
                    val p: Pattern = Pattern.compile("^[^\\s\\@]+\\@[^\\s\\@]+\$")
                    if(p.matcher(value).matches()){
                        dataValid = true
                        til?.error = null
                    }else{
                        dataValid = false
                        til?.error = item.question_text
                        tiet?.let { focusEditText(it) }
                    }
                }
                "2" -> {
                    val p: Pattern = Pattern.compile("[6-9]{1}[0-9]{9}")
                    if(p.matcher(value).matches()){
                        dataValid = true
                        til?.error = null
                    }else{
                        dataValid = false
                        // Only RefundActivity gets the fixed ten-digit message. Other hosts show
                        // the question text.
                        if (activity is RefundActivity)
                            til?.error = "Please Enter 10 Digit Mobile Number"
                        else
                            til?.error = item.question_text
                        tiet?.let { focusEditText(it) }

                    }
                }
                "3" -> {
                    val format = SimpleDateFormat("MM/dd/yyyy")
                    if(value.isNotEmpty()) {
                        val convertedDate = format.parse(value)
                        val now = Date()
                        // Valid only if the parsed date is later than the current moment. A parsed
                        // date falls at midnight, so today's date already fails. This branch never
                        // moves focus.
                        val afterEnd: Boolean = now < convertedDate
                        if (afterEnd) {
                            dataValid = true
                            til?.error = null
                        } else {
                            dataValid = false
                            til?.error = item.question_text
                        }
                    } else {
                        dataValid = false
                        til?.error = item.question_text
                    }
                }

                "4" -> {
                    // Uses the same three-character minimum as the init check for plain text.
                    if(value.length>=3){
                        dataValid = true
                        til?.error = null
                    }else{
                        dataValid = false
                        // SelroTraDetailActivity shows a fixed message instead of the
                        // question text.
                        if (activity is SelroTraDetailActivity)
                            til?.error = "This field is mandatory."
                        else
                            til?.error = item.question_text
                        tiet?.let { focusEditText(it) }
                    }
                }

                "5" -> {
                    // Accepts three digits starting with 1 to 9, one optional whitespace, then
                    // three digits. "560001" and "560 001" pass, and "060001" fails.
                    val  p: Pattern = Pattern.compile("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}\$")
                    if(p.matcher(value).matches()){
                        dataValid = true
                        til?.error = null
                    }else{
                        dataValid = false
                        til?.error = item.question_text
                        tiet?.let { focusEditText(it) }
                    }
                }
            }
        }
        // This runs after the validation_type check and overrides it. A required field with an
        // empty value is always marked invalid, except in SelroTraDetailActivity and
        // RefundActivity.
        if (item.required == "1" && value != null && value.isEmpty() && activity !is SelroTraDetailActivity
                && activity !is RefundActivity) {
            dataValid = false
            til?.error = item.question_text
            tiet?.let { focusEditText(it) }
        }
    }
}
