package strings

import android.os.Bundle

/**
 * Small string joins (a text and a number, as analytics and timers write them), string equality and
 * a one-int bundle.
 */
object StringUtils {
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value

    @JvmStatic
    fun equals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    /** The text then the number ("0" and 7 give "07"). */
    @JvmStatic
    fun joinStringInt(text: String, value: Int): String = text + value

    /** The number then the text (12 and "" give "12"). */
    @JvmStatic
    fun joinIntString(value: Int, text: String): String = value.toString() + text

    @JvmStatic
    fun withCount(text: String, count: Int): String = text + count

    @JvmStatic
    fun bundleWithInt(value: Int, key: String): Bundle = Bundle().apply { putInt(key, value) }
}
