package text

/**
 * A drawable or resource name made of a prefix and a number ("profile_image_" and 7 give
 * "profile_image_7").
 */
object StringUtils {
    @JvmStatic
    fun prefixed(prefix: String, value: Int): String = prefix + value

    /** The number followed by a suffix (7 and "" give "7"). */
    @JvmStatic
    fun suffixed(value: Int, suffix: String): String = value.toString() + suffix

    /** The Java callers' names for the same joins: concat(7, "") gives "7", concat("", 7) and formatCount("", 7) give "7". */
    @JvmStatic
    fun concat(value: Int, suffix: String): String = suffixed(value, suffix)

    @JvmStatic
    fun concat(prefix: String, value: Int): String = prefixed(prefix, value)

    @JvmStatic
    fun formatCount(prefix: String, value: Int): String = prefixed(prefix, value)
}
