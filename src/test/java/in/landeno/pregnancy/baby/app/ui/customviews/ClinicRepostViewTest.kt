/*
 * Binds one ClinicRepostView through setViews three times and checks its title, subtext and the
 * subtextLayout row. The row is expected to show when userImgs has entries and to hide when the
 * list is empty. A later bind with images must show it again, so each call has to set the row's
 * visibility afresh.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.app.Application
import android.view.View
import `in`.landeno.pregnancy.baby.app.data.models.GenericRepost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClinicRepostViewTest {

    @Test
    fun clinicCardShowsTitleAndBodyBesideUserImagesAndHidesTheRowWithoutThem() {
        val view = ClinicRepostView(RuntimeEnvironment.getApplication(), null)
        view.setViews(GenericRepost().apply {
            title = "Visit our clinic"
            body = "5 mothers booked this week"
            userImgs = arrayListOf("u1", "u2", "u3", "u4", "u5")
        })
        assertEquals("Visit our clinic", view.title!!.text.toString())
        assertEquals("5 mothers booked this week", view.subtext!!.text.toString())
        assertEquals(View.VISIBLE, view.subtextLayout!!.visibility)
        assertEquals(View.GONE, view.clinicImage!!.visibility)

        // An empty list, not null, is the case checked here, and body is left unset.
        view.setViews(GenericRepost().apply { title = "No reviews yet"; userImgs = arrayListOf() })
        assertEquals("No reviews yet", view.title!!.text.toString())
        assertEquals(View.GONE, view.subtextLayout!!.visibility)
        // A single image is enough to bring the row back, even with no title set.
        view.setViews(GenericRepost().apply { body = "Back again"; userImgs = arrayListOf("u1") })
        assertEquals(View.VISIBLE, view.subtextLayout!!.visibility)
    }
}
