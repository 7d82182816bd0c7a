/*
 * Holds one field of a custom form page: its fixed settings stay read-only, while its entered
 * text, checked state and display flags can be changed in place.
 */
package `in`.landeno.pregnancy.baby.app.data.models.shop

import `in`.landeno.pregnancy.baby.app.data.models.AddressType

/**
 * As a data class, its equality and copy cover every constructor property, including the mutable
 * text and isChecked. The position property defaults to -1, and state can hold a nested
 * CustomPageData.
 */
data class CustomPageData(
    val autoFill: Boolean,
    val fieldId: Int,
    val key: String,
    val fieldType: String,
    val hint: String? = "",
    val autofillhint: String? = "",
    val inputType: String? = "",
    val mandatory: Boolean,
    val maxLength: Int,
    val minLength: Int,
    val error: String? = "Invalid Data",
    val suggestionItems: ArrayList<String>,
    var isFocusableInTouchMode: Boolean = true,
    var isVisibilityPincodeFieldDependent: Boolean = false,
    var text: String = "",
    var isChecked: Boolean = false,
    var regex: String? = "",
    var fieldName: String = "",
    var icon: String = "",
    var sameLine: Boolean = false,
    var state: CustomPageData? = null,
    var showOnlyText: Boolean = false,
    var position: Int = -1,
    var tags: ArrayList<AddressType>? = null,
    var showTick: Boolean = true,
    var autoDetect: String = "",
    var countryCode: String = "",
)
