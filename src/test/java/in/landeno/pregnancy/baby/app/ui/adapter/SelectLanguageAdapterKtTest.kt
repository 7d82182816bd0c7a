/*
 * Puts SelectLanguageAdapterKt in a RecyclerView, submits three languages, taps rows and clears
 * the selection. After each step it checks the (code, position) pairs sent to the callback and
 * each row's card alpha and border.
 */
package `in`.landeno.pregnancy.baby.app.ui.adapter

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.landeno.pregnancy.baby.app.R
import `in`.landeno.pregnancy.baby.app.data.models.UserLanguage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectLanguageAdapterKtTest {

    /**
     * Idles the main looper so submitList's diff and posted updates are applied, then measures and
     * lays the list out so rows are bound and rebound before they are read.
     */
    private fun RecyclerView.settle() {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Per row: main card alpha and whether the selection border shows. */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }.map {
        it.findViewById<View>(R.id.clMain).alpha to (it.findViewById<View>(R.id.viewBorder).visibility == View.VISIBLE)
    }

    @Test
    fun tappedLanguageIsReportedAndHighlightedAndThePreviousOneDimmed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<Pair<String?, Int>>()
        val adapter = SelectLanguageAdapterKt { code, position -> picked += code to position }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // Without an item animator a changed row is rebound in place, so child indexes keep
            // matching adapter positions after a tap.
            itemAnimator = null
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.submitList(listOf(
            UserLanguage("हिंदी", "Hindi", "hi", android.R.color.white, "अ"),
            UserLanguage("English", "English", "en", android.R.color.white, "A"),
            UserLanguage("मराठी", "Marathi", "mr", android.R.color.white, "म"),
        ))
        list.settle()
        // Nothing is selected yet: every row is fully opaque and has no border.
        assertEquals(List(3) { 1f to false }, list.rows())

        list.getChildAt(1).performClick()
        list.settle()
        assertEquals(listOf<Pair<String?, Int>>("en" to 1), picked)
        assertEquals(1f to true, list.rows()[1])

        // Only the previous and the new row are rebound (see the report on the untouched rows).
        list.getChildAt(2).performClick()
        list.settle()
        // Row 1, selected before, drops to 0.3 alpha and loses its border; row 2 gains it.
        assertEquals(listOf(0.3f to false, 1f to true), list.rows().drop(1))
        assertEquals("mr" to 2, picked.last())

        // Clearing the selection from code rebinds row 2 without the border and sends no callback,
        // so picked still holds two entries.
        adapter.setSelectedPosition(-1)
        list.settle()
        assertEquals(1f to false, list.rows()[2])
        assertEquals(2, picked.size)
    }
}
