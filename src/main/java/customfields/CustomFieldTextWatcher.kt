/*
 * Validates a custom form field as the user types, working on either the general text input (mode
 * 0) or the mobile input (any other mode) of the same CustomFieldsView. onTextChanged and
 * afterTextChanged adjust the input's length filter, trim over-long entries to their last ten
 * characters, and decide dataValid from the item's minLength and maxLength. Results are written
 * back onto the shared view state: error text on the input layout, the tick icon and its one-shot
 * animation flag. validateRegex runs after every change whose editable is not null.
 */
package customfields

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.animation.AnimationUtils

import extensions.hide
import extensions.show

import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.customPage.CustomFieldsView

import java.util.regex.Pattern

/**
 * mode selects which inputs the callbacks touch: 0 means tiet, til and icTick, and any other value
 * means tietMobile and tilMobile.
 */
class CustomFieldTextWatcher(
    val fieldView: CustomFieldsView,
    val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Once more than two characters are present, the limit that afterTextChanged widens on an
     * empty field is narrowed back to the item's maxLength; with showCountryCode off, the filter
     * is left alone.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val num = charSequence?.length
        if (mode == 0) {
            if (fieldView.showCountryCode && num != null && num > 2) {
                fieldView.tiet!!.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(fieldView.item.maxLength)))
            }
        } else {
            if (fieldView.showCountryCode && num != null && num > 2) {
                fieldView.tietMobile
                    ?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(fieldView.item.maxLength)))
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        if (mode == 0) {
            // Any earlier error on the general input is cleared on each edit, and this branch of
            // the method never sets a new one.
            fieldView.til?.error = null
            val integer = editable?.length
            if (fieldView.showCountryCode && integer != null && integer > 10) {
                val tiet = fieldView.tiet
                if (tiet != null) {
                    // Keeps only the last ten characters, e.g. a 13-character entry becomes its
                    // final 10. setText fires this watcher again, and that nested pass sees length
                    // 10, so it does not trim twice.
                    tiet.setText(if (editable!!.length > 10) editable.replace(
                        0,
                        editable.length,
                        editable.subSequence(editable.length - 10, editable.length).toString()
                    ) else editable)
                }
                fieldView.tiet!!
                    .setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(fieldView.item.maxLength)))
            } else if (fieldView.showCountryCode && integer == 0) {
                // An empty field gets five extra characters of room, e.g. maxLength 10 becomes 15,
                // so a prefixed number can be entered before onTextChanged tightens the limit.
                fieldView.tiet!!.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(fieldView.item.maxLength + 5)))
            }
            if (integer != null) {
                // Equal bounds demand an exact length; otherwise the inclusive range applies, e.g.
                // min 3 and max 8 accept lengths 3 through 8 and reject 9.
                if (fieldView.item.minLength == fieldView.item.maxLength) {
                    if (integer == fieldView.item.minLength) {
                        fieldView.dataValid = true
                        if (fieldView.countryCode == "BGD" &&
                            fieldView.item.hint?.let { it.contains("Pincode", false) } == true
                        ) {
                            if (fieldView.item.fieldType == "EDIT_TEXT" && fieldView.customFieldListener != null) {
                                editable.toString()
                                fieldView.pos
                            }
                        } else if (fieldView.item.fieldType == "PINCODE_GEO_LOCATION" && fieldView.customFieldListener != null) {
                            editable.toString()
                            fieldView.pos
                        }
                    } else {
                        fieldView.dataValid = false
                        if (fieldView.item.fieldType == "PINCODE_GEO_LOCATION" && fieldView.customFieldListener != null) {
                            fieldView.pos
                        }
                        // Resetting onTimeAnimation lets the zoom animation play again the next
                        // time the field becomes valid.
                        fieldView.onTimeAnimation = false
                    }
                } else if (IntRange(fieldView.item.minLength, fieldView.item.maxLength).contains(integer)) {
                    fieldView.dataValid = true
                } else {
                    fieldView.onTimeAnimation = false
                    fieldView.dataValid = false
                }
                if (fieldView.dataValid) {
                    if (fieldView.icTick != null) {
                        fieldView.icTick!!.show()
                    }
                    // The flag limits the zoom_in animation to the first valid edit after an
                    // invalid state, so further typing while valid leaves the tick still.
                    if (!fieldView.onTimeAnimation) {
                        if (fieldView.icTick != null) {
                            fieldView.icTick!!.clearAnimation()
                        }
                        val loadAnimation =
                            AnimationUtils.loadAnimation(fieldView.context, R.anim.zoom_in)
                        if (fieldView.icTick != null) {
                            fieldView.icTick!!.startAnimation(loadAnimation)
                        }
                        fieldView.onTimeAnimation = true
                    }
                } else {
                    if (fieldView.icTick != null) {
                        fieldView.icTick!!.clearAnimation()
                    }
                    if (fieldView.icTick != null) {
                        fieldView.icTick!!.hide()
                    }
                }
                fieldView.validateRegex()
            }
        } else {
            val integer2 = editable?.length
            // Same trimming and filter handling as the general branch, applied to tietMobile
            // through ?. calls so a null mobile input is skipped.
            if (fieldView.showCountryCode && integer2 != null && integer2 > 10) {
                val tietMobile = fieldView.tietMobile
                if (tietMobile != null) {
                    tietMobile.setText(if (editable!!.length > 10) editable.replace(
                        0,
                        editable.length,
                        editable.subSequence(editable.length - 10, editable.length).toString()
                    ) else editable)
                }
                fieldView.tietMobile
                    ?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(fieldView.item.maxLength)))
            } else if (fieldView.showCountryCode && integer2 == 0) {
                fieldView.tietMobile
                    ?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(fieldView.item.maxLength + 5)))
            }
            if (integer2 != null) {
                // The labelled run block lets a matching mobile number return early past the error
                // handling while still reaching validateRegex below.
                run validation@{
                    if (fieldView.item.minLength == fieldView.item.maxLength) {
                        if (fieldView.item.key == "mobile") {
                            if (integer2 == fieldView.item.minLength) {
                                val text = fieldView.tietMobile?.text.toString()
                                // The whole text must match: an optional literal prefix as written
                                // in the pattern, then a digit from 6 to 9 and nine more digits.
                                // find plus the equality check rejects a matching number embedded
                                // among extra characters.
                                val matcher = Pattern.compile("(0/91)?[6-9][0-9]{9}").matcher(text)
                                if (matcher.find() && matcher.group() == text) {
                                    fieldView.dataValid = true
                                    fieldView.tilMobile?.error = null
                                    fieldView.animateTickIcon(fieldView.dataValid)
                                    // a valid number skips the error handling below
                                    return@validation
                                }
                            }
                            // Any mobile entry that did not return above, whether too short, too
                            // long or failing the pattern, is marked invalid with the item's error
                            // text, and the tick is animated to match.
                            if (integer2 >= fieldView.item.minLength) {
                                fieldView.dataValid = false
                                fieldView.tilMobile?.error = fieldView.item.error
                                fieldView.animateTickIcon(fieldView.dataValid)
                            } else {
                                fieldView.dataValid = false
                                fieldView.tilMobile?.error = fieldView.item.error
                                fieldView.animateTickIcon(fieldView.dataValid)
                            }
                        } else if (integer2 == fieldView.item.minLength) {
                            fieldView.dataValid = true
                            fieldView.tilMobile?.error = null
                            if (fieldView.item.fieldType == "PINCODE_GEO_LOCATION" && fieldView.customFieldListener != null) {
                                editable.toString()
                                fieldView.pos
                            }
                        } else {
                            fieldView.dataValid = false
                            fieldView.tilMobile?.error = fieldView.item.error
                            if (fieldView.item.fieldType == "PINCODE_GEO_LOCATION" && fieldView.customFieldListener != null) {
                                fieldView.pos
                            }
                        }
                    } else if (IntRange(fieldView.item.minLength, fieldView.item.maxLength).contains(integer2)) {
                        fieldView.dataValid = true
                        fieldView.tilMobile?.error = null
                    } else {
                        fieldView.dataValid = false
                        fieldView.tilMobile?.error = fieldView.item.error
                    }
                }
                fieldView.validateRegex()
            }
        }
    }

    private fun onPreChange(start: Int, before: Int, count: Int, text: CharSequence?) {
    }

    private fun onPostChange(start: Int, before: Int, count: Int, text: CharSequence?) {
    }
}
