/*
 * Validates and reacts to text input for several screens through one TextWatcher, where type picks
 * a branch in onTextChanged and afterTextChanged. For form fields it caps a phone field's length
 * and sets the view's dataValid flag and error text. For a four-field code entry it moves focus
 * forward or back. For the two dialogs it recolours, disables or triggers the top card and toggles
 * error text. Each branch casts target, and for type 0 also callback, without checking, so the
 * caller must pass objects that match the type.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.dialog.ShipRocketOtpDialog
import app.dialog.VerifyOtpDialog
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.refundFlow.RefundActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.selroTra.SelroTraDetailActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import extensions.makeGone

/**
 * Text watcher shared by several inputs. [type] selects the behaviour:
 * 0 validates a [CustomFormFieldsView] inside an [Activity],
 * 1 moves focus between the OTP digit fields,
 * 2 watches the number field of a [VerifyOtpDialog],
 * anything else watches the mobile number field of a [ShipRocketOtpDialog].
 */
class FormTextWatcher(
    private val target: Any?,
    private val callback: KeyEvent.Callback?,
    private val type: Int
) : TextWatcher {

    /**
     * Builds a type 1 watcher: the array of code fields becomes the target, and the watched view
     * becomes the callback, used only for its id; a View qualifies because it implements
     * KeyEvent.Callback.
     */
    constructor(view: View, nextView: Array<EditText>) : this(nextView, view, 1)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            0 -> {
                val customFormFieldsView = target as CustomFormFieldsView
                val length = s?.length
                // Only for validation type 2: once more than two characters are present, the field
                // is capped at ten, while afterTextChanged widens the cap to fifteen when the
                // field is emptied. For example, 13 pasted characters pass the fifteen limit and
                // are then trimmed in afterTextChanged.
                if (customFormFieldsView.item.validation_type.equals("2") && length != null) {
                    if (length > 2) {
                        val fArray = arrayOfNulls<InputFilter>(1)
                        fArray[0] = InputFilter.LengthFilter(10)
                        customFormFieldsView.tiet?.filters = fArray
                    }
                }
            }
            // Code fields and the number dialog need nothing done before the edit completes.
            1, 2 -> return
            else -> {
                val shipRocketOtpDialog = target as ShipRocketOtpDialog
                // The card turns the primary colour only for text of at least ten characters that
                // matches ten digits starting with 6 to 9; anything else gets the disabled colour.
                if (shipRocketOtpDialog.binding.seventhEdit.text?.isNotEmpty() == true &&
                    shipRocketOtpDialog.binding.seventhEdit.text?.length!! >= 10
                ) {
                    val matcher2: Matcher =
                        Pattern.compile("^[6-9][0-9]{9}$")
                            .matcher(shipRocketOtpDialog.binding.seventhEdit.text.toString())
                    if (matcher2.matches()) {
                        shipRocketOtpDialog.binding.topCard.setCardBackgroundColor(
                            ContextCompat.getColor(
                                shipRocketOtpDialog.context!!,
                                R.color.colorPrimary
                            )
                        )
                        // Because the pattern is anchored, this holds whenever it matched. The
                        // card is made unclickable and disabled before performClick, so user taps
                        // cannot trigger it again until afterTextChanged re-enables it on
                        // non-matching text.
                        if (shipRocketOtpDialog.binding.seventhEdit.text?.length == 10) {
                            shipRocketOtpDialog.binding.topCard.isClickable = false
                            shipRocketOtpDialog.binding.topCard.isEnabled = false
                            shipRocketOtpDialog.binding.topCard.performClick()
                        }
                    } else {
                        shipRocketOtpDialog.binding.topCard.setCardBackgroundColor(
                            ContextCompat.getColor(
                                shipRocketOtpDialog.context!!,
                                R.color.btnDisabled
                            )
                        )
                    }
                } else {
                    shipRocketOtpDialog.binding.topCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            shipRocketOtpDialog.context!!,
                            R.color.btnDisabled
                        )
                    )
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {
                // For type 0 the callback must be the hosting Activity; it is used only to
                // suppress error text on certain screens.
                val activity = callback as Activity
                val customFormFieldsView = target as CustomFormFieldsView
                // Only the date branch sets this, to whether the entered date lies after the
                // current moment.
                var mRequired = false
                val length = s?.length
                // With no validation type nothing is checked and dataValid keeps its previous
                // value; values other than 1 to 5 are ignored the same way.
                if (s != null && length != null && customFormFieldsView.item.validation_type != null) {
                    when (customFormFieldsView.item.validation_type) {
                        "1" -> {
                            // Accepts one @ with at least one character on each side and no
                            // whitespace or further @, so a@b passes while a@b@c fails.
                            val matcher: Matcher = Pattern
                                .compile("^[^\\s@]+@[^\\s@]+\$").matcher(s.toString())
                            if (!matcher.matches()) {
                                customFormFieldsView.dataValid = false
                                customFormFieldsView.til?.error = customFormFieldsView.item.question_text
                                return
                            } else {
                                customFormFieldsView.dataValid = true
                                customFormFieldsView.til?.error = null
                                return
                            }
                        }
                        "2" -> {
                            // Editable.replace changes s in place, so s keeps only its last ten
                            // characters, e.g. 919876543210 becomes 9876543210; that text is
                            // written back to the field and checked by the matcher below.
                            if (length > 10) {
                                customFormFieldsView.tiet?.setText(
                                    if (s.length > 10)
                                        s.replace(
                                            0,
                                            s.length,
                                            s.subSequence(s.length - 10, s.length).toString()
                                        )
                                    else s
                                )
                                val fArray = arrayOfNulls<InputFilter>(1)
                                fArray[0] = InputFilter.LengthFilter(10)
                                customFormFieldsView.tiet?.filters = fArray
                            } else if (length == 0) {
                                val fArray = arrayOfNulls<InputFilter>(1)
                                fArray[0] = InputFilter.LengthFilter(15)
                                customFormFieldsView.tiet?.filters = fArray
                            }
                            // Without anchors, matches() still requires the whole text to match:
                            // ten digits, the first being 6 to 9.
                            val matcher: Matcher = Pattern.compile("[6-9]{1}[0-9]{9}")
                                .matcher(s.toString())
                            if (matcher.matches()) {
                                customFormFieldsView.dataValid = true
                                customFormFieldsView.til?.error = null
                                return
                            } else {
                                customFormFieldsView.dataValid = false
                                // On RefundActivity an invalid number only clears dataValid and
                                // leaves the error text as it was.
                                if (activity !is RefundActivity) {
                                    customFormFieldsView.til?.error =
                                        customFormFieldsView.item.question_text
                                    return
                                } else {
                                    return
                                }
                            }
                        }
                        "3" -> {
                            // The text must follow month/day/year order; parse reads a leading
                            // date in this pattern and throws ParseException when none is found.
                            val date = SimpleDateFormat("MM/dd/yyyy").parse(s.toString())
                            // The date is accepted only when it lies after the current moment, so
                            // 01/15/2000 is rejected; today's date parses to midnight, which has
                            // already passed, so it is rejected too.
                            mRequired = Date().compareTo(date) < 0
                            if (!mRequired) {
                                customFormFieldsView.dataValid = false
                                customFormFieldsView.til?.error = customFormFieldsView.item.question_text
                                return
                            } else {
                                customFormFieldsView.dataValid = true
                                customFormFieldsView.til?.error = null
                                return
                            }
                        }

                        "4" -> {
                            // Any text of three or more characters is valid, spaces included.
                            if (s.toString().length >= 3) {
                                customFormFieldsView.dataValid = true
                                customFormFieldsView.til?.error = null
                            } else {
                                customFormFieldsView.dataValid = false
                                // In SelroTraDetailActivity the field is marked invalid
                                // without error text.
                                if (activity !is SelroTraDetailActivity) {
                                    customFormFieldsView.til?.error = customFormFieldsView.item.question_text
                                    return
                                } else {
                                    return
                                }
                            }
                            return
                        }
                        "5" -> {
                            // Accepts six digits with a first digit of 1 to 9 and at most one
                            // whitespace character after the third, e.g. 110 001 or 110001.
                            val matcher = Pattern.compile("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$")
                                .matcher(s.toString())
                            if (matcher.matches()) {
                                customFormFieldsView.dataValid = true
                                customFormFieldsView.til?.error = null
                                return
                            } else {
                                customFormFieldsView.dataValid = false
                                customFormFieldsView.til?.error = customFormFieldsView.item.question_text
                                return
                            }
                        }
                    }
                }
            }
            // Branches on the id of the watched field; nextView must hold at least four entries,
            // since indices up to 3 are used.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val nextView = target as Array<EditText>
                val text = s.toString()
                when ((callback as View).id) {
                    // A field holding exactly one character hands focus to the next field, and an
                    // emptied one hands it back; the first field never moves back and the fourth
                    // never moves forward.
                    R.id.editText1 -> shiftFocus(text, nextView[1])
                    R.id.editText2 -> {
                        shiftFocus(text, nextView[2])
                        backShiftFocus(text, nextView[0])
                    }
                    R.id.editText3 -> {
                        shiftFocus(text, nextView[3])
                        backShiftFocus(text, nextView[1])
                    }
                    R.id.editText4 -> backShiftFocus(text, nextView[2])
                }
            }
            2 -> {
                val verifyOtpDialog = target as VerifyOtpDialog
                // The enabled check makes this run once per enable: a ten-character entry disables
                // the content layout and hides the subtitle, and later edits change nothing until
                // the layout is enabled again.
                if (verifyOtpDialog.binding.notesInput.text.toString().length == 10 && verifyOtpDialog.binding.contentLayout.isEnabled) {
                    verifyOtpDialog.binding.contentLayout.isEnabled = false
                    makeGone(verifyOtpDialog.binding.subtitleText)
                }
                verifyOtpDialog.binding.notesInput.text.length
            }
            else -> {
                // Runs after the onTextChanged branch for the same edit and works on the full
                // current text of the mobile field.
                val shipRocketOtpDialog = target as ShipRocketOtpDialog
                val str = shipRocketOtpDialog.binding.seventhEdit.text.toString()
                val matcher: Matcher = Pattern
                    .compile("[6-9][0-9]{9}").matcher(str)
                if (matcher.matches()) {
                    shipRocketOtpDialog.binding.topCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            shipRocketOtpDialog.context!!,
                            R.color.colorPrimary
                        )
                    )
                    // The analytics event is logged only for the first valid number, because
                    // isOtpVisible stays true afterwards and nothing here resets it.
                    if (!shipRocketOtpDialog.isOtpVisible) {
                        shipRocketOtpDialog.firebaseAnalyticsUtil.logEvent(
                            "mobile_number_entered_event",
                            Bundle().apply { putString("event", "mobile_number_entered") }
                        )
                        shipRocketOtpDialog.isOtpVisible = true
                    }
                    shipRocketOtpDialog.showOtpError()
                } else {
                    shipRocketOtpDialog.binding.topCard.setCardBackgroundColor(
                        ContextCompat.getColor(shipRocketOtpDialog.context!!, R.color.btnDisabled)
                    )
                    // Re-enables the card that onTextChanged may have disabled, so a corrected
                    // number can trigger it again.
                    shipRocketOtpDialog.binding.topCard.isEnabled = true
                    shipRocketOtpDialog.binding.topCard.isClickable = true
                    // Ten characters that fail the pattern, e.g. 5123456789, hide the error, while
                    // any other length shows it.
                    if (str.length == 10)
                        shipRocketOtpDialog.hideOtpError()
                    else shipRocketOtpDialog.showOtpError()
                }
            }
        }
    }

    /**
     * Moves forward only when the field holds exactly one character; the !! requires the next
     * field to be present.
     */
    private fun shiftFocus(editText: String, nextView: EditText?) {
        if (editText.length == 1) {
            nextView!!.requestFocus()
        }
    }

    private fun backShiftFocus(el: String, prevEt: EditText?) {
        if (el.isEmpty()) {
            prevEt!!.requestFocus()
        }
    }

}
