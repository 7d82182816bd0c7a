/*
 * Handles item taps on two kinds of pickers, chosen by a private kind code that each public
 * constructor fixes: 0 for a suggestion dropdown tied to one form field, 1 for the country-code
 * list. Both paths write into the activity's shared validation state (fieldValid and the
 * fieldValidity map) and report the choice through trackFieldEntry. The country path also stores
 * the country in preferences, empties the header form, and asks the address view model to reload
 * the page.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.viewModelScope
import databinding.IncludeAddressFormBinding
import com.google.protobuf.StaticHelpers
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageData
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.analytics.params.HomeCardUtils

/**
 * Item click listener for the address form's dropdown fields and for the country-code picker.
 */
class AddressDropdownItemClickListener private constructor(
    private val kind: Int,
    private val activity: AddEditAddressActivityStatic,
    private val data: Any,
    private val view: Any,
) : AdapterView.OnItemClickListener {

    /** Dropdown field: marks it valid and tracks the chosen suggestion. */
    constructor(activity: AddEditAddressActivityStatic, pageData: CustomPageData, view: IncludeAddressFormBinding) :
        this(0, activity, pageData, view)

    /** Country-code field: extract `(+xxx)` token, switch country, reset all fields. */
    constructor(data: ArrayList<String>, view: AppCompatAutoCompleteTextView, activity: AddEditAddressActivityStatic) :
        this(1, activity, data, view)

    /**
     * data and view are typed Any, so each branch casts them back. The casts hold only because the
     * constructors pair kind 0 with CustomPageData and IncludeAddressFormBinding, and kind 1 with
     * a string list and an AppCompatAutoCompleteTextView.
     */
    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val pageData = data as CustomPageData
                val view = this.view as IncludeAddressFormBinding
                // Picking a suggestion counts as valid input, so both the global flag and this
                // field's fieldValidity entry become true.
                activity.fieldValid = true
                activity.fieldValidity.put(pageData.fieldName, true)
                view.extraLayout.error = ""
                // position indexes suggestionItems directly, so the adapter's rows must be in the
                // same order as that list.
                activity.trackFieldEntry(0, pageData.key, pageData.suggestionItems[position])
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val data = data as ArrayList<String>
                val view = this.view as AppCompatAutoCompleteTextView
                val selectedCountryData = data[position]
                // Takes the text between the first "(" and the first ")"; for example, "India
                // (+91)" yields "+91". An entry with no ")" makes substring throw.
                val rawCountryCode = selectedCountryData.substring(
                    selectedCountryData.indexOf("(") + 1,
                    selectedCountryData.indexOf(")")
                )
                view.setText(SpannableStringBuilder(rawCountryCode))
                // Only "+880" is stored as "BGD"; every other code is stored as "IND".
                StaticHelpers.putString(activity.preferenceManager as AppPreferences, "countryCode", if (rawCountryCode == "+880") "BGD" else "IND")
                // deeplinkBlocked is true when the activity's countryCode differs from the value
                // the preferences report after the write above.
                activity.deeplinkBlocked = activity.countryCode != (activity.preferenceManager as AppPreferences).getCountryCode()
                activity.showProgressBar()
                val map = activity.fieldListeners
                activity.binding.headerBinding.noteLayout.error = null
                activity.binding.headerBinding.nameLayout.error = null
                // Pending search jobs of every field listener are cancelled before the form is
                // reset, so no running search outlives the old country.
                map.values.forEach { it.searchJob?.cancel() }
                // Listeners are detached before the edits are set to "", so the clearing below
                // does not reach them as typed input. Each is looked up by field key, and an
                // absent key is skipped.
                map["name"]?.let { activity.binding.headerBinding.noteEdit.removeTextChangedListener(it) }
                map["mobile"]?.let { activity.binding.headerBinding.addressEdit.removeTextChangedListener(it) }
                map["address_line_1"]?.let { activity.binding.headerBinding.nameEdit.removeTextChangedListener(it) }
                map["address_line_2"]?.let { activity.binding.headerBinding.emailEdit.removeTextChangedListener(it) }
                map["city"]?.let { activity.binding.headerBinding.phoneEdit.removeTextChangedListener(it) }
                map["zipcode"]?.let { activity.binding.headerBinding.referralEdit.removeTextChangedListener(it) }
                activity.binding.headerBinding.noteEdit.setText("")
                activity.binding.headerBinding.addressEdit.setText("")
                activity.binding.headerBinding.emailEdit.setText("")
                activity.binding.headerBinding.nameEdit.setText("")
                activity.binding.headerBinding.referralEdit.setText("")
                activity.binding.headerBinding.phoneEdit.setText("")
                // The bottom bar and the six header icons stay hidden until the reloaded page is
                // validated again.
                activity.setBottomBarVisible(false)
                HomeCardUtils.makeGone(activity.binding.headerBinding.deleteIcon)
                HomeCardUtils.makeGone(activity.binding.headerBinding.rightIcon)
                HomeCardUtils.makeGone(activity.binding.headerBinding.leftIcon)
                HomeCardUtils.makeGone(activity.binding.headerBinding.helpIcon)
                HomeCardUtils.makeGone(activity.binding.headerBinding.infoIcon)
                HomeCardUtils.makeGone(activity.binding.headerBinding.editIcon)
                val checkoutViewModel = activity.getAddressViewModel()
                // The page key is updateType followed by "AddressPage", sent together with the
                // current addressId.
                val key = "${activity.updateType}AddressPage"
                val addressId = activity.addressId
                // Launched in the view model's scope rather than the activity's, so the load is
                // tied to the view model's lifetime.
                checkoutViewModel.viewModelScope.launch {
                    checkoutViewModel.loadAddressPage(key, addressId)
                }
                // The full list entry is tracked, not only the extracted code.
                activity.trackFieldEntry(0, "country_code", selectedCountryData)
            }
        }
    }
}
