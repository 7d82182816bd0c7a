package text

/**
 * A number joined to a text: a drawable or resource name made of a prefix and a number
 * ("profile_image_" and 7 give "profile_image_7"), or the number followed by a suffix (7 and ""
 * give "7").
 */
object StringUtils {
    @JvmStatic
    fun concat(prefix: String, value: Int): String = prefix + value

    @JvmStatic
    fun concat(value: Int, suffix: String): String = value.toString() + suffix
}
