package strings

/**
 * Small string joins (a text and a number, as analytics and timers write them) and string equality.
 */
object StringUtils {
    /** The text then the value ("0" and 7 give "07"). */
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value

    @JvmStatic
    fun equals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    /** The number then the text (12 and "" give "12"). */
    @JvmStatic
    fun joinIntString(value: Int, text: String): String = value.toString() + text

    /**
     * A fresh builder holding the text, the number, then the separator, for the caller to append
     * to ("", 3 and "/" give "3/"; the same join as StaticHelpers.stringBuilderWithLongSecond for a long).
     */
    @JvmStatic
    fun intWithSeparator(value: Int, text: String, separator: String): StringBuilder =
        StringBuilder(text).append(value).append(separator)
}
