/*
 * Watches the weight field of a chart view holder and follows the same flow as the temperature
 * watcher. A non-empty entry is parsed and stored twice on the view holder. Then an entry check
 * carrying the DalnoLorCallbacks listener is posted to the main looper with a 300 millisecond
 * delay. If parsing fails, the exception goes to Crashlytics and the user sees a toast. The field
 * is then reset to 0, which fires afterTextChanged again.
 */
package app.dalnolor.listeners

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.landeno.dalnolor.calendar.model.LogView
import app.analytics.params.HomeCardUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.dortarix.hypersdk.core.EntryCheckTask
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorCallbacks
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.ToolsChartViewHolder

class WeightTextWatcher(
    private val logView: LogView,
    private val viewHolder: ToolsChartViewHolder,
    private val activity: Activity,
    private val listener: DalnoLorCallbacks,
    private val view: View
) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun afterTextChanged(s: Editable) {
        try {
            // With an empty field or a null enteryValue, nothing is stored and only the weight
            // warning is hidden.
            if (s.toString().length > 0 && logView.enteryValue != null) {
                viewHolder.setWeightTextChangeEntry(s.toString().toDouble())
                viewHolder.setWeightEntry(s.toString().toDouble())
                val handler = Handler(Looper.getMainLooper())
                // Tasks are posted per edit and never removed here, so each change within the
                // delay still schedules its own check.
                handler.postDelayed(EntryCheckTask(activity, viewHolder, listener, s, logView, view, 2), 300L)
            } else {
                HomeCardUtils.makeGone(viewHolder.binding.warningTv)
            }
        } catch(e:NumberFormatException){
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(viewHolder.itemView.context,viewHolder.itemView.context.resources.getString(R.string.invalid_number_message), Toast.LENGTH_SHORT).show();
            viewHolder.binding.etWeight.setText("0")
        }

    }

}
