/*
 * Watches the temperature field of a chart view holder. After each edit it passes the typed value
 * to the view holder and posts an entry check to the main thread 300 milliseconds later. Only
 * afterTextChanged does any work. Text that does not parse as a number is recorded to Crashlytics
 * and shown as a toast. The field is then reset to 0, which runs the watcher again with a parsable
 * value.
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
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.DalnoLorStateListener
import `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.viewHolder.ToolsChartViewHolder

class TemperatureTextWatcher(
    private val logView: LogView,
    private val viewHolder: ToolsChartViewHolder,
    private val activity: Activity,
    private val listener: DalnoLorStateListener,
    private val view: View,
):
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
            // An empty field, or a log view with no enteryValue, hides the temperature warning
            // instead of passing anything on.
            if (s.toString().length > 0 && logView.enteryValue != null) {
                viewHolder.setTemperatureTextChangeEntry(s.toString().toDouble())
                viewHolder.setTemperatureEntry(s.toString().toDouble())
                val handler = Handler(Looper.getMainLooper())
                // Each edit posts its own delayed task and earlier ones are left queued, so quick
                // typing can produce several checks.
                handler.postDelayed(EntryCheckTask(activity, viewHolder, listener, s, logView, view, 3), 300L)
            } else {
                HomeCardUtils.makeGone(viewHolder.binding.warningTvTemp)
            }
        } catch(e:NumberFormatException){
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(viewHolder.itemView.context,viewHolder.itemView.context.resources.getString(R.string.invalid_number_message), Toast.LENGTH_SHORT).show();
            viewHolder.binding.etTemperature.setText("0")
        }

    }

}
