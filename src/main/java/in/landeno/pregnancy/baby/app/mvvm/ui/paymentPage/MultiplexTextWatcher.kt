/*
 * Routes the three TextWatcher callbacks to one of many screen-specific reactions, chosen by the
 * integer callbackType given at construction and applied to target after casting it to the type
 * that branch expects. onTextChanged handles most types: it enables buttons, toggles views, logs
 * events or switches adapters. afterTextChanged handles types 1, 2, 3, 5, 10, 11, 14 and 16. The
 * pairing of type and target is not checked up front, so a mismatch surfaces as a
 * ClassCastException on the first text change. The watcher holds no mutable state of its own, and
 * every change is written to the target.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.paymentPage

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.android.material.textfield.TextInputLayout
import app.dialog.ReportSpamDialog
import app.dialog.ReportUserDialog
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.mvvm.ui.newPdp.viewHolder.PdpSddNddCardViewHolder
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnActivity
import `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow.ReturnFlowFragment
import `in`.landeno.pregnancy.baby.app.ui.CommentBox
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfoP2M
import `in`.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginWithOtpActivity
import `in`.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialAutoCompleteTextView
import inputlayout.InputLayoutController
import java.util.regex.Pattern
import links.LinkStyle
import app.compat2.MentionAdapter
import app.editor.YoutubeLinkFragment as ScrollingSearchPage
import app.editor.CreateStoryFragment as SearchPage
import app.ui.speech.SpeechResultsListener

/**
 * TextWatcher shared by several screens; [callbackType] selects how [target] reacts to text changes.
 */
class MultiplexTextWatcher(val target: Any, val callbackType: Int): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (callbackType) {
            16 -> {
                if (count > 0 && start > 0) {
                    val prevChar = s!![start - 1]
                    if (prevChar != '#' && prevChar != '@') {
                        Character.isLetterOrDigit(prevChar)
                    }
                }
            }
        }
    }

    /**
     * Any callbackType not listed, such as a negative value or 17 and above, falls to the else
     * branch, which casts target to SocialAutoCompleteTextView.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (callbackType) {
            0 -> {
                val view = target as UPIPaymentViewHolder
                // find() accepts a match anywhere in the text: "ab@bank" and "ab@bank123" enable
                // the button, while "a@bank" (one character before @) and "ab@ok" (two letters
                // after @) leave it disabled.
                if (Pattern.compile("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{3,64}").matcher(s).find()) {
                    view.binding.submitButton.isClickable = true
                    view.binding.submitButton.isEnabled = true
                } else {
                    view.binding.submitButton.isClickable = false
                    view.binding.submitButton.isEnabled = false
                }
            }
            // These types react only in afterTextChanged; listing them here keeps them out of the
            // else branch, whose cast would throw for their targets.
            1, 2, 3, 5, 10, 11, 14 -> {
            }
            4 -> {
                val view = target as ReportSpamDialog
                // Reads the dialog's own field rather than s, so whitespace-only input still
                // counts as non-empty and enables reporting.
                if (view.messageInput.text.toString().isEmpty()) {
                    view.setReportEnabled(false)
                } else view.setReportEnabled(true)
            }
            6 -> {
                // target is a one-argument function here; it receives the new text, and a null
                // sequence is passed as an empty string.
                val view = target as (Any?) -> Any?
                view.invoke(s?.toString() ?: "")
            }
            7 -> {
                val view = target as SearchPage
                // Passes the field's full text rather than s, then keeps focus in the field.
                view.updatePublishButton(view.binding.mentionInput.text.toString())
                view.binding.mentionInput.requestFocus()
            }
            8 -> {
                val view = target as ScrollingSearchPage
                // Scrolls the container before the submit button state is recomputed from the
                // field's text.
                view.binding.scrollContainer.fullScroll(130)
                view.updateSubmitButton(view.binding.mentionInput.text.toString())
                view.binding.mentionInput.requestFocus()
            }
            9 -> {
                val view = target as SearchView
                view.b0 = view.p.text
                val empty = TextUtils.isEmpty(view.b0)
                view.w(!empty)
                var visibility = View.GONE
                if (view.W && !view.P && empty) {
                    view.u.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                view.w.visibility = visibility
                view.s()
                view.v()
                // The listener is called only when K is set and s differs from the text saved at
                // the end of the previous pass, so repeating the same text sends no second call.
                if (view.K != null && !TextUtils.equals(s, view.a0)) {
                    view.K.onQueryTextChange(s.toString())
                }
                view.a0 = s.toString()
            }
            12 -> {
                val view = target as CommentBox
                // The layout is null until the field has been laid out, so the scroll-bar check is
                // skipped on early changes; with 7 or more lines the bar is enabled.
                val layout = view.binding.mentionInput.layout
                if (layout != null) {
                    val lineCount = layout.lineCount
                    view.binding.mentionInput.isVerticalScrollBarEnabled = lineCount > 6
                }
                // Trimming means whitespace-only input hides the three views just like empty
                // input.
                if (s.toString().trim().isNotEmpty()) {
                    view.binding.frameLayout.visibility = View.VISIBLE
                    view.binding.rootLayout.visibility = View.VISIBLE
                    view.binding.checkBox.visibility = View.VISIBLE
                } else {
                    view.binding.frameLayout.visibility = View.GONE
                    view.binding.rootLayout.visibility = View.GONE
                    view.binding.checkBox.visibility = View.GONE
                }
                // Clearing enabled makes the tooltip appear at most once per reset of that flag,
                // and only while the emoji selector is visible.
                if (view.binding.emojiSelector.visibility == View.VISIBLE && view.enabled) {
                    view.enabled = false
                    val selector = view.binding.emojiSelector
                    if (selector.emojiSelectListener != null) {
                        selector.emojiRecycler.showToolTip()
                    }
                }
            }
            13 -> {
                val view = target as GetBabyInfoP2M
                val name = s.toString()
                // Three or more characters count as a usable name; for example "Ria" (3) raises
                // the card and starts the shimmer, while "Ri" (2) resets it.
                if (name.length >= 3 && name.length != 0) {
                    view.raiseCardElevation()
                    // The entered_name event is logged only while no name has been selected, and
                    // it then fires on every qualifying change.
                    if (!view.isNameSelected) {
                        val params = Bundle()
                        params.putString("name", view.binding.searchInput.text.toString())
                        params.putString("screen_name", "name_selector_screen")
                        view.chatClient?.logEvent("entered_name", params)
                    }
                    view.binding.headerCard.setCardBackgroundColor(view.resources.getColor(R.color.colorPrimary))
                    view.binding.shimmerLayout.startShimmer()
                } else {
                    // Lengths 1 and 2 only reset the card; an empty field also asks the nickname
                    // adapter to refresh.
                    if (name.length == 0) {
                        view.nickNameAdapter?.notifyData()
                    }
                    view.resetCardElevation()
                    view.binding.headerCard.setCardBackgroundColor(view.resources.getColor(R.color.btnDisabled))
                    view.binding.shimmerLayout.stopShimmer()
                }
                // Moves the caret to the end after every change, so it stays there even after the
                // card updates.
                view.binding.searchInput.setSelection(view.binding.searchInput.text.length)
            }
            15 -> {
                val view = target as PdpSddNddCardViewHolder
                view.newPincode = s.toString()
                // The stored pincode is updated on every change; "56001" (5 digits) shows the
                // first message, 6 digits clear the error, and 7 or more show the second.
                if (view.newPincode.length < 6) {
                    view.binding.etPincode.error = "You must enter a 6 digit pincode!"
                } else if (view.newPincode.length == 6) {
                    view.binding.etPincode.error = ""
                    view.binding.etPincode.error = null
                } else if (view.newPincode.length > 6) {
                    view.binding.etPincode.error = "Pincode must be 6 digits"
                }
            }
            16 -> {
                val linkStyle = target as LinkStyle
                if (s!!.length != 0) {
                    // reset() runs on every change that leaves the text non-empty; emptying the
                    // text is handled in afterTextChanged.
                    linkStyle.reset()
                    if (start < s.length) {
                        val s_end = start + count
                        val s_start = s_end - 1
                        if (s_start >= 0) {
                            val prevChar = s[s_start]
                            if (prevChar == '#' || prevChar == '@' || Character.isLetterOrDigit((s[start]))) {
                            }
                        }
                    }
                }
            }
            else -> {
                val view = target as SocialAutoCompleteTextView
                // start is where the changed span begins, and deleting at the end gives start ==
                // length, so the guard keeps s[start] in range; after a deletion in the middle,
                // s[start] is the character following the removed span.
                if (!TextUtils.isEmpty(s) && start < s!!.length) {
                    when (s[start]) {
                        '@' -> {
                            // Typing '@' installs a mention adapter only when no adapter is set at
                            // all, so it does not replace a hashtag adapter already attached.
                            if (view.adapter == null) {
                                view.mentionAdapter = MentionAdapter(view.context)
                                view.setAdapter(view.mentionAdapter)
                            }
                        }
                        '#' -> {
                            // Uses an identity comparison, so the hashtag adapter is re-attached
                            // only when a different adapter object is current.
                            if (view.adapter !== view.hashtagAdapter) {
                                view.setAdapter(view.hashtagAdapter)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * There is no else branch here, so any type not listed does nothing after the edit.
     */
    override fun afterTextChanged(s: Editable?) {
        when (callbackType) {
            1 -> {
                val view = target as UsedMethodCardsViewHolder
                // Requires at least 3 characters; for example "12" keeps the button disabled and
                // "123" enables it.
                if (s!!.length > 0 && s.length > 2) {
                    view.binding.button.isEnabled = true
                    view.binding.button.isClickable = true
                } else {
                    view.binding.button.isEnabled = false
                    view.binding.button.isClickable = false
                }
            }
            2 -> {
                val fragment = target as ReturnFlowFragment
                // The comment text is copied into the request only when the fragment's host is a
                // ReturnActivity; otherwise the edit is ignored.
                if (fragment.activity is ReturnActivity) {
                    val activity = fragment.activity as ReturnActivity
                    val value = fragment.binding.inputField.text.toString()
                    activity.postRequest.comments = value
                }
            }
            3 -> {
                val view = target as SpeechResultsListener
                // Keeps the caret at the end of the field after each edit.
                view.inputField.setSelection(s!!.toString().length)
            }
            5 -> {
                val view = target as ReportUserDialog
                // A null or shorter-than-3 text disables the button through the dialog's own
                // helper, while 3 or more characters restore full alpha and enable it.
                if (s != null && s.length >= 3) {
                    view.yesButton.alpha = 1f
                    view.yesButton.isEnabled = true
                } else {
                    view.disableYesButton()
                }
            }
            10 -> {
                val controller = target as InputLayoutController
                // The end icon is updated only while the layout shows no suffix text.
                if (controller.textInputLayout.suffixText == null) {
                    controller.updateEndIcon(InputLayoutController.shouldShowEndIcon(controller))
                }
            }
            11 -> {
                val view = target as TextInputLayout
                view.t(!view.H0, false)
                if (view.l_2) {
                    view.m(s!!.length)
                }
                if (view.s) {
                    view.u(s!!.length)
                }
            }
            14 -> {
                val view = target as LoginWithOtpActivity
                // The whole text must match: a first digit from 6 to 9 followed by 9 more digits,
                // so "9876543210" passes, while "5876543210" and any 11-digit input fail.
                val pincodePattern = Pattern.compile("[6-9]{1}[0-9]{9}")
                val autoFillRunnable = view.autoFillRunnable
                val phone = view.binding.inputEdit.text.toString()
                if (pincodePattern.matcher(view.binding.inputEdit.text.toString()).matches()) {
                    view.binding.inputLayout.isErrorEnabled = false
                    view.binding.inputLayout.error = ""
                    // The handler is created lazily on the main looper and reused on later edits.
                    if (view.autoFillHandler == null) {
                        view.autoFillHandler = Handler(Looper.getMainLooper())
                    }
                    view.autoFillHandler?.apply {
                        // Removing the pending runnable before posting it again means only the
                        // last valid entry within 300 ms triggers the auto-fill.
                        removeCallbacks(autoFillRunnable)
                        view.autoFillHandler?.postDelayed(autoFillRunnable, 300)
                    }
                } else {
                    view.binding.inputLayout.isErrorEnabled = true
                    var error_msg = view.resources.getString(R.string.text_please_enter_your_mobile_number)
                    view.binding.inputLayout.error  = error_msg
                }
            }
            16 -> {
                // When the text becomes empty, the link map is cleared if it exists, so no entries
                // remain for the removed text.
                if (s!!.length == 0) {
                    val linkStyle = target as LinkStyle
                    (linkStyle.linkMap as MutableMap<*, *>?)?.clear()
                }
            }
        }
    }

    private fun reactToChangeA(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeB(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeC(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeD(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToEditA(s: Editable) {

    }

    private fun reactToEditB(s: Editable) {

    }

    private fun reactToEditC(s: Editable) {

    }

    private fun reactToEditD(s: Editable) {

    }

    private fun reactToEditE(s: Editable) {

    }

    private fun reactToEditF(s: Editable) {

    }

    private fun reactToEditG(s: Editable) {

    }

    private fun reactToEditH(s: Editable) {

    }

    private fun reactToChangeI(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeJ(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeK(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeL(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeM(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeN(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeO(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeP(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeQ(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeR(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeS(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeT(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeU(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeV(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeW(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeX(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeY(start: Int, before: Int, count: Int, s: CharSequence) {

    }

    private fun reactToChangeZ(start: Int, before: Int, count: Int, s: CharSequence) {

    }

}
