/*
 * Holds static helpers of three kinds: multi-value updates on x.g0_2, a token-scanning date
 * parser, and a text-range adjustment after a deletion. In the map helpers a key holds either one
 * value or, once a second distinct value arrives, an x.h0_2 holding both. These helpers reach
 * directly into the map's arrays a, b and c and its f, g, k and l members. parseDate splits its
 * input with skipToken and matches each token against patterns from CardClickListener3.
 */
package app.util4

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

object WebUtils {
    @JvmStatic
    fun newMap() = x.g0_2<Any, Any>()

    @JvmStatic
    fun x.g0_2<Any, Any>.putValue(k: Any, v: Any) {
        // A negative index means the key is absent, and its bitwise inverse is the slot to fill,
        // so -3 gives slot 2.
        val i = f(k)
        val absent = i < 0
        var newValue = if (absent) null else c[i]
        newValue = when (newValue) {
            null -> v
            is x.h0_2 -> {
                newValue.a(v); newValue
            }

            else -> if (newValue !== v) x.h0_2().apply {
                a(newValue)
                a(v)
            } else newValue
        }
        if (absent) b[i.inv()] = k
        c[if (absent) i.inv() else i] = newValue
    }

    @JvmStatic
    fun x.g0_2<Any, Any>.removeValue(v: Any) {
        val metadata = a
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        var group = 0
        while (true) {
            var word = metadata[group]
            // Skips groups in which every slot is empty or deleted
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Every group except the last scans 8 slots. When group equals lastIndex the
                // shifted sign bit gives 1, so that group scans 7 and the method then returns.
                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    // A low byte below 0x80 marks a full slot
                    if ((word and 0xffL) < 128L) {
                        val index = (group shl 3) + j
                        val value = c[index]
                        val remove = if (value is x.h0_2) {
                            value.k(v)
                            // After v is taken out, the entry is dropped only when g() returns
                            // true.
                            value.g()
                        } else {
                            value === v
                        }
                        if (remove) {
                            l(index)
                        }
                    }
                    word = word shr 8
                }
                if (slotCount != 8) return
            }
            if (group == lastIndex) return
            group++
        }
    }

    @JvmStatic
    fun x.g0_2<Any, Any>.removeEntry(k: Any, v: Any): Boolean {
        val current = g(k) ?: return false
        // Single values are compared with equals here, while removeValue compares them by
        // identity. The result reports whether v was found, even when the key stays.
        val exists = if (current is x.h0_2) current.k(v) else current == v
        if (exists && (current !is x.h0_2 || current.g())) {
            this.k(k)
        }
        return exists
    }

    // Finds the next date character, or the next non-date character when b is true.
    @JvmStatic
    fun String.skipToken(
        begin: Int,
        end: Int,
        b: Boolean,
    ): Int {
        for (i in begin until end) {
            val c = this[i]
            // Control characters, non-ASCII characters, letters, digits and ':' count as date
            // characters; spaces, tabs and other punctuation separate tokens.
            val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
            if (dateCharacter == !b) {
                return i
            }
        }
        return end
    }

    @JvmStatic
    fun parseDate(limit: Int, arg: String): Long {
        var pos = arg.skipToken(0, limit, false)
        val matcher = CardClickListener3.TIME_PATTERN.matcher(arg)
        var year: Int = -1
        var month: Int = -1
        var day: Int = -1
        var hour: Int = -1
        var minute: Int = -1
        var second: Int = -1
        while (pos < limit) {
            val end = arg.skipToken(pos + 1, limit, true)
            matcher.region(pos, end)
            // Each token is tried as a time, then a day, then a month, then a year, and each field
            // is filled only once, so a later token that matches an already filled field falls
            // through to the remaining ones.
            when {
                (hour == -1 && matcher.usePattern(CardClickListener3.TIME_PATTERN).matches()) -> {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                }

                (day == -1 && matcher.usePattern(CardClickListener3.DAY_OF_MONTH_PATTERN).matches()) -> {
                    day = matcher.group(1).toInt()
                }

                (month == -1 && matcher.usePattern(CardClickListener3.MONTH_PATTERN).matches()) -> {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    val monthName = CardClickListener3.MONTH_PATTERN.pattern()
                    // The month is the offset of the matched name within the month pattern's
                    // source text, divided by 4; the calendar is given one less than that.
                    month = monthName.indexOf(monthString) / 4
                }

                (year == -1 && matcher.usePattern(CardClickListener3.YEAR_PATTERN).matches()) -> {
                    year = matcher.group(1).toInt()
                }
            }
            pos = arg.skipToken(end + 1, limit, false)
        }
        // Two-digit years are widened, so 95 becomes 1995 and 5 becomes 2005.
        if (year in 70..99) year += 1900
        if (year in 0..69) year += 2000
        // Any field still at -1 or out of range makes require throw IllegalArgumentException.
        require(year >= 1601)
        require(month != -1)
        require(day in 1..31)
        require(hour in 0..23)
        require(minute in 0..59)
        require(second in 0..59)
        val cal = GregorianCalendar(y10.b_2.e)
        // Non-lenient, so a day that the month lacks makes timeInMillis throw instead of rolling
        // over.
        cal.isLenient = false
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month - 1)
        cal.set(Calendar.DATE, day)
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, second)
        cal.set(Calendar.MILLISECOND, 0)

        return cal.timeInMillis
    }

    @JvmStatic
    fun rangeAfterDelete(range: Long, deleted: Long): Long {
        var start = s2.l0_2.e(range)
        var end = s2.l0_2.d(range)
        // Taking e as the start, d as the end and c as the length, as the variables use them, this
        // branch runs when the ranges overlap; range 10..20 with 12..15 deleted becomes 10..17.
        if (s2.l0_2.e(deleted) < s2.l0_2.d(range) && s2.l0_2.e(range) < s2.l0_2.d(deleted)) {
            if (s2.l0_2.e(deleted) <= s2.l0_2.e(range) && s2.l0_2.d(range) <= s2.l0_2.d(deleted)) {
                // The deleted range covers the whole range
                start = s2.l0_2.e(deleted)
                end = start
            } else if (s2.l0_2.e(range) <= s2.l0_2.e(deleted) && s2.l0_2.d(deleted) <= s2.l0_2.d(range)) {
                end -= s2.l0_2.c(deleted)
            } else if (start < s2.l0_2.d(deleted) && s2.l0_2.e(deleted) <= start) {
                start = s2.l0_2.e(deleted)
                end -= s2.l0_2.c(deleted)
            } else {
                end = s2.l0_2.e(deleted)
            }
        } else if (end > s2.l0_2.e(deleted)) {
            start -= s2.l0_2.c(deleted)
            end -= s2.l0_2.c(deleted)
        }
        return s2.d0_2.b(start, end)
    }
}
