/*
 * Checks QtyValueAdapter's getView, where only the first quantity is selectable unless the flag
 * allows more. Rows that cannot be chosen are struck through and greyed. A reused row must have
 * both the strike and the grey reset when it shows a quantity that can be chosen.
 */
package `in`.landeno.pregnancy.baby.app.mvvm.ui.pdp

import android.app.Application
import android.graphics.Color
import android.graphics.Paint
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cart's quantity picker (ItemProductInCartViewHolder's popup): quantities "1".."max", and the
 * product's quantityButtons flag saying whether more than one may be chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QtyValueAdapterTest {

    /**
     * AppTheme is wrapped so that the rows this adapter inflates resolve the app's theme
     * attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Tests only the strike-through bit of paintFlags, so other paint flags do not affect the
     * result.
     */
    private fun TextView.struck() = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0

    @Test
    fun quantitiesAfterTheFirstAreStruckAndGreyUnlessMoreMayBeChosen() {
        val parent = FrameLayout(context)
        // With false, only "1" stays selectable and every later quantity is struck through.
        val single = QtyValueAdapter(context, arrayListOf("1", "2", "3"), false)
        // Passing a null convertView makes getView inflate a new row for each position.
        val one = single.getView(0, null, parent).findViewById<TextView>(R.id.valueTv)
        val two = single.getView(1, null, parent).findViewById<TextView>(R.id.valueTv)
        assertEquals(listOf("1", "2"), listOf(one.text.toString(), two.text.toString()))
        assertEquals(listOf(false, true), listOf(one.struck(), two.struck()))
        assertEquals(listOf(Color.BLACK, Color.parseColor("#b2b2b2")), listOf(one.currentTextColor, two.currentTextColor))

        // A struck row reused for a quantity that may be chosen is cleared.
        val reused = QtyValueAdapter(context, arrayListOf("1", "2", "3"), true).getView(2, two.rootView, parent)
        // two.rootView is handed back as convertView, so the adapter must undo the strike and grey
        // from the earlier use.
        val three = reused.findViewById<TextView>(R.id.valueTv)
        assertEquals(listOf("3", false, Color.BLACK), listOf(three.text.toString(), three.struck(), three.currentTextColor))
    }
}
