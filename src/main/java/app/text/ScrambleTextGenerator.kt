/*
 * Rolling-text character order strategy that takes the character order from another strategy but
 * fixes the scroll direction.
 */
package app.text


import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.SimpleCharOrderStrategy

class ScrambleTextGenerator : SimpleCharOrderStrategy() {

    /**
     * Every findCharOrder call is forwarded here; only the first element of its result is used.
     */
    @JvmField
    val generator: CharOrderStrategy = CharRangeSelector(0)

    /**
     * Keeps the delegate's first result but always reports Direction.SCROLL_UP.
     */
    override fun findCharOrder(range: CharSequence, target: CharSequence, length: Int, chars: List<Collection<Char>>) =
            Pair(generator.findCharOrder(range, target, length, chars).first, Direction.SCROLL_UP)
}
