/*
 * Feeds sample numbers to MobileNumberDialog's submit button and checks which ones close the
 * dialog. It also checks that cancel closes the dialog whatever the field holds.
 */
package app.dialog

import android.app.Activity
import android.app.Application
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileNumberDialogTest {

    @Test
    fun submitClosesOnlyForTenDigitOrPrefixedNumbersAndCancelAlwaysCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Uses a fresh dialog for each number. phone equals the raw text whether or not the number
        // is accepted. The function returns whether the dialog stayed open, then dismisses it so
        // open dialogs do not pile up.
        fun submit(number: String): Boolean {
            val dialog = MobileNumberDialog(activity).apply { show() }
            dialog.phoneField.setText(number)
            dialog.submitButton.performClick()
            assertEquals(number, dialog.phone)
            return dialog.isShowing.also { dialog.dismiss() }
        }

        // Accepted inputs are ten digits, or ten digits after a +91 or 091 prefix.
        assertEquals(false, submit("9876543210"))
        assertEquals(false, submit("+919876543210"))
        assertEquals(false, submit("0919876543210"))
        // Rejected inputs are ten characters starting with 0, a number containing a space, and
        // nine digits.
        assertEquals(true, submit("0987654321"))
        assertEquals(true, submit("98765 43210"))
        assertEquals(true, submit("987654321"))
        // Only the latest toast is checked, which is the one shown for the last rejected number.
        assertEquals(activity.getString(R.string.invalid_number_message), ShadowToast.getTextOfLatestToast())

        val dialog = MobileNumberDialog(activity).apply { show() }
        dialog.phoneField.setText("12")
        // "12" would be rejected by submit, yet cancel still closes the dialog.
        dialog.cancelButton.performClick()
        assertEquals(false, dialog.isShowing)
    }
}
