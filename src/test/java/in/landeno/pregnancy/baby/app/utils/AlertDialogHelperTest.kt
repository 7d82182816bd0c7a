/*
 * Drives AlertDialogHelper in the order the KDoc gives and checks the dialog it shows. The message
 * view should hold the warning, and a back press should leave the dialog open. Pressing Keep
 * should pass BUTTON_NEGATIVE to its listener once and close the dialog. The test reads dialog
 * only after showDialog.
 */
package `in`.landeno.pregnancy.baby.app.utils

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The "discard your edit?" prompt of the detail screens (ImageGifFeedDetailFragment,
 * OwnArticleFeedDetailFragment): init with title and warning, Keep as the negative button,
 * Discard as the positive one, then showDialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertDialogHelperTest {

    @Test
    fun discardPromptStaysUntilAButtonIsPressedAndReportsWhichOne() {
        // setup() takes the activity to resumed, so a dialog can be shown on it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pressed = mutableListOf<Int>()
        val prompt = AlertDialogHelper()
        prompt.init(activity, "Discard post?", "Your changes will be lost")
        prompt.setNegativeButton("Keep") { _, which -> pressed += which }
        prompt.setPositiveButton("Discard") { _, which -> pressed += which }
        prompt.showDialog()

        val dialog = prompt.dialog
        assertEquals("Your changes will be lost", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The back press goes to the dialog itself, and the prompt is expected to stay.
        dialog.onBackPressed()
        assertEquals(true, dialog.isShowing)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // AlertDialog handles button clicks through posted messages, so the looper runs before the
        // listener and dismissal are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DialogInterface.BUTTON_NEGATIVE), pressed)
        assertEquals(false, dialog.isShowing)
    }
}
