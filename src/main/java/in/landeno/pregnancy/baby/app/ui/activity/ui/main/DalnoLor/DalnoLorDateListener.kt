/*
 * Receives the date picked in a DatePickerDialog and routes it by mode to one of three targets,
 * casting target to the type that mode expects, so a mismatched pair throws ClassCastException.
 * Mode 0 turns the date into a last-period string and starts a due-date task. Mode 1 passes it to
 * ScanTestViewHolder. Any other mode updates a SaveMemoryActivity and logs the chosen date.
 */
package `in`.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor

import app.util.EnumMappers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker
import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.utils.helpers.AppUiUtils
import `in`.landeno.pregnancy.baby.app.ui.adapter.holders.ScanTestViewHolder
import `in`.landeno.pregnancy.baby.app.v2.ui.activity.savememory.SaveMemoryActivity
import java.text.SimpleDateFormat
import java.util.Calendar

class DalnoLorDateListener(val target: Any, val mode: Int) :
  DatePickerDialog.OnDateSetListener {
  override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    when (mode) {
      0 -> {
        val fragment = target as DalnoLorFragment
        // This indexed set calls Calendar.set(year, month, day); DatePicker months are zero-based
        // like Calendar's, so monthOfYear passes through unchanged.
        fragment.lmpCalendar[year, monthOfYear] = dayOfMonth
        val date = (fragment.lmpDateFormat.value as SimpleDateFormat).format(
          fragment.lmpCalendar.time
        )
        val viewModel = fragment.calendarViewModel
        // The LiveData is created here so the observe call after the launch can use !!; the
        // fragment observes it with dateObserver.
        if (viewModel.dateLiveData == null) {
          viewModel.dateLiveData = MutableLiveData()
        }
        viewModel.viewModelScope.launch(block = DalnoLorDueDateTask(viewModel, date, null, 0) as suspend CoroutineScope.() -> Unit)
        viewModel.dateLiveData!!.observe(fragment, fragment.dateObserver)
      }

      1 -> ScanTestViewHolder.dispatchDateSet(
        target as ScanTestViewHolder, view, year, monthOfYear,
        dayOfMonth
      )

      else -> {
        val saveMemoryActivity = target as SaveMemoryActivity
        // All three fields are set before timeInMillis is read, so the event and updateDateAndAge
        // see the same day.
        saveMemoryActivity.calendar[Calendar.YEAR] = year
        saveMemoryActivity.calendar[Calendar.MONTH] = monthOfYear
        saveMemoryActivity.calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        val calendar = saveMemoryActivity.calendar
        val formattedDate = AppUiUtils.formatTimeMillis(calendar.timeInMillis, "dd MMM yyyy")
        val entrySource = saveMemoryActivity.entrySource
        val tracker = saveMemoryActivity.chatClient as AnalyticsTracker
        tracker.sendEvent(
          EnumMappers.buildBundle(tracker, "entry_source", entrySource, "date_selected", formattedDate),
          "edit_memory_dates"
        )
        saveMemoryActivity.updateDateAndAge(calendar.timeInMillis)
      }
    }
  }
}
