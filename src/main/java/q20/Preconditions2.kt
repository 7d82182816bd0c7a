package q20

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Date helper of the offer popup (WonOfferPopupDialog).
 */
object Preconditions2 {
    /**
     * Whole days from [start] to [end]; negative once [end] has passed.
     */
    @JvmStatic
    fun getDaysBetween(start: Date, end: Date): Long =
        TimeUnit.MILLISECONDS.toDays(end.time - start.time)
}
