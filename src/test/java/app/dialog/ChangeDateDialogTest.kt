package app.dialog

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen's "change week and day" dialog, opened as HomeClickListener opens it; its dismiss
 * listener (DismissHandler kind 7) reads selectedWeek and selectedDay and moves the due date only
 * when both are set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeDateDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun openDialog() = ChangeDateDialog(activity).apply {
        this.activity = this@ChangeDateDialogTest.activity
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(0))
        show()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun okHandsOnThePickedWeekAndDay() {
        val dialog = openDialog()
        assertEquals(listOf(50, 7), listOf(dialog.weekSpinner.count, dialog.daySpinner.count))
        // Each spinner shows its first entry in a week_day_spinner_row.
        assertEquals(
            listOf("1", "1"),
            listOf(dialog.weekSpinner, dialog.daySpinner).map { (it.selectedView as TextView).text.toString() },
        )
        dialog.weekSpinner.setSelection(11)
        dialog.daySpinner.setSelection(2)
        dialog.okButton.performClick()
        assertEquals(listOf(12, 3, false), listOf(dialog.selectedWeek, dialog.selectedDay, dialog.isShowing))
    }

    @Test
    fun closeHandsOnNoDateEvenAfterPicking() {
        val dialog = openDialog()
        dialog.weekSpinner.setSelection(11)
        dialog.closeButton.performClick()
        assertEquals(listOf(0, 0, false), listOf(dialog.selectedWeek, dialog.selectedDay, dialog.isShowing))
    }
}
