/*
 * Copies the row's input text into the survey adapter's userText on every text change. For the row
 * at adapter.checkForOther, while showWditBoz is true, it also asks HomeActivity to uncheck its
 * current item.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import `in`.landeno.pregnancy.baby.app.ui.activity.HomeActivity

class SurveyTextWatcher(
    private val adapter: D15SurveyListAdapter,
    private val holder: D15SurveyListAdapter.SurveyViewHolder,
    private val position: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        adapter.userText = holder.binding.input.text.toString()
        // Nothing beyond the userText update happens when validPassword() returns null or the
        // adapter's activity is not a HomeActivity.
        if (holder.validPassword() != null && adapter.activity is HomeActivity) {
            val activity = adapter.activity as HomeActivity
            if (adapter.showWditBoz && position == adapter.checkForOther) {
                activity.uncheckCurrentItem()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
