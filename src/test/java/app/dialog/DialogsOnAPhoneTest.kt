/*
 * Shows each dialog on a 360 x 740 dp screen with native graphics, so that views get real measured
 * sizes and real text widths. Controls are tapped by sending touch events through the dialog's
 * decor view rather than by calling performClick, so hit testing and layout take part in the tap.
 * After the taps, the test checks the state each dialog leaves behind: selectedWeek and
 * selectedDay, selectedAction, and whether it is still showing.
 */
package app.dialog

import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The walk through the screens that the build can open (the app's start is not in it yet): each dialog on a
 * 360 x 740 dp phone, opened as its caller opens it, and each control that its code uses tapped by a finger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DialogsOnAPhoneTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }

    /** Fails unless [control] has room, lies on the screen and shows its word (with room for it, on a button); then taps its middle. */
    private fun tap(dialog: Dialog, control: View) {
        shadowOf(Looper.getMainLooper()).idle()
        // The control's rectangle in screen coordinates. The screen rectangle comes from the
        // display metrics, and contains() requires the whole control to lie inside it.
        val at = IntArray(2).also { control.getLocationOnScreen(it) }
        val place = Rect(at[0], at[1], at[0] + control.width, at[1] + control.height)
        val screen = activity.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
        val name = activity.resources.getResourceEntryName(control.id)
        assertTrue("$name has no room: $place", control.isShown && !place.isEmpty)
        assertTrue("$name is off the screen: $place", screen.contains(place))
        // The hint counts as a word, so an empty input field that has a hint passes. A null hint
        // becomes an empty string.
        if (control is TextView) assertTrue("$name shows no word", "${control.text}${control.hint ?: ""}".isNotBlank())
        if (control is Button) {
            // The word is measured as it is drawn, after any transformation method. It is compared
            // with the width left once totalPadding, which includes compound drawables, is taken
            // off both sides.
            val word = control.transformationMethod?.getTransformation(control.text, control)?.toString() ?: control.text.toString()
            assertTrue("$name has no room for its word", control.paint.measureText(word) <= control.width - control.totalPaddingLeft - control.totalPaddingRight)
        }
        val decor = dialog.window!!.decorView
        // dispatchTouchEvent expects coordinates relative to the decor view. For example, a
        // control centred at (180, 400) on screen inside a decor at (20, 300) is touched at (160,
        // 100).
        val origin = IntArray(2).also { decor.getLocationOnScreen(it) }
        val x = place.exactCenterX() - origin[0]
        val y = place.exactCenterY() - origin[1]
        val now = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point and time make a click through the normal touch path.
        // No meta keys are set.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
        // Runs the work the click posted, such as dismissal, before the caller checks state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachDialogsControlsHaveRoomOnThePhoneAndTakeATouch() {
        // The home screen's week and day picker, with the window HomeClickListener gives it.
        val date = ChangeDateDialog(activity).apply {
            this.activity = this@DialogsOnAPhoneTest.activity
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The spinners are only checked for having a size; they are not tapped.
        listOf(date.weekSpinner, date.daySpinner).forEach { assertTrue(it.width > 0 && it.height > 0) }
        tap(date, date.okButton)
        // OK is tapped without picking anything, so the first entries come through as week 1 and
        // day 1.
        assertEquals(listOf(1, 1, false), listOf(date.selectedWeek, date.selectedDay, date.isShowing))
        // This dialog gets no window setup, which checks that Close is still reachable with the
        // default window.
        val closed = ChangeDateDialog(activity).apply { this.activity = this@DialogsOnAPhoneTest.activity; show() }
        tap(closed, closed.closeButton)
        assertEquals(false, closed.isShowing)

        val mobile = MobileNumberDialog(activity).apply { show() }
        tap(mobile, mobile.phoneField)
        // The number is set directly. The tap before it only checks that the field can be reached
        // and touched.
        mobile.phoneField.setText("9876543210")
        tap(mobile, mobile.submitButton)
        assertEquals(false, mobile.isShowing)
        val cancelled = MobileNumberDialog(activity).apply { show() }
        tap(cancelled, cancelled.cancelButton)
        assertEquals(false, cancelled.isShowing)

        // Each pair is the selectedAction that is expected and the control that should produce it.
        // A fresh dialog is built on each pass because every tap closes the dialog.
        for ((choice, control) in listOf<Pair<Int, (ReviewPhotoDialog) -> View>>(
            1 to { it.closeButton }, 2 to { it.addPhotoButton }, 3 to { it.submitButton },
        )) {
            val review = ReviewPhotoDialog(activity).apply { show() }
            tap(review, control(review))
            assertEquals(listOf(choice, false), listOf(review.selectedAction, review.isShowing))
        }
    }
}
