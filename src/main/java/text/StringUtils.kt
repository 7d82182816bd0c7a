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
}
