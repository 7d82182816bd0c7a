/*
 * Validates address form input as the user types and applies the result of a pincode city/state
 * lookup. One invoke takes an untyped value whose meaning depends on kind: the pincode text (1),
 * the mobile text (0), or a lookup response (any other value). Every path writes the activity's
 * shared state: the global fieldValid flag, the fieldValidity map keyed by field name, and the
 * header error texts. The pincode path starts the lookup coroutine, and the response path fills
 * the city and state edits from the first result.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.addEditAddress

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.APICommonResponse
import `in`.landeno.pregnancy.baby.app.data.models.shop.CustomPageData
import `in`.landeno.pregnancy.baby.app.mvvm.models.CityNStateData
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import app.analytics.params.HomeCardUtils

/**
 * Callbacks of the address form: the mobile number input (kind 0), the pincode input (kind 1)
 * and the city/state lookup response for the pincode (any other kind).
 */
class AddressFieldCallback(
    private val activity: AddEditAddressActivityStatic,
    private val pageData: CustomPageData,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * kind decides how p is cast, so passing a value of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            1 -> { // pincode text-change listener
                val s = p as String
                activity.binding.headerBinding.noteLayout.error = null
                val text = s
                val newLength = text.length
                // When minLength equals maxLength, the length must match exactly. With both set to
                // 6, "56001" is invalid, while "560015" is valid and starts a lookup.
                if (pageData.minLength == pageData.maxLength) {
                    if (newLength == pageData.minLength) {
                        activity.fieldValidity.put(pageData.fieldName, true)
                        activity.fieldValid = true
                        val data = pageData
                        if (text.isNotEmpty() && text.isNotEmpty()) {
                            // Any earlier lookup is cancelled and the new job is kept in cartJob,
                            // so typing quickly leaves at most one lookup that has not been
                            // cancelled.
                            activity.cartJob?.cancel()
                            val job = activity.lifecycleScope.launch {
                                activity.lookUpPincode(text, data)
                            }
                            activity.cartJob = job
                        }
                    } else {
                        activity.fieldValidity.put(pageData.fieldName, false)
                        activity.fieldValid = false
                        activity.zoomAnimationPlayed = false
                    }
                } else {
                    val length = newLength
                    // This is the range case. With min 5 and max 7, lengths 4 and 8 are invalid.
                    // Lengths 5 to 7 set fieldValid but do not write fieldValidity, so the map
                    // keeps this field's previous entry.
                    if (length > pageData.maxLength || pageData.minLength > length) {
                        activity.zoomAnimationPlayed = false
                        activity.fieldValidity.put(pageData.fieldName, false)
                        activity.fieldValid = false
                    } else {
                        activity.fieldValid = true
                    }
                }
                // Bottom bar visibility follows fieldValid as just computed. The regex check and
                // the move to the next missing field run after every change, whatever the length.
                activity.setBottomBarVisible(activity.fieldValid)
                activity.validateRegex(pageData)
                activity.focusMissingField()
            }

            0 -> { // mobile number text-change listener
                val s = p as String
                val text = s
                val newLength = text.length
                // The strict check applies only to the "mobile" key with a fixed length. The
                // country is taken from the text shown in cityInput.
                if (pageData.minLength == pageData.maxLength && pageData.key == "mobile") {
                    val isBangladesh = activity.binding.headerBinding.cityInput.text.toString() == "+880"
                    // For "+880", the page-supplied regex must match the whole text; a null regex
                    // makes the number invalid.
                    val mobileValidForBD = isBangladesh && newLength == pageData.minLength &&
                        (pageData.regex?.let { Pattern.compile(it).matcher(text).matches() } ?: false)
                    // For any other code, the text must be exactly minLength long and equal the
                    // first match of an optional "0/91" prefix followed by a digit from 6 to 9 and
                    // nine more digits. For example, "9876543210" passes and "5876543210" fails.
                    val mobileValidForIndia = !isBangladesh && newLength == pageData.minLength && run {
                        val matcher = Pattern.compile("(0/91)?[6-9][0-9]{9}").matcher(text)
                        matcher.find() && matcher.group() == text
                    }
                    if (!mobileValidForBD && !mobileValidForIndia) {
                        activity.fieldValid = false
                        activity.fieldValidity.put(pageData.fieldName, false)
                        activity.binding.headerBinding.noteLayout.error = pageData.error
                        // Clearing cartLoaded on invalid input lets the zoom-in animation play
                        // again the next time the number becomes valid.
                        activity.cartLoaded = false
                    } else {
                        activity.fieldValid = true
                        activity.fieldValidity.put(pageData.fieldName, true)
                        activity.binding.headerBinding.noteLayout.error = null
                    }
                    val deleteIcon = activity.binding.headerBinding.deleteIcon
                    // The icon is shown on every valid result but animated only on the first valid
                    // result after an invalid one, which is what cartLoaded records.
                    if (activity.fieldValid) {
                        HomeCardUtils.makeVisible(deleteIcon)
                        if (!activity.cartLoaded) {
                            deleteIcon.clearAnimation()
                            val anim = AnimationUtils.loadAnimation(activity, R.anim.zoom_in)
                            deleteIcon.startAnimation(anim)
                            activity.cartLoaded = true
                        }
                    } else {
                        deleteIcon.clearAnimation()
                        HomeCardUtils.makeGone(deleteIcon)
                    }
                } else {
                    // For other keys or a variable length, only the length range is checked here;
                    // pattern checks are left to validateRegex.
                    val data = pageData
                    val length = newLength
                    if (length > data.maxLength || data.minLength > length) {
                        activity.fieldValid = false
                        activity.fieldValidity.put(pageData.fieldName, false)
                        activity.binding.headerBinding.noteLayout.error = pageData.error
                        activity.cartLoaded = false
                    } else {
                        activity.fieldValid = true
                        activity.fieldValidity.put(pageData.fieldName, true)
                        activity.binding.headerBinding.noteLayout.error = null
                    }
                }
                activity.validateRegex(pageData)
            }

            else -> {
                // A null response changes nothing. A non-empty message takes priority over data:
                // it is saved, this field is marked invalid with that message, the bottom bar is
                // hidden and zipcodeLocked is set.
                val response = p as APICommonResponse<*>?
                if (response != null && response.message?.isNotEmpty() == true) {
                    activity.savedState = response.message
                    val msg = response.message
                    activity.fieldValidity.put(pageData.fieldName, false)
                    activity.validateField(pageData, msg)
                    activity.setBottomBarVisible(false)
                    activity.zipcodeLocked = true
                } else if (response != null && (response.data as ArrayList<*>?)?.isNotEmpty() == true) {
                    @Suppress("UNCHECKED_CAST")
                    val responseList = response.data as ArrayList<CityNStateData>
                    activity.zipcodeLocked = false
                    activity.fieldValidity.put(pageData.fieldName, true)
                    // The city/state container and extraLayout are revealed on the first
                    // successful lookup if they are hidden.
                    val isCityVisible = activity.binding.headerBinding.formContainer.visibility == View.VISIBLE
                    if (!isCityVisible) {
                        HomeCardUtils.makeVisible(activity.binding.headerBinding.formContainer)
                        HomeCardUtils.makeVisible(activity.binding.headerBinding.extraLayout)
                    }
                    activity.validateFieldOnChange(pageData)
                    // City and state are filled only if validateFieldOnChange left this field
                    // valid. Only the first result is used, and a null city or state leaves that
                    // edit as it was.
                    if (responseList.isNotEmpty() && activity.fieldValidity.get(pageData.fieldName) == true) {
                        activity.zoomAnimationPlayed = false
                        activity.setBottomBarVisible(true)
                        activity.focusMissingField()
                        val cityValue = responseList[0].city
                        if (cityValue != null) {
                            activity.binding.headerBinding.phoneEdit.setText(cityValue)
                            activity.trackFieldEntry(0, "city", cityValue)
                            activity.fieldValidity.put("city", true)
                        }
                        val stateValue = responseList[0].state
                        if (stateValue != null) {
                            activity.fieldValidity.put("state", true)
                            activity.trackFieldEntry(0, "state", stateValue)
                            activity.binding.headerBinding.extraLayout.error = ""
                            activity.binding.headerBinding.primaryInput.setText(stateValue)
                        }
                    }
                } else if (response != null) {
                    // A response with no message and no data locks the pincode, empties the state
                    // edit and marks state invalid before the field is validated again.
                    activity.zipcodeLocked = true
                    if (!(response.data as ArrayList<*>?).isNullOrEmpty()) {
                        activity.binding.headerBinding.phoneEdit.setText("")
                        activity.fieldValidity.put("city", false)
                    }
                    activity.binding.headerBinding.primaryInput.setText("")
                    activity.fieldValidity.put("state", false)
                    activity.validateFieldOnChange(pageData)
                }
            }
        }
    }
}
