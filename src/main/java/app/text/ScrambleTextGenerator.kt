package app.text

import app.base.ListenerPair

import app.util.CommonUtils

class ScrambleTextGenerator : CommonUtils() {

    @JvmField
    val generator: CharSelector = CharRangeSelector(0)

    /**
     * Keeps the delegate's first result but always reports TextStyle.SCROLL_UP.
     */
    override fun resolve(range: String?, target: CharSequence, length: Int, chars: List<Char>) =
            ListenerPair(generator.resolve(range, target, length, chars).first, TextStyle.SCROLL_UP)
}
