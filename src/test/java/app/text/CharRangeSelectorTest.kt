package app.text

import com.yy.mobile.rollingtextview.strategy.Direction
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rolling-digit strategy as the timer and freebie cards set it on their RollingTextViews
 * (CharRangeSelector(0)), asked per character with the view's char orders as its pool.
 */
class CharRangeSelectorTest {

    private val digits = listOf("0123456789".toList())

    private fun roll(from: String, to: String, pool: List<List<Char>> = digits) =
        CharRangeSelector(0).findCharOrder(from, to, 0, pool).let { it.first.joinToString("") to it.second }

    @Test
    fun digitRollsThroughTheDigitsBetweenOldAndNewDownwardsWhenRisingUpwardsWhenFalling() {
        assertEquals("3456" to Direction.SCROLL_DOWN, roll("3", "6"))
        assertEquals("6543" to Direction.SCROLL_UP, roll("6", "3"))
    }

    @Test
    fun unchangedCharStaysAndACharOutsideEveryOrderGoesStraightToTheNewOne() {
        assertEquals("5" to Direction.SCROLL_DOWN, roll("5", "5"))
        // The countdown card sets the alphabet as its only order and rolls digits.
        assertEquals("47" to Direction.SCROLL_DOWN, roll("4", "7", listOf(('a'..'z').toList())))
    }
}
