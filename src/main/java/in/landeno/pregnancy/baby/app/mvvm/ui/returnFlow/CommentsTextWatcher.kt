/*
 * On every edit, copies the sub-reason row's message text into the return request's comments, with
 * no validation, when the adapter's activity is a ReturnActivity.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.returnFlow

import android.text.Editable
import android.text.TextWatcher

class CommentsTextWatcher(
    val adapter: ReasonFlowAdapter,
    val holder: ReasonFlowAdapter.SubReasonViewHolder
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The text is read from the holder's binding, not from s; an empty field writes an empty
        // string over any earlier comment.
        val account = holder.binding.messageInput.text.toString()
        if (adapter.activity is ReturnActivity) {
            val activity = adapter.activity as ReturnActivity
            /* Update comment in the request */
            activity.postRequest.comments = account
        }
    }
}
