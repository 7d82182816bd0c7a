/*
 * Validates text typed into callback request fields and, once a field passes its check, debounces
 * a submit or action runnable on a main-thread Handler. The type code picks one of seven branches,
 * each bound to one field. Each branch casts the untyped target, owner and callback to its own
 * classes and tests the new text. It then either shows an error on the field's layout, or clears
 * the error and reposts the runnable 300 ms out. The Handler lives in a Ref.ObjectRef, so watchers
 * built with the same holder share one Handler and one queue.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

import `in`.landeno.pregnancy.baby.app.R
import app.databinding.LayoutQuestionCallbackRequestDialogBinding
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.adapter.PdpUtils
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicCallbackOptionViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp.viewholder.ClinicCallbackRunnable
import kotlin.jvm.internal.Ref

// Validates one callback form field and, once it is valid, (re)schedules the callback on the shared handler after 300 ms.
class CallbackFieldTextWatcher : TextWatcher {

    /**
     * Binding, dialog fragment or view holder whose field and error layout the branch updates; it
     * stays untyped so one class can serve every form.
     */
    @JvmField val target: Any?
    @JvmField val owner: Any?
    @JvmField val callback: Runnable
    /**
     * Mutable slot for the shared Handler; it starts empty and is filled lazily on the first valid
     * edit, so every watcher sharing this ref cancels and reposts through the same queue.
     */
    @JvmField val handlerHolder: Ref.ObjectRef<Handler?>
    /**
     * Chooses the branch in afterTextChanged; the first constructor takes it as given, and the
     * second always sets 3.
     */
    @JvmField val type: Int

    /**
     * The type code fixes what the other arguments must be: 0–2 need an LayoutQuestionCallbackRequestDialogBinding target, a
     * PdpClinicFragment owner and a CallbackPopupSubmitTask. 4, 5 and any other value need a
     * ClinicCallbackOptionViewHolder target, a Context owner and a ClinicCallbackRunnable. A
     * mismatch throws ClassCastException on the first edit.
     */
    constructor(target: Any?, owner: Any?, handlerHolder: Ref.ObjectRef<Handler?>, callback: Runnable, type: Int) {
        this.type = type
        this.target = target
        this.owner = owner
        this.handlerHolder = handlerHolder
        this.callback = callback
    }

    /**
     * Builds a type 3 watcher for the city field of a CallbackRequestDialogFragment; here owner
     * holds a second Handler slot rather than a Context or fragment.
     */
    constructor(dialog: CallbackRequestDialogFragment, handlerHolder: Ref.ObjectRef<Handler?>, ownerRef: Ref.ObjectRef<Handler?>, callback: FieldActionRunnable) {
        this.type = 3
        this.target = dialog
        this.handlerHolder = handlerHolder
        this.owner = ownerRef
        this.callback = callback
    }

    /**
     * Left empty because only the final text matters, so all work happens after the change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs on every edit; the branch for type decides which field is validated, which layout shows
     * the error and which message it uses.
     */
    override fun afterTextChanged(s: Editable?) {
        when (type){
            0 ->{
                val activityObj = owner as PdpClinicFragment
                val clingCallback = target as LayoutQuestionCallbackRequestDialogBinding
                val callbackHandler = handlerHolder
                val callbackRunnable = callback as CallbackPopupSubmitTask
                // && binds tighter than ||, so this reads as: empty text, or 1 to 9 characters, or
                // emailEt reporting 9 or fewer through PdpUtils.getTextLength. For example,
                // 123456789 has length 9, and 9 <= 9, so the error shows; 1234567890 passes the
                // first two tests. A null s becomes the string "null" of length 4, which also
                // shows the error.
                if (s != null && s.toString().isEmpty() || s.toString().isNotEmpty() && s.toString().length <= 9 || PdpUtils.getTextLength(clingCallback.emailEt) <= 9) {
                    clingCallback.emailLayout.isErrorEnabled = true
                    // context!! throws if the fragment has no context at the time of the edit.
                    clingCallback.emailLayout.error = activityObj.context!!.resources.getString(R.string.text_please_enter_your_mobile_number)
                } else {
                    clingCallback.emailLayout.isErrorEnabled = false
                    clingCallback.emailLayout.error = ""
                    // Created lazily on the main looper, so the posted runnable runs on the UI
                    // thread and later edits reuse the same Handler.
                    if(callbackHandler.element == null){
                        callbackHandler.element = Handler(Looper.getMainLooper())
                    }
                    callbackHandler.element?.let {
                        // Removing before posting is what debounces. Each valid edit within 300 ms
                        // pushes the run back, so it fires once, 300 ms after the last valid edit.
                        // An edit that fails the check does not remove a run that is already
                        // pending.
                        it.removeCallbacks(callbackRunnable)
                        it.postDelayed(callbackRunnable, 300)
                    }
                }
            }
            1 ->{
                val activityObj = owner as PdpClinicFragment
                val clingCallback = target as LayoutQuestionCallbackRequestDialogBinding
                val callbackHandler = handlerHolder
                val callbackRunnable = callback as CallbackPopupSubmitTask
                // Both length tests compare against zero and can never hold, so only empty text
                // shows the name error. A null s becomes the string "null" and passes.
                if (s != null && s.toString().isEmpty() || s.toString().isNotEmpty() && s.toString().length < 0 || PdpUtils.getTextLength(clingCallback.phoneEt) < 0) {
                    clingCallback.phoneLayout.isErrorEnabled = true
                    clingCallback.phoneLayout.error = activityObj.context!!.resources.getString(R.string.text_please_enter_your_name)
                } else {
                    clingCallback.phoneLayout.isErrorEnabled = false
                    clingCallback.phoneLayout.error = ""
                    if(callbackHandler.element == null){
                        callbackHandler.element = Handler(Looper.getMainLooper())
                    }
                    callbackHandler.element?.let {
                        it.removeCallbacks(callbackRunnable)
                        it.postDelayed(callbackRunnable, 300)
                    }
                }
            }
            2 ->{
                val activityObj = owner as PdpClinicFragment
                val clingCallback = target as LayoutQuestionCallbackRequestDialogBinding
                val callbackHandler = handlerHolder
                val callbackRunnable = callback as CallbackPopupSubmitTask
                // Six characters is the minimum here. For example, 56001 has length 5 and shows
                // the pin code error, while 560017 has length 6 and passes the first two tests;
                // dobEt is then checked against the same limit.
                if (s != null && s.toString().isEmpty() || s.toString().isNotEmpty() && s.toString().length < 6 || PdpUtils.getTextLength(clingCallback.dobEt) < 6) {
                    clingCallback.dobLayout.isErrorEnabled = true
                    clingCallback.dobLayout.error = activityObj.context!!.resources.getString(R.string.text_please_enter_pin_code)
                } else {
                    clingCallback.dobLayout.isErrorEnabled = false
                    clingCallback.dobLayout.error = ""
                    if(callbackHandler.element == null){
                        callbackHandler.element = Handler(Looper.getMainLooper())
                    }
                    callbackHandler.element?.let {
                        it.removeCallbacks(callbackRunnable)
                        it.postDelayed(callbackRunnable, 300)
                    }
                }
            }
            // Reads the field, error layout and message through the dialog's own binding and
            // context, not through owner. Only empty text shows the error, since the zero
            // comparisons never hold.
            3 ->{
                @Suppress("UNCHECKED_CAST")
                val activityObj = owner as Ref.ObjectRef<Handler?>
                val clingCallback = target as CallbackRequestDialogFragment
                val callbackHandler = handlerHolder
                val callbackRunnable = callback as FieldActionRunnable
                if (s != null && s.toString().isEmpty() || s.toString().isNotEmpty() && s.toString().length < 0 || PdpUtils.getTextLength(clingCallback.binding.cityEt) < 0) {
                    clingCallback.binding.cityLayout.isErrorEnabled = true
                    clingCallback.binding.cityLayout.error = clingCallback.context!!.resources.getString(R.string.text_please_enter_a_value)
                } else {
                    clingCallback.binding.cityLayout.isErrorEnabled = false
                    clingCallback.binding.cityLayout.error = ""
                    if(callbackHandler.element == null){
                        activityObj.element = Handler(Looper.getMainLooper())
                    }
                    callbackHandler.element?.let {
                        it.removeCallbacks(callbackRunnable)
                        it.postDelayed(callbackRunnable, 300)
                    }
                }
            }
            // Same rules as type 0, applied to the view holder's mobile field; the message comes
            // from owner, which must be a Context.
            4 ->{
                val activityObj = owner as Context
                val clingCallback = target as ClinicCallbackOptionViewHolder
                val callbackHandler = handlerHolder
                val callbackRunnable = callback as ClinicCallbackRunnable
                if (s != null && s.toString().isEmpty() || s.toString().isNotEmpty() && s.toString().length <= 9 || PdpUtils.getTextLength(clingCallback.binding.etMobile) <= 9) {
                    clingCallback.binding.tvMobile.isErrorEnabled = true
                    clingCallback.binding.tvMobile.error = activityObj.resources.getString(R.string.text_please_enter_your_mobile_number)
                } else {
                    clingCallback.binding.tvMobile.isErrorEnabled = false
                    clingCallback.binding.tvMobile.error = ""
                    if(callbackHandler.element == null){
                        callbackHandler.element = Handler(Looper.getMainLooper())
                    }
                    callbackHandler.element?.let {
                        it.removeCallbacks(callbackRunnable)
                        it.postDelayed(callbackRunnable, 300)
                    }
                }
            }
            // Mirrors type 1 for the view holder's name field, so only empty text shows the error.
            5 ->{
                val activityObj = owner as Context
                val clingCallback = target as ClinicCallbackOptionViewHolder
                val callbackHandler = handlerHolder
                val callbackRunnable = callback as ClinicCallbackRunnable
                if (s != null && s.toString().isEmpty() || s.toString().isNotEmpty() && s.toString().length < 0 || PdpUtils.getTextLength(clingCallback.binding.etName) < 0) {
                    clingCallback.binding.tvName.isErrorEnabled = true
                    clingCallback.binding.tvName.error = activityObj.resources.getString(R.string.text_please_enter_your_name)
                } else {
                    clingCallback.binding.tvName.isErrorEnabled = false
                    clingCallback.binding.tvName.error = ""
                    if(callbackHandler.element == null){
                        callbackHandler.element = Handler(Looper.getMainLooper())
                    }
                    callbackHandler.element?.let {
                        it.removeCallbacks(callbackRunnable)
                        it.postDelayed(callbackRunnable, 300)
                    }
                }
            }
            else ->{
                // Catches every other type code, so any value outside 0 to 5 validates the view
                // holder's pin code field with a six-character minimum.
                val activityObj = owner as Context
                val clingCallback = target as ClinicCallbackOptionViewHolder
                val callbackHandler = handlerHolder
                val callbackRunnable = callback as ClinicCallbackRunnable
                if (s != null && s.toString().isEmpty() || s.toString().isNotEmpty() && s.toString().length < 6 || PdpUtils.getTextLength(clingCallback.binding.etPinCode) < 6) {
                    clingCallback.binding.tvPinCode.isErrorEnabled = true
                    clingCallback.binding.tvPinCode.error = activityObj.resources.getString(R.string.text_please_enter_a_valid_pincode)
                } else {
                    clingCallback.binding.tvPinCode.isErrorEnabled = false
                    clingCallback.binding.tvPinCode.error = ""
                    if(callbackHandler.element == null){
                        callbackHandler.element = Handler(Looper.getMainLooper())
                    }
                    callbackHandler.element?.let {
                        it.removeCallbacks(callbackRunnable)
                        it.postDelayed(callbackRunnable, 300)
                    }
                }
            }
        }
    }
}
