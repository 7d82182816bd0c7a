/*
 * Clicks each of the prompt's three buttons on a fresh dialog. For each one it records
 * selectedAction from inside the dismiss listener, along with proceed and whether the dialog is
 * still showing.
 */
package app.dialog

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The prompt after writing a product review (CreateReviewProductClickListener): the review screen's
 * dismiss listener (DismissHandler kind 0) reads selectedAction to add a photo (2) or send the
 * review (3).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewPhotoDialogTest {

    @Test
    fun eachControlClosesThePromptWithItsChoiceInPlaceForTheDismissListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun choiceOnDismiss(control: (ReviewPhotoDialog) -> View): List<Any> {
            val prompt = ReviewPhotoDialog(activity)
            var seen = -1
            // The listener reads the choice at the moment of dismissal, so the choice must be set
            // before dismiss is called. seen stays -1 if the listener never runs.
            prompt.setOnDismissListener { seen = (it as ReviewPhotoDialog).selectedAction }
            prompt.show()
            control(prompt).performClick()
            // A dialog delivers its dismiss listener through a message on the main looper, so the
            // looper is drained before seen is read.
            shadowOf(Looper.getMainLooper()).idle()
            return listOf(seen, prompt.proceed, prompt.isShowing)
        }

        // Only submit sets proceed to true. Add-photo and close both leave it false.
        assertEquals(listOf(3, true, false), choiceOnDismiss { it.submitButton })
        assertEquals(listOf(2, false, false), choiceOnDismiss { it.addPhotoButton })
        assertEquals(listOf(1, false, false), choiceOnDismiss { it.closeButton })
    }
}
