package text

/**
 * A drawable or resource name made of a prefix and a number ("profile_image_" and 7 give
 * "profile_image_7").
 */
object StringUtils {
    @JvmStatic
    fun prefixed(prefix: String, value: Int): String = prefix + value
}
