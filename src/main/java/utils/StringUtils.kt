package utils

/**
 * Joins a text and a value ("" and 12 give "12").
 */
object StringUtils {
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value
}
