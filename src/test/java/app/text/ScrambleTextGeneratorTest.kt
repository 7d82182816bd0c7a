package app.text

import com.yy.mobile.rollingtextview.strategy.Direction
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The freebie claim card's casino digits (GeneralFreebieClaimViewHolder.casinoScrollText): the
 * strategy is set with "0123456789" as the view's char order, and each digit is set from 0 up to
 * its target in turn.
 */
class ScrambleTextGeneratorTest {

    @Test
    fun risingDigitRollsThroughTheDigitsBetweenAndScrollsUp() {
        val order = ScrambleTextGenerator().findCharOrder("3", "7", 0, listOf("0123456789".toList()))

        assertEquals("34567" to Direction.SCROLL_UP, order.first.joinToString("") to order.second)
    }
}
