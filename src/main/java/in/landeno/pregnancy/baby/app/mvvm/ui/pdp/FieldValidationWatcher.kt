/*
 * Checks one field of a CallbackRequestDialogFragment form after each edit, shows or clears the
 * error on its layout, and debounces a follow-up action once the value passes. The mode picks the
 * field pair, the length rule and the error text. Every mode shares the same flow: validate, clear
 * the error, lazily create a main-looper Handler in the shared holder, cancel the pending action
 * and repost it after 300 ms. Watchers built with the same holder share one Handler.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import kotlin.jvm.internal.Ref

// Validates one form field (chosen by mode) and, once it is valid, posts the debounced action.
class FieldValidationWatcher(host: CallbackRequestDialogFragment, handlerHolder: Ref.ObjectRef<Handler?>, debounceTask: Runnable, mode: Int) :
    TextWatcher {

    /**
     * 0 checks dobEt against at least 6 characters, 1 checks emailEt against more than 9, 2 checks
     * phoneEt and any other value checks pincodeEt, the last two needing only non-empty text.
     */
    val mode: Int
    val debounceTask: Runnable
    val host: CallbackRequestDialogFragment
    /**
     * Holds a mutable reference rather than a Handler, so the instance created on the first valid
     * edit is kept for later edits and is seen by every watcher given the same holder.
     */
    val handlerHolder: Ref.ObjectRef<Handler?>

    init {
        this.host = host
        this.handlerHolder = handlerHolder
        this.debounceTask = debounceTask
        this.mode = mode
    }

    // Validation only happens after the text has changed.
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Also left empty; afterTextChanged reads the whole Editable instead of the changed range.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }


    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                // The task must be a FieldActionRunnable, or this cast throws ClassCastException.
                val debounceAction = debounceTask as FieldActionRunnable
                val customDoBFragment = host
                // Errors on any text shorter than 6 characters; a null editable becomes the string
                // "null" (length 4), so it errors too.
                if (editable?.toString()?.length == 0 || editable.toString()
                        .length <= 0 || editable.toString().length < 6) {
                    customDoBFragment.binding.dobLayout.isErrorEnabled = true
                    customDoBFragment.binding.dobLayout.error =
                        customDoBFragment.context!!.resources.getString(R.string.text_please_enter_pin_code)
                } else if (PdpUtils.getTextLength(customDoBFragment.binding.dobEt) >= 6) {
                    customDoBFragment.binding.dobLayout.isErrorEnabled = false
                    customDoBFragment.binding.dobLayout.error = ""
                    if (handlerHolder.element == null) {
                        // Created once on the main looper and then reused, so removeCallbacks
                        // below can find an earlier post.
                        handlerHolder.element = Handler(Looper.getMainLooper())
                    }
                    val handler = handlerHolder.element
                    if (handler != null) {
                        // Debounce: because the pending post is removed before reposting, typing
                        // 560001 and then 5600012 within 300 ms runs the action once, 300 ms after
                        // the second edit. An edit that fails validation leaves an earlier post in
                        // place.
                        handler.removeCallbacks(debounceAction)
                        val handler2 = handlerHolder.element
                        if (handler2 != null) {
                            handler2.postDelayed(debounceAction, 300)
                        }
                    }
                } else {
                    customDoBFragment.binding.dobLayout.isErrorEnabled = true
                    customDoBFragment.binding.dobLayout.error =
                        customDoBFragment.context!!.resources.getString(R.string.text_please_enter_pin_code)
                }
            }
            1 -> {
                val debounceAction = debounceTask as FieldActionRunnable
                val customDoBFragment = host
                // Here 9 characters still error and 10 or more pass; for example, a 10-digit
                // number clears the error.
                if (editable?.toString()?.length == 0 || editable.toString()
                        .length <= 0 || editable.toString().length <= 9
                ) {
                    customDoBFragment.binding.emailLayout.isErrorEnabled = true
                    customDoBFragment.binding.emailLayout.error =
                        customDoBFragment.context!!.resources.getString(R.string.text_please_enter_your_mobile_number)
                } else if (PdpUtils.getTextLength(customDoBFragment.binding.emailEt) > 9) {
                    customDoBFragment.binding.emailLayout.isErrorEnabled = false
                    customDoBFragment.binding.emailLayout.error = ""
                    if (handlerHolder.element == null) {
                        handlerHolder.element = Handler(Looper.getMainLooper())
                    }
                    val handler = handlerHolder.element
                    if (handler != null) {
                        handler.removeCallbacks(debounceAction)
                        val handler2 = handlerHolder.element
                        if (handler2 != null) {
                            // Same 300 ms debounce as mode 0, sharing the handler but posting this
                            // watcher's own task.
                            handler2.postDelayed(debounceAction, 300)
                        }
                    }
                } else {
                    customDoBFragment.binding.emailLayout.isErrorEnabled = true
                    customDoBFragment.binding.emailLayout.error =
                        customDoBFragment.context!!.resources.getString(R.string.text_please_enter_your_mobile_number)
                }
            }
            2 -> {
                val debounceAction = debounceTask as FieldActionRunnable
                val customDoBFragment = host
                // A length is never below 0, so only empty text errors here and any non-empty name
                // passes.
                if (editable?.toString()?.length == 0 || editable.toString()
                        .length <= 0 || editable.toString().length < 0
                ) {
                    customDoBFragment.binding.phoneLayout.isErrorEnabled = true
                    customDoBFragment.binding.phoneLayout.error =
                        customDoBFragment.context!!.resources.getString(R.string.text_please_enter_your_name)
                } else if (PdpUtils.getTextLength(customDoBFragment.binding.phoneEt) >= 0) {
                    // The error is cleared and the action is scheduled for any non-empty entry,
                    // even a single character.
                    customDoBFragment.binding.phoneLayout.isErrorEnabled = false
                    customDoBFragment.binding.phoneLayout.error = ""
                    if (handlerHolder.element == null) {
                        handlerHolder.element = Handler(Looper.getMainLooper())
                    }
                    val handler = handlerHolder.element
                    if (handler != null) {
                        handler.removeCallbacks(debounceAction)
                        val handler2 = handlerHolder.element
                        if (handler2 != null) {
                            handler2.postDelayed(debounceAction, 300)
                        }
                    }
                } else {
                    customDoBFragment.binding.phoneLayout.isErrorEnabled = true
                    customDoBFragment.binding.phoneLayout.error =
                        customDoBFragment.context!!.resources.getString(R.string.text_please_enter_your_name)
                }
            }
            else -> {
                val debounceAction = debounceTask as FieldActionRunnable
                val customDoBFragment = host
                // Same rule as mode 2, applied to pincodeEt with the generic value message.
                if (editable?.toString()?.length == 0 || editable.toString()
                        .length <= 0 || editable.toString().length < 0
                ) {
                    customDoBFragment.binding.pincodeLayout.isErrorEnabled = true
                    customDoBFragment.binding.pincodeLayout.error =
                        customDoBFragment.context!!.resources.getString(R.string.text_please_enter_a_value)
                } else if (PdpUtils.getTextLength(customDoBFragment.binding.pincodeEt) >= 0) {
                    customDoBFragment.binding.pincodeLayout.isErrorEnabled = false
                    customDoBFragment.binding.pincodeLayout.error = ""
                    if (handlerHolder.element == null) {
                        handlerHolder.element = Handler(Looper.getMainLooper())
                    }
                    val handler = handlerHolder.element
                    if (handler != null) {
                        handler.removeCallbacks(debounceAction)
                        val handler2 = handlerHolder.element
                        if (handler2 != null) {
                            // Reposting here also cancels a pending post of the same task left by
                            // this field's earlier edits.
                            handler2.postDelayed(debounceAction, 300)
                        }
                    }
                } else {
                    customDoBFragment.binding.pincodeLayout.isErrorEnabled = true
                    customDoBFragment.binding.pincodeLayout.error =
                        customDoBFragment.context!!.resources.getString(R.string.text_please_enter_a_value)
                }
            }
        }
    }
    /**
     * Has an empty body like the seven below it, so none of them changes the field or the
     * debounce.
     */
    private fun ignoreTextChangeOne(start: Int,before: Int, count: Int, sequence: CharSequence) {
    }

    private fun ignoreTextChangeTwo(start: Int,before: Int, count: Int, sequence: CharSequence) {
    }

    private fun ignoreTextChangeThree(start: Int,before: Int, count: Int,sequence: CharSequence) {
    }

    private fun ignoreTextChangeFour(start: Int,before: Int, count: Int,sequence: CharSequence) {
    }

    private fun ignoreTextChangeFive(start: Int,before: Int, count: Int,sequence: CharSequence) {
    }

    private fun ignoreTextChangeSix(start: Int,before: Int, count: Int,sequence: CharSequence) {
    }

    private fun ignoreTextChangeSeven(start: Int,before: Int, count: Int,sequence: CharSequence) {
    }

    private fun ignoreTextChangeEight(start: Int,before: Int, count: Int,sequence: CharSequence) {
    }
}
