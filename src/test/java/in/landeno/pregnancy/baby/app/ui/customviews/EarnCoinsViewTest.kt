/*
 * Builds one EarnCoinsView per character of a space-prefixed price and sums up each cell's visible
 * parts through shown. The leading space is expected to become a rupee sign in a card, digits to
 * sit in cards, and the comma to show bare without a card. The " +rupees" suffix would flag any
 * cell showing userTxtRupees, and no cell is expected to.
 */
package `in`.landeno.pregnancy.baby.app.ui.customviews

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import `in`.landeno.pregnancy.baby.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EarnCoinsViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Any other mix of visibilities is printed with its raw values, so a failure shows the exact
     * state.
     */
    private fun EarnCoinsView.shown() = when {
        card.visibility == View.VISIBLE && userTxtComma.visibility == View.GONE -> "card " + userTxt.text
        card.visibility == View.GONE && userTxtComma.visibility == View.VISIBLE -> "bare " + userTxtComma.text
        else -> "card ${card.visibility}, comma ${userTxtComma.visibility}"
    } + if (userTxtRupees.visibility == View.VISIBLE) " +rupees" else ""

    @Test
    fun norleTixWorthRowShowsRupeeThenDigitsInCardsAndCommasBare() {
        // NorleTixCountViewHolder: one cell per char of " " + productWorth, indexed from 0.
        val worth = " " + "1,499"
        // Index 0 is the space, so the rupee sign lands in the first cell.
        val cells = worth.mapIndexed { i, c -> EarnCoinsView(context, c, true, i) }
        assertEquals(
            listOf("card ₹", "card 1", "bare ,", "card 4", "card 9", "card 9"),
            cells.map { it.shown() },
        )
    }
}
